/*
 * Shows the withdrawable balance passed in by the launching screen and lets the user choose a
 * withdrawal channel before continuing to AliWithdrawalActivity. The choice is held in tx_way ("1"
 * or "2") and travels on as the "tx_way" extra. click() keeps the two checkboxes mutually
 * exclusive and blocks submission below 1.0. Channel "2" first asks the server, via toCheckWx,
 * whether the account is registered, and continues only on "yes". Otherwise a dialog offers
 * LoginUtil.BindWx. onResume repeats the check so that returning from that flow re-evaluates it.
 */
package com.pelvovel.logisticssky.ui.my.wallet;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.my.wallet.BindWxBean;
import com.pelvovel.logisticssky.ui.view.DialogBIndWx;
import com.pelvovel.logisticssky.utils.LoginUtil;

public class WithdrawalActivity extends BaseActivity {
    /**
     * Assigned in initRootView to the most recently created instance, so other code can reach this
     * screen statically.
     */
    public static WithdrawalActivity instance;
    @BindView(R.id.title)
    BaseTitle title;
    @BindView(R.id.rl_submit)
    RelativeLayout rl_submit;
    @BindView(R.id.ck_ali)
    CheckBox ck_ali;
    @BindView(R.id.ck_wx)
    CheckBox ck_wx;
    @BindView(R.id.tv_price)
    TextView tv_price;
    /**
     * Channel code sent on as the "tx_way" extra; it starts at "1", so submitting without touching
     * a checkbox takes the direct path.
     */
    private String tx_way="1";
    private String price="";
    /**
     * Parsed from price; it stays 0 when price is empty, which makes submit refuse.
     */
    private Double money= Double.valueOf(0);
    @Override
    protected int initRootView() {
        instance=this;
        return R.layout.act_withdrawal;
    }

    @Override
    public void initUI() {
        title.setLeftFinish(this);
        // The launching screen supplies the balance as the "price" string extra; it is shown
        // verbatim and parsed only when non-empty.
        price=getIntent().getStringExtra("price");
        tv_price.setText("当前可提现金额：￥"+price);
        if(!price.equals("")){
            money= Double.valueOf(price);
        }
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.rl_submit,R.id.ck_wx,R.id.ck_ali})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.rl_submit:
                // Threshold check on the parsed balance: "0.99" or an empty price (money 0) shows
                // the toast and returns, while "1" or "12.5" passes.
                if(money < 1.0){
                    RxToast.info("当前余额不足1元，暂不能提现。");
                    return;
                }
                // Only channel "2" needs the server-side registration check; any other value goes
                // straight to the next screen.
                if (tx_way.equals("2")){
                    toCheckWx();
                }else {
                    startActivity(new Intent(WithdrawalActivity.this, AliWithdrawalActivity.class).putExtra("tx_way",tx_way));
                    // Closing this screen means Back from the next screen does not return to the
                    // channel picker.
                    finish();
                }
                break;
            case R.id.ck_ali:
                // Both boxes are set explicitly, so exactly one stays checked, even when the user
                // taps the box that is already checked.
                tx_way="1";
                ck_wx.setChecked(false);
                ck_ali.setChecked(true);
                break;
            case R.id.ck_wx:
                tx_way="2";
                ck_wx.setChecked(true);
                ck_ali.setChecked(false);
                break;
        }
    }

    /**
     * Sends an authenticated GET with the current user's token and parses the body with fastjson.
     * It continues only when data is present and isReg equals "yes". Any other isReg value opens
     * the bind dialog. An unsuccessful response or null data does nothing.
     */
    private void toCheckWx() {
        OkGo.<String>get("https://api.service.example/v1/jos/referrer/wx")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            BindWxBean bindWxBean= JSON.parseObject(response.body(),BindWxBean.class);
                            if(bindWxBean.getData()!=null){
                                if(bindWxBean.getData().getIsReg().equals("yes")){
                                    startActivity(new Intent(WithdrawalActivity.this, AliWithdrawalActivity.class).putExtra("tx_way",tx_way));
                                    finish();
                                }else{
                                    showTipDialog();
                                }
                            }
                        }
                    }
                });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume while channel "2" is selected, so after the bind flow returns, a
        // now-registered account advances without another tap; on first launch tx_way is "1" and
        // nothing is sent.
        if(tx_way.equals("2")){
            toCheckWx();
        }
    }

    /**
     * Two-button prompt: cancel just closes it, and confirm starts LoginUtil's bind flow for this
     * activity and then closes it.
     */
    private void showTipDialog() {
        final DialogBIndWx bindWxDialog = new DialogBIndWx(WithdrawalActivity.this);
        bindWxDialog.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bindWxDialog.dismiss();
            }
        });
        bindWxDialog.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginUtil.getInstance().BindWx(WithdrawalActivity.this);
                bindWxDialog.dismiss();
            }
        });
        bindWxDialog.show();
    }
}
