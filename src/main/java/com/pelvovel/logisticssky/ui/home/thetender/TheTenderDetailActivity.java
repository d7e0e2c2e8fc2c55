/*
 * Shows one competitive order's details and lets the user act on it according to its status.
 * initUI sets up two lists and calls getDetail, using the orderId extra. getDetail's callback
 * stores the parsed response in bean and state and hands its data to toSetData. toSetData fills
 * every field and, for status "1", "2" or "3", picks the title action and the visible sections.
 * User actions go through dialogs into toEnd, toCancel and sendOrder: the first two reload the
 * detail on success, while sendOrder opens a result screen and finishes. Every request carries the
 * logged-in user's token from MyApp.user.
 */
package com.pelvovel.logisticssky.ui.home.thetender;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.thetender.AllTheTenderAdapter;
import com.pelvovel.logisticssky.adapter.home.wxzz.ImageAdapter3;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.thetender.TheTenderDetailBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.express.KywlDetailActivity;
import com.pelvovel.logisticssky.ui.home.gjhd.GjhdDetails;
import com.pelvovel.logisticssky.ui.home.llys.LlysDetails;
import com.pelvovel.logisticssky.ui.home.tlhy.TlDetails;
import com.pelvovel.logisticssky.ui.home.wlyq.WlyqDetails;
import com.pelvovel.logisticssky.ui.home.wxfw.WxfwDetails;
import com.pelvovel.logisticssky.ui.home.zxwl.ZxwlDetails;
import com.pelvovel.logisticssky.ui.my.attention.MyCareCompanyActivity;
import com.pelvovel.logisticssky.ui.view.courier.DialogBj;
import com.pelvovel.logisticssky.ui.view.thetender.DialogEnd;
import com.pelvovel.logisticssky.ui.view.thetender.DialogTheTender;
import com.pelvovel.logisticssky.utils.PhotoUtil;
import com.pelvovel.logisticssky.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 竞争订单详情
 */
public class TheTenderDetailActivity extends BaseActivity {

    /**
     * Views are injected by ButterKnife by id; initUI, toSetData and the callbacks assume they are
     * already bound.
     */
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_from_city)
    TextView tv_from_city;
    @BindView(R.id.tv_to_city)
    TextView tv_to_city;
    @BindView(R.id.tv_fee)
    TextView tv_fee;
    @BindView(R.id.tv_zb_remark)
    TextView tv_zb_remark;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_to_name)
    TextView tv_to_name;
    @BindView(R.id.tv_to_address)
    TextView tv_to_address;
    @BindView(R.id.tv_good_name)
    TextView tv_good_name;
    @BindView(R.id.tv_package)
    TextView tv_package;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_volume)
    TextView tv_volume;
    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;
    @BindView(R.id.tv_hd)
    TextView tv_hd;
    @BindView(R.id.tv_pick_up_way)
    TextView tv_pick_up_way;
    @BindView(R.id.tv_delivery_type)
    TextView tv_delivery_type;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_send_time)
    TextView tv_send_time;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_btn)
    TextView tv_btn;
    /**
     * rl_zb and v_zb are hidden for statuses "1" and "2" and shown only for status "3".
     */
    @BindView(R.id.rl_zb)
    RelativeLayout rl_zb;
    @BindView(R.id.v_zb)
    View v_zb;
    @BindView(R.id.ll_take)
    LinearLayout ll_take;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_take_time)
    TextView tv_take_time;
    @BindView(R.id.tv_take_name)
    TextView tv_take_name;
    @BindView(R.id.tv_take_phone)
    TextView tv_take_phone;
    @BindView(R.id.tv_car_models)
    TextView tv_car_models;
    @BindView(R.id.tv_car_numbers)
    TextView tv_car_numbers;
    @BindView(R.id.tv_mail_no)
    TextView tv_mail_no;
    /**
     * Holds the bids list; toSetData shows it only for status "2" when the response carries at
     * least one bid.
     */
    @BindView(R.id.ll_the_tender_list)
    LinearLayout ll_the_tender_list;
    @BindView(R.id.tv_tb_count)
    TextView tv_tb_count;
    @BindView(R.id.rv)
    RecyclerView recyclerView;

    /**
     * Lists the bids of a status "2" order; its child clicks are handled in initUI. The
     * constructor argument 1 is passed as is.
     */
    private AllTheTenderAdapter adapter = new AllTheTenderAdapter(1);
    /**
     * Serialized as the company_id array in sendOrder; nothing in this class adds to it.
     */
    private List<String> companyIds = new ArrayList<>();


    @BindView(R.id.tv_hw_pic)
    TextView tv_hw_pic;
    @BindView(R.id.rl_hw_pic)
    RelativeLayout rl_hw_pic;
    /**
     * Horizontal strip of goods pictures; it is hidden together with tv_hw_pic when goods_img is
     * empty.
     */
    @BindView(R.id.rv_list_hw)
    RecyclerView rv_list_hw;
    private ImageAdapter3 imageAdapter2 = new ImageAdapter3();//展示货物图片
    private List<LocalMedia> hwSelectListExternal = new ArrayList<>();//要预览的货物图片集合

    @BindView(R.id.tv_end_remark)
    TextView tv_end_remark;
    @BindView(R.id.ll_end)
    LinearLayout ll_end;

    /**
     * The whole parsed detail response from the last getDetail. toShowTip passes it on as the
     * "bean" extra, while toSetData works on its data part through a parameter of the same name.
     */
    private TheTenderDetailBean bean;

    @Override
    protected int initRootView() {
        // The layout must contain every id bound above and the ids used by @OnClick.
        return R.layout.act_the_tender_detail;
    }

    @Override
    public void initUI() {
        // Published so other code can reach the live screen; onDestroy clears it again.
        instance = this;
        rxtitle.setLeftFinish(this);

        // Vertical list for the bids of the order.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // Without the extra, no request is made and the screen keeps its layout defaults.
        if (getIntent().hasExtra("orderId")) {
            orderId = getIntent().getStringExtra("orderId");
            getDetail(orderId);
        }

        //展示货物图片
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_list_hw.setLayoutManager(manager);
        rv_list_hw.setAdapter(imageAdapter2);
        // A tap on picture n previews hwSelectListExternal from index n. This works because
        // toSetData builds that list in the same order as the adapter's data.
        imageAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PhotoUtil.getInstance().openExternalPreview(TheTenderDetailActivity.this, position, hwSelectListExternal);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are the DataBean entries that toSetData passed in through setNewData.
                TheTenderDetailBean.DataBeanX.TenderListBean.DataBean bean = (TheTenderDetailBean.DataBeanX.TenderListBean.DataBean) adapter.getItem(position);
                switch (view.getId()) {
                    // Tapping a bid's state opens the close dialog for that bid id, which toEnd
                    // later sends along with orderId.
                    case R.id.tv_state:
                        showEndDialog(bean.getId());
                        break;
                    case R.id.root_layout:
                        // open the bidding company's page by its service type
                        Intent intent = new Intent();
                        // Every target screen receives the bidder's company_id as "id".
                        intent.putExtra("id", bean.getCompany_id());
                        // Type picks the screen: for example, type 7 opens ZxwlDetails with "type"
                        // 1 and type 16 opens WxfwDetails. Types below 3, 14, 17 to 24 and above
                        // 26 match no case, so nothing starts.
                        switch (bean.getType()) {
                            case 3:
                                intent.setClass(TheTenderDetailActivity.this, ZxwlDetails.class);
                                // Types 3, 5 and 7 are the only cases that add a "type" extra of
                                // 1.
                                intent.putExtra("type", 1);
                                startActivity(intent);
                                break;
                            case 4:
                                intent.setClass(TheTenderDetailActivity.this, KywlDetailActivity.class);
                                startActivity(intent);
                                break;
                            case 5:
                                intent.setClass(TheTenderDetailActivity.this, TlDetails.class);
                                intent.putExtra("type", 1);
                                startActivity(intent);
                                break;
                            case 6:
                                intent.setClass(TheTenderDetailActivity.this, LlysDetails.class);
                                startActivity(intent);
                                break;
                            case 7:
                                intent.setClass(TheTenderDetailActivity.this, ZxwlDetails.class);
                                intent.putExtra("type", 1);
                                startActivity(intent);
                                break;
                            case 8:
                                intent.setClass(TheTenderDetailActivity.this, LlysDetails.class);
                                startActivity(intent);
                                break;
                            case 9:
                                intent.setClass(TheTenderDetailActivity.this, LlysDetails.class);
                                startActivity(intent);
                                break;
                            case 10:
                                intent.setClass(TheTenderDetailActivity.this, GjhdDetails.class);
                                startActivity(intent);
                                break;
                            case 11:
                                intent.setClass(TheTenderDetailActivity.this, LlysDetails.class);
                                startActivity(intent);
                                break;
                            case 12:
                                intent.setClass(TheTenderDetailActivity.this, WlyqDetails.class);
                                startActivity(intent);
                                break;
                            case 13:
                                intent.setClass(TheTenderDetailActivity.this, LlysDetails.class);
                                startActivity(intent);
                                break;
                            case 15:
                                intent.setClass(TheTenderDetailActivity.this, WlyqDetails.class);
                                startActivity(intent);
                                break;
                            case 16:
                                intent.setClass(TheTenderDetailActivity.this, WxfwDetails.class);
                                startActivity(intent);
                                break;
                            case 25:
                                intent.setClass(TheTenderDetailActivity.this, LlysDetails.class);
                                startActivity(intent);
                                break;
                            case 26:
                                intent.setClass(TheTenderDetailActivity.this, LlysDetails.class);
                                startActivity(intent);
                                break;

                        }
                        break;
                }
            }
        });
    }

    /**
     * Nothing is loaded here; the detail request starts from initUI.
     */
    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    /**
     * Asks for a closing reason for one bid. Close just dismisses, while Sure sends the typed
     * text, which may be empty, to toEnd and dismisses without waiting for the reply.
     */
    private void showEndDialog(String id) {
        DialogEnd dialogEnd = new DialogEnd(this);
        dialogEnd.getmClose().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogEnd.dismiss();
            }
        });
        dialogEnd.getmSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toEnd(id, dialogEnd.getmContent().getText().toString());
                dialogEnd.dismiss();
            }
        });
        dialogEnd.show();
    }

    /**
     * POSTs to orderTenderConfirm with the current orderId and the chosen bid id in the path and
     * the reason as a form parameter; for example, order "12" and bid "34" give
     * .../orderTenderConfirm/12/34. On errno 0 it toasts and reloads, so the screen reflects
     * whatever status the server now returns.
     */
    private void toEnd(String id, String tender_reason) {
        PostRequest request = OkGo.<String>post("https://www.tender-app.example/webnew/public/index.php/compete_order/orderTenderConfirm/" + orderId + "/" + id)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("tender_reason", tender_reason);
        request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                // Only a successful HTTP response is parsed; otherwise this callback shows
                // nothing.
                if (response.isSuccessful()) {
                    JSONObject json = JSON.parseObject(response.body());
                    // The body must carry an integer errno: 0 means success, and any other value
                    // shows errmsg as a toast.
                    if (json.getInteger("errno") == 0) {
                        RxToast.success("结标成功");
                        getDetail(orderId);
                    } else {
                        RxToast.info(json.getString("errmsg"));
                    }
                }
            }
        });
    }

    /**
     * Set only from the intent extra in initUI; toEnd, sendOrder, the "see all" button and the
     * publish dialog build their requests or extras from it.
     */
    private String orderId;
    /**
     * Status string of the last loaded detail; toSetData branches on it, so it must be set before
     * that method runs.
     */
    private String state;

    private void getDetail(String id) {
        // The id goes straight into the path. The Authorization header is "Token " plus the user's
        // token, so MyApp.user and its data must be present.
        GetRequest request = OkGo.<String>get("https://www.tender-app.example/webnew/public/index.php/compete_order/detail/" + id).headers("Authorization", "Token " + MyApp.user.getData().getToken());
        request.execute(new StringDialogCallback(this) {

            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    // Replaces bean and state before toSetData, so dialogs and buttons opened
                    // later see the fresh response.
                    bean = JSON.parseObject(response.body(), TheTenderDetailBean.class);
                    state = bean.getData().getStatus();
                    toSetData(bean.getData());
                }
            }
        });
    }

    /**
     * The parameter bean is the data part and hides the field of the same name, so inside this
     * method and its listeners bean means the DataBeanX.
     */
    private void toSetData(TheTenderDetailBean.DataBeanX bean) {
        tv_company_name.setText(bean.getCarrier_name());
        tv_fee.setText(bean.getFreight() + "元");
        tv_zb_remark.setText("备注:" + bean.getTender_remark());
        tv_order_no.setText("订单号：" + bean.getOrder_no());
        tv_from_city.setText(bean.getFrom_city());
        tv_to_city.setText(bean.getTo_city());

        // Statuses other than "1", "2" and "3" leave the title action, state label and sections as
        // they were.
        if (state.equals("1")) {
            rxtitle.setRightText("编辑");
            rxtitle.setRightTextVisibility(true);
            rxtitle.setRightTextOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the edit screen with "type" 1 and the data part as "bean", so
                    // DataBeanX must be Serializable or Parcelable for this putExtra.
                    startActivity(new Intent(TheTenderDetailActivity.this, TheTenderSendOrderActivity.class).putExtra("type", 1).putExtra("bean", bean));
                }
            });
            tv_state.setText("待处理");
            tv_state.setTextColor(Color.parseColor("#ff0000"));
            // tv_btn, the publish button handled by click, is made visible only in this status.
            tv_btn.setVisibility(View.VISIBLE);

            rl_zb.setVisibility(View.GONE);
            v_zb.setVisibility(View.GONE);
            ll_the_tender_list.setVisibility(View.GONE);
            ll_end.setVisibility(View.GONE);
        } else if (state.equals("2")) {
            rxtitle.setRightText("结束");
            rxtitle.setRightTextVisibility(true);
            rxtitle.setRightTextOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The "结束" action opens a confirmation whose Sure button calls toCancel with
                    // this order data's id.
                    showCancelDialog(bean.getId());
                }
            });
            tv_state.setText("发布中");
            tv_state.setTextColor(Color.parseColor("#42ab85"));
            tv_btn.setVisibility(View.GONE);

            rl_zb.setVisibility(View.GONE);
            v_zb.setVisibility(View.GONE);
            ll_the_tender_list.setVisibility(View.VISIBLE);
            ll_end.setVisibility(View.GONE);
        } else if (state.equals("3")) {
            rxtitle.setRightText("");
            rxtitle.setRightTextVisibility(false);
            tv_state.setText("已结标");
            tv_state.setTextColor(Color.parseColor("#edb405"));
            tv_btn.setVisibility(View.GONE);
            rl_zb.setVisibility(View.VISIBLE);
            v_zb.setVisibility(View.VISIBLE);
            ll_the_tender_list.setVisibility(View.GONE);
            ll_end.setVisibility(View.VISIBLE);
        }

        // The mobile number is preferred; the phone field is used only when the mobile string is
        // empty. The receiver line below follows the same rule.
        if (!bean.getFrom_mobile().equals("")) {
            tv_name.setText(bean.getFrom_name() + "     " + bean.getFrom_mobile());
        } else {
            tv_name.setText(bean.getFrom_name() + "     " + bean.getFrom_phone());
        }
        // The parts are joined with no separator, so province, city, area and street run together
        // in one string.
        tv_address.setText(bean.getFrom_province() + bean.getFrom_city() + bean.getFrom_area() + bean.getFrom_address());

        if (!bean.getTo_mobile().equals("")) {
            tv_to_name.setText(bean.getTo_name() + "     " + bean.getTo_mobile());
        } else {
            tv_to_name.setText(bean.getTo_name() + "     " + bean.getTo_phone());
        }
        tv_to_address.setText(bean.getTo_province() + bean.getTo_city() + bean.getTo_area() + bean.getTo_address());

        tv_good_name.setText(bean.getGoods_name());
        tv_package.setText(bean.getGoods_pack());
        tv_num.setText(bean.getPieces());
        // A weight_type of "1" shows kilograms; any other value shows tonnes.
        if (bean.getWeight_type().equals("1")) {
            tv_weight.setText(bean.getWeight() + "kg");
        } else {
            tv_weight.setText(bean.getWeight() + "吨");
        }
        tv_volume.setText(bean.getVolume() + "m³");
        tv_pay_way.setText(bean.getPay_type());
        // Both "" and "0" mean no receipt count to show; in that case tv_hd keeps whatever text it
        // already had.
        if (!bean.getReceipt_num().equals("") && !bean.getReceipt_num().equals("0")) {
            tv_hd.setText("(回单" + bean.getReceipt_num() + "份)");
        }
        tv_pick_up_way.setText(bean.getPick_type());
        tv_delivery_type.setText(bean.getDelivery_type());
        // Times are passed to TimeUtil.getTimeFromLong3 as strings. The shipping time is formatted
        // only when it is neither "" nor "0".
        tv_end_time.setText(TimeUtil.getTimeFromLong3(bean.getTender_end_time() + ""));
        if (!bean.getShip_time().equals("") && !bean.getShip_time().equals("0")) {
            tv_send_time.setText(TimeUtil.getTimeFromLong3(bean.getShip_time() + ""));
        }
        tv_remark.setText(bean.getRemark());

        List<String> goods_img = bean.getGoods_img();
        // An empty picture list hides both the title and the strip.
        if (goods_img.size() == 0) {
            tv_hw_pic.setVisibility(View.GONE);
            rl_hw_pic.setVisibility(View.GONE);
        }
        // Cleared first so a reload does not append duplicates. Each URL becomes a LocalMedia with
        // that path, index for index with the adapter data.
        hwSelectListExternal.clear();
        for (String item : goods_img) {
            LocalMedia media = new LocalMedia();
            media.setPath(item);
            hwSelectListExternal.add(media);
        }
        imageAdapter2.setNewData(bean.getGoods_img());

        // getTender() must not be null, because both this line and the check below call into it.
        tv_end_remark.setText(bean.getTender().getTender_reason());

        // The taker block is shown only when the tender's contact is non-empty.
        if (!bean.getTender().getContact().equals("")) {
            //展示接单信息
            ll_take.setVisibility(View.VISIBLE);
            tv_take_time.setText("接单时间：" + bean.getTender().getUpdate_time());
            tv_take_name.setText("接单人姓名：" + bean.getTender().getContact());
            tv_take_phone.setText("接单人电话：" + bean.getTender().getMobile());
            tv_car_models.setText("车型：" + bean.getTender().getCar_model());
            tv_car_numbers.setText("车牌号：" + bean.getTender().getCar_number());
            tv_mail_no.setText("运单号：" + bean.getTender().getMail_no());
        } else {
            ll_take.setVisibility(View.GONE);
        }
        // Runs after the status block, so it can override the list visibility set there for status
        // "2".
        if (state.equals("2")) {
            if (bean.getTender_list() != null && !bean.getTender_list().getData().isEmpty()) {
                ll_the_tender_list.setVisibility(View.VISIBLE);
                // The heading count comes from the server's count field, not from the size of the
                // shown data list; for example, a count of 5 gives "投标列表(5)".
                tv_tb_count.setText("投标列表(" + bean.getTender_list().getCount() + ")");
                adapter.setNewData(bean.getTender_list().getData());
            } else {
                ll_the_tender_list.setVisibility(View.GONE);
            }
        }
    }

    /**
     * ButterKnife routes both clicks here by view id.
     */
    @OnClick({R.id.tv_look_all, R.id.tv_btn})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_look_all:
                // AllTheTenderActivity receives orderId under "id".
                startActivity(new Intent(this, AllTheTenderActivity.class).putExtra("id", orderId));
                break;
            case R.id.tv_btn:
                toShowTip();
                break;
        }
    }

    private void toShowTip() {
        // Offers two choices. One button dismisses and opens MyCareCompanyActivity with "type" 2,
        // the orderId and the whole response bean; the other calls sendOrder and then dismisses.
        DialogTheTender theTender = new DialogTheTender(this);
        theTender.getmInternal().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                theTender.dismiss();
                startActivity(new Intent(TheTenderDetailActivity.this, MyCareCompanyActivity.class).putExtra("type", 2).putExtra("orderId", orderId).putExtra("bean", bean));
            }
        });
        theTender.getmOpen().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发布
                sendOrder();
                theTender.dismiss();
            }
        });
        theTender.show();
    }

    //发布竞争订单
    private void sendOrder() {
        // The body is a JSON object with keys orderId and company_id, sent as raw JSON through
        // upJson.
        JSONObject json = new JSONObject();
        json.put("orderId", orderId);
        json.put("company_id", companyIds);

        PostRequest request = OkGo.<String>post("https://www.tender-app.example/webnew/public/index.php/compete_order/publishOrder").headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .upJson(String.valueOf(json));
        request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    JSONObject json = JSON.parseObject(response.body());
                    final String errmsg = json.getString("errmsg");
                    if (json.getInteger("errno") == 0) {
                        // On success the result screen gets status "2" and the server's errmsg,
                        // and this screen is finished.
                        startActivity(new Intent(TheTenderDetailActivity.this, TheTenderSuccessActivity.class).putExtra("status", "2").putExtra("errmsg", errmsg));
                        finish();
                    } else {
                        RxToast.info(json.getString("errmsg"));
                    }
                }
            }
        });
    }

    /**
     * Static reference to the live screen, assigned in initUI.
     */
    public static TheTenderDetailActivity instance;

    @Override
    protected void onDestroy() {
        // Cleared only if it still points at this activity, so a newer instance created before
        // this one is destroyed keeps its reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Cancel confirmation: both buttons dismiss the dialog, but only Sure calls toCancel.
     */
    private void showCancelDialog(String id) {
        DialogBj bj = new DialogBj(this);
        bj.getTv_content().setText("您确定要取消吗？");
        bj.getmTvCancel().setText("取消");
        bj.getmTvSure().setText("确定");
        bj.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bj.dismiss();
            }
        });
        bj.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toCancel(id);
                bj.dismiss();
            }
        });
        bj.show();
    }

    private void toCancel(String id) {
        // GETs orderFlowMarker with the given id. On errno 0 it reloads through getDetail with
        // that same id; otherwise it toasts errmsg.
        GetRequest request = OkGo.<String>get("https://www.tender-app.example/webnew/public/index.php/compete_order/orderFlowMarker/" + id).headers("Authorization", "Token " + MyApp.user.getData().getToken());
        request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    JSONObject json = JSON.parseObject(response.body());
                    if (json.getInteger("errno") == 0) {
                        getDetail(id);
                    } else {
                        RxToast.info(json.getString("errmsg"));
                    }
                }
            }
        });

    }
}
