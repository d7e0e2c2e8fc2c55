/*
 * Shows one express order fetched from the server and lets the user view tracking, cancel the
 * order or pay its freight by Alipay or WeChat. getDetail posts the order number, parses the reply
 * into bean and copies its fields into the views; the same reply fills the status, payType,
 * express_id, companyCode and express_stateId fields that decide which buttons, title action and
 * tip are shown. Later clicks and dialogs read those fields and bean, so every action depends on
 * at least one successful detail load. Cancelling and a confirmed Alipay payment both call
 * getDetail again, and onResume reloads the order whenever the screen returns to the foreground.
 */
package com.pelvovel.logisticssky.ui.home.express;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.lzy.okgo.OkGo;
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
import com.pelvovel.logisticssky.entity.bean.home.express.ExpressOrderDetailBean;
import com.pelvovel.logisticssky.entity.jd.JdAliPayBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.courier.LogisticsInfoActivity;
import com.pelvovel.logisticssky.ui.view.courier.DialogBj;
import com.pelvovel.logisticssky.ui.view.jd.JdPayPop;
import com.pelvovel.logisticssky.utils.GetIpv4;

import java.util.Map;

public class ExpressOrderDetailActivity extends BaseActivity {
    @BindView(R.id.title)
    BaseTitle title;

    /**
     * Root layout used only as the anchor that the payment popup is shown against in showFayPop.
     */
    @BindView(R.id.ll)
    RelativeLayout ll;
    /**
     * Text is set only when the reply carries a non-null sign-bill value; otherwise it keeps the
     * layout's default.
     */
    @BindView(R.id.tv_sign_bill)
    TextView tv_sign_bill;

    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_to_name)
    TextView tv_to_name;
    @BindView(R.id.tv_to_address)
    TextView tv_to_address;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_smjh)
    TextView tv_smjh;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_beizhu)
    TextView tv_beizhu;
    @BindView(R.id.tv_product_type)
    TextView tv_product_type;
    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;
    @BindView(R.id.tv_fee)
    TextView tv_fee;


    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_order_ynum)
    TextView tv_order_ynum;

    /**
     * Container for the order action buttons; its visibility is switched as a whole per carrier,
     * pay type and status in getDetail.
     */
    @BindView(R.id.ll_pay_state)
    LinearLayout ll_pay_state;
    @BindView(R.id.tv_wl)
    TextView tv_wl;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_topay)
    TextView tv_topay;
    @BindView(R.id.tv_sfje)
    TextView tv_sfje;
    @BindView(R.id.tv_yuan_money)
    TextView tv_yuan_money;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    /**
     * Row hidden together with v_sign_bill when express_id is "14".
     */
    @BindView(R.id.ll_sign_bill)
    LinearLayout ll_sign_bill;
    @BindView(R.id.ll_fee)
    LinearLayout ll_fee;
    @BindView(R.id.ll_pay_way)
    LinearLayout ll_pay_way;
    @BindView(R.id.v_fee)
    View v_fee;
    @BindView(R.id.v_pay_way)
    View v_pay_way;
    @BindView(R.id.v_sign_bill)
    View v_sign_bill;

    //微信支付
    private String WXAPPID = "YOUR_WECHAT_APP_ID";
    /**
     * Created and registered with WXAPPID in initUI, then used by toPay to hand the signed request
     * to the WeChat app.
     */
    IWXAPI iwxapi;
    //支付方式 Alipay WeChat
    private int payway = -1;

    /**
     * Order number taken from the intent; it is sent as "order", "orderNo", "orderId" or
     * "order_number" depending on the endpoint.
     */
    private String id;
    /**
     * Last parsed detail reply; it stays null until the first successful load, and the pay paths
     * read getPayMoney from it.
     */
    private ExpressOrderDetailBean bean;
    private String ip;
    private String payType;
    /**
     * Tracking state from the last reply; an empty value, "-1" or "0" blocks opening the logistics
     * screen.
     */
    private String express_stateId = "";
    /**
     * Order status string from the last reply; it drives the amount label, the buttons, the tip
     * and which cancel dialog is built.
     */
    private String status;

    /**
     * Carrier code passed to LogisticsInfoActivity together with the order number.
     */
    private String companyCode = "";
    /**
     * Carrier id from the reply; ids "2", "12", "14" and "15" get special handling in getDetail.
     */
    private String express_id;
    /**
     * Waybill number from the last reply, kept alongside what tv_order_ynum shows.
     */
    private String orderYnum;

    @Override
    protected int initRootView() {
        // Layout inflated for this screen; all @BindView ids must exist in it.
        return R.layout.act_deppon_order_detail;
    }

    @Override
    public void initUI() {
        // The API is created and registered before any payment, so toPay can send requests at
        // once.
        iwxapi = WXAPIFactory.createWXAPI(this, WXAPPID, true); // 初始化微信api
        iwxapi.registerApp(WXAPPID); // 注册appid
        ip = GetIpv4.getIPAddress(this);
        title.setLeftFinish(this);
        // When the extra is absent, id stays null and nothing is loaded here; an empty or null
        // value shows a toast and closes the screen.
        if (getIntent().hasExtra("ordernum")) {
            id = getIntent().getStringExtra("ordernum");
            if (id == null || id.equals("")) {
                RxToast.info("暂无相关信息，请稍后在订单记录查看");
                finish();
            } else {
                getDetail();
            }
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void addListeners() {
    }

    @Override
    protected void onResume() {
        // Reloading here makes the screen show the current status after returning from another
        // screen, such as the WeChat app or the logistics page.
        getDetail();
        super.onResume();
    }

    private void getDetail() {
        // The Authorization header is "Token " plus the logged-in user's token, so MyApp.user must
        // be set before this screen opens.
        OkGo.<String>post("https://logistics.example/webnew/public/index.php/orderInfo")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("order", id)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            // fastjson maps the whole body onto the bean; a successful HTTP
                            // response with no "data" object leaves every view unchanged.
                            bean = JSON.parseObject(response.body(), ExpressOrderDetailBean.class);
                            if (bean.getData() != null) {
                                // These three values are cached for the click handlers before any
                                // view is filled, so the views and the cached values come from the
                                // same reply.
                                express_stateId = bean.getData().getExpress_stateId();
                                companyCode = bean.getData().getCompanyCode();
                                express_id=bean.getData().getExpress_id();
                                // The mobile number is shown when it is non-empty; otherwise the
                                // landline field is shown, e.g. an empty mobile with phone
                                // "0755123" shows "name    0755123".
                                if (!bean.getData().getFrom_mobile().equals("")) {
                                    tv_name.setText(bean.getData().getFrom_name() + "    " + bean.getData().getFrom_mobile());

                                } else {
                                    tv_name.setText(bean.getData().getFrom_name() + "    " + bean.getData().getFrom_phone());
                                }
                                // Province, city, area and street are joined with no separator, so
                                // the server values must carry their own spacing.
                                tv_address.setText(bean.getData().getFrom_province() + bean.getData().getFrom_city() + bean.getData().getFrom_area() + bean.getData().getFrom_address());
                                if (!bean.getData().getTo_mobile().equals("")) {
                                    tv_to_name.setText(bean.getData().getTo_name() + "    " + bean.getData().getTo_mobile());

                                } else {
                                    tv_to_name.setText(bean.getData().getTo_name() + "    " + bean.getData().getTo_phone());
                                }
                                tv_to_address.setText(bean.getData().getTo_province() + bean.getData().getTo_city() + bean.getData().getTo_area() + bean.getData().getTo_address());
                                // Weight always gets a "kg" suffix, while the volume uses the unit
                                // string sent by the server.
                                tv_info.setText(bean.getData().getGoodsName() + "    " + bean.getData().getGoodsWeight() + "kg    " + bean.getData().getGoodsVolume() + bean.getData().getVolumeUnit());
                                // Only the exact value "Y" counts as yes; any other value shows
                                // no.
                                if (bean.getData().getVistReceive().equals("Y")) {
                                    tv_smjh.setText("是");
                                } else {
                                    tv_smjh.setText("否");
                                }
                                String endTime = bean.getData().getSendEndTime();

                                // The end time is cut to everything after its first 11 characters,
                                // so a "YYYY-MM-DD HH:MM" value shows as "HH:MM" after the full
                                // start time; with a null end time the row keeps its previous
                                // text.
                                if (endTime != null) {
                                    tv_end_time.setText(bean.getData().getSendStartTime() + "-" + endTime.substring(11, endTime.length()));

                                }
                                tv_beizhu.setText(bean.getData().getOrderRemarks());

                                tv_product_type.setText(bean.getData().getExpress_name() + bean.getData().getTransportType());
                                tv_pay_way.setText(bean.getData().getPay_type_name());
                                // An empty insurance amount shows the "none" text; otherwise the
                                // amount gets the currency suffix.
                                if (bean.getData().getInsuranceMoney().equals("")) {
                                    tv_fee.setText("无");
                                } else {
                                    tv_fee.setText(bean.getData().getInsuranceMoney() + "元");
                                }
                                // The amount row depends on status: "-1" shows the freight-pending
                                // text, "0" and "3" the awaiting-payment text, "1" and "2" the
                                // paid amount, "4" the cancelled text; any other status leaves the
                                // row unchanged.
                                status = bean.getData().getStatus();
                                if (status.equals("-1")) {
                                    tv_money.setText("待确定运费");
                                } else if (status.equals("0")||status.equals("3")) {
                                    tv_money.setText("待支付");
                                } else if (status.equals("1")||status.equals("2")) {
                                    tv_money.setText(bean.getData().getPayMoney() + "元");
                                } else if (status.equals("4")) {
                                    tv_money.setText("已取消");
                                }else if (status.equals("-2")) {
                                    // For status "-2", carriers "12" and "15" show the pay amount,
                                    // and all other carriers show the order-placed text.
                                    if (express_id.equals("12")||express_id.equals("15")){
                                        tv_money.setText(bean.getData().getPayMoney() + "元");
                                    }else {
                                        tv_money.setText("下单成功");
                                    }
                                }
                                // For carrier "15" the amount label is renamed to an estimated
                                // freight label; other carriers keep the layout's label.
                                if (express_id.equals("15")){
                                    tv_sfje.setText("预估运费：");
                                }
                                // Orders with fromType "2" get no action buttons and a blank title
                                // action whose listener does nothing, replacing any cancel
                                // listener set by an earlier load.
                                if (bean.getData().getFromType().equals("2")) {
                                    title.setRightOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    });
                                    ll_pay_state.setVisibility(View.GONE);
                                    title.setRightText("");
                                } else {
                                    payType = bean.getData().getPayType();
                                    // Carriers "12" and "2" use the bottom buttons: with payType
                                    // "1" only cancel is offered, and only while status is "-1";
                                    // with any other payType, statuses "-1", "0" and "3" offer
                                    // both cancel and pay.
                                    if (express_id.equals("12") || express_id.equals("2")) {
                                        if (payType.equals("1")) {
                                            if (status.equals("-1")) {
                                                ll_pay_state.setVisibility(View.VISIBLE);
                                                tv_cancel.setVisibility(View.VISIBLE);
                                                tv_topay.setVisibility(View.GONE);
                                            } else if (status.equals("4")) {
                                                ll_pay_state.setVisibility(View.GONE);
                                                tv_wl.setVisibility(View.GONE);
                                            } else {
                                                ll_pay_state.setVisibility(View.GONE);
                                            }
                                        } else {
                                            if (status.equals("-1") || status.equals("0")||status.equals("3")) {
                                                ll_pay_state.setVisibility(View.VISIBLE);
                                                tv_cancel.setVisibility(View.VISIBLE);
                                                tv_topay.setVisibility(View.VISIBLE);
                                            } else if (status.equals("1") || status.equals("2")) {
                                                ll_pay_state.setVisibility(View.GONE);
                                                tv_cancel.setVisibility(View.GONE);
                                                tv_topay.setVisibility(View.GONE);
                                            } else if (status.equals("4")) {
                                                ll_pay_state.setVisibility(View.GONE);
                                                tv_wl.setVisibility(View.GONE);
                                            }
                                        }
                                    } else {
                                        // All other carriers use the title's right action instead:
                                        // a cancel order action for any status except "4", and a
                                        // blank, inert action once the order is cancelled.
                                        if (status.equals("4")) {
                                            title.setRightOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                }
                                            });
                                            tv_wl.setVisibility(View.GONE);
                                            title.setRightText("");
                                            ll_pay_state.setVisibility(View.GONE);
                                            tv_cancel.setVisibility(View.VISIBLE);
                                            tv_topay.setVisibility(View.GONE);
                                        } else {

                                            title.setRightText("取消");
                                            title.setRightOnClickListener(new View.OnClickListener() {

                                                @Override
                                                public void onClick(View v) {
                                                    showCancelDialog();
                                                }
                                            });
                                            ll_pay_state.setVisibility(View.GONE);
                                            tv_cancel.setVisibility(View.GONE);
                                            tv_topay.setVisibility(View.GONE);
                                        }
                                    }
                                    // express_id 14 hides pay way, insurance fee and sign bill rows
                                    if (express_id.equals("14")) {
                                        ll_pay_way.setVisibility(View.GONE);
                                        ll_fee.setVisibility(View.GONE);
                                        ll_sign_bill.setVisibility(View.GONE);

                                        v_pay_way.setVisibility(View.GONE);
                                        v_fee.setVisibility(View.GONE);
                                        v_sign_bill.setVisibility(View.GONE);

                                    }
                                    // Must run after payType and status are set above; it is
                                    // reached only when fromType is not "2".
                                    toUpdateTip();
                                }
                                //签单
                                if (bean.getData().getBackSignBill() != null) {
                                    if (express_id.equals("2")) {
                                        if ("1".equals(bean.getData().getBackSignBill())) {
                                            tv_sign_bill.setText("是");
                                        } else {
                                            tv_sign_bill.setText("否");
                                        }
                                    } else {
                                        if ("0".equals(bean.getData().getBackSignBill())) {
                                            tv_sign_bill.setText("无需返还");
                                        } else if ("1".equals(bean.getData().getBackSignBill())) {
                                            tv_sign_bill.setText("传真返还");
                                        } else if ("2".equals(bean.getData().getBackSignBill())) {
                                            tv_sign_bill.setText("原件返还");
                                        }
                                    }
                                }

                                //下单时间
                                tv_create_time.setText(bean.getData().getCreateTime());
                                //订单号
                                tv_order_num.setText(bean.getData().getOrderNo());
                                //运单号
                                tv_order_ynum.setText(bean.getData().getThirdPartyDeliveryId());
                                // Stored from the same value shown in tv_order_ynum.
                                orderYnum = bean.getData().getThirdPartyDeliveryId();
                            }

                        }
                    }
                });
    }

    private void toUpdateTip() {
        // Picks the tip banner from payType and status; for example payType "2" with status "0"
        // shows the pay-your-freight reminder, and payType "1" with status "0" hides the banner.
        if (payType.equals("1")) {
            if (status.equals("-1")) {
                tv_tip.setVisibility(View.VISIBLE);
                tv_tip.setText("下单成功，请耐心等待快递小哥联系您。             下单成功，请耐心等待快递小哥联系您。");
            } else {
                tv_tip.setVisibility(View.GONE);
            }
        } else {
            if (status.equals("-1")) {
                tv_tip.setVisibility(View.VISIBLE);
                tv_tip.setText("下单成功，请耐心等待快递小哥联系您。             下单成功，请耐心等待快递小哥联系您。");
            } else if (status.equals("0")) {
                tv_tip.setVisibility(View.VISIBLE);
                tv_tip.setText("开单成功，为了不影响您的邮寄，请及时支付运费。             开单成功，为了不影响您的邮寄，请及时支付运费。");
            } else {
                tv_tip.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_wl, R.id.tv_topay})
    public void click(View view) {
        // Click handlers rely on bean and the cached fields from getDetail; tapping before the
        // first reply arrives has no data to read.
        switch (view.getId()) {
            case R.id.tv_wl:
                // Tracking opens only when express_stateId is non-empty and is neither "-1" nor
                // "0"; otherwise a "no logistics info yet" toast is shown.
                if (!"".equals(express_stateId) && !express_stateId.equals("-1") && !express_stateId.equals("0")) {
                    startActivity(new Intent(ExpressOrderDetailActivity.this, LogisticsInfoActivity.class)
                            .putExtra("orderNo", id).putExtra("companyCode", companyCode));
                } else {
                    RxToast.info("暂无物流信息,请稍后查看");
                }
                break;
            case R.id.tv_topay:
                //跳转支付
                if ("0.00".equals(bean.getData().getPayMoney()) || "".equals(bean.getData().getPayMoney()) || "0".equals(bean.getData().getPayMoney()) || "0.0".equals(bean.getData().getPayMoney())) {
                    RxToast.info("运费暂未生成，请取件后支付");
                } else {
                    showFayPop(bean.getData().getPayMoney());
                }
                break;
            case R.id.tv_cancel:
                //取消订单
                if (status.equals("-1") || status.equals("0") || status.equals("3")) {
                    showCancelDialog();
                }
                break;
        }

    }

    /**
     * Builds the cancel dialog from the current status. For -1 and -2, the button labelled "确认"
     * cancels the order and the one labelled "再等等" just closes. For 0 and 3, the dialog offers payment
     * instead of cancelling. For other statuses, it is shown without text or listeners set here.
     */
    private void showCancelDialog() {
        DialogBj dialogBj = new DialogBj(this);
        if (status.equals("-1")||status.equals("-2")) {
            dialogBj.getTv_title().setText("取消订单");
            dialogBj.getTv_content().setText("快递小哥正在火速赶来，确认要取消订单吗?");
            dialogBj.getmTvCancel().setText("确认");
            dialogBj.getmTvSure().setText("再等等");
            // The cancel request goes out before the dialog closes; the screen refreshes only when
            // the server reports success in toCancel.
            dialogBj.getmTvCancel().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toCancel();
                    dialogBj.dismiss();
                }
            });
            dialogBj.getmTvSure().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBj.dismiss();
                }
            });
        } else if (status.equals("0") || status.equals("3")) {
            dialogBj.getTv_title().setText("取消订单");
            dialogBj.getTv_content().setText("您的订单已确认运费，快去支付订单吧!");
            dialogBj.getmTvCancel().setText("取消");
            dialogBj.getmTvSure().setText("支付");
            dialogBj.getmTvCancel().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBj.dismiss();
                }
            });
            dialogBj.getmTvSure().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the same payment popup as the pay button, with the amount from the
                    // last loaded reply.
                    showFayPop(bean.getData().getPayMoney());
                    dialogBj.dismiss();
                }
            });
        }
        dialogBj.show();
    }


    private void showFayPop(String final_price) {
        JdPayPop payPop = new JdPayPop(this);
        // Alipay is the default choice, so tapping submit without choosing goes to toAliPay.
        payway = 1;
        payPop.getCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payPop.dismiss();
            }
        });
        payPop.getMoney().setText(final_price);
        payPop.getAli().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option click sets its own box and clears the other two, so exactly one
                // method appears checked; the amount text is reset to the same value.
                payPop.getDf().setChecked(false);
                payPop.getWx().setChecked(false);
                payPop.getAli().setChecked(true);
                payPop.getMoney().setText(final_price);
                payway = 1;
            }
        });
        // The third option's row is hidden, leaving only Alipay and WeChat selectable.
        payPop.getRl_df().setVisibility(View.GONE);
        payPop.getWx().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payPop.getDf().setChecked(false);
                payPop.getWx().setChecked(true);
                payPop.getAli().setChecked(false);
                payPop.getMoney().setText(final_price);
                payway = 2;
            }
        });
        // payway 1 calls the Alipay flow and any other value calls the WeChat flow; the popup
        // closes right after the request starts, before any reply.
        payPop.getSubmit().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payway == -1) {
                    RxToast.info("请选择支付方式");
                } else {
                    if (payway == 1) {
                        toAliPay();
                    } else {
                        toPay();
                    }
                    payPop.dismiss();
                }
            }
        });


        // The popup is shown at the bottom, using the root layout as its anchor.
        payPop.showPopupWindowBottom(ll);
    }

    /**
     * Set as msg.what on the Alipay result message; handleMessage does not check it.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * The no-argument Handler is bound to the looper of the thread that builds the activity, so
     * the background Alipay thread can post its result back to the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Wraps the result map from PayTask.payV2 so that its status code can be read.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            // "9000" is Alipay's success status
            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                // Local success is confirmed with the server through toSearch before the screen is
                // refreshed.
                toSearch();
            } else {
                Toast.makeText(ExpressOrderDetailActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    private void toAliPay() {
        // The server returns the complete signed order string in data.paycode; the client only
        // forwards it to the Alipay SDK.
        OkGo.<String>post("https://logistics.example/webnew/public/index.php/Alipay/payDb")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("orderNo", id)
                .params("payFrom", 2)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            String errno = jsonObject.getString("errno");
                            String errmsg = jsonObject.getString("errmsg");
                            // errno "0" means the server built the order; any other value shows
                            // errmsg and starts no payment.
                            if (errno.equals("0")) {
                                RxToast.info("请求成功");
                                JSONObject data = (JSONObject) jsonObject.get("data");
                                final String orderInfo = data.getString("paycode");//拼接出的支付请求
                                // PayTask.payV2 blocks until the Alipay flow ends, so it runs on
                                // its own thread and hands its result to mHandler instead of
                                // touching views.
                                Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        PayTask alipay = new PayTask(ExpressOrderDetailActivity.this);
                                        Map<String, String> result = alipay.payV2(orderInfo, true);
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

    private void toPay() {
        // Asks the server for the signed WeChat payment fields; the payment result is not
        // delivered to this class.
        OkGo.<String>post("https://logistics.example/webnew/public/index.php/Wx/payDb")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("orderNo", id)
                .params("payFrom", 1)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            String errno = jsonObject.getString("errno");
                            String errmsg = jsonObject.getString("errmsg");
                            if (errno.equals("0")) {
                                RxToast.info("请求成功");
                                JSONObject data = (JSONObject) jsonObject.get("data");
                                // The order number and a source marker are saved to shared
                                // preferences before the request is sent; nothing in this class
                                // reads them back.
                                RxSPTool.putString(ExpressOrderDetailActivity.this, "CourierOrderNum", id);
                                RxSPTool.putString(ExpressOrderDetailActivity.this, "paySource", "4");
                                String partnerId = data.getString("partnerid");
                                String prepayId = data.getString("prepayid");
                                String package_ = data.getString("package");
                                String nonceStr = data.getString("noncestr");
                                String timeStamp = data.getString("timestamp");
                                String sign = data.getString("sign");

                                // Every field except appId is copied unchanged from the server
                                // reply; the signature must match these exact values, so none of
                                // them may be altered here.
                                PayReq request = new PayReq();
                                request.appId = WXAPPID;
                                request.partnerId = partnerId;
                                request.prepayId = prepayId;
                                request.packageValue = package_;
                                request.nonceStr = nonceStr;
                                request.timeStamp = timeStamp;
                                request.sign = sign;
                                // Hands the request to the WeChat app; the screen reloads the
                                // order through onResume when the user returns.
                                iwxapi.sendReq(request);
                            } else {
                                RxToast.info(errmsg);
                            }
                        }
                    }
                });
    }

    private void toCancel() {
        // A GET with a fixed cancel remark; on errno "0" the order is reloaded so the buttons and
        // status match the cancelled state.
        OkGo.<String>get("https://logistics.example/webnew/public/index.php/OrderCancel")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("orderId", id)
                .params("cancel_remark", "取消订单")
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            String errno = jsonObject.getString("errno");
                            String errmsg = jsonObject.getString("errmsg");
                            if (errno.equals("0")) {
                                RxToast.success("取消成功");
                                getDetail();
                            } else {
                                RxToast.error(errmsg);
                            }
                        }
                    }
                });
    }

    private void toSearch() {
        // This endpoint uses a plain "token" header rather than the "Authorization: Token" form
        // used by the other requests.
        OkGo.<String>get("https://logistics.example/third/Alipay/AliPayOrderQuery")
                .headers("token", MyApp.user.getData().getToken())
                .params("order_number", id)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JdAliPayBean bean = JSON.parseObject(response.body(), JdAliPayBean.class);
                            // The order reloads only when errno is "0" and the trade query code is
                            // "10000"; every other reply shows the same "try again later" toast.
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
}
