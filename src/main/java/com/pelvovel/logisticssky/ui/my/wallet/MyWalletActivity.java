/*
 * Shows the wallet balance and opens the recharge, withdrawal and history screens. The balance is
 * fetched again on every onResume, so it updates after the user comes back from another screen.
 * Each fetched value is shown with a ￥ sign and saved in shared preferences. It is also kept in
 * price, which is passed as the price extra to the recharge and withdrawal screens.
 */
package com.pelvovel.logisticssky.ui.my.wallet;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.RxSPTool;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.my.wallet.WalletBean;
import com.pelvovel.logisticssky.utils.OneClickUtil;

//我的钱包
public class MyWalletActivity extends BaseActivity {

    @BindView(R.id.title)
    BaseTitle title;
    //充值
    @BindView(R.id.rl_charge)
    RelativeLayout rl_charge;

    //提现
    @BindView(R.id.rl_withdrawal)
    RelativeLayout rl_withdrawal;

    //明细
    @BindView(R.id.rl_detail)
    RelativeLayout rl_detail;


    //账户余额
    @BindView(R.id.wallet)
    TextView wallet;

    //账户余额
    private String price = "";

    @Override
    protected int initRootView() {
        return R.layout.act_my_wallet;
    }

    @Override
    public void initUI() {
        title.setLeftFinish(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only at creation, so changes made on other
        // screens show up here.
        getWallet();
    }

    @OnClick({R.id.rl_charge, R.id.rl_withdrawal, R.id.rl_detail})
    public void click(View view) {
        // OneClickUtil decides whether this tap came too soon after the last one; if so, nothing
        // opens, on top of the binding's own debounce.
        if (OneClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // price stays empty until the first wallet response arrives, so a tap before then
            // passes an empty extra.
            case R.id.rl_charge:

                //充值
                startActivity(new Intent(MyWalletActivity.this, ChargeActivity.class).putExtra("price", price));
                break;
            case R.id.rl_withdrawal:

                //提现
                startActivity(new Intent(MyWalletActivity.this, WithdrawalActivity.class).putExtra("price", price));

                break;
            case R.id.rl_detail:


                //明细

                startActivity(new Intent(MyWalletActivity.this, WalletDetailActivity.class));

                break;

        }
    }

    //获取钱包
    private void getWallet() {
        // A response that is not successful, or that has no data, leaves the previous balance on
        // screen and in price.
        OkGo.<String>get("https://api.wallet-app.example/v1/jos/referrer/wallet")//
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            WalletBean walletBean = JSON.parseObject(response.body(), WalletBean.class);
                            if (walletBean.getData() != null) {
                                price = walletBean.getData().getPrice();

                                // Overwritten in shared preferences under the key price each time
                                // a balance arrives.
                                RxSPTool.putString(MyWalletActivity.this,"price",price);

                                wallet.setText("￥" + price);

                            }
                        }
                    }
                });
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void initData() {

    }
}
