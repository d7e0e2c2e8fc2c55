/*
 * Lets the user withdraw their balance to Alipay or WeChat. On setup it reads the method from the
 * launching intent, the phone number from the logged-in user and the balance from preferences, and
 * it fetches a ticket from the server; the ticket, phone, IP and entered code are later sent with
 * the withdrawal. Tapping get code asks the server for an SMS code and starts a 60-second
 * countdown on that button. Tapping submit checks the amount against the balance, posts to the
 * Alipay or WeChat endpoint, and on success shows a dialog that closes this screen and the
 * WithdrawalActivity instance.
 */
package com.pelvovel.logisticssky.ui.my.wallet;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.jd.JdTicketBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.DialogJdTx;
import com.pelvovel.logisticssky.utils.GetIpv4;
import com.pelvovel.logisticssky.utils.OneClickUtil;

public class AliWithdrawalActivity extends BaseActivity {

    @BindView(R.id.title)
    BaseTitle title;
    @BindView(R.id.tv_account)
    TextView tv_account;

    @BindView(R.id.et_account)
    EditText et_account; //支付宝账号

    @BindView(R.id.et_money)
    EditText et_money;

    @BindView(R.id.et_code)
    EditText et_code;

    @BindView(R.id.tv_get_code)
    TextView tv_get_code;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.rl_submit)
    RelativeLayout rl_submit;

    @BindView(R.id.tv_can_use)
    TextView tv_can_use; //可用提现金额

    @BindView(R.id.et_tx_money)
    EditText et_tx_money;


    private String tx_way; //提现方式，支付宝，微信
    private String phone;
    private String ticket;

    /**
     * txMoney is the parsed amount, used only for the balance check. txmoney is the raw entered
     * text, and it is what both requests send.
     */
    private Double txMoney;  //填写提现的余额
    private String txmoney;//提现金额  字符串

    /**
     * The balance as stored in preferences under "price"; it is parsed to a number again on each
     * submit.
     */
    private String price; //用户余额

    private String ip;

    @Override
    public void initUI() {
        // Captured once during setup and sent as the "ip" field of either withdrawal request.
        ip = GetIpv4.getIPAddress(this);
        title.setLeftFinish(this);
        //提现方式  1:支付宝
        tx_way = getIntent().getStringExtra("tx_way");
        // Only "1" selects Alipay and shows the account row; any other value is treated as WeChat,
        // with the account row hidden.
        if (tx_way.equals("1")) {
            title.setTitle("支付宝提现");
            tv_account.setText("支付宝账号");
            et_account.setHint("请输入支付宝账户");
            tv_account.setVisibility(View.VISIBLE);
            et_account.setVisibility(View.VISIBLE);
        } else {
            title.setTitle("微信提现");
            tv_account.setVisibility(View.GONE);
            et_account.setVisibility(View.GONE);
        }
        phone = MyApp.user.getData().getPhone();
        tv_phone.setText(phone);
        //可用余额
        price = RxSPTool.getString(this, "price");
        tv_can_use.setText("" + price);
        // Runs asynchronously. ticket stays null until the response arrives with data.
        getTicket();
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected int initRootView() {
        return R.layout.act_ali_withdrawal;
    }

    @OnClick({R.id.tv_get_code, R.id.rl_submit})
    public void click(View view) {
        if (OneClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_get_code:
                // The phone number comes from the logged-in user rather than from an input, so
                // this only guards against an empty profile value.
                if (!phone.equals("")) {
                    toGetCode(phone);
                } else {
                    RxToast.info("手机号不可为空");
                }
                break;
            case R.id.rl_submit:
                toComparePrice();
                break;
        }
    }

    /**
     * Validates the entered amount before choosing the endpoint. For example, with balance "50" an
     * input of "80" gives 80 > 50, so a toast is shown and nothing is sent. An input of "50"
     * passes because equal amounts are allowed, and tx_way then picks Alipay ("1") or WeChat.
     */
    private void toComparePrice() {
        txmoney = et_tx_money.getText().toString(); //提现金额
        double canUse = Double.valueOf(price);  //余额
        if (txmoney.equals("")) {
            RxToast.info("请输入提现金额");
        } else {
            txMoney = Double.valueOf(txmoney); //提现金额  大于可用余额
            if (txMoney > canUse) {
                RxToast.info("提现金额不能大于当前余额！");
                et_tx_money.setHint("提现金额不能大于当前余额");
            } else {
                if (tx_way.equals("1")) {
                    toAliTx();
                } else {
                    toWxTx();
                }
            }
        }
    }

    /**
     * 微信提现
     */
    private void toWxTx() {
        // The body has the shape {"order": {ticket, money, phone, code, ip}}; unlike the Alipay
        // request, it carries no account.
        JSONObject json = new JSONObject();
        JSONObject params = new JSONObject();
        params.put("ticket", ticket);
        params.put("money", "" + txmoney);
        params.put("phone", phone);
        params.put("code", et_code.getText().toString());
        params.put("ip", ip);
        json.put("order", params);

        OkGo.<String>post("https://api.service.example/v1/jos/referrer/wx/wd")
                .upJson(String.valueOf(json))
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject obj = JSON.parseObject(response.body());
                            String errno = obj.getString("errno");
                            String errmsg = obj.getString("errmsg");
                            // errno is compared as a string. "0" means the withdrawal was
                            // accepted; any other value shows the server's errmsg. Nothing happens
                            // unless the HTTP response itself succeeded.
                            if (errno.equals("0")) {
                                showDialog();
                            } else {
                                RxToast.info(errmsg);
                            }
                        }
                    }
                });

    }

    /**
     * 阿里提现
     */
    private void toAliTx() {

        // Same body as the WeChat request, plus "account", which is the Alipay account typed by
        // the user.
        JSONObject json = new JSONObject();
        JSONObject params = new JSONObject();
        params.put("ticket", ticket);
        params.put("account", et_account.getText().toString()); //提现账户
        params.put("money", "" + txmoney); //提现金额  字符串
        params.put("phone", phone);
        params.put("code", et_code.getText().toString());
        params.put("ip", ip);
        json.put("order", params);
        OkGo.<String>post("https://api.service.example/v1/jos/referrer/ali/wd")
                .upJson(String.valueOf(json))
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject obj = JSON.parseObject(response.body());
                            String errno = obj.getString("errno");
                            String errmsg = obj.getString("errmsg");
                            if (errno.equals("0")) {
                                showDialog();
                            } else {
                                RxToast.info(errmsg);
                            }
                        }
                    }
                });
    }

    //显示提现成功弹出框
    private void showDialog() {
        DialogJdTx dialogPay = new DialogJdTx(this);
        // Confirming closes the dialog, then the WithdrawalActivity held in its static instance
        // field, then this screen, so the user returns past both.
        dialogPay.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPay.dismiss();
                WithdrawalActivity.instance.finish();
                finish();
            }
        });
        dialogPay.show();
    }


    //获取验证码
    private void toGetCode(String phone) {
        // Uses the phone field rather than the parameter; both hold the same value at the only
        // call site.
        OkGo.<String>get("https://api.service.example/v1/users/code/" + this.phone + "/5")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject object = JSON.parseObject(response.body());
                            String errmsg = object.getString("errmsg");
                            int errno = object.getInteger("errno");
                            if (errno == 0) {
                                RxToast.success("发送成功");
                                // Restarts from 60 only when the previous countdown has ended; if
                                // seconds remain, the countdown resumes from them.
                                if (endtime < 1) {
                                    endtime = 60;
                                }
                                startShowDjsThread();
                            } else {
                                RxToast.error(errmsg);
                            }
                        }
                    }
                });
    }


    /**
     * 获取jdticket
     */
    private void getTicket() {
        OkGo.<String>get("https://api.service.example/v1/jos/ticket")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JdTicketBean bean = JSON.parseObject(response.body(), JdTicketBean.class);
                            if (bean.getData() != null) {
                                ticket = bean.getData().getTicket();
                            }

                        }
                    }
                });

    }


    /**
     * Static, so the remaining seconds are shared by all instances and survive this screen being
     * closed and reopened within the process.
     */
    private static int endtime = 0;

    private final Handler djsHandler = new Handler();

    //倒计时
    public void startShowDjsThread() {
        // Cancels any pending tick first, so two chains never decrement endtime at once.
        djsHandler.removeCallbacksAndMessages(null);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Handler handler = djsHandler;
                // Each tick shows the current value, then decrements it and reposts itself after
                // 1000 ms. Starting from 60, the label runs from 60s down to 1s; the next tick,
                // with endtime at 0, restores the plain label and makes the button clickable
                // again.
                if (endtime > 0) {
                    int test = endtime;
                    endtime--;
                    tv_get_code.setText("重新获取" + "" + test + "s");
                    handler.postDelayed(this, 1000);
                    tv_get_code.setClickable(false);
                } else {
                    tv_get_code.setText("重新获取");
                    tv_get_code.setClickable(true);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown chain so no tick touches this screen's views after it is gone;
        // endtime keeps whatever value it had.
        djsHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
