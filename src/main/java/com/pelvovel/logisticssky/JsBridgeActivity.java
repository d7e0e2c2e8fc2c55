/*
 * Shows a web page in a BridgeWebView and lets the page's script start payment of an order through
 * Alipay or WeChat Pay. The page calls the "ChoosePayment" bridge handler with the order as JSON.
 * That JSON is parsed into wxpayBean and, when a user is logged in, the payment panel is shown.
 * Its two buttons call toAliPay or toWxPay, which post the same order fields to the backend and
 * save the returned out_trade_no in ordernum. On the Alipay path, PayTask runs on a worker thread
 * and mHandler receives the result; on success it calls toSearch to confirm the order, then
 * DialogPay closes the screen. The WeChat path hands a PayReq to the WeChat app and only records
 * the order number and a paySource flag in shared preferences. Because wxpayBean, orderInfo and
 * ordernum carry state between these steps, the payment buttons depend on ChoosePayment having run
 * first.
 */
package com.pelvovel.logisticssky;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxfeature.module.alipay.PayResult;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.pay.WxpayBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.my.wzdj.IllegalIncomeActivity;
import com.pelvovel.logisticssky.ui.view.DialogPay;
import com.pelvovel.logisticssky.utils.LoginUtil;

import java.util.Map;

public class JsBridgeActivity extends Activity {
    /**
     * Static handle to the activity, set in onCreate and cleared in onDestroy only while it still
     * refers to that same object.
     */
    public static JsBridgeActivity instance;
    BaseTitle rxTitle;
    BridgeWebView bridgeWebView;
    private LinearLayout ll_popup;
    ImageButton weixinhaoyou,pengyouquan;
    EditText tv_et;
    IWXAPI iwxapi;
    /**
     * Order sent by the page through ChoosePayment; both payment paths read every order field from
     * it, so it must be set before either button is tapped.
     */
    WxpayBean wxpayBean;
    /**
     * Set as msg.what on the Alipay result message, but handleMessage never checks it, so any
     * message posted to mHandler is treated as an Alipay result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private String APPID = "YOUR_ALIPAY_APP_ID";// 支付宝应用id
    private String WXAPPID = "YOUR_WECHAT_APP_ID";// 微信id
    /**
     * Order string taken from the paycode field of the Alipay endpoint's reply and read by the pay
     * thread when it calls payV2.
     */
    private String orderInfo="";
    /**
     * out_trade_no of the last order created by either payment path; toSearch queries with it, and
     * it is also stored under the "ordernum" preference key.
     */
    private String ordernum="";
    private String wx_appid,wx_partnerid,wx_prepayid,wx_noncestr,wx_timestamp,wx_package,wx_sign;
    /**
     * Built by the default constructor while the activity is constructed on the main thread, so it
     * is bound to the main Looper and results posted from the pay thread are handled where toasts
     * and the follow-up query can run.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            // msg.obj holds the Map returned by PayTask.payV2; PayResult reads the result and
            // resultStatus entries from it.
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000"))
            {
                Toast.makeText(JsBridgeActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                // Only the success status leads to the server check; any other status, such as a
                // cancel, just shows the failure toast and no order query is sent.
                toSearch();
            }
            else
            {
                Toast.makeText(JsBridgeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_js_bridge);
        // Each new instance overwrites this static reference, so it points at the most
        // recently created JsBridgeActivity until that one is destroyed.
        instance = this;

        iwxapi = WXAPIFactory.createWXAPI(this, WXAPPID, true);//实例化微信api,参数2:appid
        iwxapi.registerApp(WXAPPID);//将app注册到微信

        weixinhaoyou = findViewById(R.id.weixinhaoyou);
        pengyouquan = findViewById(R.id.pengyouquan);
        ll_popup = findViewById(R.id.ll_popup);
        tv_et = findViewById(R.id.tv_et);

        rxTitle = findViewById(R.id.rxtitle);
        // The right title button opens IllegalIncomeActivity only when MyApp.user is set;
        // otherwise it hands off to LoginUtil.isLogin.
        rxTitle.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyApp.user != null) {
                    startActivity(new Intent(JsBridgeActivity.this, IllegalIncomeActivity.class));
                } else {
                    LoginUtil.getInstance().isLogin(JsBridgeActivity.this);
                }
            }
        });
        rxTitle.setLeftFinish(this);
        bridgeWebView = findViewById(R.id.JsBridgeWebView);
        // DefaultHandler answers bridge messages from the page that name no registered handler.
        bridgeWebView.setDefaultHandler(new DefaultHandler());
        bridgeWebView.setWebChromeClient(new WebChromeClient());
        bridgeWebView.setWebViewClient(new MyWebViewClient(bridgeWebView));
        bridgeWebView.loadUrl("https://wap.violation.example/chaxun/index.php");

        // The page sends the order as a JSON string. The callback function is never invoked, so
        // the page gets no reply from this handler.
        bridgeWebView.registerHandler("ChoosePayment", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                wxpayBean = JSONObject.parseObject(data, WxpayBean.class);
                if(data!=null&&!data.equals("")){
                    if (MyApp.user != null) {
                        // Showing ll_popup is the only way to reach the two payment buttons.
                        // Without a user, wxpayBean is still replaced, but the panel stays hidden.
                        ll_popup.setVisibility(View.VISIBLE);
                    } else {
                        LoginUtil.getInstance().isLogin(JsBridgeActivity.this);
                    }
                }

            }
        });

        // Starts the Alipay flow and hides the panel at once, while the network request is still
        // in progress.
        pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toAliPay();
                ll_popup.setVisibility(View.GONE);
            }
        });

        // Starts the WeChat Pay flow and hides the panel in the same way.
        weixinhaoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toWxPay();
                ll_popup.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 支付宝支付
     */
    private void toAliPay() {
        // The body nests the order under one key, e.g.
        // {"alipay":{"body":"违章代缴","chufa_number":...,"user_phone":...}}. It holds 17 fields
        // copied from wxpayBean plus the fixed body text; toWxPay builds the same fields under
        // "wxpay".
        JSONObject parentobj = new JSONObject();//创建第一层实例
        JSONObject childOb = new JSONObject();//创建第二层实例
        childOb.put("body", "违章代缴");
        childOb.put("chufa_number", wxpayBean.getChufa_number());
        childOb.put("user_name", wxpayBean.getUser_name());
        childOb.put("cphm", wxpayBean.getCphm());
        childOb.put("wzqu", wxpayBean.getWzqu());
        childOb.put("chufa_price", wxpayBean.getChufa_price());
        childOb.put("znj_price", wxpayBean.getZnj_price());
        childOb.put("service_price", wxpayBean.getService_price());
        childOb.put("zje", wxpayBean.getZje());
        childOb.put("shouyinyuan", wxpayBean.getShouyinyuan());
        childOb.put("wangdian", wxpayBean.getWangdian());
        childOb.put("address", wxpayBean.getAddress());
        childOb.put("djr", wxpayBean.getDjr());
        childOb.put("djr_phone", wxpayBean.getDjr_phone());
        childOb.put("chufa_time", wxpayBean.getChufa_time());
        childOb.put("jiaoyi_time", wxpayBean.getJiaoyi_time());
        childOb.put("ticket_id", wxpayBean.getTicket_id());
        childOb.put("user_phone", wxpayBean.getUser_phone());

        parentobj.put("alipay", childOb);//将第二层添加到第一层
        // The Authorization header reads MyApp.user, so this path relies on the login check that
        // ChoosePayment made before showing the panel.
        OkGo.<String>post("https://api.violation.example/v1/alipay")
                .headers("Authorization", "Token "+MyApp.user.getData().getToken())
                .upJson(String.valueOf(parentobj))
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject object = JSON.parseObject(response.body());
                            Integer errno = object.getInteger("errno");
                            String errmsg = object.getString("errmsg");
                            // errno 0 marks success and any other value shows errmsg; when
                            // isSuccessful is false, nothing further happens in this callback.
                            if (errno == 0) {
                                RxToast.info("请求成功");
                                JSONObject data = (JSONObject) object.get("data");
                                orderInfo=data.getString("paycode");
                                ordernum = data.getString("out_trade_no");
                                // The order number is stored under "ordernum" before the pay
                                // thread starts, so it is recorded even if the payment is never
                                // completed.
                                RxSPTool.putString(com.pelvovel.logisticssky.JsBridgeActivity.this,"ordernum",ordernum);
                                // payV2 blocks until the user leaves the Alipay screen, so it runs
                                // on a new thread. Its result map returns to the main thread
                                // through mHandler. The second argument asks the SDK to show its
                                // loading view.
                                Runnable payRunnable = new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        PayTask alipay = new PayTask(com.pelvovel.logisticssky.JsBridgeActivity.this);
                                        Map<String, String> result = alipay.payV2(orderInfo, true);
                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    }
                                };
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            }else{
                                RxToast.info(errmsg);
                            }
                        }
                    }
                });
    }


    /**
     * 微信支付
     */
    private void toWxPay() {
        JSONObject parentobj = new JSONObject();//创建第一层实例
        JSONObject childOb = new JSONObject();//创建第二层实例
        childOb.put("body", "违章代缴");
        childOb.put("chufa_number", wxpayBean.getChufa_number());
        childOb.put("user_name", wxpayBean.getUser_name());
        childOb.put("cphm", wxpayBean.getCphm());
        childOb.put("wzqu", wxpayBean.getWzqu());
        childOb.put("chufa_price", wxpayBean.getChufa_price());
        childOb.put("znj_price", wxpayBean.getZnj_price());
        childOb.put("service_price", wxpayBean.getService_price());
        childOb.put("zje", wxpayBean.getZje());
        childOb.put("shouyinyuan", wxpayBean.getShouyinyuan());
        childOb.put("wangdian", wxpayBean.getWangdian());
        childOb.put("address", wxpayBean.getAddress());
        childOb.put("djr", wxpayBean.getDjr());
        childOb.put("djr_phone", wxpayBean.getDjr_phone());
        childOb.put("chufa_time", wxpayBean.getChufa_time());
        childOb.put("jiaoyi_time", wxpayBean.getJiaoyi_time());
        childOb.put("ticket_id", wxpayBean.getTicket_id());
        childOb.put("user_phone", wxpayBean.getUser_phone());
        parentobj.put("wxpay", childOb);//将第二层添加到第一层
        OkGo.<String>post("https://api.violation.example/v1/wxpay")
                .headers("Authorization", "Token "+MyApp.user.getData().getToken())
                .upJson(String.valueOf(parentobj))
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject object = JSON.parseObject(response.body());
                            Integer errno = object.getInteger("errno");
                            String errmsg = object.getString("errmsg");
                            if (errno == 0) {
                                RxToast.info("请求成功");
                                JSONObject data = (JSONObject) object.get("data");
                                ordernum = data.getString("out_trade_no");
                                RxSPTool.putString(com.pelvovel.logisticssky.JsBridgeActivity.this,"ordernum",ordernum);
                                // paySource "0" is written only on this path; the Alipay path
                                // leaves any earlier stored value unchanged.
                                RxSPTool.putString(com.pelvovel.logisticssky.JsBridgeActivity.this,"paySource","0");
                                // The PayReq fields are copied from the server's reply, including
                                // its sign. appId comes from WXAPPID rather than from the reply,
                                // and the order is not queried from here.
                                wx_partnerid = data.getString("partnerid");
                                wx_prepayid = data.getString("prepayid");
                                wx_package = data.getString("package");
                                wx_noncestr = data.getString("noncestr");
                                wx_timestamp = data.getString("timestamp");
                                wx_sign = data.getString("sign");
                                PayReq request=new PayReq();
                                request.appId = WXAPPID;
                                request.partnerId = wx_partnerid;
                                request.prepayId= wx_prepayid;
                                request.packageValue = wx_package;
                                request.nonceStr = wx_noncestr;
                                request.timeStamp = wx_timestamp;
                                request.sign = wx_sign;
                                // sendReq only hands the request to the WeChat app; its boolean
                                // return value is not used.
                                iwxapi.sendReq(request);
                            }else{
                                RxToast.info(errmsg);
                            }
                        }
                    }
                });
    }


    /**
     * Confirms the order in ordernum by posting {"orderquery":{"out_trade_no":...}}. It is reached
     * only after an Alipay result with status 9000.
     */
    private void toSearch() {
        JSONObject parentobj = new JSONObject();//创建第一层实例
        JSONObject childOb = new JSONObject();//创建第二层实例
        childOb.put("out_trade_no", ordernum);
        parentobj.put("orderquery", childOb);//将第二层添加到第一层
        OkGo.<String>post("https://api.violation.example/v1/orderquery")
                .headers("Authorization", "Token "+MyApp.user.getData().getToken())
                .upJson(String.valueOf(parentobj))
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject object = JSON.parseObject(response.body());
                            Integer errno = object.getInteger("errno");
                            String errmsg = object.getString("errmsg");
                            JSONObject data = (JSONObject) object.get("data");
                            // A reply without data gives a null status. For example,
                            // {"errno":1,"errmsg":"x"} takes the else branch and only shows "x".
                            // Only pay_status 1 opens the dialog, and errmsg is shown in both
                            // cases.
                            Integer pay_status = data == null ? null : data.getInteger("pay_status");
                            if (pay_status != null && pay_status == 1) {
                                RxToast.info(errmsg);
                                showDialog();
                            }else{
                                RxToast.info(errmsg);
                            }
                        }
                    }
                });
    }

    /**
     * Tapping the dialog's confirm view dismisses the dialog and finishes this activity, ending
     * the payment screen.
     */
    private void showDialog() {
        DialogPay dialogPay=new DialogPay(this);
        dialogPay.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPay.dismiss();
                finish();
            }
        });
        dialogPay.show();
    }

    @Override
    protected void onDestroy() {
        // The static handle is cleared only when it still refers to this object, so a newer
        // instance created before this one is destroyed keeps its reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Public so that code holding the static instance can show a short toast on this activity.
     */
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
