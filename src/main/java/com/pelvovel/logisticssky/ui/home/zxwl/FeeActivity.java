/*
 * Estimates freight costs in two modes: a dedicated-line price between regions picked from a
 * province/city/district tree, or a delivery fee between two street addresses chosen on a search
 * screen. The region tree is parsed from a JSON string in shared preferences and flattened into
 * three parallel lists for the picker. The picker and the address search write into the shared
 * from/to fields that both requests read. A line-price quote shows a result dialog and then loads
 * a paged list of matching lines, which pull-to-refresh and load-more extend. Time on screen is
 * measured from resume to stop and posted when the screen was opened with type "market".
 */
package com.pelvovel.logisticssky.ui.home.zxwl;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.zxwl.SpecialLineAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.courier.AreasTreeBean;
import com.pelvovel.logisticssky.entity.bean.home.zxwl.FreightBean;
import com.pelvovel.logisticssky.entity.bean.home.zxwl.PriceBean;
import com.pelvovel.logisticssky.entity.bean.home.zxwl.SpecialLineBean;
import com.pelvovel.logisticssky.http.ActivityWebView;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.offer_every_day.activitys.BaoJiaActivity;
import com.pelvovel.logisticssky.ui.home.poi.PoiKeywordSearchActivity;
import com.pelvovel.logisticssky.ui.home.specialactivities.SpecialActivitiesDetailActivity;
import com.pelvovel.logisticssky.ui.home.thetender.TheTenderSendOrderActivity;
import com.pelvovel.logisticssky.ui.message.ChatActivity;
import com.pelvovel.logisticssky.ui.message.CheckIm;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.ui.view.DialogWdTip;
import com.pelvovel.logisticssky.ui.view.MapMaker;
import com.pelvovel.logisticssky.ui.view.MyOptionsPickerBuilder;
import com.pelvovel.logisticssky.ui.view.MyOptionsPickerView;
import com.pelvovel.logisticssky.ui.view.specialLine.FreightResultDialog;
import com.pelvovel.logisticssky.ui.view.specialLine.PriceResultDialog;
import com.pelvovel.logisticssky.utils.HiddenKeyBordUtil;
import com.pelvovel.logisticssky.utils.ListLoadUtil;
import com.pelvovel.logisticssky.utils.LoginUtil;
import com.pelvovel.logisticssky.utils.OneClickUtil;
import com.pelvovel.logisticssky.utils.TimeAndPhoneUtil;
import com.pelvovel.logisticssky.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class FeeActivity extends BaseActivity {
    /**
     * These fields are filled by ButterKnife from the views in R.layout.act_zx_fee when the
     * activity is bound, so they are only used from initUI onward.
     */
    @BindView(R.id.rxtitle)
    BaseTitle rxTitle;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.tv_end)
    TextView tv_end;
    @BindView(R.id.et_weight)
    EditText et_weight;
    @BindView(R.id.et_volume)
    EditText et_volume;
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.rb_yj)
    RadioButton rb_yj;
    @BindView(R.id.rb_psf)
    RadioButton rb_psf;
    /**
     * ll_dizhi holds the region pickers used in query mode 1, and ll_psf holds the address fields
     * used in mode 2. rl_num, the piece count row, is shown only in mode 1.
     */
    @BindView(R.id.ll_dizhi)
    LinearLayout ll_dizhi;
    @BindView(R.id.ll_psf)
    LinearLayout ll_psf;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.tv_to)
    TextView tv_to;
    @BindView(R.id.rl_num)
    RelativeLayout rl_num;

    /**
     * 1 means dedicated-line price (region picker, getPrice) and 2 means delivery fee (detailed
     * addresses, getFreight). The radio group sets it, and the rl_get click reads it to choose the
     * validation and the request.
     */
    private int queryType = 1;
    /**
     * The start region defaults to this fixed province/city pair until initUI, the picker or the
     * address search overwrite it. An empty string means that level was not chosen, and both
     * requests send the fields as they are.
     */
    private String fromProvice = "河北省", fromCity = "石家庄市", fromArea = "";//省市区（起始）
    /**
     * The destination starts empty, so a mode-1 query is refused until the picker sets at least
     * toProvice.
     */
    private String toProvice = "", toCity = "", toArea = "";//省市区（目的）
    /**
     * Short labels for the price dialog, each holding the most specific non-empty level of the
     * picked region.
     */
    private String from = "", to = "";//选择地址按钮要显示的文字
    /**
     * Full address text, built as province + city + area + detail in onActivityResult. A mode-2
     * query requires both to be non-empty.
     */
    private String fromaddress = "", toaddress = "";//保存详细的地址
    /**
     * Stored as "lng,lat", longitude first, exactly as the delivery-fee request sends them.
     */
    private String fromLocation = "", toLocation = "";//保存经纬度(lng,lat)
    @BindView(R.id.rv_special_line)
    RecyclerView rv_special_line;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Holds SpecialLineBean.DataBeanXX.DataBeanX rows. The click handler in initUI and the list
     * loader both work on this single instance.
     */
    private SpecialLineAdapter adapter =new SpecialLineAdapter();
    /**
     * Recomputed before every request: 1 when fromCity equals the default start city, otherwise 0.
     */
    private int check_identity;
    /**
     * The last parsed responses. The result dialogs read them, so each dialog is built only after
     * its field has been set in onSuccess.
     */
    private FreightBean freightBean;
    private PriceBean bean;
    /**
     * Start of the current visit in milliseconds. onStop subtracts it from the stop time.
     */
    private long startTime;
    /**
     * The "type" intent extra. Only the value "market" turns on stay-time reporting in onStop.
     */
    private String comeType = "";

    /**
     * 初始化跟布局
     *
     * @return 布局layout的id
     */
    @Override
    protected int initRootView() {
        // The clock starts at layout inflation as well. onResume runs after creation and
        // overwrites it, so the later value is the one onStop measures from.
        startTime = System.currentTimeMillis();
        return R.layout.act_zx_fee;
    }

    @Override
    protected void onResume() {
        // Reset on every return to the foreground, so each reported stay covers one visible period
        // rather than the whole life of the activity.
        startTime = System.currentTimeMillis();
        super.onResume();
    }

    @Override
    public void initUI() {
        if (getIntent().hasExtra("type")){
            comeType = getIntent().getStringExtra("type");
        }
        // The region lists must be built before either picker can open. This call fills
        // list1..list3 and sets isLoaded.
        getAddressList(RxSPTool.getString(context,"address"));

        rxTitle.setLeftFinish(this);
        // A stored area from MyApp replaces the default start province and city, and also sets the
        // start button and the short label. fromArea stays empty.
        if (MyApp.areasBean != null) {
            fromProvice = MyApp.areasBean.getGrandpa_name();
            fromCity = MyApp.areasBean.getParent_name();
            tv_start.setText(fromCity);
            from = fromCity;
        }
        // Switching mode swaps the visible input groups and sets queryType. Values typed into the
        // weight and volume fields are kept across the switch.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rb_yj.getId()) {
                    queryType = 1;
                    ll_dizhi.setVisibility(View.VISIBLE);
                    ll_psf.setVisibility(View.GONE);
                    rl_num.setVisibility(View.VISIBLE);
                } else {
                    queryType = 2;
                    ll_dizhi.setVisibility(View.GONE);
                    ll_psf.setVisibility(View.VISIBLE);
                    rl_num.setVisibility(View.GONE);
                }
            }
        });

        rv_special_line.setLayoutManager(new LinearLayoutManager(this));
        rv_special_line.setAdapter(adapter);
        // Handles taps on child views inside list rows. The R.id.tv_from and R.id.tv_to cases here
        // belong to the row layout, not to the activity's own address fields.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SpecialLineBean.DataBeanXX.DataBeanX bean=  (SpecialLineBean.DataBeanXX.DataBeanX) adapter.getItem(position);
                SpecialLineBean.DataBeanXX.DataBeanX.CompanyBean companyBean = bean.getCompany();
                // Taps that OneClickUtil reports as too fast are dropped, so a double tap cannot
                // open two screens.
                if (OneClickUtil.isFastClick()) {
                    return;
                }
                switch (view.getId()){
                    case R.id.rl_activity:
                        // Only the first activity in the company's activity list is opened. When
                        // company_activity is null the tap does nothing.
                        if (bean.getCompany_activity() != null) {
                            startActivity(new Intent(FeeActivity.this, SpecialActivitiesDetailActivity.class)
                                    .putExtra("company_activity_id", bean.getCompany_activity().getData().get(0).getId()));
                        }
                        break;
                    case R.id.rl_zan:
                        // An empty live URL means the company has no live stream, so the user gets
                        // a toast instead of the player screen.
                        if (companyBean.getCompany_live().equals("")) {
                            RxToast.info("该公司还未提供视频直播功能哦~");
                        } else {
                            startActivity(new Intent(FeeActivity.this, ZxwlLiveActivity.class)
                                    .putExtra("playUrl", companyBean.getCompany_live())
                                    .putExtra("companyId", companyBean.getId())
                                    .putExtra("companyName", companyBean.getFullname()));

                        }
                        break;
                    case R.id.rl_zxzx:
                        String userId = companyBean.getUser_id();
                        // A user id of "" or "0" counts as no bound service account. Otherwise the
                        // user must be logged in, and CheckIm must confirm the IM account before
                        // the chat opens.
                        if (!userId.equals("")&&!userId.equals("0")) {
                            if (MyApp.user != null) {
                                if (CheckIm.getInstance().getUserInfo(String.valueOf(userId))) {
                                    Intent intent = new Intent(context, ChatActivity.class);
                                    intent.putExtra("identify", String.valueOf(userId));
                                    intent.putExtra("name", companyBean.getFullname());
                                    context.startActivity(intent);
                                } else {
                                    RxToast.info("未绑定客服,请电话联系");
                                }
                            } else {
                                LoginUtil.getInstance().isLogin(FeeActivity.this);
                            }
                        } else {
                            RxToast.info("该公司尚未绑定客服");
                        }
                        break;
                    case R.id.tv_from:
                        // The check uses the company's own lat/lng, while the map receives the
                        // line's start coordinates and start point as its title.
                        if (!companyBean.getLat().equals("") && !companyBean.getLng().equals("")) {
                            Intent intent = new Intent();
                            intent.putExtra("lats", bean.getFrom_lat());
                            intent.putExtra("lngs", bean.getFrom_lng());
                            intent.putExtra("title", bean.getStart_point());
                            intent.setClass(context, MapMaker.class);
                            context.startActivity(intent);
                        } else {
                            RxToast.info("未提供详细地址，请联系商家");
                        }
                        break;
                    case R.id.tv_to:
                        // Same gate as the start-point case, but the map gets the line's end
                        // coordinates and end point.
                        if (!companyBean.getLat().equals("") && !companyBean.getLng().equals("")) {
                            Intent intent = new Intent();
                            intent.putExtra("lats", bean.getTo_lat());
                            intent.putExtra("lngs", bean.getTo_lng());
                            intent.putExtra("title", bean.getEnd_point());
                            intent.setClass(context, MapMaker.class);
                            context.startActivity(intent);
                        } else {
                            RxToast.info("未提供详细地址，请联系商家");
                        }
                        break;

                        // Opens the line details with the company id parsed to an int, the line
                        // id, and type 2. A non-numeric company id makes Integer.parseInt throw.
                        case R.id.ll_root:
                        if (MyApp.user == null) {
                             LoginUtil.getInstance().isLogin(FeeActivity.this);
                        }else {
                        SpecialLineBean.DataBeanXX.DataBeanX bean5 =(SpecialLineBean.DataBeanXX.DataBeanX) adapter.getItem(position);
                        startActivity(new Intent(FeeActivity.this,ZxwlDetails.class)
                        .putExtra("id",Integer.parseInt(bean5.getCompany().getId()))
                        .putExtra("id1",bean5.getId())
                        .putExtra("type",2));
                        Log.e("公司id",""+bean5.getId());
                        }
                }
            }
        });
    }

    /**
     * Runs for the activity's own views. The two region pickers share initOptionsPickerView, and
     * the two address fields share the search screen with different request codes.
     */
    @OnClick({R.id.tv_start, R.id.tv_end,R.id.rl_get, R.id.tv_from, R.id.tv_to})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_start:
                HiddenKeyBordUtil.toHiddenKeyBord(tv_start);
                // The picker needs the parsed region lists. Until getAddressList has processed at
                // least one province, the user gets a "try later" toast.
                if (isLoaded) {
                    type = 1;
                    initOptionsPickerView(type);
                } else {
                    RxToast.info("请稍后再试");
                }
                break;
            case R.id.tv_end:
                HiddenKeyBordUtil.toHiddenKeyBord(tv_start);
                if (isLoaded) {
                    type = 2;
                    initOptionsPickerView(type);
                } else {
                    RxToast.info("请稍后再试");
                }
                break;
            case R.id.rl_get:
                // Example: in mode 1 with weight "12" and an empty volume, the toast is shown and
                // no request is sent. Mode 2 checks the full addresses instead of the province
                // fields.
                if (queryType == 1) {
                    if (fromProvice.equals("") || toProvice.equals("") || et_weight.getText().toString().equals("") || et_volume.getText().toString().equals("")) {
                        RxToast.info("请填写起始地、重量、体积");
                    } else {
                        getPrice();
                    }
                } else {
                    if (fromaddress.equals("") || toaddress.equals("") || et_weight.getText().toString().equals("") || et_volume.getText().toString().equals("")) {
                        RxToast.info("请填写详细地址、重量、体积");
                    } else {
                        getFreight();
                    }
                }
                break;
            case R.id.tv_from:
                // Request code 0 fills the start fields and 1 fills the destination in
                // onActivityResult. Both searches receive fromCity as their city.
                startActivityForResult(new Intent(this, PoiKeywordSearchActivity.class).putExtra("cityName", fromCity), 0);
                break;
            case R.id.tv_to:
                startActivityForResult(new Intent(this, PoiKeywordSearchActivity.class).putExtra("cityName", fromCity), 1);
                break;
        }
    }


    /**
     * 免费开通
     */
    private void toShowDialog() {
        // Shown when either quote request returns code 433. "Sure" opens a web page and then
        // closes the dialog.
        final DialogWdTip dialogBj = new DialogWdTip(this);
        dialogBj.getTv_content().setText("您还不是物流天空合作网点\n免费开通请点击报名");
        dialogBj.getmTvCancel().setText("取消");
        dialogBj.getmTvSure().setText("报名");
        dialogBj.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBj.dismiss();
            }
        });
        dialogBj.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FeeActivity.this, ActivityWebView.class)
                        .putExtra("url", "https://track.freight-app.example/eqxiu"));
                dialogBj.dismiss();
            }
        });
        dialogBj.show();
    }


    /**
     * 获取专线运价
     */
    private void getPrice() {
        // check_identity is set before the login check, so the field changes even when no request
        // follows.
        if (fromCity.equals("石家庄市")) {
            check_identity = 1;
        } else {
            check_identity = 0;
        }
        // Without a logged-in user the login flow starts and nothing is sent, because the request
        // needs the user's token.
        if (MyApp.user == null) {
            LoginUtil.getInstance().isLogin(FeeActivity.this);
            return;
        }
        // Weight, volume and pieces are sent as the raw text of the input fields. No numeric check
        // is made here.
        OkGo.<String>post("https://track.freight-app.example/api/company_price_card/searchBasePrice")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("check_identity", check_identity)
                .params("from_province", fromProvice)
                .params("to_province", toProvice)
                .params("from_city", fromCity)
                .params("to_city", toCity)
                .params("from_area", fromArea)
                .params("to_area", toArea)
                .params("weight", et_weight.getText().toString())
                .params("volume", et_volume.getText().toString())
                .params("pieces", et_num.getText().toString())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only an HTTP success is parsed. Code 0 shows the quote and reloads the
                        // line list from page 1. Code 433 offers sign-up. Any other code shows the
                        // server message, empties the list and stops the refresh spinner.
                        if (response.isSuccessful()) {
                            //数据处理
                            bean = JSON.parseObject(response.body(), PriceBean.class);
                            if (bean.getCode() == 0) {//有报价
                                showPriceDialog(et_weight.getText().toString(), et_volume.getText().toString(), et_num.getText().toString());
                                getList(true);
                            } else if (bean.getCode() == 433) {
                                toShowDialog();
                            } else {
                                RxToast.info(bean.getMsg());
                                adapter.setNewData(null);
                                mSwipeRefreshLayout.setRefreshing(false);
                                adapter.notifyDataSetChanged();
                            }
                        }

                    }

                });


    }


    /**
     * Reads the PriceBean stored by getPrice, so it is called only after a code-0 response. The
     * arguments echo the user's input, e.g. weight "12" is shown as "12kg".
     */
    private void showPriceDialog(String weight, String volume, String num) {
        final PriceResultDialog dialog = new PriceResultDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getImg_back().setVisibility(View.GONE);
        dialog.getTv_time().setText("运价更新时间:"+TimeUtil.getTimeFromLong3(""+bean.getData().getUpdate_time()));
        dialog.getTv_weight1().setText(weight + "kg");
        dialog.getTv_volume1().setText(volume + "m³");
        dialog.getTv_num1().setText(num + "件");
        dialog.getTv_weight().setText(bean.getData().getWeight_price() + "元/kg");
        dialog.getTv_volume().setText(bean.getData().getVolume_price() + "元/m³");
        dialog.getTv_num().setText(bean.getData().getPieces_price() + "元/件");
        dialog.getTv_total().setText("预估:" + bean.getData().getPrice() + "元");
        dialog.getTv_from().setText(from);
        dialog.getTv_to().setText(to);
        // A router_type of 1 is shown as a direct route with the transfer views hidden. Any other
        // value is shown as a transfer route.
        if (bean.getData().getRouter_type() == 1) {
            dialog.getTv_ly().setText("直达");
            dialog.getJt().setVisibility(View.GONE);
            dialog.getTv_jt().setVisibility(View.GONE);
            dialog.getImg2().setVisibility(View.GONE);
            dialog.getTvzd().setVisibility(View.VISIBLE);
            dialog.getTvzz().setText("");

        } else {
            dialog.getTv_ly().setText("中转");
            dialog.getJt().setVisibility(View.VISIBLE);
            // Transfer areas joined by '-' are shown one per line, e.g. "A-B" becomes "A\nB".
            String transferArea = bean.getData().getTransfer_area();
            if (transferArea.contains("-")) {
                transferArea = transferArea.replaceAll("-", "\n");
            }
            dialog.getTv_jt().setText(transferArea);
            dialog.getImg2().setVisibility(View.VISIBLE);
            dialog.getTvzd().setVisibility(View.GONE);
            dialog.getTvzz().setText("中转");

        }
        dialog.getTv_sx().setText(bean.getData().getAging() + "小时");
        dialog.getTv_long().setText(bean.getData().getDistance() + "km");
        dialog.getTv_tip().setText(bean.getData().getRemark());

        dialog.getRl_back().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Both action buttons open their next screen, then dismiss the dialog and finish this
        // activity. Back navigation therefore skips the quote screen.
        dialog.getTv_zb().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FeeActivity.this, TheTenderSendOrderActivity.class));
                dialog.dismiss();
                finish();
            }
        });
        dialog.getTv_xj().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Forwards the picked regions and the raw weight, volume and piece text, so the
                // quote screen starts with the same inputs.
                Intent intent = new Intent(FeeActivity.this, BaoJiaActivity.class);
                intent.putExtra("fromProvice", fromProvice);
                intent.putExtra("fromCity", fromCity);
                intent.putExtra("fromArea", fromArea);
                intent.putExtra("toProvice", toProvice);
                intent.putExtra("toCity", toCity);
                intent.putExtra("toArea",toArea);
                intent.putExtra("weight",et_weight.getText().toString());
                intent.putExtra("volume",et_volume.getText().toString());
                intent.putExtra("num",et_num.getText().toString());

                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });
        dialog.getImg_close().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * 获取配送费
     */
    private void getFreight() {
        // Same identity rule and login gate as getPrice.
        if (fromCity.equals("石家庄市")) {
            check_identity = 1;
        } else {
            check_identity = 0;
        }
        if (MyApp.user == null) {
            LoginUtil.getInstance().isLogin(FeeActivity.this);
            return;
        }
        // Sends both the full addresses and the "lng,lat" strings together with the region fields
        // the address search stored.
        OkGo.<String>post("https://track.freight-app.example/api/CompanyPriceCard/getDeliveryPrice")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("check_identity", check_identity)
                .params("weight", et_weight.getText().toString())
                .params("volume", et_volume.getText().toString())
                .params("from_address", fromaddress)
                .params("to_address", toaddress)
                .params("from_location", fromLocation)
                .params("to_location", toLocation)
                .params("from_province", fromProvice)
                .params("from_city", fromCity)
                .params("from_area", fromArea)
                .params("to_province", toProvice)
                .params("to_city", toCity)
                .params("to_area", toArea)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            //数据处理
                            freightBean = JSON.parseObject(response.body(), FreightBean.class);
                            // Unlike the line-price query, a code-0 result here only opens the fee
                            // dialog. The line list is not reloaded.
                            if (freightBean.getCode() == 0) {//有报价
                                showFreightResultDialog();
                            } else if (freightBean.getCode() == 433) {
                                toShowDialog();
                            } else {
                                RxToast.info(freightBean.getMsg());
                            }
                        }

                    }

                });
        // Runs right after the request is queued, before any response arrives.
        Log.e("上传数据", fromaddress + fromLocation + toaddress + toLocation);
    }

    /**
     * Reads the FreightBean stored by getFreight. Each text line joins a label with the server
     * value and its unit.
     */
    private void showFreightResultDialog() {
        final FreightResultDialog dialog = new FreightResultDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getTv_lc().setText("预估里程：" + freightBean.getData().getDistance() + "km");
        // The start mileage goes inside the parentheses and the start price follows, e.g. mileage
        // 5 and price 30 give "(5)：30元".
        dialog.getTv_qbj().setText("起步价(" + freightBean.getData().getStart_mileage() + ")：" + freightBean.getData().getStart_price() + "元");
        dialog.getTv_lcj().setText("里程价(/km)：" + freightBean.getData().getMileage_price() + "元");
        dialog.getTv_psf().setText("预估配送费：" + freightBean.getData().getPrice() + "元");
        dialog.getTv_tip().setText(freightBean.getData().getRemark());
        dialog.getTv_kg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FeeActivity.this, ActivityWebView.class)
                        .putExtra("url", "https://www.freight-app.example/webnew/public/index.php/kgCar"));
                dialog.dismiss();
            }
        });
        dialog.getImg_close().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Null data, for example when the search screen is closed without a pick, leaves every field
     * unchanged. resultCode is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 0:
                    // Example: lng "114.5" and lat "38.0" give "114.5,38.0".
                    fromLocation = data.getStringExtra("lng") + "," + data.getStringExtra("lat");
                    tv_from.setText(data.getStringExtra("detail"));
                    // The search result also overwrites the province, city and area fields, so a
                    // later mode-1 query uses the searched region.
                    fromaddress = data.getStringExtra("province") + data.getStringExtra("city") + data.getStringExtra("area") + data.getStringExtra("detail");
                    fromProvice = data.getStringExtra("province");
                    fromCity = data.getStringExtra("city");
                    fromArea = data.getStringExtra("area");


                    break;
                case 1:
                    toLocation = data.getStringExtra("lng") + "," + data.getStringExtra("lat");
                    tv_to.setText(data.getStringExtra("detail"));
                    toaddress = data.getStringExtra("province") + data.getStringExtra("city") + data.getStringExtra("area") + data.getStringExtra("detail");
                    toProvice = data.getStringExtra("province");
                    toCity = data.getStringExtra("city");
                    toArea = data.getStringExtra("area");

                    break;

            }
        }
    }

    /**
     * The three lists are parallel: list2.get(i) holds the cities of province i, and
     * list3.get(i).get(j) holds the districts of city j in that province.
     */
    private List<AreasTreeBean.DataBean> list1 = new ArrayList<>();//一级列表（省）
    private List<List<AreasTreeBean.DataBean.ChildrenBeanX>> list2 = new ArrayList<>();//二级列表（市）
    private List<List<List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean>>> list3 = new ArrayList<>();//三级列表（区）
    /**
     * Set inside getAddressList's province loop, so it stays false when the parsed province list
     * is empty.
     */
    private boolean isLoaded = false;//列表是否加载完成
    /**
     * Kept only as the value handed to initOptionsPickerView. The selection callback reads the
     * final parameter of that call.
     */
    private int type;//1起始地（from），2目的地（to）

    /**
     * Builds a new picker on each open. The selected indexes from the three wheels point into the
     * parallel lists.
     */
    private void initOptionsPickerView(final int type) {
        MyOptionsPickerView pvOptions = new MyOptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (type == 1) {
                    fromProvice = list1.get(options1).getName();
                    fromCity = list2.get(options1).get(options2).getName();
                    fromArea = list3.get(options1).get(options2).get(options3).getName();
                    // A city or area whose name starts with '全' is stored as empty. The area check
                    // first tests for empty, because getAddressList gives cities without districts
                    // a placeholder area named "".
                    if (fromCity.charAt(0) == '全') {
                        fromCity = "";
                    }
                    if (!fromArea.equals("") && fromArea.charAt(0) == '全') {
                        fromArea = "";
                    }
                    // The button shows the joined levels, while the short label keeps only the
                    // deepest chosen one. Example: province P, a city starting with '全', and an
                    // empty area make the button read P and set from to P.
                    if (!fromArea.equals("")) {
                        tv_start.setText(fromProvice + fromCity + fromArea);
                        from = fromArea;
                    } else if (!fromCity.equals("")) {
                        tv_start.setText(fromProvice + fromCity);
                        from = fromCity;
                    } else {
                        tv_start.setText(fromProvice);
                        from = fromProvice;
                    }

                } else {
                    toProvice = list1.get(options1).getName();
                    toCity = list2.get(options1).get(options2).getName();
                    toArea = list3.get(options1).get(options2).get(options3).getName();
                    if (toCity.charAt(0) == '全') {
                        toCity = "";
                    }
                    if (!toArea.equals("") && toArea.charAt(0) == '全') {
                        toArea = "";
                    }
                    if (!toArea.equals("")) {
                        tv_end.setText(toProvice + toCity + toArea);
                        to = toArea;
                    } else if (!toCity.equals("")) {
                        tv_end.setText(toProvice + toCity);
                        to = toCity;
                    } else {
                        tv_end.setText(toProvice);
                        to = toProvice;
                    }
                }
            }
        }).build();
        if (type == 1) {
            pvOptions.setTitleText("选择始发地");
        } else {
            pvOptions.setTitleText("选择目的地");
        }
        pvOptions.setSureColor(getResources().getColor(R.color.bg_head));
        pvOptions.setCancelColor(getResources().getColor(R.color.txt_999));
        // The picker links the wheels, so the second and third wheels follow the index chosen in
        // the wheel before them.
        pvOptions.setPicker(list1, list2, list3);
        pvOptions.show();
    }

    private void getAddressList(String data) {
        // Parses the region tree stored under "address" in shared preferences. The picker can only
        // open after this has filled list1..list3.
        AreasTreeBean bean = JSON.parseObject(data, AreasTreeBean.class);
        list1 = bean.getData();
        //原始数据
        for (int i = 0; i < list1.size(); i++) {//遍历省份

            List<AreasTreeBean.DataBean.ChildrenBeanX> children1 = bean.getData().get(i).getChildren();
            List<AreasTreeBean.DataBean.ChildrenBeanX> children2 = new ArrayList<>();
            // Copies the cities into a new list, so list2 does not hold the bean's own child list.
            for (AreasTreeBean.DataBean.ChildrenBeanX childrenbean : children1) {
                children2.add(childrenbean);
            }
            list2.add(children2);

            List<List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean>> childrens2 = new ArrayList<>();
            for (int j = 0; j < children2.size(); j++) {//遍历市区
                List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean> children3 = new ArrayList<>();
                // A city with a null or empty district list gets one placeholder district with
                // empty id and name, so the third wheel always has an entry and the selection
                // yields an empty area.
                if (children2.get(j).getChildren() == null || children2.get(j).getChildren().size() == 0) {
                    AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean children4 = new AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean();
                    children4.setId("");
                    children4.setName("");
                    children3.add(children4);
                } else {
                    List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean> children5 = children2.get(j).getChildren();
                    children3 = new ArrayList<>();
                    for (AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean childrenBean : children5) {
                        children3.add(childrenBean);
                    }
                }
                childrens2.add(children3);
            }
            list3.add(childrens2);

            isLoaded = true;

        }
    }
    @Override
    protected void onStop() {
        long endTime = System.currentTimeMillis();
        if (comeType.equals("market") && MyApp.user != null){
            // The stay time runs from the last onResume (or layout inflation) to this stop. It is
            // reported only when the screen was opened with type "market" by a logged-in user.
            postTask(TimeAndPhoneUtil.TimePoor(endTime, startTime));
        }
        super.onStop();
    }
    /**
     * Sent without waiting for the result: the response is ignored and failures are not handled.
     * The os value joins the device brand and model with the Android release.
     */
    private void postTask(String stayTime) {
        OkGo.<String>post("https://market.freight-app.example/api/statistics/taskStatistics")
                .headers("Authorization", "Token "+ MyApp.user.getData().getToken())
                .params("stay_time",stayTime)
                .params("entrance", "android")
                .params("mark", "check_dedicated_price")
                .params("os", RxDeviceTool.getBuildBrandModel()+ Build.VERSION.RELEASE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }
                });

    }
    /**
     * The cursor for the next request. It is reset to 1 on refresh and advanced only after a page
     * with non-null data, so 1 means no page has loaded since the last refresh.
     */
    private int page = 1;
    private  void getList(final boolean isisRefresh){

        if (isisRefresh) {
            page = 1;
        } else {
            page = page;
        }
        // The query uses the picked regions and the last known location, or 0 when there is none.
        // count 10 matches the page-size threshold in setData.
        OkGo.<String>get("https://www.freight-app.example/webnew/public/index.php/Company/dedicateds/zx//direct")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("from_province",fromProvice)
                .params("to_province",toProvice)
                .params("from_city",fromCity)
                .params("to_city",toCity)
                .params("from_area",fromArea)
                .params("to_area",toArea)
                .params("lat", MyApp.aMapLocation != null ? MyApp.aMapLocation.getLatitude() : 0D)
                .params("lng", MyApp.aMapLocation != null ? MyApp.aMapLocation.getLongitude() : 0D)
                .params("cursor", page)
                .params("count", 10)
                .params("device_type", 1)
                .params("push_id", "")
                .execute(new StringDialogCallback(FeeActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            Log.e("返回的数据", response.body());
                           SpecialLineBean bean = JSON.parseObject(response.body(), SpecialLineBean.class);
                            //数据处理
                            if(bean.getData().getData()!=null){
                                page++;
                                setData(isisRefresh, bean.getData().getData());
                                adapter.notifyDataSetChanged();
                            }else {
                                // Null data on the first page shows the empty layout and clears
                                // the list. On a later page it only marks the end of loading.
                                if(page == 1){
                                    adapter.setEmptyView(R.layout.empty_zx);
                                    adapter.setNewData(null);
                                    mSwipeRefreshLayout.setRefreshing(false);
                                    adapter.notifyDataSetChanged();
                                }else {
                                    adapter.loadMoreEnd();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Failures go to ListLoadUtil together with the refresh flag, so it can
                        // tell a failed refresh from a failed load-more.
                        ListLoadUtil.onListFailed(isisRefresh, mSwipeRefreshLayout, adapter);
                    }
                });    }

    /**
     * 为 RecyclerView 设置加载更多和下拉刷新
     */
    @Override
    public void addListeners() {
        // Load-more is tied to rv_special_line, and pull-to-refresh calls refresh(). Both go
        // through getList.
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
        }}, rv_special_line);
        initRefreshLayout();

    }

    /**
     * 初始化刷新layout
     */
    private void initRefreshLayout() {
//初始化刷新监听
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

    }

    /**
     * 刷新处理函数
     */
    private void refresh() {
        // Load-more is switched off while a refresh runs, so a scroll cannot request a later page
        // during the page-1 reload.
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        getList(true);

    }


    /**
     * 加载更多处理函数
     */
    private void loadMore() {
        // Nothing loads until a first page has arrived. This stops scroll-triggered requests
        // before the first quote has filled the list.
        if (page == 1 ){
            return ;
        }
        getList(false);
    }

    /**
     * 往recyclerView添加数据的方法
     * @param isRefresh 是否为刷新（替换原有数据）
     * @param data 本页数据
     */
    private void setData(boolean isRefresh, List data) {
        // Null data counts as zero rows. A refresh replaces the rows and stops the spinner, while
        // a load-more appends only when rows arrived.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // The 10 here matches the count sent in getList. Example: 7 rows end paging with
        // loadMoreEnd(isRefresh), while exactly 10 rows keep load-more active.
        if (size < 10) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }


    @Override
    public void initData() {

    }
}
