/*
 * Shows one order's details. initUI reads the orderId extra, sends the detail request and attaches
 * the rebate list. The request posts the id together with the user token. When the parsed errno is
 * "0", setData fills the text views, the status label, the accept section and the rebate rows from
 * the bean. The callback runs after initUI returns, so the adapter is already attached when
 * setData fills it.
 */
package com.pelvovel.logisticssky.ui.home.marketact;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.marketact.SpellCarOrderRebateAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.market.spellcar.SpellCarOrderDetailBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.utils.TimeUtil;

public class SpellCarOrderDetailActivity extends BaseActivity {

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

    private String orderId;
    /**
     * Adapter for the rebate log rows. It is filled only when the log has entries.
     */
    private SpellCarOrderRebateAdapter adapter = new SpellCarOrderRebateAdapter();

    @Override
    public void initUI() {
        rxtitle.setTitle("订单详情");
        rxtitle.setLeftFinish(this);
        // If the extra is missing, orderId stays null and the request is still sent.
        if (getIntent().hasExtra("orderId")){
            orderId = getIntent().getStringExtra("orderId");
        }
        getDetail();
        // Turns off nested scrolling for the list, so it does not handle scroll gestures as a
        // nested scroll of its own.
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }

    private void getDetail(){
        OkGo.<String>post("https://www.shipping.example/webnew/public/index.php/order/assembly_order/detail")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("assembly_order_id",orderId)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()){
                            SpellCarOrderDetailBean model = JSON.parseObject(response.body(), SpellCarOrderDetailBean.class);
                            // errno is compared as the string "0". Any other value leaves the
                            // screen unfilled and shows no message.
                            if (model.getErrno().equals("0")){
                                setData(model);
                            }
                        }
                    }
                });

    }

    /**
     * Fills every field from model.getData(). The status decides the label text, its colour, and
     * whether the accept section is shown.
     */
    private void setData(SpellCarOrderDetailBean model){
        tv_time.setText("下单时间:"+ TimeUtil.getTimeFromLong3(model.getData().getCreate_time()));
        // "0" shows as awaiting acceptance and "1" as accepted. Any other value shows as
        // cancelled. The accept section is visible only for "1".
        if (model.getData().getStatus().equals("0")){
            tv_state.setText("待接单");
            tv_state.setTextColor(Color.parseColor("#4698FA"));
            ll_recept.setVisibility(View.GONE);
        }else if (model.getData().getStatus().equals("1")){
            tv_state.setText("已接单");
            tv_state.setTextColor(Color.parseColor("#edb405"));
            ll_recept.setVisibility(View.VISIBLE);
        }else {
            tv_state.setText("已取消");
            tv_state.setTextColor(Color.parseColor("#E11E1E"));
            ll_recept.setVisibility(View.GONE);
        }

        tv_from.setText(model.getData().getFrom_city());
        tv_to.setText(model.getData().getTo_city());
        tv_from_name.setText(model.getData().getFrom_name()+"  "+model.getData().getFrom_phone());
        // The full address joins province, city, area and street with no separators between them.
        tv_from_address.setText(model.getData().getFrom_province()+model.getData().getFrom_city() + model.getData().getFrom_area() + model.getData().getFrom_address());
        tv_to_name.setText(model.getData().getTo_name()+"  "+model.getData().getTo_phone());
        tv_to_address.setText(model.getData().getTo_province()+model.getData().getTo_city() + model.getData().getTo_area() + model.getData().getTo_address());
        tv_name.setText(model.getData().getGoods_name());
        // Weight, volume and piece count are shown with their unit suffixes appended.
        tv_weight.setText(model.getData().getWeight()+"吨");
        tv_volume.setText(model.getData().getVolume()+"方");
        tv_num.setText(model.getData().getPieces()+"件");
        tv_remark.setText(model.getData().getRemark());
        // Filled for every status, even though the section that contains it is visible only for
        // status "1".
        tv_accept_time.setText(TimeUtil.getTimeFromLong3(model.getData().getAccept_time()));
        tv_ydh.setText(model.getData().getMail_no());
        tv_fee.setText(model.getData().getFreight());
        // The rebate section is shown only when the log list is non-empty. Otherwise it is hidden
        // and the adapter keeps whatever rows it already had.
        if (model.getData().getRebate_log().getList() !=null && !model.getData().getRebate_log().getList().isEmpty()){
            ll_fl.setVisibility(View.VISIBLE);
            adapter.setNewData(model.getData().getRebate_log().getList());
        }else {
            ll_fl.setVisibility(View.GONE);
        }



    }
    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    @Override
    protected int initRootView() {
        return R.layout.act_spell_car_order_detail;
    }
}
