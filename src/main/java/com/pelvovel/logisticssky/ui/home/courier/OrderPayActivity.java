/*
 * Lets the user choose how a courier order is paid, agree to the service terms, and submit the
 * order built on the previous screen. initUI reads the parcelled SendOrderBean, works out the
 * discounted and full prices, and starts an asynchronous ticket fetch. click switches between
 * three payment options, and each option stores its own payType and price display. Submitting
 * posts the order with the current payType and ticket, then opens PaySuccessActivity or a dialog
 * depending on the reply. The terms WebView dialog is shared state: toShow creates it, onClick
 * reacts to its buttons, and the lifecycle methods pause, resume and destroy it.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxfeature.module.alipay.PayResult;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.courier.SendOrderBean;
import com.pelvovel.logisticssky.entity.jd.JdAliPayBean;
import com.pelvovel.logisticssky.entity.jd.JdTicketBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.DialogKySm;
import com.pelvovel.logisticssky.ui.view.DialogPay;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Map;

/**
 * Implements View.OnClickListener only for the two buttons of the terms dialog; the screen's own
 * views go through the annotated click method instead.
 */
public class OrderPayActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.ck_xf)
    CheckBox ck_xf;
    @BindView(R.id.ck_df)
    CheckBox ck_df;
    @BindView(R.id.ck_yj)
    CheckBox ck_yj;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_ymoney)
    TextView tv_ymoney;
    @BindView(R.id.img_logo)
    ImageView img_logo;
    @BindView(R.id.check_xy)
    CheckBox check_xy;
    @BindView(R.id.ll_xieyi)
    LinearLayout ll_xieyi;
    @BindView(R.id.et_yj_num)
    EditText et_yj_num;
    @BindView(R.id.ll_yj)
    LinearLayout ll_yj;
    /**
     * Starts as "2", the value the ck_xf branch of click sets, so submitting without touching the
     * options sends that choice.
     */
    private String payType = "2";
    /**
     * Price after the coupon, shown for the ck_xf option. yuan_moey is the price before the
     * coupon; it is shown struck through and used as the payable price for the other two options.
     * Both are rounded to two decimals in initUI.
     */
    private double pre_moey;
    private double yuan_moey;
    private SendOrderBean sendOrderBean = new SendOrderBean();
    private RxDialogSureCancel rxDialogSureCancel;
    private WebView webBase;
    private static final int SDK_PAY_FLAG = 1;
    IWXAPI iwxapi;
    private String WXAPPID = "YOUR_WX_APP_ID";
    /**
     * Static handle to the live screen. It is set in initRootView and cleared in onDestroy only
     * while it still points to this object.
     */
    public static OrderPayActivity instance;
    /**
     * Order number that toSearch sends to the query endpoint and passes on to PaySuccessActivity.
     */
    private String ordernum = "";
    private NumberFormat format;
    /**
     * Filled asynchronously by getTicket and sent as ticketId. It keeps its last value when a
     * reply carries no data.
     */
    private String ticket;
    private String USER_JD_TAG;

    @Override
    protected int initRootView() {
        // The WeChat API object is created and registered as part of root-view setup, before the
        // layout resource is returned.
        iwxapi = WXAPIFactory.createWXAPI(this, WXAPPID, true);
        instance = this;
        iwxapi.registerApp(WXAPPID);
        return R.layout.act_order_pay;
    }

    @Override
    public void initUI() {
        // Locale.US forces a dot as the decimal separator. Under a locale that uses a comma, text
        // such as "9,50" would make Double.parseDouble throw.
        format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        SharedPreferences preferences = getSharedPreferences(USER_JD_TAG, Context.MODE_PRIVATE);
        // The flag defaults to true, so the terms dialog opens automatically only once per
        // preferences file. commit writes synchronously before the dialog is shown.
        Boolean first = preferences.getBoolean("JDFIRST", true);
        if (first) { // 第一次
            preferences.edit().putBoolean("JDFIRST", false).commit();
            toShow();
        }
        rxtitle.setLeftFinish(this);
        if (getIntent().hasExtra("sendOrderBean")) {
            sendOrderBean = getIntent().getParcelableExtra("sendOrderBean");
            // The full price includes insurance but no coupon. For example, yuan money 12 plus
            // insurance 2 formats to "14.00", parses to 14.0, and is shown as "￥14.0".
            yuan_moey = Double.parseDouble(format.format(sendOrderBean.getYuan_money() + sendOrderBean.getInsuranceMoney()));
            // OR-ing in the strike-through flag keeps the paint's existing flags.
            tv_ymoney.getPaint().setFlags(tv_ymoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Example: first money 10.5 plus insurance 2 minus coupon 3 formats to "9.50" and
            // parses back to 9.5. The label then reads "￥9.5", because concatenating a double
            // drops the trailing zero.
            pre_moey = Double.parseDouble(format.format((sendOrderBean.getFrist_money() + sendOrderBean.getInsuranceMoney()) - sendOrderBean.getUser_coupon_money()));
            tv_money.setText("￥" + pre_moey);
            tv_ymoney.setText("￥" + yuan_moey);
        }
        // Requested on every start, whether or not the bean extra is present, so a ticket can
        // arrive before the user submits.
        getTicket();
        Glide.with(this).load(R.mipmap.logo_jd_o).into(img_logo);
    }

    @Override
    public void initData() {

    }

    /**
     * Each option has a checkbox id and a row id mapped to the same case, so tapping either
     * selects it. The three checkboxes are set by hand in every case so that exactly one stays
     * checked.
     */
    @OnClick({R.id.ck_df, R.id.rl_df, R.id.ck_xf, R.id.rl_yj, R.id.ck_yj, R.id.rl_xf, R.id.rl_sure, R.id.ll_xieyi})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ck_xf:
            case R.id.rl_xf:
                // Clearing the account number when switching to this option means clientCode is
                // sent empty for it.
                et_yj_num.setText("");
                ll_yj.setVisibility(View.GONE);
                tv_ymoney.setText("￥" + yuan_moey);
                tv_money.setText("￥" + pre_moey);
                ck_xf.setChecked(true);
                ck_df.setChecked(false);
                ck_yj.setChecked(false);
                payType = "2";
                break;
            case R.id.ck_df:
            case R.id.rl_df:
                et_yj_num.setText("");
                ll_yj.setVisibility(View.GONE);
                tv_ymoney.setText("￥" + yuan_moey);
                // Unlike ck_xf, this option shows the uncouponed price in both labels.
                tv_money.setText("￥" + yuan_moey);
                ck_xf.setChecked(false);
                ck_df.setChecked(true);
                ck_yj.setChecked(false);
                payType = "1";
                break;
            case R.id.ck_yj:
            case R.id.rl_yj:
                // Unlike the other two cases, the entered account number is not cleared here, so
                // reselecting this option keeps it.
                ll_yj.setVisibility(View.VISIBLE);
                tv_ymoney.setText("￥" + yuan_moey);
                tv_money.setText("￥" + yuan_moey);
                ck_xf.setChecked(false);
                ck_df.setChecked(false);
                ck_yj.setChecked(true);
                payType = "3";
                break;
            case R.id.ll_xieyi:
                toShow();
                break;
            case R.id.rl_sure:
                // The account-number check runs first, so a missing number blocks submission even
                // when the terms are agreed.
                if (ck_yj.isChecked() && et_yj_num.getText().toString().equals("")) {
                    RxToast.info("请输入月结编码");
                    return;
                }

                // Submission also needs the terms checkbox, which the terms dialog's sure and
                // cancel buttons set or clear.
                if (check_xy.isChecked()) {
                    toSendOrder();
                } else {
                    RxToast.info("请查看并同意《云途速运服务协议》!");
                }

                break;
            default:
                break;
        }
    }

    /**
     * Builds a body of the form {"order": {...}} from the bean's sender, receiver, goods, time and
     * volume fields. It adds payType, the typed account number, the current ticket and a fixed
     * express_id of "1", then posts the body with the user's token. getFrom and getTo must both
     * return an address object here.
     */
    private void toSendOrder() {

        JSONObject postObject = new JSONObject();
        JSONObject orderObject = new JSONObject();
        orderObject.put("from_province", sendOrderBean.getFrom().getProvince());
        orderObject.put("from_city", sendOrderBean.getFrom().getCity());
        orderObject.put("from_area", sendOrderBean.getFrom().getArea());
        orderObject.put("from_address", sendOrderBean.getFrom().getAddress());
        orderObject.put("from_name", sendOrderBean.getFrom().getName());
        orderObject.put("from_phone", sendOrderBean.getFrom().getTelephone());
        orderObject.put("from_mobile", sendOrderBean.getFrom().getMobile_phone());
        orderObject.put("to_province", sendOrderBean.getTo().getProvince());
        orderObject.put("to_city", sendOrderBean.getTo().getCity());
        orderObject.put("to_area", sendOrderBean.getTo().getArea());
        orderObject.put("to_address", sendOrderBean.getTo().getAddress());
        orderObject.put("to_name", sendOrderBean.getTo().getName());
        orderObject.put("to_phone", sendOrderBean.getTo().getTelephone());
        orderObject.put("to_mobile", sendOrderBean.getTo().getMobile_phone());
        orderObject.put("goodsName", sendOrderBean.getGoodsName());
        orderObject.put("transportType", sendOrderBean.getTransportType());
        orderObject.put("serviceType", sendOrderBean.getServiceType());
        orderObject.put("insuranceMoney", sendOrderBean.getInsuranceMoney());// 投保
        orderObject.put("goodsWeight", sendOrderBean.getGoodsWeight());
        orderObject.put("sendStartTime", sendOrderBean.getSendStartTime());
        orderObject.put("sendEndTime", sendOrderBean.getSendEndTime());
        orderObject.put("orderRemarks", sendOrderBean.getOrderRemarks());
        orderObject.put("user_coupon_id", sendOrderBean.getUser_coupon_id());
        orderObject.put("payType", payType);
        orderObject.put("stateInsuranceMoney", sendOrderBean.getStateInsuranceMoney());
        orderObject.put("vloumLong", sendOrderBean.getVloumLong());
        orderObject.put("vloumWidth", sendOrderBean.getVloumWidth());
        orderObject.put("vloumHeight", sendOrderBean.getVloumHeight());
        // Empty unless the monthly option is chosen, because the other two options clear this
        // field.
        orderObject.put("clientCode", et_yj_num.getText().toString());
        orderObject.put("express_id", "1");
        // Uses whatever getTicket last stored; the request does not wait for a ticket fetch that
        // is still pending.
        orderObject.put("ticketId", ticket);
        orderObject.put("stampCode", sendOrderBean.getStampCode());
        orderObject.put("backSignBill", sendOrderBean.getBackSignBill());

        postObject.put("order", orderObject);
        PostRequest<String> request = OkGo.<String>post("https://www.shipping-portal.example/webnew/public/index.php/aopCreateOrder")
                .upJson(String.valueOf(postObject))
                .headers("Authorization", "Token " + MyApp.user.getData().getToken());
        request.execute(new StringDialogCallback(OrderPayActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {
                // This callback only acts on a successful HTTP response.
                if (response.isSuccessful()) {
                    JSONObject jsonObject = JSON.parseObject(response.body());
                    String errno = jsonObject.getString("errno");
                    String errmsg = jsonObject.getString("errmsg");
                    // Any errno other than "0" shows errmsg in a dialog. With "0", the data object
                    // supplies the order number and the unpay flag.
                    if (errno.equals("0")) {
                        JSONObject jsonObject1 = (JSONObject) jsonObject.get("data");

                        String ordersn = jsonObject1.getString("ordersn");
                        String unpay = jsonObject1.getString("unpay");
                        // An empty order number ends the handling with no feedback. When unpay is
                        // "0", the flow goes straight to the success screen. Any other unpay value
                        // opens showTip for that order.
                        if (!"".equals(ordersn)) {
                            if ("0".equals(unpay)) {
                                // The chosen payType goes to the success screen together with the
                                // order number; the query path in toSearch sends no payType.
                                startActivity(new Intent(OrderPayActivity.this, PaySuccessActivity.class)
                                        .putExtra("ordernum", ordersn)
                                        .putExtra("payType", payType)
                                        .putExtra("type", 0));
                                // Closing the earlier form screen as well means back navigation
                                // does not return to the submitted order's form.
                                if (SendOrderActivity.instance != null)
                                    SendOrderActivity.instance.finish();
                                finish();
                            } else {
                                showTip(ordersn);
                            }
                        }
                    } else {
                        showKyDialog(errmsg);
                    }
                }
            }
        });

    }

    /**
     * Builds a PayResult from the map in msg.obj. On the matching status it confirms the payment
     * with the server through toSearch. Otherwise it shows a failure toast and calls getTicket
     * again, so a fresh ticket is held for the next attempt.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                toSearch();
            } else {
                Toast.makeText(OrderPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                getTicket();
            }
        }

    };

    /**
     * Single-button dialog showing the server's errmsg; its sure button only dismisses it.
     */
    private void showKyDialog(String msg) {
        DialogPay dialogKySm = new DialogPay(OrderPayActivity.this);
        dialogKySm.getTv_content().setText(msg);
        dialogKySm.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogKySm.dismiss();
            }
        });
        dialogKySm.show();
    }

    /**
     * Offers to open OrderDetailActivity for the given unpaid order number; the cancel button only
     * dismisses the dialog.
     */
    private void showTip(String orderid) {
        DialogKySm dialogKySm = new DialogKySm(OrderPayActivity.this);
        dialogKySm.getmTvSure().setTextColor(getResources().getColor(R.color.txt_deppon));
        dialogKySm.getTv_content().setText("您有未支付的订单，请先支付，支付后方可再次下单");
        dialogKySm.getmTvCancel().setText("取消");
        dialogKySm.getmTvSure().setText("去支付");
        dialogKySm.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogKySm.dismiss();
            }
        });
        dialogKySm.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OrderPayActivity.this, OrderDetailActivity.class)
                        .putExtra("ordernum", orderid));
                dialogKySm.dismiss();
            }
        });
        dialogKySm.show();
    }

    // 获取ticket
    private void getTicket() {
        // Sends the user's token and parses the body into JdTicketBean. The ticket is stored only
        // when data is present, so a failed or empty reply keeps the previous value.
        GetRequest<String> request = OkGo.<String>get("https://www.shipping-portal.example/webnew/public/index.php/ticket")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken());
        request.execute(new StringCallback() {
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
     * Posts {"order": {"order": ordernum}} to the order-query endpoint. Only errno "0" together
     * with a query code of "10000" leads to PaySuccessActivity and closes this screen and the form
     * screen. Every other reply shows the same please-check-later toast.
     */
    private void toSearch() {
        JSONObject postObject = new JSONObject();
        JSONObject object = new JSONObject();
        object.put("order", ordernum);
        postObject.put("order", object);
        PostRequest<String> request = OkGo.<String>post("https://www.shipping-portal.example/webnew/public/index.php/Pay/order_query")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .upJson(String.valueOf(postObject));
        request.execute(new StringDialogCallback(OrderPayActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    JdAliPayBean bean = JSON.parseObject(response.body(), JdAliPayBean.class);
                    if (bean.getErrno().equals("0")) {
                        if (bean.getData().getAlipay_trade_query_response().getCode().equals("10000")) {
                            RxToast.success("支付成功");
                            startActivity(new Intent(OrderPayActivity.this, PaySuccessActivity.class)
                                    .putExtra("ordernum", ordernum)
                                    .putExtra("type", 0));
                            if (SendOrderActivity.instance != null)
                                SendOrderActivity.instance.finish();
                            OrderPayActivity.this.finish();
                        } else {
                            RxToast.info("未获取到相关信息，请稍后查询");
                        }
                    } else {
                        RxToast.info("未获取到相关信息，请稍后查询");
                    }
                }
            }
        });
    }

    /**
     * Destroys any WebView left from an earlier call before inflating a new one, so webBase always
     * refers to the dialog now shown. The dialog's sure and cancel buttons are routed to this
     * activity's onClick.
     */
    private void toShow() {
        if (webBase != null) {
            webBase.destroy();
        }
        View view_ts = LayoutInflater.from(context).inflate(R.layout.dialog_xieyi, null);
        rxDialogSureCancel = new RxDialogSureCancel(context);
        webBase = (WebView) view_ts.findViewById(R.id.web_base);
        webBase.loadUrl("https://www.shipping-portal.example/home/service/expressClause?type=JD");
        TextView tv_title = (TextView) view_ts.findViewById(R.id.tv_title);
        tv_title.setText("京东快递服务条款");
        view_ts.findViewById(R.id.tv_sure).setOnClickListener(this);
        view_ts.findViewById(R.id.tv_cancel).setOnClickListener(this);
        rxDialogSureCancel.setContentView(view_ts);
        rxDialogSureCancel.show();
    }

    @Override
    public void addListeners() {

    }

    /**
     * Handles only the terms dialog buttons: sure checks the agreement box, cancel clears it, and
     * both close the dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                check_xy.setChecked(true);
                rxDialogSureCancel.cancel();
                break;
            case R.id.tv_cancel:
                check_xy.setChecked(false);
                rxDialogSureCancel.cancel();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the dialog's WebView while the screen is paused. The version check guards the
        // Honeycomb-level WebView pause and resume calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && webBase != null) {
            webBase.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && webBase != null) {
            webBase.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // WebView timers are process-wide, so they are resumed before this view is destroyed.
        if (webBase != null) {
            webBase.resumeTimers();
            webBase.destroy();
        }
        // Clearing the field only while it still points here stops an older screen's destruction
        // from wiping a newer instance.
        if (instance == this) {
            instance = null;
        }
    }
}
