/*
 * Shows one courier shipping order fetched from the server by its order number, and lets the user
 * cancel it, pay the freight through Alipay or WeChat Pay, open tracking, or copy the waybill
 * number. initUI reads the intent extras and calls getDetail, which also runs on every onResume
 * and after a successful cancel or confirmed payment. getDetail fills the views and stores
 * companyCode, totalMoney, express_stateId and ydh, which the click handler reads later. Payment
 * goes from showFayPop to toAliPay or toWxPay; the Alipay result returns through mHandler, and
 * toSearch confirms it with the server before the details are reloaded.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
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
import com.pelvovel.logisticssky.entity.bean.home.courier.OrderDetailBean;
import com.pelvovel.logisticssky.entity.jd.JdAliPayBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CircleImageView;
import com.pelvovel.logisticssky.ui.view.courier.DialogBj;
import com.pelvovel.logisticssky.ui.view.jd.JdPayPop;
import com.pelvovel.logisticssky.utils.GetIpv4;
import com.pelvovel.logisticssky.utils.OneClickUtil;

import java.util.Map;

public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.img_logo)
    CircleImageView img_logo;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_ydetail)
    TextView tv_ydetail;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_to_name)
    TextView tv_to_name;
    @BindView(R.id.tv_to_address)
    TextView tv_to_address;
    @BindView(R.id.tv_product_info)
    TextView tv_product_info;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_beizhu)
    TextView tv_beizhu;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_order_company)
    TextView tv_order_company;
    @BindView(R.id.tv_order_ynum)
    TextView tv_order_ynum;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_yuan_money)
    TextView tv_yuan_money;
    @BindView(R.id.tv_fee)
    TextView tv_fee;
    @BindView(R.id.tv_order_state)
    TextView tv_order_state;
    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.rl_topay)
    RelativeLayout rl_topay;
    @BindView(R.id.ll)
    RelativeLayout ll;
    @BindView(R.id.ll_yes)
    LinearLayout ll_yes;
    @BindView(R.id.rl_wlxx)
    RelativeLayout rl_wlxx;
    @BindView(R.id.rl_cancel)
    RelativeLayout rl_cancel;
    @BindView(R.id.tv_order_copy)
    TextView tv_order_copy;
    /**
     * Order identifier taken from the "ordernum" extra and sent to every endpoint under different
     * parameter names: orderNo, order or orderId. It starts as an empty string, and initUI closes
     * the screen if the extra holds an empty value.
     */
    private String orderNum = "";
    private String orderNo = "";
    /**
     * Payable amount from the last successful getDetail. The pay button treats null, "" and "0" as
     * a price that has not been set yet.
     */
    private String totalMoney = "";
    /**
     * Selected payment method: 1 means Alipay and 2 means WeChat. It is a field, so it outlives
     * each popup, and showFayPop resets it to 1 every time it opens.
     */
    private int payway = 1;
    /**
     * Used both to register the WeChat API in initUI and as the appId of every PayReq, so both
     * uses see the same value.
     */
    private String WXAPPID = "YOUR_WX_APP_ID";
    /**
     * Created and registered in initUI. toWxPay relies on initUI having run before any payment
     * starts.
     */
    IWXAPI iwxapi;
    private String ip;//ip地址
    /**
     * Defaults to 1 when the extra is missing. In getDetail the value 2 hides the cancel and pay
     * buttons and the tip.
     */
    private int fromType = 1;
    /**
     * Set by getDetail. The tracking row opens nothing while it is "", "-1" or "0", and it is ""
     * until the first load succeeds.
     */
    private String express_stateId = "";
    /**
     * First read from the intent extra, but getDetail overwrites it whenever orderToId is "0".
     */
    String express_id = "";
    /**
     * Waybill number copied to the clipboard. getDetail hides the copy button when it is empty.
     */
    String ydh = "";
    /**
     * Message.what tag that mHandler uses to recognise the Alipay result posted from the payment
     * thread.
     */
    private static final int SDK_PAY_FLAG = 1;


    /**
     * Single handler for the four clickable rows. Each action reads fields that getDetail filled,
     * so before the first load it works on empty defaults.
     */
    @OnClick({R.id.rl_topay, R.id.rl_cancel, R.id.rl_wlxx, R.id.tv_order_copy})
    public void click(View v) {
        // A tap that OneClickUtil reports as too soon after the previous one is dropped, so a
        // double tap can't open two popups or send two requests.
        if (OneClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_topay:
                // If totalMoney is "0", "" or null, the user gets a toast saying freight is not
                // generated yet and should be paid after pickup. Only a real amount such as "12.5"
                // opens the payment popup.
                if (totalMoney != null && !"".equals(totalMoney) && !"0".equals(totalMoney)) {
                    showFayPop(totalMoney);
                } else {
                    RxToast.info("运费暂未生成，请取件后支付");
                }
                break;
            case R.id.rl_cancel:
                showCancelDialog();
                break;
            case R.id.rl_wlxx:
                // Tracking opens only after getDetail has stored a state id other than "", "-1"
                // and "0". It passes orderNum and companyCode, both as of the last load.
                if (!"".equals(express_stateId) && !express_stateId.equals("-1") && !express_stateId.equals("0")) {
                    startActivity(new Intent(OrderDetailActivity.this, LogisticsInfoActivity.class)
                            .putExtra("orderNo", orderNum)
                            .putExtra("companyCode", companyCode)
                    );
                }
                break;
            case R.id.tv_order_copy:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies ydh. The toast then reads the clipboard back through cm.getText() and
                // appends that text to the success message.
                ClipData mClipData = ClipData.newPlainText("Label", ydh);
                cm.setPrimaryClip(mClipData);
                RxToast.info("复制成功" + cm.getText());
                break;
        }
    }

    /**
     * Asks for confirmation before cancelling. The buttons are relabelled: the one titled "取消"
     * runs the cancellation, and the one titled "再等等" only closes the dialog.
     */
    private void showCancelDialog() {
        final DialogBj dialogBj = new DialogBj(OrderDetailActivity.this);
        dialogBj.getTv_content().setText("快递小哥正在火速赶来，请耐心等待");
        dialogBj.getmTvCancel().setText("取消");
        dialogBj.getmTvSure().setText("再等等");
        dialogBj.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cancel request starts before the dialog closes. The dialog closes right away
                // whatever the request returns, and the result appears later as a toast.
                toCancel();
                dialogBj.dismiss();
            }
        });
        dialogBj.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBj.dismiss();
            }
        });
        dialogBj.show();
    }


    /**
     * Builds the payment popup for the amount str. The pay-on-delivery row is hidden, so only
     * Alipay and WeChat can be chosen. Each option handler unticks the others, writes the same
     * amount again and records the choice in payway.
     */
    private void showFayPop(String str) {
        final JdPayPop jdpay = new JdPayPop(this);
        // Resetting here makes every opening start from Alipay, whatever the previous popup left
        // in the field.
        payway = 1;
        jdpay.getCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jdpay.dismiss();
            }
        });
        jdpay.getMoney().setText(str);
        jdpay.getAli().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jdpay.getDf().setChecked(false);
                jdpay.getWx().setChecked(false);
                jdpay.getAli().setChecked(true);
                jdpay.getMoney().setText(str);
                payway = 1;
            }
        });
        jdpay.getRl_df().setVisibility(View.GONE);
        jdpay.getWx().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jdpay.getDf().setChecked(false);
                jdpay.getWx().setChecked(true);
                jdpay.getAli().setChecked(false);
                jdpay.getMoney().setText(str);
                payway = 2;
            }
        });
        jdpay.getSubmit().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payway == -1) {
                    RxToast.info("请选择支付方式");
                } else {
                    // A payway of 1 goes to Alipay and any other value goes to WeChat. The popup
                    // closes as soon as the request is sent, not when payment finishes.
                    if (payway == 1) {
                        toAliPay();
                    } else {
                        toWxPay();
                    }
                    jdpay.dismiss();
                }
            }
        });
        // Shown anchored to the bottom of the root layout ll.
        jdpay.showPopupWindowBottom(ll);
    }


    /**
     * 微信支付
     */
    private void toWxPay() {
        // Posts the order with payFrom 1 and the user token to get WeChat prepay parameters. On
        // errno "0" it builds a PayReq and hands it to the WeChat app through iwxapi. The payment
        // outcome is not handled in this class; only onResume reloads the order when the user
        // comes back.
        OkGo.<String>post("https://www.logistics-api.example/webnew/public/index.php/Wx/payDb")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("orderNo", orderNum)
                .params("payFrom", 1)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            Log.e("返回数据", response.body());
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            String result = jsonObject.getString("errno");
                            String errmsg = jsonObject.getString("errmsg");
                            // Any errno other than "0" shows the server's errmsg, and no WeChat
                            // request is made.
                            if (result.equals("0")) {
                                RxToast.info("请求成功");
                                JSONObject json = (JSONObject) jsonObject.get("data");
                                // Order number and source "4" are saved in shared preferences
                                // before WeChat is launched. Nothing in this class reads them
                                // back.
                                RxSPTool.putString(OrderDetailActivity.this, "CourierOrderNum", orderNum);
                                RxSPTool.putString(OrderDetailActivity.this, "paySource", "4");

                                // Each lowercase key under data maps one-to-one onto a PayReq
                                // field. The appId is not in the response; it comes from the local
                                // constant.
                                String partnerId = json.getString("partnerid");
                                String prepayId = json.getString("prepayid");
                                String packAge = json.getString("package");
                                String nonceStr = json.getString("noncestr");
                                String timeStamp = json.getString("timestamp");
                                String sign = json.getString("sign");

                                PayReq request = new PayReq();
                                request.appId = WXAPPID;
                                request.partnerId = partnerId;
                                request.prepayId = prepayId;
                                request.packageValue = packAge;
                                request.nonceStr = nonceStr;
                                request.timeStamp = timeStamp;
                                request.sign = sign;
                                Log.e(WXAPPID + partnerId + prepayId + packAge + nonceStr + timeStamp + sign, "微信支付");
                                iwxapi.sendReq(request);

                            } else {
                                RxToast.info(errmsg);
                            }
                        }
                    }
                });
    }


    /**
     * Posts the order with payFrom 2 and reads the signed order string from data.paycode. It then
     * runs Alipay's PayTask on a new thread, because payV2 blocks until the user leaves the Alipay
     * flow and must not block the main thread.
     */
    private void toAliPay() {
        PostRequest request = OkGo.<String>post("https://www.logistics-api.example/webnew/public/index.php/Alipay/payDb")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken());
        request.params("orderNo", orderNum);
        request.params("payFrom", 2);
        request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    Log.e("返回数据", response.body());
                    JSONObject jsonObject = JSON.parseObject(response.body());
                    String result = jsonObject.getString("errno");
                    String errmsg = jsonObject.getString("errmsg");
                    if (result.equals("0")) {
                        RxToast.info("请求成功");
                        JSONObject json = (JSONObject) jsonObject.get("data");
                        // Declared final so the anonymous Runnable below can capture it.
                        final String orderInfo = json.getString("paycode");
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(OrderDetailActivity.this);
                                // The second argument asks the SDK to show its own loading
                                // indicator while it calls Alipay.
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                // The result map travels as msg.obj under SDK_PAY_FLAG, and
                                // handleMessage casts it back. The thread can't touch views, so it
                                // goes through mHandler.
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
     * Built when the activity is constructed, so it uses that thread's looper, and handleMessage
     * runs where views may be changed. A successful client status is not taken as final: toSearch
     * asks the server to confirm. Any other status shows a failure toast.
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toSearch();
                    } else {
                        Toast.makeText(OrderDetailActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Sends a GET with orderId and a fixed cancel remark. On errno "0" it reloads the details so
     * the state text and buttons show the cancellation. Otherwise it shows errmsg as an error
     * toast.
     */
    private void toCancel() {
        GetRequest request = OkGo.<String>get("https://www.logistics-api.example/webnew/public/index.php/OrderCancel")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("orderId", orderNum)
                .params("cancel_remark", "取消订单");
        request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    JSONObject jsonObject = JSON.parseObject(response.body());
                    String result = jsonObject.getString("errno");
                    String errmsg = jsonObject.getString("errmsg");
                    if (result.equals("0")) {
                        RxToast.success("取消成功");
                        getDetail();
                    } else {
                        RxToast.error(errmsg);
                    }
                }
            }
        });
    }

    /**
     * Express company code stored by getDetail and passed to the tracking screen.
     */
    String companyCode = "";

    /**
     * Posts order=orderNum and parses the whole body into OrderDetailBean. On errno "0" it
     * refreshes the shared fields the click handler uses and every view. It then picks the visible
     * buttons from orderToId, express_id, payType, status and fromType. A non-zero errno only
     * shows errmsg, and all fields keep their previous values.
     */
    private void getDetail() {
        PostRequest request = OkGo.<String>post("https://www.logistics-api.example/webnew/public/index.php/orderInfo")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken());
        request.params("order", orderNum);

        request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    OrderDetailBean orderDetailBean = JSON.parseObject(response.body(), OrderDetailBean.class);
                    String result = orderDetailBean.getErrno();
                    if ("0".equals(result)) {
                        OrderDetailBean.DataBean dataBean = orderDetailBean.getData();
                        companyCode = orderDetailBean.getData().getCompanyCode();
                        orderNo = dataBean.getThirdPartyDeliveryId();
                        totalMoney = dataBean.getPayMoney();
                        if (OrderDetailActivity.this != null) {
                            // The logo loads through the application context instead of the
                            // activity.
                            Glide.with(MyApp.getContext())
                                    .load(dataBean.getExpress_img())
                                    .into(img_logo);
                        }
                        tv_company_name.setText(dataBean.getExpress_name());
                        tv_state.setText(dataBean.getExpress_state());
                        express_stateId = dataBean.getExpress_stateId();
                        // An empty express_time shows only the content line in tv_no. Otherwise
                        // the time and the detail appear together in the ll_yes block.
                        if (orderDetailBean.getData().getExpress_time().equals("")) {
                            tv_no.setVisibility(View.VISIBLE);
                            ll_yes.setVisibility(View.GONE);
                            tv_no.setText(dataBean.getExpress_content());
                        } else {
                            tv_no.setVisibility(View.GONE);
                            ll_yes.setVisibility(View.VISIBLE);
                            tv_time.setText(dataBean.getExpress_time());
                            tv_ydetail.setText(dataBean.getExpress_content());
                        }
                        String from_mobile = dataBean.getFrom_mobile();
                        // The mobile number is preferred, with the landline as fallback. Four
                        // spaces separate the name from the number.
                        if (!from_mobile.equals("")) {
                            tv_name.setText(dataBean.getFrom_name() + "    " + from_mobile);
                        } else {
                            tv_name.setText(dataBean.getFrom_name() + "    " + dataBean.getFrom_phone());
                        }
                        // Province, city, area and street are joined with no separator, for
                        // example "A省" + "B市" + "C区" + "D路1号" becomes one continuous string.
                        tv_address.setText(dataBean.getFrom_province() + dataBean.getFrom_city() + dataBean.getFrom_area() + dataBean.getFrom_address());
                        String to_mobile = dataBean.getTo_mobile();
                        if (!to_mobile.equals("")) {
                            tv_to_name.setText(dataBean.getTo_name() + "    " + to_mobile);
                        } else {
                            tv_to_name.setText(dataBean.getTo_name() + "    " + dataBean.getTo_phone());
                        }
                        tv_to_address.setText(dataBean.getTo_province() + dataBean.getTo_city() + dataBean.getTo_area() + dataBean.getTo_address());

                        // For example, goodsName "Books" and weight "2" give "Books  2kg".
                        tv_product_info.setText(dataBean.getGoodsName() + "  " + dataBean.getGoodsWeight() + "kg");
                        tv_create_time.setText(dataBean.getCreateTime());
                        tv_beizhu.setText(dataBean.getOrderRemarks());
                        tv_order_num.setText(dataBean.getOrderNo());
                        tv_order_company.setText(dataBean.getExpress_name() + "/" + dataBean.getTransportType());
                        ydh = dataBean.getThirdPartyDeliveryId();
                        if (ydh.equals("")) {
                            tv_order_copy.setVisibility(View.GONE);
                        } else {
                            tv_order_copy.setVisibility(View.VISIBLE);
                        }
                        tv_order_ynum.setText(dataBean.getThirdPartyDeliveryId());
                        // payMoney is shown as the amount due. totalMoney is shown struck through
                        // as the original price, and the flag is ORed in so the paint flags
                        // already set are kept.
                        tv_money.setText(dataBean.getPayMoney() + "元");
                        tv_yuan_money.setText("￥" + dataBean.getTotalMoney());
                        tv_yuan_money.getPaint().setFlags(tv_yuan_money.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        tv_fee.setText(dataBean.getStateInsuranceMoney() + "元");
                        // A status not listed below leaves tv_order_state showing whatever it had
                        // before.
                        String status = dataBean.getStatus();//	-2下单成功 -1待确定运费 0/3待支付 1/2已支付 4已取消
                        if (status.equals("-1")) {
                            tv_order_state.setText("待确定运费");
                        } else if (status.equals("0") || status.equals("3")) {
                            tv_order_state.setText("待支付");
                        } else if (status.equals("1") || status.equals("2")) {
                            tv_order_state.setText("已支付");
                        } else if (status.equals("4")) {
                            tv_order_state.setText("已取消");
                        } else if (status.equals("-2")) {
                            tv_order_state.setText("下单成功");
                        }

                        String orderToId = dataBean.getOrderToId();
                        String payType = dataBean.getPayType();//	1 s是到付
                        // An orderToId of "0" branches on the express_id from the server. Any
                        // other value uses toShowButtonAndTip2, which checks status "-3" instead
                        // of "-1".
                        if (orderToId.equals("0")) {
                            // This overwrites the value from the intent, so the extra only matters
                            // until the first successful load.
                            express_id = dataBean.getExpress_id();
                            // For express_id "1" the tip is hidden first. The normal path then
                            // shows it again and lets toShowPayButtonAndTip choose the buttons,
                            // which never shows cancel.
                            if (express_id.equals("1")) {
                                tv_tip.setVisibility(View.GONE);
                                tv_pay_way.setText(dataBean.getPay_type_name());
                                if (fromType == 2) {//fromType为2时不显示操作按钮
                                    tv_tip.setVisibility(View.GONE);
                                    rl_cancel.setVisibility(View.GONE);
                                    rl_topay.setVisibility(View.GONE);
                                } else {
                                    tv_tip.setVisibility(View.VISIBLE);
                                    toShowPayButtonAndTip(payType, status);
                                }
                            } else if (express_id.equals("3")) {
                                tv_tip.setVisibility(View.GONE);
                                tv_pay_way.setText(dataBean.getPay_type_name());
                                if (fromType == 2) {//fromType为2时不显示操作按钮
                                    rl_cancel.setVisibility(View.GONE);
                                    rl_topay.setVisibility(View.GONE);
                                } else {
                                    toShowCancel(status);
                                }
                            } else if (express_id.equals("2")
                                    || express_id.equals("12")
                                    || express_id.equals("16")) {
                                if (status.equals("-2") && fromType != 2) {
                                    rl_cancel.setVisibility(View.VISIBLE);
                                } else {
                                    rl_cancel.setVisibility(View.GONE);
                                }
                                tv_pay_way.setText(dataBean.getPay_type_name());
                            } else {
                                // With no pay_type_name from the server, the label is derived from
                                // payType: "1" shows 到付 and any other value shows 现付.
                                if (dataBean.getPay_type_name().equals("")) {
                                    if (payType.equals("1")) {
                                        tv_pay_way.setText("到付");
                                    } else {
                                        tv_pay_way.setText("现付");
                                    }
                                } else {
                                    tv_pay_way.setText(dataBean.getPay_type_name());
                                }
                                if (fromType == 2) {
                                    tv_tip.setVisibility(View.GONE);
                                    rl_cancel.setVisibility(View.GONE);
                                    rl_topay.setVisibility(View.GONE);
                                } else {
                                    tv_tip.setVisibility(View.VISIBLE);
                                    toShowButtonAndTip(payType, status);
                                }
                            }
                        } else {
                            // Orders with a non-zero orderToId always show the server's pay type
                            // name.
                            tv_pay_way.setText(dataBean.getPay_type_name());
                            if (fromType == 2) {//fromType为2时不显示操作按钮
                                tv_tip.setVisibility(View.GONE);
                                rl_cancel.setVisibility(View.GONE);
                                rl_topay.setVisibility(View.GONE);
                            } else {
                                tv_tip.setVisibility(View.VISIBLE);
                                // The tip is made visible before the helper runs, because the
                                // helpers only set its text when they keep it shown.
                                toShowButtonAndTip2(payType, status);
                            }
                        }
                    } else {
                        RxToast.info(orderDetailBean.getErrmsg());
                    }
                }
            }
        });

    }

    /**
     * Status "4" hides every action, and "-2" shows only cancel. Any other status leaves all three
     * views as they were.
     */
    private void toShowCancel(String status) {
        if (status.equals("4")) {
            rl_cancel.setVisibility(View.GONE);
            rl_topay.setVisibility(View.GONE);
            tv_tip.setVisibility(View.GONE);
        } else if (status.equals("-2")) {
            rl_cancel.setVisibility(View.VISIBLE);
            rl_topay.setVisibility(View.GONE);
            tv_tip.setVisibility(View.GONE);
        }
    }

    /**
     * Never shows cancel. A payType of "1" hides everything. Otherwise status "0" or "3" shows the
     * pay button and the payment reminder, and any other status hides everything. The caller has
     * already made tv_tip visible.
     */
    private void toShowPayButtonAndTip(String payType, String status) {
        if (payType.equals("1")) {
            rl_cancel.setVisibility(View.GONE);
            rl_topay.setVisibility(View.GONE);
            tv_tip.setVisibility(View.GONE);
        } else {
            if (status.equals("0") || status.equals("3")) {
                rl_cancel.setVisibility(View.GONE);
                rl_topay.setVisibility(View.VISIBLE);
                tv_tip.setText("开单成功，为了不影响您的邮寄，请及时支付运费。             开单成功，为了不影响您的邮寄，请及时支付运费。");
            } else {
                rl_cancel.setVisibility(View.GONE);
                rl_topay.setVisibility(View.GONE);
                tv_tip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Status "-1" shows cancel and the waiting tip for either payType. The pay button appears only
     * when payType is not "1" and status is "0" or "3". For example, payType "2" with status "3"
     * shows pay and hides cancel, while payType "1" with status "3" hides all.
     */
    private void toShowButtonAndTip(String payType, String status) {
        if (payType.equals("1")) {
            if (status.equals("-1")) {
                rl_cancel.setVisibility(View.VISIBLE);
                rl_topay.setVisibility(View.GONE);
                tv_tip.setText("下单成功，请耐心等待快递小哥联系您。             下单成功，请耐心等待快递小哥联系您。");
            } else {
                rl_cancel.setVisibility(View.GONE);
                rl_topay.setVisibility(View.GONE);
                tv_tip.setVisibility(View.GONE);
            }
        } else {
            if (status.equals("-1")) {
                rl_cancel.setVisibility(View.VISIBLE);
                rl_topay.setVisibility(View.GONE);
                tv_tip.setText("下单成功，请耐心等待快递小哥联系您。             下单成功，请耐心等待快递小哥联系您。");
            } else if (status.equals("0") || status.equals("3")) {
                rl_cancel.setVisibility(View.GONE);
                rl_topay.setVisibility(View.VISIBLE);
                tv_tip.setText("开单成功，为了不影响您的邮寄，请及时支付运费。             开单成功，为了不影响您的邮寄，请及时支付运费。");
            } else {
                rl_cancel.setVisibility(View.GONE);
                rl_topay.setVisibility(View.GONE);
                tv_tip.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Same decision table as toShowButtonAndTip, except that the state showing cancel and the
     * waiting tip is "-3" instead of "-1".
     */
    private void toShowButtonAndTip2(String payType, String status) {
        if (payType.equals("1")) {
            if (status.equals("-3")) {
                rl_cancel.setVisibility(View.VISIBLE);
                rl_topay.setVisibility(View.GONE);
                tv_tip.setText("下单成功，请耐心等待快递小哥联系您。             下单成功，请耐心等待快递小哥联系您。");
            } else {
                rl_cancel.setVisibility(View.GONE);
                rl_topay.setVisibility(View.GONE);
                tv_tip.setVisibility(View.GONE);
            }
        } else {
            if (status.equals("-3")) {
                rl_cancel.setVisibility(View.VISIBLE);
                rl_topay.setVisibility(View.GONE);
                tv_tip.setText("下单成功，请耐心等待快递小哥联系您。             下单成功，请耐心等待快递小哥联系您。");
            } else if (status.equals("0") || status.equals("3")) {
                rl_cancel.setVisibility(View.GONE);
                rl_topay.setVisibility(View.VISIBLE);
                tv_tip.setText("开单成功，为了不影响您的邮寄，请及时支付运费。             开单成功，为了不影响您的邮寄，请及时支付运费。");
            } else {
                rl_cancel.setVisibility(View.GONE);
                rl_topay.setVisibility(View.GONE);
                tv_tip.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Confirms an Alipay payment with the server. The body is built as
     * {"order":{"order":orderNum}} and sent as JSON. Only errno "0" together with the query
     * response code "10000" counts as paid and reloads the details. Every other result shows the
     * same "try again later" toast.
     */
    private void toSearch() {
        JSONObject json = new JSONObject();
        JSONObject object = new JSONObject();
        object.put("order", orderNum);
        json.put("order", object);

        PostRequest request = OkGo.<String>post("https://www.logistics-api.example/webnew/public/index.php/Pay/order_query")
                .upJson(String.valueOf(json))
                .headers("Authorization", "Token " + MyApp.user.getData().getToken());
        request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    JdAliPayBean bean = JSON.parseObject(response.body(), JdAliPayBean.class);
                    if (bean.getErrno().equals("0")) {
                        if (bean.getData().getAlipay_trade_query_response().getCode().equals("10000")) {
                            RxToast.success("支付成功");
                            getDetail();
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

    @Override
    protected void onResume() {
        // Reloads before calling super, so coming back from tracking, WeChat or any other screen
        // shows the current state and buttons.
        getDetail();
        super.onResume();
    }

    @Override
    public void initUI() {
        // The WeChat API is registered here, before any click can reach toWxPay.
        iwxapi = WXAPIFactory.createWXAPI(this, WXAPPID, true);
        iwxapi.registerApp(WXAPPID);
        ip = GetIpv4.getIPAddress(this);
        rxtitle.setLeftFinish(this);

        if (getIntent().hasExtra("fromType")) {
            fromType = getIntent().getIntExtra("fromType", 1);
        }

        // When the extra is missing, orderNum stays "" and nothing loads here. onResume still
        // calls getDetail with that empty value.
        if (getIntent().hasExtra("ordernum")) {
            orderNum = getIntent().getStringExtra("ordernum");
            // An empty order number shows a "check later in shipping records" toast and closes the
            // screen instead of querying.
            if (orderNum.equals("")) {
                RxToast.info("暂无相关信息，请稍后在寄件记录查看");
                finish();
            } else {
                getDetail();
            }
        }

        // Read after the first getDetail call has been sent. The response later replaces this
        // value when orderToId is "0".
        if (getIntent().hasExtra("express_id")) {
            express_id = getIntent().getStringExtra("express_id");
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    @Override
    protected int initRootView() {
        // Layout that the view bindings above resolve against.
        return R.layout.act_courier_order_detail;
    }
}
