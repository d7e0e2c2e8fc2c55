/*
 * Shows the details of one insurance policy, identified by the id extra passed in the starting
 * intent. initUI fills in the label text of each two-column row and starts a POST request for that
 * id. When the server answers with errno "0", setData fills the value column of each row;
 * otherwise the server's errmsg is shown as a toast. The screen only displays data, so initData
 * and addListeners are left empty.
 */
package com.pelvovel.logisticssky.ui.home.insurance;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.insurance.InsuranceDetailBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.utils.TimeUtil;

public class InsuranceDetailActivity extends BaseActivity {
    @BindView(R.id.in1)
    LinearLayout ll1;
    @BindView(R.id.in2)
    LinearLayout ll2;
    @BindView(R.id.in4)
    LinearLayout ll4;
    @BindView(R.id.in5)
    LinearLayout ll5;
    @BindView(R.id.in6)
    LinearLayout ll6;
    @BindView(R.id.in7)
    LinearLayout ll7;
    @BindView(R.id.in8)
    LinearLayout ll8;
    @BindView(R.id.in_i1)
    LinearLayout lli1;
    @BindView(R.id.in_i2)
    LinearLayout lli2;
    @BindView(R.id.in_i3)
    LinearLayout lli3;
    @BindView(R.id.intop1)
    LinearLayout lltop1;
    @BindView(R.id.intop2)
    LinearLayout lltop2;
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;

    private TextView in1tv, in2tv, in3tv, in3tv2, in4tv, in5tv, in6tv, in7tv, in8tv, inbi1tv, inbi2tv,
            ini1tv, ini2tv, ini3tv, intop1tv, intop2tv;
    private TextView in1tv2, in2tv2, in4tv2, in5tv2, in6tv2, in7tv2, in8tv2, inbi1tv2, inbi2tv2,
            ini1tv2, ini2tv2, ini3tv2, intop1tv2, intop2tv2;
    /**
     * Policy id taken from the intent extra "id" and sent as user_insurance_id;
     * InsuranceListActivity puts the tapped item's id there. It is null if the extra is missing.
     */
    private String user_insurance_id;

    @Override
    protected int initRootView() {
        return R.layout.act_insurance_detail;
    }

    @Override
    public void initUI() {
        rxtitle.setTitle("保单详情");
        rxtitle.setLeftFinish(this);
        user_insurance_id = getIntent().getStringExtra("id");
        // getDetail only starts the request. setData writes into the value TextViews found below,
        // so it relies on the response arriving after initUI has finished these lookups.
        getDetail();
        // Each included row has a tv_left label and a tv_right value. The row's own findViewById
        // is used because the same ids repeat in every row, so a lookup from the activity root
        // would return just one of them.
        intop1tv = (TextView) lltop1.findViewById(R.id.tv_left);
        intop1tv2 = (TextView) lltop1.findViewById(R.id.tv_right);
        intop2tv = (TextView) lltop2.findViewById(R.id.tv_left);
        intop2tv2 = (TextView) lltop2.findViewById(R.id.tv_right);
        intop1tv.setText("保单号");
        intop2tv.setText("保价费");
        in1tv = (TextView) ll1.findViewById(R.id.tv_left);
        in1tv2 = (TextView) ll1.findViewById(R.id.tv_right);
        in2tv = (TextView) ll2.findViewById(R.id.tv_left);
        in2tv2 = (TextView) ll2.findViewById(R.id.tv_right);
        in4tv = (TextView) ll4.findViewById(R.id.tv_left);
        in4tv2 = (TextView) ll4.findViewById(R.id.tv_right);
        in5tv = (TextView) ll5.findViewById(R.id.tv_left);
        in5tv2 = (TextView) ll5.findViewById(R.id.tv_right);
        in6tv = (TextView) ll6.findViewById(R.id.tv_left);
        in6tv2 = (TextView) ll6.findViewById(R.id.tv_right);
        in7tv = (TextView) ll7.findViewById(R.id.tv_left);
        in7tv2 = (TextView) ll7.findViewById(R.id.tv_right);
        in8tv = (TextView) ll8.findViewById(R.id.tv_left);
        in8tv2 = (TextView) ll8.findViewById(R.id.tv_right);
        in1tv.setText("保额（声明价值）");
        in2tv.setText("货物名称");
        in4tv.setText("货物重量（kg）");
        in5tv.setText("货物体积（方）");
        in6tv.setText("货物件数（件）");
        in7tv.setText("起始地省市区");
        in8tv.setText("目的地省市区");

        ini1tv = (TextView) lli1.findViewById(R.id.tv_left);
        ini1tv2 = (TextView) lli1.findViewById(R.id.tv_right);
        ini2tv = (TextView) lli2.findViewById(R.id.tv_left);
        ini2tv2 = (TextView) lli2.findViewById(R.id.tv_right);
        ini3tv = (TextView) lli3.findViewById(R.id.tv_left);
        ini3tv2 = (TextView) lli3.findViewById(R.id.tv_right);
        ini1tv.setText("姓名");
        ini2tv.setText("手机号");
        ini3tv.setText("保障期限");
    }

    private void getDetail() {
        // Needs a logged-in user: the token from MyApp.user goes into the Authorization header
        // after the word Token and a space.
        OkGo.<String>post("https://api.example/webnew/public/index.php/order/user_insurance/detail")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("user_insurance_id", user_insurance_id)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // An unsuccessful HTTP response is dropped here without a toast and leaves
                        // the value column untouched.
                        if (response.isSuccessful()) {
                            InsuranceDetailBean bean = JSON.parseObject(response.body(), InsuranceDetailBean.class);
                            // errno is compared as a string. Only "0" counts as success; any other
                            // value shows errmsg in a toast and leaves the rows unfilled.
                            if (bean.getErrno().equals("0")) {
                                setData(bean.getData());
                            } else {
                                RxToast.info(bean.getErrmsg());
                            }
                        }
                    }
                });
    }

    /**
     * Appends units as plain text, so a weight of 12.5 shows as "12.5kg" and a piece count of 3 as
     * "3件".
     */
    private void setData(InsuranceDetailBean.DataBean bean) {
        intop1tv2.setText(bean.getOrder_no());
        intop2tv2.setText(bean.getInsurance_price() + "元");
        in1tv2.setText(bean.getGoods_value() + "元");
        in2tv2.setText(bean.getGoods_name());
        in4tv2.setText(bean.getWeight() + "kg");
        in5tv2.setText(bean.getVolume() + "m³");
        in6tv2.setText(bean.getPieces() + "件");
        // Province, city and area are joined with no separator, so the row reads as one continuous
        // place name.
        in7tv2.setText(bean.getFrom_province() + bean.getFrom_city() + bean.getFrom_area());
        in8tv2.setText(bean.getTo_province() + bean.getTo_city() + bean.getTo_area());
        ini1tv2.setText(bean.getFrom_name());
        ini2tv2.setText(bean.getFrom_mobile());
        // The cover period is the start and end time, each formatted by TimeUtil.getTimeFromLong4
        // and joined by 至 (to).
        ini3tv2.setText(TimeUtil.getTimeFromLong4(bean.getStart_time()) + "至"
                + TimeUtil.getTimeFromLong4(bean.getEnd_time()));

    }

    /**
     * Left empty because loading starts from initUI and the screen has no click handlers.
     */
    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }
}
