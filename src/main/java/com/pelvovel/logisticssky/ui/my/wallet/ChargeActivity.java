/*
 * Lets the user recharge their wallet by Alipay or WeChat Pay. initUI fills in a default amount of
 * 1 and fetches a recharge ticket in the background. A tap on submit checks the amount and posts
 * it, the ticket id and the chosen channel to one recharge endpoint. For WeChat, the server's
 * signed fields are copied into a PayReq and sent through the API registered in initUI. For
 * Alipay, the returned order string is paid through PayTask on a worker thread, the result comes
 * back to the main thread through mHandler, and a success closes the screen.
 */
package com.pelvovel.logisticssky.ui.my.wallet;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxfeature.module.alipay.PayResult;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.jd.JdTicketBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;

import java.util.Map;

//充值
public class ChargeActivity extends BaseActivity {

    //系统充值券
    private String ticket;

    //选择的充值方式 1:微信  2:支付宝
    private String pay_way = "2";

    @BindView(R.id.title)
    BaseTitle title;
    //充值选择
    @BindView(R.id.ck_ali)
    CheckBox ck_ali;

    @BindView(R.id.ck_wx)
    CheckBox ck_wx;

    @BindView(R.id.et_price)
    EditText et_price;

    //提交
    @BindView(R.id.rl_submit)
    RelativeLayout rl_submit;

    //充值金额
    private String price = "1";

    //充值金额为数字类型
    private Double money = 0d;

    /**
     * Created and registered in initUI; toWx sends its PayReq through it, so initUI must run
     * before any submit.
     */
    IWXAPI iwxapi; //微信支付

    /**
     * Used both to register iwxapi and as the appId of every PayReq, so the two always match.
     */
    private String WXAPPID="YOUR_WX_APP_ID"; //微信开放平台id

    /**
     * Points at the most recently created charge screen; it is reassigned each time initRootView
     * runs and is cleared when that screen is destroyed.
     */
    public static ChargeActivity instance;

    @Override
    protected int initRootView() {
        instance = this;
        return R.layout.act_charge;
    }

    @Override
    public void initUI() {
        // The third argument asks the SDK to check the app signature; registerApp must follow
        // before sendReq in toWx can reach WeChat.
        iwxapi = WXAPIFactory.createWXAPI(this, WXAPPID,true);
        iwxapi.registerApp(WXAPPID);

        title.setLeftFinish(this);

        //默认金额
        et_price.setText(price);

        // The ticket arrives asynchronously; if the user submits before it returns, or the
        // response has no data, ticket is still null when the recharge request is built.
        getTicket();

        // Moves focus to the amount field so the preset value of 1 can be edited at once.
        et_price.setFocusable(true);
        et_price.setFocusableInTouchMode(true);
        et_price.requestFocus();
    }

    @Override
    public void addListeners() {

    }

    /**
     * The two check boxes act as a radio pair: each tap sets pay_way and forces both boxes'
     * states, so tapping an already checked box leaves it checked.
     */
    @OnClick({R.id.ck_ali, R.id.ck_wx, R.id.rl_submit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ck_ali:
                //支付宝
                pay_way = "2";
                ck_wx.setChecked(false);
                ck_ali.setChecked(true);
                break;
            case R.id.ck_wx:
                //微信
                pay_way = "1";
                ck_wx.setChecked(true);
                ck_ali.setChecked(false);
                break;
            case R.id.rl_submit:
                //确定充值
                price = et_price.getText().toString();
                try {
                    // money is updated only for non-empty text, so an empty field keeps the
                    // previous value, and the check below rejects that case through price anyway.
                    // Text such as "abc" throws, shows the toast and leaves the switch.
                    if (!price.equals("")) money = Double.valueOf(price);
                } catch (NumberFormatException e) {
                    RxToast.info("请输入有效充值金额!");
                    break;
                }
                // Rejects empty text, the literal "0", zero and negative amounts. Example: "0.00"
                // parses to 0.0 and compareTo gives 0; "-5" gives -1; "12.5" passes and is sent
                // unchanged.
                if (price.equals("") || price.equals("0") || money.compareTo(0d) == 0 || money.compareTo(0d) == -1) {
                    RxToast.info("请输入有效充值金额!");
                } else {
                    // Any pay_way other than "1" goes to Alipay, which matches the default of "2".
                    if (pay_way.equals("1")) {
                        toWx();
                    } else {
                        toAli();
                    }
                }
                break;

        }
    }

    //微信充值
    private void toWx() {
        // Posts the money, ticketId and payFrom values with the user's token. When the response
        // has errno "0", a WeChat PayReq is built from its data; any other errno shows errmsg, and
        // a response that is not successful does nothing.
        OkGo.<String>post("https://www.wallet-app.example/webnew/public/index.php/Pay/recharge")//
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("money", price)
                .params("ticketId", ticket)
                .params("payFrom", pay_way) //1:微信  2：支付宝
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            Log.e("返回数据", response.body());
                            JSONObject resultObj = JSON.parseObject(response.body());
                            String errno = resultObj.getString("errno");
                            String errmsg = resultObj.getString("errmsg");
                            if (errno.equals("0")) {
                                RxToast.info("请求成功");


                                // data holds the fields WeChat needs, each read under the key the
                                // server sends; for example, "package" goes into packageValue.
                                JSONObject dataObj = (JSONObject) resultObj.get("data");

                                // Saved under the key paySource in shared preferences before the
                                // request is sent; nothing in this class reads it back.
                                RxSPTool.putString(ChargeActivity.this, "paySource","5");

                                String partnerId = dataObj.getString("partnerid");

                                String prepayId = dataObj.getString("prepayid");

                                String packageValue = dataObj.getString("package");

                                String nonceStr = dataObj.getString("noncestr");

                                String timeStamp = dataObj.getString("timestamp");

                                String sign = dataObj.getString("sign");

                                PayReq payReq = new PayReq();
                                // appId comes from the local constant, not from the response, so
                                // it is the same id registered in initUI.
                                payReq.appId = WXAPPID;
                                payReq.partnerId = partnerId;
                                payReq.prepayId = prepayId;
                                payReq.packageValue = packageValue;
                                payReq.nonceStr = nonceStr;
                                payReq.timeStamp = timeStamp;
                                payReq.sign = sign;


                                Log.e(WXAPPID+partnerId+prepayId+packageValue+nonceStr+timeStamp+sign,"微信支付");
                                // sendReq only hands the request to WeChat; the screen stays open,
                                // and this class does not process the outcome.
                                iwxapi.sendReq(payReq);

                            } else {
                                RxToast.info(errmsg);
                            }

                        }
                    }
                });
    }

    //支付宝支付结果消息
    private static final int SDK_PAY_FLAG = 1;

    //支付宝充值
    private void toAli() {
        // Sends the same request as toWx, but with payFrom "2"; when errno is "0", data.paycode is
        // the order string passed to Alipay.
        OkGo.<String>post("https://www.wallet-app.example/webnew/public/index.php/Pay/recharge")//
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("money", price)
                .params("ticketId", ticket)
                .params("payFrom", pay_way) //1:微信  2：支付宝
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            Log.e("返回数据", response.body());
                            JSONObject resultObj = JSON.parseObject(response.body());
                            String errno = resultObj.getString("errno");
                            String errmsg = resultObj.getString("errmsg");
                            if (errno.equals("0")) {
                                RxToast.info("请求成功");
                                JSONObject dataObj = (JSONObject) resultObj.get("data");
                                String orderInfo = dataObj.getString("paycode");
                                // payV2 blocks until the user finishes in the Alipay UI, so it
                                // runs on a new thread rather than the main thread; true asks the
                                // SDK to show its loading UI.
                                Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        PayTask alipay = new PayTask(ChargeActivity.this);
                                        Map<String, String> result = alipay.payV2(orderInfo, true);
                                        // Views can't be touched from the worker thread, so the
                                        // result map is posted to mHandler, tagged with
                                        // SDK_PAY_FLAG.
                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    }
                                };
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            } else {
                                RxToast.info(errmsg);
                            }

                        }
                    }
                });
    }

    /**
     * Built with the no-argument constructor while the activity is constructed on the main thread,
     * so it uses the main looper and handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        RxToast.info("充值成功");
                        // The screen closes only on success; after a failure it stays open so the
                        // user can try again.
                        ChargeActivity.this.finish();
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        Toast.makeText(ChargeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    //获取券
    private void getTicket() {
        // Loads the user's recharge ticket with the same token header. Only the ticket string is
        // kept; a failed response or missing data leaves ticket unchanged.
        OkGo.<String>get("https://www.wallet-app.example/webnew/public/index.php/ticket")//
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JdTicketBean ticketBean = JSON.parseObject(response.body(), JdTicketBean.class);
                            if (ticketBean.getData() != null) {
                                ticket = ticketBean.getData().getTicket();

                            }
                        }
                    }
                });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if a newer ChargeActivity has not already replaced it,
        // so destroying an old screen never wipes out the current one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
