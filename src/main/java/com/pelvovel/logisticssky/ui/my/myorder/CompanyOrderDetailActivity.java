/*
 * Shows the detail of one order the user issued. initUI reads the int extra "id" and sends two
 * separate requests: one fetches the order and one fetches its award status. The order response is
 * parsed into OrderDetailBean and its status is copied into state. toSetData then fills the bound
 * views, turning numeric codes into labels, and shows the cancel action only while state is 0.
 * Cancelling goes through a confirmation dialog and a PUT on the same order, then calls getDetail
 * again so the screen redraws from the server's new status. The award response opens an image
 * dialog only for statuses 2 and 4.
 */
package com.pelvovel.logisticssky.ui.my.myorder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.wxzz.ImageAdapter3;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.my.order.OrderDetailBean;
import com.pelvovel.logisticssky.entity.bean.my.order.RedBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.my.wallet.MyWalletActivity;
import com.pelvovel.logisticssky.ui.view.courier.DialogBj;
import com.pelvovel.logisticssky.ui.view.homeactivity.HomeActivityDialog;
import com.pelvovel.logisticssky.utils.PhotoUtil;
import com.pelvovel.logisticssky.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的发单详情
 */
public class CompanyOrderDetailActivity extends BaseActivity {

    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    /**
     * Holds the most recently initialised detail screen. It is assigned in initUI and cleared in
     * onDestroy.
     */
    public static CompanyOrderDetailActivity instance;
    @BindView(R.id.tv_mdd)
    TextView tv_mdd;
    @BindView(R.id.img_logo)
    ImageView img_logo;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_from_city)
    TextView tv_from_city;
    @BindView(R.id.tv_to_city)
    TextView tv_to_city;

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
    @BindView(R.id.tv_hw_pic)
    TextView tv_hw_pic;
    @BindView(R.id.rl_hw_pic)
    RelativeLayout rl_hw_pic;
    @BindView(R.id.rv_list_hw)
    RecyclerView rv_list_hw;


    @BindView(R.id.ll_take)
    LinearLayout ll_take;

    @BindView(R.id.tv_mail_no)
    TextView tv_mail_no;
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

    /**
     * Holds the image URL strings for display, while hwSelectListExternal holds the same paths
     * wrapped as LocalMedia for preview; toSetData rebuilds both from data.getImage(), so an
     * adapter position indexes the same picture in both.
     */
    private ImageAdapter3 imageAdapter2 = new ImageAdapter3();
    private List<LocalMedia> hwSelectListExternal = new ArrayList<>();

    /**
     * Status copied from the last detail response; toSetData branches on this field for the title
     * button and label, so getDetail must assign it before calling toSetData.
     */
    private int state;
    private OrderDetailBean bean;
    /**
     * Set from the "id" extra and reused by toCancel; it stays 0 when the extra is absent, and
     * then no request is sent.
     */
    private int orderId;

    @Override
    protected int initRootView() {
        // Layout that must contain every id bound above.
        return R.layout.act_company_order_detail;
    }

    @Override
    public void initUI() {

        instance = this;
        rxtitle.setLeftFinish(this);

        // Both requests start here together, and their responses can arrive in either order;
        // without an "id" extra the screen stays empty.
        if (getIntent().hasExtra("id")) {
            orderId = getIntent().getIntExtra("id", -1);
            getDetail(orderId);
            getShareRed(orderId);
        }

        // Horizontal strip for the goods pictures.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_list_hw.setLayoutManager(linearLayoutManager);
        rv_list_hw.setAdapter(imageAdapter2);

        imageAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position comes from imageAdapter2, whose data was built from the same list as
                // hwSelectListExternal, so the preview opens on the tapped picture.
                PhotoUtil.getInstance().openExternalPreview(CompanyOrderDetailActivity.this, position, hwSelectListExternal);
            }
        });

    }

    @Override
    public void addListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        // Clears the static only if it still points to this screen, so destroying an older screen
        // does not wipe a newer one's reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * 订单详情
     */
    private void getDetail(int orderId) {

        // GET on the order by id, authorised with the token of MyApp.user, which must already be
        // loaded.
        OkGo.<String>get("https://api.cargo.example/v1/logistics/order/" + orderId)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The parsed bean is kept in a field; when its data is null the screen and
                        // state stay unchanged.
                        if (response.isSuccessful()) {
                            bean = JSON.parseObject(response.body(), OrderDetailBean.class);
                            if (bean.getData() == null) {
                                return;
                            } else {
                                // Assigned before toSetData because that method reads state, not
                                // the argument, for the status branch.
                                state = bean.getData().getStatus();
                                toSetData(bean.getData());
                            }
                        }
                    }
                });

    }

    /**
     * 设置数据
     */
    private void toSetData(OrderDetailBean.DataBean data) {

        // Plain string concatenation, so a null province or city prints as the text "null".
        tv_mdd.setText(data.getTo_provice() + "/" + data.getTo_city());

        Glide.with(CompanyOrderDetailActivity.this).load(data.getCompany_logo()).into(img_logo);
        tv_company_name.setText(data.getCompany_name());
        tv_order_no.setText("订单号：" + data.getOrder_sn());
        tv_from_city.setText(data.getFrom_city());
        tv_to_city.setText(data.getTo_city());

        // 0 shows "待接单" and a right title button wired to the cancel dialog; 1 and 2 hide that
        // button and show their labels; any other value leaves both as they were.
        if (state == 0) {
            rxtitle.setRightText("取消");
            rxtitle.setRightTextVisibility(true);
            rxtitle.setRightTextOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toShowCancelDialog();
                }
            });
            tv_state.setText("待接单");
        } else if (state == 1) {
            rxtitle.setRightTextVisibility(false);
            tv_state.setText("已接单");
        } else if (state == 2) {
            rxtitle.setRightTextVisibility(false);
            tv_state.setText("已取消");
        }

        // Name and phone are separated by five spaces.
        tv_name.setText(data.getFrom_person() + "     " + data.getFrom_phone());
        tv_address.setText(data.getFrom_provice() + data.getFrom_city() + data.getFrom_area() + data.getFrom_adress());
        tv_to_name.setText(data.getTo_person() + "     " + data.getTo_phone());
        tv_to_address.setText(data.getTo_provice() + data.getTo_city() + data.getTo_area() + data.getTo_address());

        tv_good_name.setText(data.getLeding_name());
        tv_package.setText(data.getCasing_name());
        // Count gets "件", weight gets the unit sent with the order, volume gets "m³".
        tv_num.setText(data.getCount() + "件");
        tv_weight.setText(data.getWeight() + data.getUnit());
        tv_volume.setText(data.getVolume() + "m³");
        // Pay type codes 0 to 4 map to fixed labels; other codes leave the text unchanged. Only
        // type 2 adds a receipt count, and only when it is neither empty nor "0": for example, "3"
        // gives "(回单3份)".
        if (data.getPay_type() == 0) {
            tv_pay_way.setText("现付");
        } else if (data.getPay_type() == 1) {
            tv_pay_way.setText("提付");
        } else if (data.getPay_type() == 2) {
            tv_pay_way.setText("回单付");
            if (!data.getReceipt_count().equals("") && !data.getReceipt_count().equals("0")) {
                tv_hd.setText("(回单" + data.getReceipt_count() + "份)");
            }
        } else if (data.getPay_type() == 3) {
            tv_pay_way.setText("月结");
        } else if (data.getPay_type() == 4) {
            tv_pay_way.setText("其他");
        }
        // 1 shows self pickup, 2 shows delivery; other values leave the view unchanged.
        if (data.getTake_type() == 1) {
            tv_delivery_type.setText("自提");
        } else if (data.getTake_type() == 2) {
            tv_delivery_type.setText("送货");
        }
        // Only the exact string "0" shows customer self-send; any other value, including an empty
        // string, shows door pickup.
        if (data.getIs_door().equals("0")) {
            tv_pick_up_way.setText("客户自送");
        } else {
            tv_pick_up_way.setText("上门提货");
        }
        tv_end_time.setText(data.getCreated_at() + "");
        // Ship time is formatted through TimeUtil.getTimeFromLong3 only when it is neither empty
        // nor "0"; otherwise the send time view keeps its previous text.
        if (!data.getShip_time().equals("") && !data.getShip_time().equals("0")) {
            tv_send_time.setText(TimeUtil.getTimeFromLong3(data.getShip_time() + ""));
        }

        tv_remark.setText(data.getRemark());

        List<String> image = data.getImage();
        // An empty list hides the picture title and container; a non-empty list leaves their
        // visibility as it is.
        if (image.size() == 0) {
            tv_hw_pic.setVisibility(View.GONE);
            rl_hw_pic.setVisibility(View.GONE);
        }
        // Cleared before refilling so a reload after cancelling does not append duplicate
        // previews.
        hwSelectListExternal.clear();
        for (String str : image) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(str);
            hwSelectListExternal.add(localMedia);
        }
        imageAdapter2.setNewData(data.getImage());

        // Reads the status from data directly; only an accepted order (1) shows the block with
        // taker, vehicle and waybill details.
        if (data.getStatus() == 1) {
            ll_take.setVisibility(View.VISIBLE);
            tv_take_time.setText("接单时间：" + data.getUpdated_at());
            tv_take_name.setText("接单人姓名：" + data.getReceiver());
            tv_take_phone.setText("接单人电话：" + data.getReceiver_phone());
            tv_car_models.setText("车型：" + data.getReceiver_car_type());
            tv_car_numbers.setText("车牌号：" + data.getReceiver_car_num());
            tv_mail_no.setText("运单号：" + data.getMail_no());
        } else {
            ll_take.setVisibility(View.GONE);
        }

    }

    /**
     * 弹取消窗口
     */
    private void toShowCancelDialog() {
        // Confirmation dialog with custom text on both buttons.
        DialogBj dialogBj = new DialogBj(this);
        dialogBj.getTv_content().setText("您确定要取消吗?");
        dialogBj.getmTvCancel().setText("取消");
        dialogBj.getmTvSure().setText("确定");
        dialogBj.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBj.dismiss();
            }
        });
        dialogBj.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toCancel is asynchronous, so the dialog closes at once without waiting for the
                // result.
                toCancel();
                dialogBj.dismiss();
            }
        });

        dialogBj.show();
    }

    /**
     * 取消
     */
    private void toCancel() {

        // PUT on the same order with no body; the screen refreshes only through the getDetail call
        // below.
        OkGo.<String>put("https://api.cargo.example/v1/logistics/order/" + orderId)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            Integer errno = jsonObject.getInteger("errno");
                            String errmsg = jsonObject.getString("errmsg");

                            // errno 0 means success and triggers a refetch, which hides the cancel
                            // button once the status changes; any other errno shows errmsg as a
                            // toast.
                            if (errno == 0) {
                                getDetail(orderId);
                            } else {
                                RxToast.info(errmsg);
                            }

                        }
                    }
                });

    }

    //我发的单获取红包
    private void getShareRed(int id) {
        // POST with the order id as the "company_order_id" form parameter; it uses a plain
        // StringCallback, unlike the two order requests.
        OkGo.<String>post("https://track.cargo.example/api/order_award/activeDetail")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("company_order_id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            RedBean redBean = JSON.parseObject(response.body(), RedBean.class);
                            // Only award statuses 2 and 4 open the dialog; any other status shows
                            // nothing.
                            if (redBean.getData().getStatus() == 2 || redBean.getData().getStatus() == 4) {
                                showRedDialog(redBean.getData().getStatus());
                            }
                        }
                    }
                });
    }

    /**
     * Builds the award dialog for status 2 or 4, choosing the image and what a tap on it does; the
     * close area always dismisses it.
     */
    private void showRedDialog(int status) {
        HomeActivityDialog dialog = new HomeActivityDialog(this);
        if (status == 2) {
            Glide.with(this).load("https://static.cargo.example/sww/activity_red2.png").into(dialog.getImg_red());
            // For status 2, tapping the image only closes the dialog.
            dialog.getImg_red().setOnClickListener(
                    v -> dialog.dismiss()
            );
        } else if (status == 4) {

            Glide.with(this).load("https://static.cargo.example/sww/activity_red3.png").into(dialog.getImg_red());
            // For status 4, tapping the image opens MyWalletActivity.
            dialog.getImg_red().setOnClickListener(
                    v -> {
                        //跳至余额
                        startActivity(new Intent(CompanyOrderDetailActivity.this, MyWalletActivity.class));
                    }
            );
            dialog.dismiss();
        }
        dialog.getLl_close().setOnClickListener(
                v -> {
                    dialog.dismiss();
                }
        );
        dialog.show();
    }

}
