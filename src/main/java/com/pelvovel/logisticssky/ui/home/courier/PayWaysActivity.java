/*
 * Shows the payment choice for a courier order built on an earlier screen, then submits that order
 * to the server. initUI reads the order from the intent, computes the two displayed amounts,
 * fetches a ticket in the background and, on first use, opens the service-terms dialog. click()
 * switches among three payment options, each storing a payType code; on confirm it checks the
 * inputs and calls toSendOrder. The ticket, payType, the amounts and the terms WebView are shared
 * fields that these steps write and later read, and the WebView follows the activity's pause,
 * resume and destroy.
 */
package com.pelvovel.logisticssky.ui.home.courier;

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
import android.widget.ImageView;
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
import com.pelvovel.logisticssky.entity.bean.home.courier.SendOrderBean;
import com.pelvovel.logisticssky.entity.jd.JdTicketBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.DialogPay;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class PayWaysActivity extends BaseActivity implements View.OnClickListener {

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
     * Payment code sent as payType: "2", "1" or "3", set by click(). It starts at "2", the same
     * value the ck_xf/rl_xf option sets.
     */
    private String payType = "2";
    private NumberFormat format;
    private String USER_JD_TAG;
    private String ticket; //电子面单ticket

    /**
     * Replaced by the intent's parcel when one is present; otherwise this empty bean is what
     * toSendOrder reads.
     */
    private SendOrderBean sendOrderBean = new SendOrderBean();
    private RxDialogSureCancel rxDialogSureCancel;
    private WebView webBase;
    /**
     * yuan_moey is yuan money plus insurance; pre_moey is first money plus insurance minus the
     * coupon. initUI rounds both to two places.
     */
    private double yuan_moey;
    private double pre_moey;

    @Override
    public void initUI() {
        // Locale.US fixes '.' as the decimal separator, so Double.parseDouble can read the
        // formatted text back on devices whose locale uses a comma.
        format=new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        SharedPreferences sharedPreferencess = getSharedPreferences(USER_JD_TAG, MODE_PRIVATE);
        // DEPFIRST defaults to true, so the terms dialog opens automatically only until the flag
        // is written false. commit() stores the flag synchronously before the dialog appears.
        Boolean user_first = sharedPreferencess.getBoolean("DEPFIRST", true);
        if (user_first) {//第一次
            sharedPreferencess.edit().putBoolean("DEPFIRST", false).commit();
            toShow();
        }
        // Runs asynchronously, so ticket keeps its previous value (null at first) until the
        // response arrives.
        getTicket();
        rxtitle.setLeftFinish(this);
        if (getIntent().hasExtra("sendOrderBean")) {
            sendOrderBean = getIntent().getParcelableExtra("sendOrderBean");
            // Rounding goes through format and back to double. Example: yuan money 10.5 plus
            // insurance 2 gives "12.50", which parses as 12.5 and shows as "￥12.5" because the
            // double's text drops the trailing zero.
            yuan_moey=Double.parseDouble(format.format(sendOrderBean.getYuan_money() + sendOrderBean.getInsuranceMoney()));
            // Strike-through is added to the paint's existing flags.
            tv_ymoney.getPaint().setFlags(tv_ymoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            // Example: first money 8, insurance 2 and coupon 3 give 7, formatted as "7.00", stored
            // as 7.0 and shown as "￥7.0".
            pre_moey=Double.parseDouble(format.format(sendOrderBean.getFrist_money() + sendOrderBean.getInsuranceMoney()-sendOrderBean.getUser_coupon_money()));
            tv_money.setText("￥" + pre_moey);
            tv_ymoney.setText("￥" + yuan_moey);
        }
        Glide.with(this).load(R.mipmap.logo_sf_o).into(img_logo);
    }

    private void getTicket() {
        // Needs a logged-in MyApp.user for the token header. The body is parsed as JdTicketBean,
        // and ticket is set only when its data part is present, so a failed or empty reply leaves
        // the old value.
        OkGo.<String>get("https://api.courier.example/webnew/public/index.php/ticket")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JdTicketBean ticketBean = JSON.parseObject(response.body(), JdTicketBean.class);
                            if (ticketBean.getData() != null)
                                ticket = ticketBean.getData().getTicket();
                        }
                    }
                });
    }


    @Override
    public void initData() {

    }

    @OnClick({R.id.ck_xf, R.id.ck_df, R.id.rl_df, R.id.rl_xf, R.id.ck_yj, R.id.rl_yj, R.id.rl_sure, R.id.ll_xieyi})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ck_xf:
            case R.id.rl_xf:
                // Only this option shows pre_moey as the charged amount; the other two show
                // yuan_moey in both text views. It also clears and hides the code input so a stale
                // code is not sent.
                tv_money.setText("￥" +pre_moey);
                tv_ymoney.setText("￥" +yuan_moey);
                et_yj_num.setText("");
                ll_yj.setVisibility(View.GONE);
                ck_xf.setChecked(true);
                ck_df.setChecked(false);
                ck_yj.setChecked(false);
                payType = "2";
                break;
            case R.id.ck_df:
            case R.id.rl_df:
                tv_money.setText("￥" +yuan_moey);
                tv_ymoney.setText("￥" +yuan_moey);
                et_yj_num.setText("");
                ll_yj.setVisibility(View.GONE);
                ck_xf.setChecked(false);
                ck_df.setChecked(true);
                ck_yj.setChecked(false);
                payType = "1";
                break;
            // Keeps any typed code and reveals its input row; the confirm step requires a code
            // while ck_yj is checked.
            case R.id.ck_yj:
            case R.id.rl_yj:
                tv_money.setText("￥" +yuan_moey);
                tv_ymoney.setText("￥" +yuan_moey);
                ll_yj.setVisibility(View.VISIBLE);
                ck_xf.setChecked(false);
                ck_df.setChecked(false);
                ck_yj.setChecked(true);
                payType = "3";
                break;
            case R.id.ll_xieyi:
                toShow();
                break;
            case R.id.rl_sure:
                // The code is checked before the terms box, so if both are missing only the code
                // prompt shows.
                if (ck_yj.isChecked() && et_yj_num.getText().toString().equals("")) {
                    RxToast.info("请输入月结编码");
                    return;
                }
                if (!check_xy.isChecked()) {
                    RxToast.info("请查看并同意《顺丰快递服务条款》!");
                    return;
                }
                toSendOrder();
                break;
        }
    }

    //下单
    private void toSendOrder() {
        // Builds {"order": {...}} from the bean, the chosen payType and the screen inputs.
        JSONObject jo = new JSONObject(); //内容
        JSONObject js = new JSONObject();
        js.put("from_province", sendOrderBean.getFrom().getProvince());
        js.put("from_city", sendOrderBean.getFrom().getCity());
        js.put("from_area", sendOrderBean.getFrom().getArea());
        js.put("from_address", sendOrderBean.getFrom().getAddress());
        js.put("from_name", sendOrderBean.getFrom().getName());
        js.put("from_phone", sendOrderBean.getFrom().getTelephone());
        js.put("from_mobile", sendOrderBean.getFrom().getMobile_phone());
        js.put("to_province", sendOrderBean.getTo().getProvince());
        js.put("to_city", sendOrderBean.getTo().getCity());
        js.put("to_area", sendOrderBean.getTo().getArea());
        js.put("to_address", sendOrderBean.getTo().getAddress());
        js.put("to_name", sendOrderBean.getTo().getName());
        js.put("to_phone", sendOrderBean.getTo().getTelephone());
        js.put("to_mobile", sendOrderBean.getTo().getMobile_phone());
        js.put("goodsName", sendOrderBean.getGoodsName());
        js.put("serviceType", sendOrderBean.getServiceType());
        js.put("payType", payType);
        js.put("goodsWeight", sendOrderBean.getGoodsWeight());
        js.put("transportType", sendOrderBean.getTransportType());
        js.put("sendStartTime", sendOrderBean.getSendStartTime());
        js.put("sendEndTime", sendOrderBean.getSendEndTime());
        js.put("orderRemarks", sendOrderBean.getOrderRemarks());
        js.put("user_coupon_id", sendOrderBean.getUser_coupon_id());
        js.put("insuranceMoney", sendOrderBean.getInsuranceMoney());
        js.put("stateInsuranceMoney", sendOrderBean.getStateInsuranceMoney());
        js.put("vloumLong", sendOrderBean.getVloumLong());
        js.put("vloumWidth", sendOrderBean.getVloumWidth());
        js.put("vloumHeight", sendOrderBean.getVloumHeight());
        // Always sent, whatever payType is. Choosing option "1" or "2" clears the input first, so
        // the code is empty for those.
        js.put("clientCode", et_yj_num.getText().toString());//月结账户编码
        js.put("express_id", "3");//快递公司(3:顺丰)
        // Whatever getTicket has stored by now, or null if its response has not arrived.
        js.put("ticketId", ticket); //电子面单信息
        js.put("stampCode", sendOrderBean.getStampCode());//印花码
        js.put("backSignBill", sendOrderBean.getBackSignBill());//是否返签单
        jo.put("order", js);
        // Only a successful HTTP reply is examined. Within it, errno "0" means the order was
        // created; any other value shows errmsg in a dialog.
        OkGo.<String>post("https://api.courier.example/webnew/public/index.php/aopCreateOrder")
                .upJson(String.valueOf(jo))
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(PayWaysActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            Log.e("返回数据", response.body());
                            JSONObject jo = JSON.parseObject(response.body());
                            String errno = jo.getString("errno"); //状态码
                            String errmsg = jo.getString("errmsg"); //提示信息
                            if (errno.equals("0")) {
                                JSONObject data = (JSONObject) jo.get("data");
                                String ordersn = data.getString("ordersn");
                                // Opens the success screen with the returned ordersn and type 2,
                                // then closes the order-entry screen if its static instance is
                                // set, and closes this screen too.
                                startActivity(new Intent(PayWaysActivity.this, PaySuccessActivity.class)
                                        .putExtra("ordernum", ordersn)
                                        .putExtra("type", 2));
                                if (SendOrderActivity.instance != null)
                                    SendOrderActivity.instance.finish();
                                finish();
                            } else {
                                showKyDialog(errmsg);
                            }


                        }
                    }
                });
    }

    //显示提示弹窗
    private void showKyDialog(String text) {
        // One-button dialog whose confirm button only dismisses it.
        final DialogPay dialogPay = new DialogPay(PayWaysActivity.this);
        dialogPay.getTv_content().setText(text);
        dialogPay.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPay.dismiss();
            }
        });
        dialogPay.show();
    }

    /**
     * Each call destroys the previous WebView, then builds a new dialog and WebView and replaces
     * webBase, so the lifecycle hooks reach the only live one.
     */
    private void toShow() {
        if (webBase != null)
            webBase.destroy();
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_xieyi, null);
        rxDialogSureCancel = new RxDialogSureCancel(context);
        webBase = (WebView) inflate.findViewById(R.id.web_base);
        webBase.loadUrl("https://api.courier.example/home/service/expressClause?type=SF");

        ((TextView) inflate.findViewById(R.id.tv_title)).setText("顺丰快递服务条款");
        // Both dialog buttons go to this activity's onClick(View), which sets check_xy to match
        // the choice.
        inflate.findViewById(R.id.tv_sure).setOnClickListener(this);
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(this);
        rxDialogSureCancel.setContentView(inflate);
        rxDialogSureCancel.show();
    }

    @Override
    public void onClick(View v) {
        // Sure ticks the agreement box and cancel clears it, and either way the dialog closes. The
        // confirm step in click() then accepts or refuses the order based on that box.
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
        // Pauses the current terms WebView along with the activity; the SDK check guards the
        // WebView onPause/onResume calls, which need API 11.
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
        if (webBase != null) {
            // resumeTimers acts on every WebView in the process; destroy then releases this one.
            webBase.resumeTimers();
            webBase.destroy();
        }
    }

    @Override
    protected int initRootView() {
        // Layout used as this screen's content; every bound ID must exist in it.
        return R.layout.act_pay_ways;
    }

    @Override
    public void addListeners() {

    }
}
