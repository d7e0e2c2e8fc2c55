/*
 * Shows the details of one promote order. initUI reads the order id from the "orderId" extra, and
 * getDetail posts that id with the user's token. When the parsed reply has errno "0", setData
 * fills the text views. The order status picks the label, its colour, and whether the acceptance
 * section is shown.
 */
package com.pelvovel.logisticssky.ui.home.marketact;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.market.limitact.LimitActOrderDetailBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.utils.TimeUtil;

public class LimitActOrderDetailActivity extends BaseActivity {

    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.tv_to)
    TextView tv_to;
    @BindView(R.id.tv_from_name)
    TextView tv_from_name;
    @BindView(R.id.tv_from_address)
    TextView tv_from_address;
    @BindView(R.id.tv_to_name)
    TextView tv_to_name;
    @BindView(R.id.tv_to_address)
    TextView tv_to_address;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_volume)
    TextView tv_volume;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_accept_time)
    TextView tv_accept_time;
    @BindView(R.id.tv_ydh)
    TextView tv_ydh;
    @BindView(R.id.tv_fee)
    TextView tv_fee;
    @BindView(R.id.ll_recept)
    LinearLayout ll_recept;
    @BindView(R.id.ll_fl)
    LinearLayout ll_fl;
    @BindView(R.id.rv)
    RecyclerView rv;


    /**
     * This stays null if the intent has no "orderId" extra. It is sent as promote_order_id.
     */
    private String orderId;

    @Override
    protected int initRootView() {
        return R.layout.act_spell_car_order_detail;
    }

    @Override
    public void initUI() {
        // The title reads "Order details".
        rxtitle.setTitle("订单详情");
        rxtitle.setLeftFinish(this);

        // LimitActMyOrderActivity puts this extra when a row's view button is tapped.
        if (getIntent().hasExtra("orderId")) {
            orderId = getIntent().getStringExtra("orderId");
        }

        getDetail();
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }


    //订单详情
    private void getDetail() {
        OkGo.<String>post("https://www.logistics.example/webnew/public/index.php/order/promote_order/detail")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("promote_order_id", orderId)
                .execute(new StringDialogCallback(LimitActOrderDetailActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            LimitActOrderDetailBean bean = JSON.parseObject(response.body(), LimitActOrderDetailBean.class);
                            // Only errno "0" fills the screen. Any other value leaves the views as
                            // laid out, and no message is shown.
                            if (bean.getErrno().equals("0"))
                                setData(bean);
                        }
                    }
                });
    }

    private void setData(LimitActOrderDetailBean bean) {

        // The creation time is formatted by TimeUtil.getTimeFromLong3 and shown after the "Order
        // time:" label.
        tv_time.setText("下单时间:" + TimeUtil.getTimeFromLong3(bean.getData().getCreate_time()));
        // Status "0" shows "awaiting acceptance" in blue and hides the acceptance section. "1"
        // shows "accepted" in amber and shows it. Any other value shows "cancelled" in red and
        // hides it.
        if (bean.getData().getStatus().equals("0")) {
            tv_state.setText("待接单");
            tv_state.setTextColor(Color.parseColor("#4698FA"));
            ll_recept.setVisibility(View.GONE);
        } else if (bean.getData().getStatus().equals("1")) {
            tv_state.setText("已接单");
            tv_state.setTextColor(Color.parseColor("#edb405"));
            ll_recept.setVisibility(View.VISIBLE);
        } else {
            tv_state.setText("已取消");
            tv_state.setTextColor(Color.parseColor("#E11E1E"));
            ll_recept.setVisibility(View.GONE);
        }
        tv_from.setText(bean.getData().getFrom_city());
        tv_to.setText(bean.getData().getTo_city());
        // Name and phone are separated by two spaces.
        tv_from_name.setText(bean.getData().getFrom_name() + "  " + bean.getData().getFrom_phone());
        // The full address joins province, city, area and street with no separator between them.
        tv_from_address.setText(bean.getData().getFrom_province() + bean.getData().getFrom_city() + bean.getData().getFrom_area() + bean.getData().getFrom_address());
        tv_to_name.setText(bean.getData().getTo_name() + "  " + bean.getData().getTo_phone());
        tv_to_address.setText(bean.getData().getTo_province() + bean.getData().getTo_city() + bean.getData().getTo_area() + bean.getData().getTo_address());
        tv_name.setText(bean.getData().getGoods_name());
        // The units tonnes, cubic metres and pieces are added after the weight, volume and piece
        // count.
        tv_weight.setText(bean.getData().getWeight() + "吨");
        tv_volume.setText(bean.getData().getVolume() + "方");
        tv_num.setText(bean.getData().getPieces() + "件");
        tv_remark.setText(bean.getData().getRemark());
        // The accept time uses the same format as the order time. It is only visible when
        // ll_recept is shown, which happens for status "1".
        tv_accept_time.setText(TimeUtil.getTimeFromLong3(bean.getData().getAccept_time()));
        tv_ydh.setText(bean.getData().getMail_no());
        // The freight is shown exactly as returned, with no unit added.
        tv_fee.setText(bean.getData().getFreight());



    }


}
