/*
 * Completes an express-shipment order: it takes a prepared order bean from the intent, collects
 * who pays, whether the signed receipt is returned, an optional declared value with its insurance
 * fee and, for carriers other than DBL and SF, a service mode with its price, then posts the whole
 * order. The product_code extra picks the labels, the terms page and which receipt chooser opens.
 * Network callbacks fill ticket, list1, transportPrice and totalMoney in the background, and
 * toSendOrder sends whatever these fields hold when the user taps submit. The displayed total is
 * always recomputed as totalMoney plus fee, after a price lookup and after the insurance popup is
 * saved.
 */
package com.pelvovel.logisticssky.ui.home.express;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.specialLine.SendInfoAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.express.ExpressKyPriceBean;
import com.pelvovel.logisticssky.entity.bean.home.express.ExpressSendOrderBean;
import com.pelvovel.logisticssky.entity.bean.home.express.ExpressServiceTypeBean;
import com.pelvovel.logisticssky.entity.jd.JdTicketBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.express.deppon.DepponSendSuccessActivity;
import com.pelvovel.logisticssky.ui.view.DialogDepponPtype;
import com.pelvovel.logisticssky.ui.view.DialogKySm;
import com.pelvovel.logisticssky.ui.view.MyOptionsPickerBuilder;
import com.pelvovel.logisticssky.ui.view.MyOptionsPickerView;
import com.pelvovel.logisticssky.ui.view.deppon.DepponFeePop;
import com.pelvovel.logisticssky.ui.view.express.SignPop;
import com.pelvovel.logisticssky.utils.OneClickUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Listens as View.OnClickListener only for the sure and cancel buttons of the terms dialog built
 * in toShow; every other tap goes through the ButterKnife click method.
 */
public class SubmitOrderActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title)
    BaseTitle title;
    @BindView(R.id.rl_submit)
    RelativeLayout rl_submit;
    @BindView(R.id.ck_xf)
    CheckBox ck_xf;
    @BindView(R.id.ck_df)
    CheckBox ck_df;
    @BindView(R.id.ll)
    RelativeLayout ll;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.check_xy)
    CheckBox check_xy;
    @BindView(R.id.ll_xieyi)
    LinearLayout ll_xieyi;
    @BindView(R.id.tv_fh)
    TextView tv_fh;
    @BindView(R.id.tv_service_type)
    TextView tv_service_type;
    @BindView(R.id.ll_service_type)
    LinearLayout ll_service_type;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;
    @BindView(R.id.tv_xf)
    TextView tv_xf;
    @BindView(R.id.tv_df)
    TextView tv_df;
    @BindView(R.id.tv_qsdfh)
    TextView tv_qsdfh;
    /**
     * Insurance fee in yuan, sent as insuranceMoney and added to the total. It is 0 with no
     * declared value, otherwise between 12 and 120. It may start from the "fee" intent extra.
     */
    private double fee;
    /**
     * Declared goods value as text, sent as stateInsuranceMoney. An empty string means no value is
     * declared, and the value is capped at "20000".
     */
    private String realMoney;
    /**
     * Freight before insurance. It starts as the bean's yuan_money and is replaced by the original
     * price from getPriceByCode once a service mode is picked.
     */
    private double totalMoney;
    private DepponFeePop feePop;
    private double rate1 = 0.004;
    private double rate2 = 0.005;
    /**
     * "2" means the sender pays (ck_xf) and "1" means the receiver pays (ck_df). The default
     * matches the sender-pays checkbox.
     */
    private String payType = "2";
    private RxDialogSureCancel rxDialogSureCancel;
    private WebView webBase;
    private String product_code;
    private ExpressSendOrderBean orderBean = new ExpressSendOrderBean();
    private String USER_JD_TAG;
    List<String> NameList = new ArrayList<>();
    /**
     * Sent as backSignBill. The yes/no dialog stores "1" or "0", and the DBL list stores the
     * chosen index "0" to "2".
     */
    private String fh;
    /**
     * Filled only when the ticket request answers with data, so it stays null if submit comes
     * first.
     */
    private String ticket;
    /**
     * Becomes true only after a successful service-type response, and it guards opening the picker
     * on list1.
     */
    private boolean isLoaded = false;
    private List<ExpressServiceTypeBean.DataBean> list1 = new ArrayList<>();
    /**
     * Stays empty until a service mode's price has been fetched, and is sent to the server as it
     * is.
     */
    private String transportPrice = "";
    private double yuan_moey;
    /**
     * Two decimals with US symbols, so the output always uses '.' and Double.parseDouble can read
     * it back whatever the device locale.
     */
    private NumberFormat format;

    @Override
    protected int initRootView() {
        return R.layout.act_deppon_add_service;
    }

    @Override
    public void initUI() {
        title.setLeftFinish(this);
        // Started first so the ticket has time to arrive before the user submits.
        getTicket();
        // The index of each entry becomes fh when picked in showSignPop, so their order matters.
        NameList.add("无需返还");
        NameList.add("传真返还");
        NameList.add("原件返还");
        format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        product_code = getIntent().getStringExtra("product_code");
        // commit() writes the flag at once, so the first-visit terms dialog is shown only once per
        // preferences file.
        SharedPreferences sharedata = getSharedPreferences(USER_JD_TAG, MODE_PRIVATE);
        if (sharedata.getBoolean("KYDEPPONFIRST", true)) {
            sharedata.edit().putBoolean("KYDEPPONFIRST", false).commit();
            //第一次进入展示首次弹框
            toShow();
        }
        // The bean has to be in place before the carrier branch below, because getServiceType
        // reads its from and to addresses. The first total shown is the bean's yuan_money with a ￥
        // prefix and no insurance.
        if (getIntent().hasExtra("sendOrderBean")) {
            orderBean = getIntent().getParcelableExtra("sendOrderBean");
            yuan_moey = orderBean.getYuan_money();
            totalMoney = yuan_moey;
            tv_total_money.setText("￥" + totalMoney);
        }
        // DBL and SF only relabel the screen. Any other code is treated as 跨越速运: it shows the
        // service-type row and fetches the options, because its price comes from the chosen
        // option.
        if (getIntent().hasExtra("product_code")) {
            product_code = getIntent().getStringExtra("product_code");
            if (product_code.equals("DBL")) {
                fh = "0";
                tv_fh.setText("无需返回");
                tv_xieyi.setText("《德邦契约服务条款》");
                tv_xf.setText("线上支付");
                tv_df.setText("货到付款");
            } else if (product_code.equals("SF")) {
                fh = "1";
                tv_qsdfh.setText("是否返还签收单");
                tv_fh.setText("是");
                tv_xieyi.setText("《顺丰契约服务条款》");
                tv_xf.setText("寄方付");
                tv_df.setText("收方付");
                tv_tip.setText("顺丰根据各地情况差异收取其他服务费用，详情请咨询业务人员");
            } else {
                getServiceType();
                fh = "0";
                tv_qsdfh.setText("是否返还签收单");
                tv_fh.setText("否");
                tv_xieyi.setText("《跨越速运契约服务条款》");
                tv_xf.setText("寄方付");
                tv_df.setText("收方付");
                tv_tip.setText("跨越速运根据各地情况差异收取其他服务费用，详情请咨询业务人员");
                ll_service_type.setVisibility(View.VISIBLE);
            }
        }
        if (getIntent().hasExtra("fee")) {
            fee = getIntent().getDoubleExtra("fee", 0);
        }
    }

    /**
     * Posts the origin and destination regions and the weight under an "order" key. A response
     * that is not successful leaves isLoaded false, so tapping the service row does nothing.
     */
    private void getServiceType() {
        JSONObject object = new JSONObject();
        JSONObject object1 = new JSONObject();
        object1.put("from_province", orderBean.getFrom().getProvince());
        object1.put("from_city", orderBean.getFrom().getCity());
        object1.put("from_area", orderBean.getFrom().getArea());
        object1.put("to_province", orderBean.getTo().getProvince());
        object1.put("to_city", orderBean.getTo().getCity());
        object1.put("to_area", orderBean.getTo().getArea());
        object1.put("goodsWeight", orderBean.getGoodsWeight());
        object.put("order", object1);
        PostRequest<String> request = OkGo.<String>post("https://www.freight.example/webnew/public/index.php/kye/serviceType")
                .upJson(String.valueOf(object));
        request.headers("Authorization", "Token " + MyApp.user.getData().getToken());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    ExpressServiceTypeBean bean = JSON.parseObject(response.body(), ExpressServiceTypeBean.class);
                    list1 = bean.getData();
                    isLoaded = true;
                }
            }
        });

    }

    /**
     * Called with the codes of the option picked in the picker. On success it stores the returned
     * product code as the transport type and sets transportPrice and totalMoney from the original
     * price. It then shows the rounded total: a price of "35.5" with fee 12 formats as "47.50",
     * parses to 47.5 and shows "47.5元", because parseDouble drops the trailing zero.
     */
    private void toGetPrice(String sendCityCode, String collectCityCode, String transportType) {
        JSONObject object = new JSONObject();
        JSONObject object1 = new JSONObject();
        object1.put("sendCityCode", sendCityCode);
        object1.put("collectCityCode", collectCityCode);
        object1.put("goodsWeight", orderBean.getGoodsWeight());
        object1.put("goodsVolume", orderBean.getGoodsVolume());
        object1.put("transportType", transportType);
        object.put("order", object1);
        PostRequest<String> request = OkGo.<String>post("https://www.freight.example/webnew/public/index.php/kye/getPriceByCode")
                .upJson(String.valueOf(object));
        request.headers("Authorization", "Token " + MyApp.user.getData().getToken());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    ExpressKyPriceBean bean = JSON.parseObject(response.body(), ExpressKyPriceBean.class);
                    orderBean.setTransportType(bean.getData().getProductCode());
                    transportPrice = bean.getData().getOriginalPrice();
                    totalMoney = Double.parseDouble(transportPrice);
                    tv_total_money.setText(Double.parseDouble(format.format(totalMoney + fee)) + "元");
                }

            }
        });
    }

    @OnClick({R.id.rl_submit, R.id.ll_qd, R.id.rl_xf, R.id.rl_df, R.id.ck_xf, R.id.ck_df,
            R.id.ll_xieyi, R.id.rl_bj, R.id.ll_service_type})
    public void click(View view) {
        // The row and its checkbox share a case, so tapping the checkbox itself still keeps the
        // two payment options mutually exclusive.
        switch (view.getId()) {
            case R.id.rl_df:
            case R.id.ck_df: {
                ck_xf.setChecked(false);
                ck_df.setChecked(true);
                payType = "1";
            }
            break;
            case R.id.rl_xf:
            case R.id.ck_xf: {
                ck_xf.setChecked(true);
                ck_df.setChecked(false);
                payType = "2";
            }
            break;
            // DBL gets a three-way return list. Other carriers get a yes/no dialog.
            case R.id.ll_qd:
                if (product_code.equals("DBL")) {
                    showSignPop();
                } else {
                    showSmDialog();
                }
                break;
            case R.id.ll_service_type:
                if (isLoaded) {
                    initOptionsPickerView();
                }
                break;
            // check_xy is set only through the terms dialog's sure and cancel buttons (see
            // onClick), or by tapping the checkbox directly.
            case R.id.rl_submit:
                if (!check_xy.isChecked()) {
                    RxToast.info("请查看并同意服务条款!");
                } else {
                    toSendOrder();
                }
                break;
            case R.id.ll_xieyi:
                toShow();
                break;
            case R.id.rl_bj:
                // Prefills the popup with the current declared value and fee so the user edits
                // from the last saved state.
                showFeePop(realMoney, fee);

                break;
            default:
                break;
        }
    }


    /**
     * Flattens the order bean's addresses, goods and schedule together with this screen's state
     * (payType, fee, realMoney, ticket, fh, transportPrice) into one "order" object for
     * aopCreateOrder.
     */
    private void toSendOrder() {
        JSONObject object = new JSONObject();
        JSONObject object1 = new JSONObject();
        object1.put("from_province", orderBean.getFrom().getProvince());
        object1.put("from_city", orderBean.getFrom().getCity());
        object1.put("from_area", orderBean.getFrom().getArea());
        object1.put("from_address", orderBean.getFrom().getAddress());
        object1.put("from_name", orderBean.getFrom().getName());
        object1.put("from_phone", orderBean.getFrom().getTelephone());
        object1.put("from_mobile", orderBean.getFrom().getMobile_phone());

        object1.put("to_province", orderBean.getTo().getProvince());
        object1.put("to_city", orderBean.getTo().getCity());
        object1.put("to_area", orderBean.getTo().getArea());
        object1.put("to_address", orderBean.getTo().getAddress());
        object1.put("to_name", orderBean.getTo().getName());
        object1.put("to_phone", orderBean.getTo().getTelephone());
        object1.put("to_mobile", orderBean.getTo().getMobile_phone());

        object1.put("goodsName", orderBean.getGoodsName());
        object1.put("serviceType", orderBean.getServiceType());
        object1.put("payType", payType);
        object1.put("goodsWeight", orderBean.getGoodsWeight());
        object1.put("transportType", orderBean.getTransportType());
        object1.put("sendStartTime", orderBean.getSendStartTime());
        object1.put("sendEndTime", orderBean.getSendEndTime());
        object1.put("orderRemarks", orderBean.getOrderRemarks());
        // insuranceMoney is the numeric fee, while stateInsuranceMoney is the declared value as
        // text and may be empty.
        object1.put("insuranceMoney", fee);
        object1.put("stateInsuranceMoney", realMoney);
        object1.put("vloumLong", orderBean.getVloumLong());
        object1.put("vloumWidth", orderBean.getVloumWidth());
        object1.put("vloumHeight", orderBean.getVloumHeight());
        object1.put("express_id", orderBean.getExpress_id());
        object1.put("ticketId", ticket);
        object1.put("vistReceive", orderBean.getVistReceive());
        object1.put("backSignBill", fh);
        object1.put("transportPrice", transportPrice);
        object.put("order", object1);
        PostRequest<String> request = OkGo.<String>post("https://www.freight.example/webnew/public/index.php/aopCreateOrder")
                .upJson(String.valueOf(object));
        request.headers("Authorization", "Token " + MyApp.user.getData().getToken());
        request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    Log.e("返回数据", response.body());
                    JSONObject data = JSON.parseObject(response.body());
                    String errno = data.getString("errno");
                    String errmsg = data.getString("errmsg");
                    // An errno of "0" means the order was accepted. Any other value only shows
                    // errmsg and keeps the screen open so the user can retry.
                    if (errno.equals("0")) {
                        JSONObject object = (JSONObject) data.get("data");
                        String ordersn = object.getString("ordersn");
                        String unpay = object.getString("unpay");
                        // An empty ordersn does nothing.
                        if(!("").equals(ordersn)){
                            // An unpay of "0" opens the success screen with type 2 and closes both
                            // this screen and the earlier order form through its static instance.
                            // Any other value shows the unpaid-order prompt.
                            if ("0".equals(unpay)) {
                                startActivity(new Intent(SubmitOrderActivity.this, DepponSendSuccessActivity.class).putExtra("orderid", ordersn).putExtra("type", 2));
                                if (ExpressSendOrderActivity.instance != null)
                                    ExpressSendOrderActivity.instance.finish();
                                finish();
                            }else{
                                showTip(ordersn);
                            }
                        }
                    } else {
                        RxToast.info(errmsg);
                    }
                }

            }
        });
    }

    /**
     * Offers to open the pending order's detail screen under the key "ordernum". The fast-click
     * check stops a double tap from starting two detail screens.
     */
    private void showTip(String orderid) {
        DialogKySm dialogDepponPtype = new DialogKySm(this);
        dialogDepponPtype.getmTvSure().setTextColor(getResources().getColor(R.color.txt_deppon));
        dialogDepponPtype.getTv_content().setText("您有未支付的订单，请先支付，支付后方可再次下单");
        dialogDepponPtype.getmTvCancel().setText("取消");
        dialogDepponPtype.getmTvSure().setText("去支付");
        dialogDepponPtype.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogDepponPtype.dismiss();
            }
        });
        dialogDepponPtype.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (OneClickUtil.isFastClick())
                    return;
                startActivity(new Intent(SubmitOrderActivity.this, ExpressOrderDetailActivity.class).putExtra("ordernum", orderid));
                dialogDepponPtype.dismiss();
            }
        });
        dialogDepponPtype.show();
    }

    /**
     * Asks for a ticket id with the user token and stores it only when the response carries data,
     * since toSendOrder sends it as ticketId.
     */
    private void getTicket() {
        GetRequest<String> request = OkGo.<String>get("https://www.freight.example/webnew/public/index.php/ticket");
        request.headers("Authorization", "Token " + MyApp.user.getData().getToken());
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
     * The choice takes effect at once on item click, so close and save both only dismiss the
     * popup. For example, picking 原件返还 at index 2 sets fh to "2" and shows that label.
     */
    private void showSignPop() {
        SignPop signPop = new SignPop(this, NameList);
        signPop.getAdapter().setOnItemClickListener(new SendInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, String data) {

                fh = position + "";
                tv_fh.setText(data);
                signPop.getAdapter().setSeletion(position);
            }
        });

        signPop.getImg_close().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signPop.dismiss();
            }
        });
        signPop.getTv_save().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signPop.dismiss();
            }
        });
        signPop.showPopupWindowBottom(ll);
    }

    /**
     * Reuses the payment-type dialog with relabelled buttons: the Xf button means yes ("1") and
     * the Df button means no ("0"). Each button updates tv_fh and fh and then closes the dialog.
     */
    private void showSmDialog() {
        DialogDepponPtype dialogDepponPtype = new DialogDepponPtype(this);
        dialogDepponPtype.getV1().setVisibility(View.GONE);
        dialogDepponPtype.getV2().setVisibility(View.GONE);
        dialogDepponPtype.getBtn_title().setText("是否返还签收单");
        dialogDepponPtype.getXf().setText("是");
        dialogDepponPtype.getDf().setText("否");
        dialogDepponPtype.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogDepponPtype.dismiss();
            }
        });
        dialogDepponPtype.getDf().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_fh.setText("否");
                fh = "0";
                dialogDepponPtype.dismiss();
            }
        });
        dialogDepponPtype.getXf().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_fh.setText("是");
                fh = "1";
                dialogDepponPtype.dismiss();
            }
        });
        dialogDepponPtype.show();
    }

    /**
     * Builds a new popup each time. The watcher is attached after the prefill, so setting the
     * initial text does not recompute the fee.
     */
    private void showFeePop(String money, double fee1) {
        feePop = new DepponFeePop(this);
        feePop.getMoney().setText(money);
        feePop.getFee().setText(fee1 + "");
        feePop.getImg_close().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                feePop.dismiss();
            }
        });
        feePop.getMoney().addTextChangedListener(textWatcher);
        feePop.getTv_save().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Applies the same rules as the watcher. A value of zero clears the declared
                // value; 20000 or more is capped at 20000 with fee 120; anything else is charged
                // 0.6% with a minimum of 12, rounded to one decimal. For example, 5000 gives 30.0,
                // 1000 gives 6 and is raised to 12, and 3333 gives 19.998, which becomes 20.0.
                if (!feePop.getMoney().getText().toString().equals("") && !feePop.getMoney().getText().toString().equals(".")) {
                    realMoney = feePop.getMoney().getText().toString();
                    double zbj = Double.valueOf(realMoney);//物品价值
                    if (zbj == 0) {
                        realMoney = "";
                        fee = 0;
                        feePop.getFee().setText("0");
                    } else if (zbj >= 20000) {
                        realMoney = "20000";
                        fee = 120;
                    } else {
                        fee = zbj * 0.006;  //保费费用
                        DecimalFormat decimalFormat = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));//格式化小数，不足的补0
                        if (fee < 12) {
                            fee = 12;
                        } else {
                            fee = Double.parseDouble(decimalFormat.format(fee));//返回的是String类型的
                        }
                    }
                } else {
                    tv_money.setText("0");
                    fee = 0;
                    feePop.getFee().setText("0");
                }
                tv_money.setText(realMoney);
                // Only save refreshes the total text, because the watcher changes fee and
                // realMoney but never tv_total_money.
                tv_total_money.setText(Double.parseDouble(format.format(totalMoney + fee)) + "元");
                feePop.dismiss();
            }
        });
        feePop.showPopupWindowBottom(ll);
    }

    /**
     * 价值的文本监听
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        // Gives a live preview of the fee in the popup while the user types, and keeps fee and
        // realMoney in step with the text.
        @Override
        public void afterTextChanged(Editable editable) {
            // "0" and "." are handled like empty text. Values such as "0.0" reach the zbj == 0 branch,
            // which also resets to no declared value.
            if (!feePop.getMoney().getText().toString().equals("") && !feePop.getMoney().getText().toString().equals("0") && !feePop.getMoney().getText().toString().equals(".")) {
                realMoney = feePop.getMoney().getText().toString();
                double zbj = Double.valueOf(realMoney);//物品价值
                if (zbj == 0) {
                    tv_money.setText("0");
                    realMoney = "";
                    fee = 0;
                    feePop.getFee().setText("0");
                } else if (zbj >= 20000) {
                    realMoney = "20000";
                    fee = 120;
                    feePop.getMoney().removeTextChangedListener(textWatcher);
                    feePop.getMoney().setText(realMoney);
                    feePop.getMoney().addTextChangedListener(textWatcher);
                    feePop.getFee().setText(fee + "");
                    RxToast.info("物品最高保价价值不得高于2万元");
                } else {
                    // For example, 8000 gives 48.0, while 500 gives 3.0 and is raised to the
                    // minimum of 12.
                    fee = zbj * 0.006;  //保费费用
                    DecimalFormat decimalFormat = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));//格式化小数，不足的补0
                    if (fee < 12) {
                        fee = 12;
                        feePop.getFee().setText("12");
                    } else {
                        fee = Double.parseDouble(decimalFormat.format(fee));//返回的是String类型的
                        feePop.getFee().setText(fee + "");
                    }
                }
            } else {
                tv_money.setText("0");
                realMoney = "";
                fee = 0;
                feePop.getFee().setText("0");
            }

        }
    };

    /**
     * Builds a new terms dialog each time and loads the page for the current carrier. With a null
     * product_code the web view loads nothing and the title is left unset.
     */
    private void toShow() {
        View centerView = LayoutInflater.from(context).inflate(R.layout.dialog_xieyi, null);
        rxDialogSureCancel = new RxDialogSureCancel(context);
        webBase = (WebView) centerView.findViewById(R.id.web_base);
        TextView tv_title = (TextView) centerView.findViewById(R.id.tv_title);
        if (product_code != null) {
            if (product_code.equals("DBL")) {
                webBase.loadUrl("https://www.freight.example/home/service/expressClause?type=DBL");
                tv_title.setText("德邦契约服务条款");
            } else if (product_code.equals("SF")) {
                tv_title.setText("顺丰契约服务条款");
                webBase.loadUrl("https://www.freight.example/home/service/expressClause?type=SF");
            } else {
                tv_title.setText("跨越速运契约服务条款");
                webBase.loadUrl("https://www.freight.example/home/service/expressClause?type=KYE");
            }
        }
        // This activity is the listener, so the buttons end up in onClick, which sets the
        // agreement checkbox.
        centerView.findViewById(R.id.tv_sure).setOnClickListener(this);
        centerView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        rxDialogSureCancel.setContentView(centerView);
        rxDialogSureCancel.show();
    }

    @Override
    public void onClick(View v) {
        // Ignores repeated taps so the dialog is not cancelled twice.
        if (OneClickUtil.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.tv_cancel://取消
                check_xy.setChecked(false);
                rxDialogSureCancel.cancel();
                break;
            case R.id.tv_sure:  //确定
                check_xy.setChecked(true);
                rxDialogSureCancel.cancel();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a picker over the fetched service options. Picking one shows its mode and promised
     * arrival time, then starts toGetPrice with that option's city codes and transport type, which
     * in turn updates the total.
     */
    private void initOptionsPickerView() {
        MyOptionsPickerView optionsPickerBuilder = new MyOptionsPickerBuilder(SubmitOrderActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                String text = list1.get(options1).getServiceMode() + "--" + list1.get(options1).getPromiseArriveTime() + "送达";
                tv_service_type.setText(text);
                toGetPrice(list1.get(options1).getSendCityCode(), list1.get(options1).getCollectCityCode(), list1.get(options1).getTransportType());
            }
        }).build();
        optionsPickerBuilder.setTitleText("服务方式");
        optionsPickerBuilder.setSureColor(getResources().getColor(R.color.bg_head));
        optionsPickerBuilder.setCancelColor(getResources().getColor(R.color.txt_999));
        optionsPickerBuilder.setPicker(list1);
        optionsPickerBuilder.show();
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }
}
