/*
 * Shows one payment record, fetched by the integer "id" extra from the payment/detail endpoint
 * with the user's token. When errno is 0 it fills the labelled text views; otherwise it toasts the
 * server's errmsg. Tapping tv_phone opens a confirm dialog that dials a fixed service number
 * through ShareUtil.
 */
package com.pelvovel.logisticssky.ui.my.wzdj;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.pay.PayDetailBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.DialogPhone;
import com.pelvovel.logisticssky.utils.ShareUtil;

public class IllegalIncomeDetailActivity extends BaseActivity {
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.tv_cfdh)
    TextView tv_cfdh;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_cph)
    TextView tv_cph;
    @BindView(R.id.tv_znj)
    TextView tv_znj;
    @BindView(R.id.tv_fwf)
    TextView tv_fwf;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.tv_cfsj)
    TextView tv_cfsj;
    @BindView(R.id.tv_jysj)
    TextView tv_jysj;

    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_cfj)
    TextView tv_cfj;
    @BindView(R.id.tv_wzqy)
    TextView tv_wzqy;
    /**
     * Record id taken from the launching Intent and appended to the detail URL.
     */
    private int id;

    @Override
    protected int initRootView() {
        return R.layout.act_illegal_income_detail;
    }

    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        // A missing extra gives -1, which is still used as the path segment in initData.
        id=getIntent().getIntExtra("id",-1);
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void initData() {
        OkGo.<String>get("https://api.service.example/v1/payment/detail/"+id)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            PayDetailBean payDetailBean= JSONObject.parseObject(response.body(),PayDetailBean.class);
                            // errno 0 is success here; any other value only shows errmsg and
                            // leaves every field as the layout defined it.
                            if(payDetailBean.getErrno()==0){
                                // Only the penalty number is null-checked; when it is null,
                                // tv_cfdh keeps its layout text instead of showing a bare label.
                                if(payDetailBean.getData().getChuf_number()!=null){
                                    tv_cfdh.setText("处罚单号："+payDetailBean.getData().getChuf_number());
                                }
                                tv_name.setText(payDetailBean.getData().getUser_name());
                                tv_cph.setText(payDetailBean.getData().getCphm());
                                // The total gets a currency suffix appended, while the three
                                // component prices are shown exactly as returned.
                                tv_total_money.setText(payDetailBean.getData().getZje()+"元");
                                tv_cfj.setText(payDetailBean.getData().getChufa_price());
                                tv_znj.setText(payDetailBean.getData().getZnj_price());
                                tv_fwf.setText(payDetailBean.getData().getService_price());
                                // The time, area and transaction fields are shown with a fixed
                                // label prefix in front of the server value.
                                tv_cfsj.setText("处罚时间："+payDetailBean.getData().getChufa_time());
                                tv_wzqy.setText("违章区域："+payDetailBean.getData().getWzqu());
                                tv_jysj.setText("交易时间："+payDetailBean.getData().getPay_time());
                            }else{
                                RxToast.info(payDetailBean.getErrmsg());
                            }

                        }
                    }
                });
    }
    @OnClick({R.id.tv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                // Always offers the same fixed service number, not anything taken from the loaded
                // record.
                showHujiaoDialog("400-000-0000");
                break;
        }
    }
    /**
     * Cancel only closes the dialog; confirm hands the number to ShareUtil for dialing and then
     * closes it.
     */
    private void showHujiaoDialog(String mobile) {
        final DialogPhone dialogPhone = new DialogPhone(IllegalIncomeDetailActivity.this);
        dialogPhone.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPhone.dismiss();
            }
        });
        dialogPhone.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //打电话
                ShareUtil.getInstance().dialPhoneNumber(mobile,IllegalIncomeDetailActivity.this);
                dialogPhone.dismiss();
            }
        });
        dialogPhone.show();
    }
}
