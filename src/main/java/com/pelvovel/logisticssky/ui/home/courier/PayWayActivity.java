/*
 * Lets the user choose how a courier order is paid. The product and order arrive from the intent,
 * and the screen shows a discounted and an original price. The user picks one of three payment
 * types ("2", "1" or "3"), must accept the service terms, and then the order is posted as JSON
 * together with a ticket fetched when the screen opens. The response leads to PaySuccessActivity
 * when nothing is unpaid, to an unpaid-order dialog otherwise, or to an error dialog when errno is
 * not "0". The terms appear in a dialog holding a WebView, whose pause, resume and destroy follow
 * the activity lifecycle.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.courier.CompanyAndPriceBean;
import com.pelvovel.logisticssky.entity.bean.home.courier.SendOrderBean;
import com.pelvovel.logisticssky.entity.jd.JdTicketBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CircleImageView;
import com.pelvovel.logisticssky.ui.view.DialogKySm;
import com.pelvovel.logisticssky.ui.view.DialogPay;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class PayWayActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;

    @Override
    protected int initRootView() {
        return R.layout.act_pay_way;
    }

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

    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;

    @BindView(R.id.ll_yj)
    LinearLayout ll_yj;

    @BindView(R.id.et_yj_num)
    EditText et_yj_num;

    @BindView(R.id.check_xy)
    CheckBox check_xy;

    @BindView(R.id.ll_xieyi)
    LinearLayout ll_xieyi;

    @BindView(R.id.img_logo)
    CircleImageView img_logo;

    private String USER_JD_TAG;

    /**
     * Defaults to "2", matching the ck_xf choice; it is sent as the order's payType.
     */
    private String payType = "2";

    /**
     * Replaced by the intent's parcelable when present; otherwise the empty bean is used.
     */
    private SendOrderBean sendOrderBean = new SendOrderBean();

    private CompanyAndPriceBean.DataBeanX.DataBean productBean = new CompanyAndPriceBean.DataBeanX.DataBean();

    private String type="";

    /**
     * Original price plus insurance, rounded to two decimals; shown struck through, and shown as
     * the payable price for payType "1" and "3".
     */
    private double yuan_moey;

    /**
     * First price plus insurance minus the coupon, rounded to two decimals; shown as the payable
     * price only for payType "2".
     */
    private double pre_moey;

    /**
     * Locale.US forces a '.' separator, so Double.parseDouble can read the formatted text even
     * where the device locale uses a comma.
     */
    private NumberFormat format;

    /**
     * The product id, sent as express_id with the order.
     */
    private String express_id = "";

    /**
     * Stays null until the ticket request succeeds, so an order sent before then carries a null
     * ticketId.
     */
    private String ticket;//下单校验参数

    @Override
    public void initUI() {
        format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        if (getIntent().hasExtra("productBean")) {
            productBean = (CompanyAndPriceBean.DataBeanX.DataBean) getIntent().getSerializableExtra("productBean");
            type = productBean.getId();
        }
        //更新校验ticket
        getTicket();
        rxtitle.setLeftFinish(this);
        if (getIntent().hasExtra("sendOrderBean")) {
            sendOrderBean = getIntent().getParcelableExtra("sendOrderBean");
            // Example: yuan_money 12.5 plus insurance 2 formats to "14.50" and parses to 14.5, so
            // the text reads "￥14.5" because the double drops trailing zeros.
            yuan_moey = Double.parseDouble(format.format(sendOrderBean.getYuan_money() + sendOrderBean.getInsuranceMoney()));
            tv_ymoney.getPaint().setFlags(tv_ymoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);// 设置中划线
            // Example: first price 10, insurance 2 and coupon 3 give "9.00", which parses to 9.0,
            // so the text reads "￥9.0".
            pre_moey = Double.parseDouble(format.format(sendOrderBean.getFrist_money() + sendOrderBean.getInsuranceMoney() - sendOrderBean.getUser_coupon_money()));
            tv_money.setText("￥" + pre_moey);
            tv_ymoney.setText("￥" + yuan_moey);
        }
        tv_xieyi.setText("《" + productBean.getName() + "服务条款》");
        // Set here so that toShow, which may run just below, builds the terms URL for this
        // product's company.
        companyCode = productBean.getCompanyCode();
        Glide.with(this).load(productBean.getImg()).into(img_logo);
        express_id = productBean.getId();
        // The DEPFIRST flag makes the terms dialog open by itself only on the first visit.
        // commit() writes it synchronously. It runs last, once the product's name and company
        // code that the dialog shows are known.
        SharedPreferences sp = getSharedPreferences(USER_JD_TAG, Context.MODE_PRIVATE);
        if (sp.getBoolean("DEPFIRST", true)) {
            sp.edit().putBoolean("DEPFIRST", false).commit();
            toShow();
        }
    }

    /**
     * Sends a GET with the user's token header; on an HTTP success it parses a JdTicketBean and
     * stores the ticket only when data is present. Failures leave ticket unchanged and show
     * nothing to the user.
     */
    private void getTicket() {
        OkGo.<String>get("https://www.shipping-app.example/webnew/public/index.php/ticket")//
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JdTicketBean jdTicketBean = JSON.parseObject(response.body(), JdTicketBean.class);
                            if (jdTicketBean.getData() != null) {
                                ticket = jdTicketBean.getData().getTicket();
                            }
                        }
                    }
                });
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    /**
     * Each payment type has a row ID and a checkbox ID mapped to the same case, so tapping either
     * one selects it. The three boxes are kept exclusive by setting the other two to false.
     */
    @OnClick({R.id.rl_xf, R.id.ck_xf,
            R.id.rl_yj, R.id.ck_yj,
            R.id.rl_df, R.id.ck_df,
            R.id.ll_xieyi,
            R.id.rl_sure})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_xf:
            case R.id.ck_xf:
                // Clearing the monthly code matters because toSendOrder always sends this field as
                // clientCode.
                et_yj_num.setText("");
                tv_money.setText("￥" + pre_moey);
                tv_ymoney.setText("￥" + yuan_moey);
                ll_yj.setVisibility(View.GONE);
                ck_xf.setChecked(true);
                ck_df.setChecked(false);
                ck_yj.setChecked(false);
                payType = "2";
                break;
            case R.id.rl_df:
            case R.id.ck_df:
                et_yj_num.setText("");
                ll_yj.setVisibility(View.GONE);
                tv_ymoney.setText("￥" + yuan_moey);
                tv_money.setText("￥" + yuan_moey);
                ck_xf.setChecked(false);
                ck_df.setChecked(true);
                ck_yj.setChecked(false);
                payType = "1";
                break;
            // Only this choice shows the monthly-code input, and it keeps any text already typed.
            case R.id.rl_yj:
            case R.id.ck_yj:
                tv_ymoney.setText("￥" + yuan_moey);
                tv_money.setText("￥" + yuan_moey);
                ll_yj.setVisibility(View.VISIBLE);
                ck_xf.setChecked(false);
                ck_df.setChecked(false);
                ck_yj.setChecked(true);
                payType = "3";
                break;
            case R.id.ll_xieyi:
                toShow();
                break;
            // Checks run in order: a monthly code is required only for payType "3", then the terms
            // box must be ticked; each failure toasts and returns without sending.
            case R.id.rl_sure:
                if (ck_yj.isChecked()) {
                    if (et_yj_num.getText().toString().equals("")) {
                        RxToast.info("请输入月结编码");
                        return;
                    }
                }
                if (!check_xy.isChecked()) {
                    RxToast.info("请查看并同意服务条款!");
                    return;
                }
                toSendOrder();
                break;
        }
    }

    /**
     * 提交下单请求
     */
    private void toSendOrder() {
        // Builds one flat object holding sender and recipient address, goods, pickup window,
        // coupon, insurance, volume, payType, clientCode, express_id and ticketId. It nests that
        // object under "order" and posts it with the token header.
        JSONObject json1 = new JSONObject();
        JSONObject json = new JSONObject();
        json.put("from_province", sendOrderBean.getFrom().getProvince());
        json.put("from_city", sendOrderBean.getFrom().getCity());
        json.put("from_area", sendOrderBean.getFrom().getArea());
        json.put("from_address", sendOrderBean.getFrom().getAddress());
        json.put("from_name", sendOrderBean.getFrom().getName());
        json.put("from_phone", sendOrderBean.getFrom().getTelephone());
        json.put("from_mobile", sendOrderBean.getFrom().getMobile_phone());
        json.put("to_province", sendOrderBean.getTo().getProvince());
        json.put("to_city", sendOrderBean.getTo().getCity());
        json.put("to_area", sendOrderBean.getTo().getArea());
        json.put("to_address", sendOrderBean.getTo().getAddress());
        json.put("to_name", sendOrderBean.getTo().getName());
        json.put("to_phone", sendOrderBean.getTo().getTelephone());
        json.put("to_mobile", sendOrderBean.getTo().getMobile_phone());
        json.put("goodsName", sendOrderBean.getGoodsName());
        json.put("serviceType", sendOrderBean.getServiceType());
        json.put("payType", payType);
        json.put("goodsWeight", sendOrderBean.getGoodsWeight());
        json.put("transportType", sendOrderBean.getTransportType());
        json.put("sendStartTime", sendOrderBean.getSendStartTime());
        json.put("sendEndTime", sendOrderBean.getSendEndTime());
        json.put("orderRemarks", sendOrderBean.getOrderRemarks());
        json.put("user_coupon_id", sendOrderBean.getUser_coupon_id());
        json.put("insuranceMoney", sendOrderBean.getInsuranceMoney());
        json.put("stateInsuranceMoney", sendOrderBean.getStateInsuranceMoney());
        //体积物品相关
        json.put("vloumLong", sendOrderBean.getVloumLong());
        json.put("vloumWidth", sendOrderBean.getVloumWidth());
        json.put("vloumHeight", sendOrderBean.getVloumHeight());
        // Empty unless a monthly code was typed while payType "3" was selected.
        json.put("clientCode", et_yj_num.getText().toString());
        json.put("express_id", express_id);
        json.put("ticketId", ticket);
        json.put("stampCode", sendOrderBean.getStampCode());
        json.put("backSignBill", sendOrderBean.getBackSignBill());
        json1.put("order", json);
        OkGo.<String>post("https://www.shipping-app.example/webnew/public/index.php/aopCreateOrder")//
                .upJson(String.valueOf(json1))//上传的json数据
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())//添加header
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            Log.e("返回数据", response.body());
                            JSONObject json = JSON.parseObject(response.body());
                            // errno "0" marks success; any other value shows errmsg in the failure
                            // dialog.
                            String errno = json.getString("errno");
                            String errmsg = json.getString("errmsg");
                            if (errno.equals("0")) {
                                JSONObject dataobj = (JSONObject) json.get("data");
                                String ordersn = dataobj.getString("ordersn");
                                String unpay = dataobj.getString("unpay");
                                // An empty ordersn leads to no action. unpay "0" opens the success
                                // screen as type 1 with the company code, then closes
                                // SendOrderActivity through its static instance and this screen.
                                // Any other unpay value offers to pay the earlier order.
                                if (!"".equals(ordersn)) {
                                    if ("0".equals(unpay)) {
                                        startActivity(new Intent(PayWayActivity.this, PaySuccessActivity.class).putExtra("ordernum", ordersn).putExtra("type", 1).putExtra("product_code", productBean.getCompanyCode()));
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
     * 用于展示服务条款
     */
    private RxDialogSureCancel rxDialogSureCancel;

    /**
     * Holds the WebView from the most recent terms dialog; it stays null until toShow runs, so the
     * lifecycle methods check it first.
     */
    private WebView webBase;

    private String companyCode;


    /**
     * 下单失败弹框
     *
     * @param content 提示内容
     */
    private void showKyDialog(String content) {
        // The only button just dismisses the dialog; the order screen stays open so the user can
        // retry.
        final DialogPay dialogPay = new DialogPay(this);
        dialogPay.getTv_content().setText(content);
        dialogPay.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPay.dismiss();
            }
        });
        dialogPay.show();
    }

    /**
     * 不可再下单提示弹框
     */
    private void showTip(String orderid) {
        final DialogKySm dialogKySm = new DialogKySm(this);
        dialogKySm.getmTvSure().setTextColor(getResources().getColor(R.color.txt_deppon));
        dialogKySm.getTv_content().setText("您有未支付的订单，请先支付，支付后方可再次下单");
        dialogKySm.getmTvCancel().setText("取消");
        dialogKySm.getmTvSure().setText("去支付");
        dialogKySm.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogKySm.dismiss();
            }
        });
        dialogKySm.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PayWayActivity.this, OrderDetailActivity.class).putExtra("ordernum", orderid));
                dialogKySm.dismiss();
            }
        });
        dialogKySm.show();
    }

    /**
     * Loads the terms page for companyCode into the dialog's WebView and titles it with the
     * product name; the sure and cancel buttons route to this activity's onClick.
     */
    private void toShow() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_xieyi, null);
        rxDialogSureCancel = new RxDialogSureCancel(context);
        webBase = view.findViewById(R.id.web_base);
        webBase.loadUrl("https://www.shipping-app.example/home/service/expressClause?type=" + companyCode);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(productBean.getName() + "服务条款");
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        rxDialogSureCancel.setContentView(view);
        rxDialogSureCancel.show();
    }

    /**
     * Sure ticks the agreement box and cancel clears it; both close the terms dialog, so the
     * user's answer sets the check that rl_sure enforces.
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
            case R.id.ll_xieyi:
                toShow();
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // WebView.onPause and onResume exist from API 11, which is what this version check guards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (webBase != null)
                webBase.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (webBase != null)
                webBase.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // resumeTimers acts on all WebViews in the process; after that, this WebView is destroyed
        // to release its resources.
        if (webBase != null) {
            webBase.resumeTimers();
            webBase.destroy();
        }

    }
}
