/*
 * Collects the inputs for one parcel pickup order and hands them to a payment screen. Inputs are
 * the sender and receiver addresses, goods name, weight and size, declared value, pickup slot,
 * remarks, return-receipt choice, a scanned stamp code and a coupon. Each input arrives from a
 * bottom popup, a dialog or a child activity result and is stored in a plain activity field. Once
 * both provinces and a weight of at least 1 are known, toCheckAging posts them to the price
 * service and fills rv_type with company and price rows. Tapping a row's order button copies every
 * field into the single shared SendOrderBean, then checks weight, insurance and coupon rules for
 * that row's company code, sometimes through DialogBj or DialogPay, before starting a payment
 * activity with the bean in a Bundle. The activity also keeps a static instance reference and
 * posts a stay-time statistic when it stops.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.Result;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.vondear.rxfeature.module.scaner.OnRxScanerListener;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.courier.CompanyAndPriceAdapter;
import com.pelvovel.logisticssky.adapter.home.courier.SendDayAdapter;
import com.pelvovel.logisticssky.adapter.home.courier.SendNameAdapter;
import com.pelvovel.logisticssky.adapter.home.courier.SendTimeAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.courier.AddAddressResultBean;
import com.pelvovel.logisticssky.entity.bean.home.courier.AddressListBean;
import com.pelvovel.logisticssky.entity.bean.home.courier.CompanyAndPriceBean;
import com.pelvovel.logisticssky.entity.bean.home.courier.SendOrderBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.my.CouponsActivity;
import com.pelvovel.logisticssky.ui.view.DialogDepponPtype;
import com.pelvovel.logisticssky.ui.view.DialogPay;
import com.pelvovel.logisticssky.ui.view.courier.DialogBj;
import com.pelvovel.logisticssky.ui.view.courier.FeePop;
import com.pelvovel.logisticssky.ui.view.courier.NamePop;
import com.pelvovel.logisticssky.ui.view.courier.RemarkPop;
import com.pelvovel.logisticssky.ui.view.courier.TimePop;
import com.pelvovel.logisticssky.utils.JdTimeUtils;
import com.pelvovel.logisticssky.utils.OneClickUtil;
import com.pelvovel.logisticssky.utils.TimeAndPhoneUtil;
import com.pelvovel.logisticssky.utils.scanner.ActivityScanerCodes;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Most order state lives in the fields below rather than in sendOrderBean. The bean is refilled
 * from them only when an order button is tapped, so the dialogs opened afterwards work on that
 * snapshot plus the few values they change on the bean themselves.
 */
public class SendOrderActivity extends BaseActivity {
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.rv_type)
    RecyclerView rv_type;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_sj_address)
    TextView tv_sj_address;
    @BindView(R.id.tv_jj_address)
    TextView tv_jj_address;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_get_integral)
    TextView tv_get_integral;
    @BindView(R.id.tv_weight_volume)
    TextView tv_weight_volume;
    @BindView(R.id.tv_bj)
    TextView tv_bj;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_coupons)
    TextView tv_coupons;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.tv_beizhu)
    TextView tv_beizhu;
    @BindView(R.id.tv_scan)
    TextView tv_scan;
    @BindView(R.id.tv_stamps)
    TextView tv_stamps;

    /**
     * from_province starts as an empty string because both the order-tap check and toCheckAging
     * compare it with equals(""). An empty value means the sender has not been chosen yet.
     */
    private String from_province = "";
    private String from_city;
    private String from_area;
    private String from_address;
    private String from_name;
    private String from_phone;
    private String from_telephone;
    /**
     * This field follows the same empty-means-unset rule as from_province and gates price loading
     * and ordering in the same two places.
     */
    private String to_province = "";
    private String to_city;
    private String to_area;
    private String to_address;
    private String to_name;
    private String to_phone;
    private String to_telephone;
    /**
     * time holds the slot text in the "HH:mm-HH:mm" form of timeList while the time popup is open.
     * start_time and end_time are derived from it only when that popup is confirmed.
     */
    private String time;
    /**
     * goodsName stays empty until a name is picked or typed in the goods popup. The order tap
     * refuses to continue while it is empty.
     */
    private String goodsName = "";
    /**
     * The three dimensions are kept exactly as typed. An empty or "0" value in any one of them
     * makes the display show 0 cm³, while the raw strings are still sent with the price request
     * and the order.
     */
    private String vloumLong = "";
    private String vloumWidth = "";
    private String vloumHeight = "";
    /**
     * fee is the insurance fee derived from realMoney in the fee popup. Zero means no insurance,
     * which makes JD and DBL rows show the insurance reminder dialog before paying.
     */
    private double fee = 0;
    /**
     * realMoney is the declared goods value as text. The fee popup caps it at "20000" and resets
     * it to "" when insurance is removed.
     */
    private String realMoney = "";
    /**
     * goodsVolume is sent as the goods volume in every order, and nothing in this class changes it
     * from 1.
     */
    private int goodsVolume = 1;
    /**
     * start_time must be non-empty before ordering. The time popup fills start_time and end_time
     * as "<day> HH:mm:00".
     */
    private String start_time = "";
    private String end_time = "";

    private PopupWindow popupWindow;
    private String orderRemarks = "";
    /**
     * An empty user_coupon_id means no coupon. user_coupon_express_id is matched against the
     * selected product's id, and "" or "0" count as not tied to any product.
     */
    private String user_coupon_id = "";
    private String user_coupon_express_id = "";
    /**
     * user_fill_amount is compared against the selected row's discount price (zk). A value above
     * it makes the coupon unusable for that row.
     */
    private Double user_fill_amount = 0.00;
    private Double zk = 0.00;
    private double user_coupon_money = 0;
    /**
     * weights is a whole number of kg. It is 0 until the goods popup first opens, and toCheckAging
     * will not request prices below 1. Every successful price reply replaces it with the server's
     * goodsWeight.
     */
    private long weights = 0;
    /**
     * frist_money and yuan_money are parsed from the tapped row's discount and original price
     * strings, with an empty string read as 0.
     */
    private double frist_money = 0;
    private double yuan_money = 0;
    /**
     * volume is the product of the three dimensions and is used only for the weight/volume label.
     */
    private double volume = 0;
    /**
     * stamps holds the last scanned code. It is sent in the price request and the order, and is
     * cleared again if the code check rejects it.
     */
    private String stamps = "";
    /**
     * fh is "0" or "1" as set by the return-receipt dialog. It is passed to the order as
     * backSignBill.
     */
    private String fh = "0";
    /**
     * A single adapter is reused for every price reply. It is attached to rv_type only inside the
     * success callback of getList.
     */
    private CompanyAndPriceAdapter adapter = new CompanyAndPriceAdapter();
    /**
     * fromBean and toBean are updated field by field in onActivityResult and attached to
     * sendOrderBean on every order tap.
     */
    private SendOrderBean.FromBean fromBean = new SendOrderBean.FromBean();
    private SendOrderBean.ToBean toBean = new SendOrderBean.ToBean();

    /**
     * Every payment Bundle parcels this one bean. toShowBj, showKyDialog and toSetCouponEmpty
     * change serviceType and coupon values on it after the order tap has filled it.
     */
    private SendOrderBean sendOrderBean = new SendOrderBean();
    /**
     * The four lists are filled once in initUI. Positions matter: index 5 of nameList is the slot
     * a typed goods name is tied to, and index 0 of dayList is the day on which past slots are
     * blocked.
     */
    List<String> RemarksList = new ArrayList<>();
    List<String> nameList = new ArrayList<>();
    List<String> timeList = new ArrayList<>();
    List<String> dayList = new ArrayList<>();
    /**
     * instance is set in initUI and cleared in onDestroy only while it still points at this
     * activity.
     */
    public static SendOrderActivity instance;
    /**
     * comeType comes from the "type" extra. Only the value "market" makes onStop post the stay
     * time.
     */
    private String comeType = "";

    /**
     * Besides returning the layout, this method records the first start time used by the stay-time
     * statistic.
     */
    @Override
    protected int initRootView() {
        startTime = System.currentTimeMillis();
        return R.layout.act_courier_send_order;
    }

    private long startTime;

    /**
     * The start time is reset on every resume, so the duration measured in onStop covers the time
     * since the last resume.
     */
    @Override
    protected void onResume() {
        startTime = System.currentTimeMillis();
        super.onResume();
    }

    /**
     * initUI wires the title buttons, fills the option lists and installs the order handler on the
     * price list. No prices are loaded here; rows appear only after toCheckAging succeeds.
     */
    @Override
    public void initUI() {
        if (getIntent().hasExtra("type")) {
            comeType = getIntent().getStringExtra("type");
        }
        instance = this;
        rxtitle.setLeftFinish(this);
        // The right title button opens the order list. OneClickUtil.isFastClick drops repeated
        // taps, as it does in the other handlers.
        rxtitle.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OneClickUtil.isFastClick()) {
                    return;
                }
                startActivity(new Intent(SendOrderActivity.this, OrderListActivity.class));
            }
        });
        // This sets the coloured hint on the insurance label, which shows while no insurance is
        // chosen.
        toSetBjTextColor();
        // The label starts as "不需要" so that it matches the initial fh value of "0".
        tv_sign.setText("不需要");
        RemarksList.add("请带纸箱");
        RemarksList.add("请带胶带");
        RemarksList.add("缺文件袋");
        RemarksList.add("需爬楼梯");
        RemarksList.add("请带面单");
        RemarksList.add("来前电话");

        nameList.add("文件");
        nameList.add("日用品");
        nameList.add("数码产品");
        nameList.add("服装");
        nameList.add("食品");
        nameList.add("其他");

        // Every slot must keep the exact "HH:mm-HH:mm" shape. showTimePop reads the end hour from
        // characters 6 to 8 and the start time from characters 0 to 5.
        timeList.add("09:00-11:00");
        timeList.add("11:00-13:00");
        timeList.add("13:00-15:00");
        timeList.add("15:00-17:00");
        timeList.add("17:00-19:00");

        // dayList gets three entries from JdTimeUtils.getTime with arguments 0, 1 and 2.
        // showTimePop treats index 0 as the day on which slots ending at or before the current
        // hour are blocked.
        dayList.add(JdTimeUtils.getTime(0));
        dayList.add(JdTimeUtils.getTime(1));
        dayList.add(JdTimeUtils.getTime(2));

        rv_type.setLayoutManager(new LinearLayoutManager(this));
        rv_type.setNestedScrollingEnabled(false);
        // The listener is attached to child views of each row. Before the view id check it fills
        // sendOrderBean, so any listened child view refreshes the bean, but only tv_send_order
        // goes on to ordering.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (OneClickUtil.isFastClick()) {
                    return;
                }
                // A row can only exist once both provinces and a weight are set, yet a goods name
                // and pickup time may still be missing. Any empty value among the four stops the
                // tap with a toast.
                if (from_province.equals("") || to_province.equals("") || goodsName.equals("") || start_time.equals("")) {
                    RxToast.info("请填写货物名称和预约时间");
                    return;
                }
                // The row is kept in the bean field because toShowBj and showKyDialog, which run
                // later from dialog clicks, read its id and pass it on as productBean.
                bean = (CompanyAndPriceBean.DataBeanX.DataBean) adapter.getItem(position);
                // When a price string is empty, the field is set to 0.
                if (!bean.getDiscountPrice().equals("")) {
                    frist_money = Double.parseDouble(bean.getDiscountPrice());
                } else {
                    frist_money = 0;
                }
                if (!bean.getOriginalPrice().equals("")) {
                    yuan_money = Double.parseDouble(bean.getOriginalPrice());
                } else {
                    yuan_money = 0;
                }

                // All current field values are copied into the shared bean on each tap. Anything
                // changed after this tap, such as a new coupon, reaches the payment screen only
                // after the order button is tapped again.
                sendOrderBean.setFrom(fromBean);
                sendOrderBean.setTo(toBean);
                sendOrderBean.setGoodsName(goodsName);
                sendOrderBean.setInsuranceMoney(fee);
                sendOrderBean.setGoodsWeight(weights + "");
                sendOrderBean.setGoodsVolume(goodsVolume + "");
                sendOrderBean.setSendStartTime(start_time);
                sendOrderBean.setSendEndTime(end_time);
                sendOrderBean.setOrderRemarks(orderRemarks);
                sendOrderBean.setUser_coupon_id(user_coupon_id);
                sendOrderBean.setUser_coupon_money(user_coupon_money);
                sendOrderBean.setFrist_money(frist_money);
                sendOrderBean.setYuan_money(yuan_money);
                sendOrderBean.setStateInsuranceMoney(realMoney);
                sendOrderBean.setVloumLong(vloumLong);
                sendOrderBean.setVloumWidth(vloumWidth);
                sendOrderBean.setVloumHeight(vloumHeight);
                sendOrderBean.setStampCode(stamps);
                // serviceType is reset to "2" on every tap, so a "1" set earlier by showKyDialog
                // does not carry over to a different row.
                sendOrderBean.setServiceType("2");
                sendOrderBean.setBackSignBill(fh);
                Bundle bundles = new Bundle();
                if (view.getId() == R.id.tv_send_order) {
                    //点击下单，判断是否有优惠券
                    if (!bean.getDiscountPrice().equals("")) {
                        // zk is derived the same way as frist_money. It is the value the coupon's
                        // user_fill_amount is compared against.
                        zk = Double.parseDouble(bean.getDiscountPrice());
                    } else {
                        zk = 0.0;
                    }

                    // For JD rows the Bundle is filled before the checks run. A weight above 30 kg
                    // stops the order, a zero fee opens reminder type 1, and otherwise the coupon
                    // rule decides between OrderPayActivity and the coupon dialog.
                    if ("JD".equals(bean.getCompanyCode())) {
                        bundles.putParcelable("sendOrderBean", sendOrderBean);
                        if (weights > 30) {
                            RxToast.info("单件重量不得超过30kg，请分批下单");
                            return;
                        }
                        if (fee == 0) {
                            toShowBj(1, "");
                        } else {
                            // The coupon passes this test when it is bound to this product's id,
                            // or when its express id is "0" or "" (no coupon or no product
                            // binding). Any other id opens dialog type 3, which offers to order
                            // without the coupon.
                            if (bean.getId().equals(user_coupon_express_id) || user_coupon_express_id.equals("0") || user_coupon_express_id.equals("")) {
                                // Double.compareTo returns 1 only when user_fill_amount is
                                // strictly greater than zk. For example, a fill amount of 20.0
                                // against a discount price of 19.5 opens dialog type 3, while 19.5
                                // against 19.5 goes on to payment.
                                if (user_fill_amount.compareTo(zk) == 1) {
                                    toShowBj(3, bean.getId());
                                } else {
                                    startActivity(new Intent(SendOrderActivity.this, OrderPayActivity.class).putExtras(bundles));
                                }
                            } else {
                                toShowBj(3, bean.getId());
                            }
                        }
                    } else if ("DBL".equals(bean.getCompanyCode())) {
                        // DBL rows carry the product code as transportType. A zero fee opens
                        // reminder type 2, and a weight above 60 kg goes to showKyDialog, which
                        // switches serviceType to "1".
                        sendOrderBean.setTransportType(bean.getProductCode());
                        if (fee == 0) {
                            toShowBj(2, "");
                        } else {
                            if (weights > 60) {
                                showKyDialog();
                            } else {
                                bundles.putParcelable("sendOrderBean", sendOrderBean);
                                if (bean.getId().equals(user_coupon_express_id) || user_coupon_express_id.equals("0") || user_coupon_express_id.equals("")) {
                                    if (user_fill_amount.compareTo(zk) == 1) {
                                        toShowBj(3, bean.getId());
                                    } else {
                                        startActivity(new Intent(SendOrderActivity.this, PayWayActivity.class).putExtras(bundles).putExtra("productBean", bean));
                                    }
                                } else {
                                    toShowBj(3, bean.getId());
                                }
                            }
                        }
                    } else if ("SF".equals(bean.getCompanyCode())) {
                        // SF rows skip the weight and insurance checks. They go to PayWaysActivity
                        // without a productBean extra, which is also where dialog type 3 routes a
                        // product id of "3".
                        sendOrderBean.setTransportType(bean.getProductCode());
                        bundles.putParcelable("sendOrderBean", sendOrderBean);
                        if (bean.getId().equals(user_coupon_express_id) || user_coupon_express_id.equals("0") || user_coupon_express_id.equals("")) {
                            if (user_fill_amount.compareTo(zk) == 1) {
                                toShowBj(3, bean.getId());
                            } else {
                                startActivity(new Intent(SendOrderActivity.this, PayWaysActivity.class).putExtras(bundles));
                            }
                        } else {
                            toShowBj(3, bean.getId());
                        }
                    } else if ("ZTO".equals(bean.getCompanyCode())) {
                        // ZTO rows follow the same path as the default branch. They check only the
                        // coupon and then open PayWayActivity with the row as productBean.
                        bundles.putParcelable("sendOrderBean", sendOrderBean);
                        if (bean.getId().equals(user_coupon_express_id) || user_coupon_express_id.equals("0") || user_coupon_express_id.equals("")) {
                            if (user_fill_amount.compareTo(zk) == 1) {
                                toShowBj(3, bean.getId());
                            } else {
                                startActivity(new Intent(SendOrderActivity.this, PayWayActivity.class).putExtras(bundles).putExtra("productBean", bean));
                            }
                        } else {
                            toShowBj(3, bean.getId());
                        }
                    } else {
                        bundles.putParcelable("sendOrderBean", sendOrderBean);
                        if (bean.getId().equals(user_coupon_express_id) || user_coupon_express_id.equals("0") || user_coupon_express_id.equals("")) {
                            if (user_fill_amount.compareTo(zk) == 1) {
                                toShowBj(3, bean.getId());
                            } else {
                                //选中产品必传
                                startActivity(new Intent(SendOrderActivity.this, PayWayActivity.class).putExtras(bundles).putExtra("productBean", bean));
                            }
                        } else {
                            toShowBj(3, bean.getId());
                        }

                    }

                }
            }
        });
    }

    /**
     * selectpos is shared by the goods-name item listener and the typed-name watcher, so that
     * clearing the text after a preset tap does not overwrite the preset name.
     */
    int selectpos;

    /**
     * This clears every piece of coupon state in the activity, writes "0" rather than "" as the
     * coupon id into the bean, and puts the bean into the caller's Bundle so the caller can start
     * a payment activity straight away.
     */
    private void toSetCouponEmpty(Bundle bundles) {
        user_coupon_money = 0;
        user_fill_amount = 0.00;
        user_coupon_id = "";
        user_coupon_express_id = "";
        sendOrderBean.setUser_coupon_id("0");
        sendOrderBean.setUser_coupon_money(0.0);
        tv_coupons.setText("");
        bundles.putParcelable("sendOrderBean", sendOrderBean);
    }

    private void toSetCouponEmpty2() {
        sendOrderBean.setUser_coupon_id("0");
        sendOrderBean.setUser_coupon_money(0.0);
        tv_coupons.setText("");
    }

    /**
     * The span starts at index 2, so the first two characters keep the default hint colour and the
     * bracketed advice through to the end is red. Because it is set as a hint, it shows only while
     * tv_bj has no text.
     */
    private void toSetBjTextColor() {
        // 创建一个 SpannableString对象
        SpannableString sp = new SpannableString("选填（建议足额保价）");
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#de0f1f")), 2, sp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_bj.setHint(sp);
    }

    /**
     * type 1 is the missing-insurance reminder for JD rows, type 2 the same for DBL rows, and type
     * 3 the unusable-coupon notice. id is the product id, and it is used only by the type 3
     * confirm button to pick the payment screen. Types 1 and 2 keep DialogBj's own button labels.
     */
    private void toShowBj(int type, String id) {
        // Both button listeners capture this Bundle, which starts empty and is filled only on the
        // path that starts an activity.
        Bundle bundles = new Bundle();
        DialogBj dialogBj = new DialogBj(this);
        if (type == 1) {
            dialogBj.getTv_content().setText("您当前未保价，如货物丢损最高赔偿3倍运费。");

        } else if (type == 2) {
            dialogBj.getTv_content().setText("您当前未保价，如货物丢损最高赔偿3倍运费。");

        } else if (type == 3) {
            dialogBj.getTv_content().setText("当前订单不可使用该优惠券哦~");
            dialogBj.getmTvCancel().setText("取消");
            dialogBj.getmTvSure().setText("下单");
        }

        dialogBj.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For type 1, cancel means ordering without insurance. It repeats the JD coupon
                // check and either opens OrderPayActivity or stacks a type 3 dialog, then closes
                // this dialog.
                if (type == 1) {
                    bundles.putParcelable("sendOrderBean", sendOrderBean);
                    // 优惠券
                    if (bean.getId().equals(user_coupon_express_id) || user_coupon_express_id.equals("0") || user_coupon_express_id.equals("")) {
                        if (user_fill_amount.compareTo(zk) == 1) {
                            toShowBj(3, bean.getId());
                        } else {
                            startActivity(new Intent(SendOrderActivity.this, OrderPayActivity.class).putExtras(bundles));
                        }
                    } else {
                        toShowBj(3, bean.getId());
                    }

                    dialogBj.dismiss();
                } else if (type == 2) {
                    // For type 2, cancel re-runs the DBL weight rule: above 60 kg goes to
                    // showKyDialog, and otherwise serviceType is forced back to "2" before the
                    // coupon check.
                    if (weights > 60) {
                        showKyDialog();
                        dialogBj.dismiss();
                    } else {
                        sendOrderBean.setServiceType("2");
                        bundles.putParcelable("sendOrderBean", sendOrderBean);
                        //优惠券
                        if (bean.getId().equals(user_coupon_express_id) || user_coupon_express_id.equals("0") || user_coupon_express_id.equals("")) {
                            if (user_fill_amount.compareTo(zk) == 1) {
                                toShowBj(3, bean.getId());
                            } else {
                                startActivity(new Intent(SendOrderActivity.this, PayWayActivity.class).putExtras(bundles).putExtra("productBean", bean));
                            }
                        } else {
                            toShowBj(3, bean.getId());
                        }
                        dialogBj.dismiss();
                    }

                } else {
                    dialogBj.dismiss();
                }
            }
        });
        dialogBj.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming a reminder only opens the fee popup with the current values. The
                // order is not placed, so the user has to tap the row's order button again after
                // setting the insurance.
                if (type == 1 || type == 2) {
                    showFeePop(realMoney, fee);
                } else if (id.equals("1")) {
                    toSetCouponEmpty(bundles);
                    startActivity(new Intent(SendOrderActivity.this, OrderPayActivity.class).putExtras(bundles));
                } else if (id.equals("3")) {
                    toSetCouponEmpty(bundles);
                    startActivity(new Intent(SendOrderActivity.this, PayWaysActivity.class).putExtras(bundles));
                } else {
                    toSetCouponEmpty(bundles);
                    startActivity(new Intent(SendOrderActivity.this, PayWayActivity.class).putExtras(bundles).putExtra("productBean", bean));
                }
                dialogBj.dismiss();
            }
        });
        dialogBj.show();
    }

    /**
     * Only the confirm button is wired here. It switches the shared bean to serviceType "1", runs
     * the same coupon rule as the order tap, and then opens PayWayActivity or dialog type 3.
     */
    private void showKyDialog() {
        DialogPay dialogPay = new DialogPay(this);
        dialogPay.getTv_content().setText("货物重量超出寄件城市快递寄件标准，系统自动切换物流寄件。");
        dialogPay.getmTvSure().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialogPay.dismiss();
                sendOrderBean.setServiceType("1");
                Bundle bundles = new Bundle();
                bundles.putParcelable("sendOrderBean", sendOrderBean);
                //优惠券
                if (bean.getId().equals(user_coupon_express_id) || user_coupon_express_id.equals("0") || user_coupon_express_id.equals("")) {
                    if (user_fill_amount.compareTo(zk) == 1) {
                        toShowBj(3, bean.getId());
                    } else {
                        startActivity(new Intent(SendOrderActivity.this, PayWayActivity.class).putExtras(bundles).putExtra("productBean", bean));
                    }
                } else {
                    toShowBj(3, bean.getId());
                }

            }
        });
        dialogPay.show();
    }

    /**
     * The request codes used here match the cases in onActivityResult: 1 and 2 are saved addresses
     * for sender and receiver, 3 and 4 are typed addresses for sender and receiver, and 5 is a
     * coupon.
     */
    @OnClick({R.id.tv_cydz1, R.id.tv_cydz2, R.id.tv_jj_address, R.id.tv_sj_address, R.id.ll_name, R.id.ll_service, R.id.ll_time, R.id.tv_scan, R.id.ll_sign, R.id.ll_coupons, R.id.ll_beizhu, R.id.tv_get_integral})
    public void click(View v) {
        if (OneClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_cydz1:
                // CommonAddressActivity gets "type" 0 for the sender and 1 for the receiver. Its
                // result arrives as an AddressListBean item under "bean".
                startActivityForResult(new Intent(SendOrderActivity.this, CommonAddressActivity.class).putExtra("type", 0), 1);
                break;
            case R.id.tv_cydz2:
                startActivityForResult(new Intent(SendOrderActivity.this, CommonAddressActivity.class).putExtra("type", 1), 2);
                break;
            case R.id.tv_jj_address:
                // AddAddressActivity gets "type" 3 for the sender and 4 for the receiver, plus
                // "add_edit" 1. Its result arrives as separate string extras handled in cases 3
                // and 4.
                startActivityForResult(new Intent(SendOrderActivity.this, AddAddressActivity.class).putExtra("type", 3).putExtra("add_edit", 1), 3);
                break;
            case R.id.tv_sj_address:
                startActivityForResult(new Intent(SendOrderActivity.this, AddAddressActivity.class).putExtra("type", 4).putExtra("add_edit", 1), 4);
                break;
            case R.id.ll_name:
                showNamePop(weights, nameList, vloumLong, vloumWidth, vloumHeight);
                break;
            case R.id.ll_service:
                showFeePop(realMoney, fee);
                break;
            case R.id.ll_beizhu:
                showRemarkPop(RemarksList);
                break;
            case R.id.ll_time:
                showTimePop(dayList, timeList);
                break;
            case R.id.tv_scan:
                toScan();
                break;
            case R.id.ll_sign:
                showSignPop();
                break;
            case R.id.ll_coupons:
                // CouponsActivity is opened with "type" 1. The chosen coupon comes back as string
                // extras in case 5.
                startActivityForResult(new Intent(SendOrderActivity.this, CouponsActivity.class).putExtra("type", 1), 5);
                break;
            case R.id.tv_get_integral:
                // This only hides the tip. The next successful price reply shows it again unless
                // the "courierFinsh" preference is "1".
                tv_get_integral.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * DialogDepponPtype is reused here with two views hidden and its buttons relabelled. "需要"
     * stores fh "1" and "不需要" stores fh "0".
     */
    private void showSignPop() {
        DialogDepponPtype depponPtype = new DialogDepponPtype(SendOrderActivity.this);
        depponPtype.getV1().setVisibility(View.GONE);
        depponPtype.getV2().setVisibility(View.GONE);
        depponPtype.getBtn_title().setText("签收回单");
        depponPtype.getXf().setText("不需要");
        depponPtype.getDf().setText("需要");
        depponPtype.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                depponPtype.dismiss();
            }
        });
        depponPtype.getDf().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_sign.setText("需要");
                fh = "1";
                depponPtype.dismiss();
            }
        });
        depponPtype.getXf().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_sign.setText("不需要");
                fh = "0";
                depponPtype.dismiss();
            }
        });
        depponPtype.show();
    }

    private FeePop feePop;

    /**
     * Each call builds a new FeePop prefilled with the given value and fee. The watcher only
     * previews the fee, and only the confirm button writes realMoney and fee back to the activity.
     */
    private void showFeePop(String money, double insuranceFee) {
        feePop = new FeePop(this);
        feePop.getMoney().setText(money);
        // Concatenating the double shows it in Java's double text form, for example 25.0 or 0.0.
        feePop.getFee().setText(insuranceFee + "");
        feePop.getCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feePop.dismiss();
            }
        });

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the exact texts "", "0" and "." count as no value here. Something like "0.0"
                // goes to the else branch and shows the minimum fee of 1.
                if (feePop.getMoney().getText().toString().equals("") || feePop.getMoney().getText().toString().equals("0") || feePop.getMoney().getText().toString().equals(".")) {
                    toSetBjTextColor();
                    feePop.getFee().setText("0");
                } else {
                    // Example: typing "5000" gives 5000 × 0.005 = 25, so the preview shows 25.0.
                    // Typing "150" gives 0.75, which is below the minimum, so the preview shows 1.
                    double value = Double.valueOf(feePop.getMoney().getText().toString());
                    if (value >= 20000) {
                        // The listener is removed around setText because writing "20000" into the
                        // watched field would otherwise call afterTextChanged again from inside
                        // itself.
                        feePop.getMoney().removeTextChangedListener(this);
                        feePop.getMoney().setText("20000");
                        feePop.getMoney().addTextChangedListener(this);
                        feePop.getFee().setText(100.0 + "");
                        RxToast.info("物品最高保价价值不得高于2万元");
                    } else {
                        // The fee is 0.5% of the declared value. At the cap, 20000 × 0.005 = 100,
                        // which matches the fixed 100.0 shown above.
                        double rawFee = value * 0.005;
                        // DecimalFormatSymbols for Locale.US force '.' as the decimal separator,
                        // so Double.parseDouble can read the formatted text back whatever the
                        // device locale is.
                        NumberFormat nf = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
                        if (rawFee < 1) {
                            feePop.getFee().setText("1");
                        } else {
                            // This local fee shadows the field, so the preview never changes the
                            // stored fee.
                            double fee = Double.parseDouble(nf.format(rawFee));
                            feePop.getFee().setText(fee + "");
                        }
                    }
                }
            }
        };
        feePop.getMoney().addTextChangedListener(textWatcher);
        feePop.getSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming with the texts the watcher shows as fee 0 ("", "0", ".") removes the
                // insurance and sets fee to 0.
                if (feePop.getMoney().getText().toString().equals("") || feePop.getMoney().getText().toString().equals("0") || feePop.getMoney().getText().toString().equals(".")) {
                    tv_bj.setText("");
                    toSetBjTextColor();
                    realMoney = "";
                    fee = 0;
                    feePop.getFee().setText("0");
                } else {
                    //点击确定，判断改变后货物价值是否超过2万
                    realMoney = feePop.getMoney().getText().toString();
                    // Example: "1234" gives 6.17, which formats to "6.2" and is stored as 6.2.
                    // "25000" stores realMoney "20000" and fee 100.
                    double value = Double.valueOf(realMoney);
                    if (value >= 20000) {
                        realMoney = "20000";
                        fee = 100;
                    } else {
                        fee = value * 0.005;
                        NumberFormat nf = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
                        if (fee < 1) {
                            fee = 1;
                        } else {
                            fee = Double.parseDouble(nf.format(fee));
                        }
                    }
                    // Any confirmed value, including one raised to the minimum fee of 1, marks the
                    // label as insured, which hides the red hint.
                    tv_bj.setText("已保价");
                }
                feePop.dismiss();
            }
        });
        feePop.showPopupWindowBottom(ll);
    }

    private NamePop namePop;

    /**
     * The weight argument is only checked for 0. The count shown in the popup always comes from
     * the weights field through toUpdate.
     */
    private void showNamePop(long weight, List<String> names, String length, String width, String height) {
        namePop = new NamePop(this, names);
        namePop.getEt_long().setText(length);
        namePop.getEt_width().setText(width);
        namePop.getEt_hight().setText(height);
        namePop.getCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                namePop.dismiss();
            }
        });
        // This is the first opening of the popup, so the weight starts at 1 kg. From then on
        // toCheckAging can run once addresses are set.
        if (weight == 0) {
            weights = 1;
        }
        toUpdate();
        namePop.getImg_add().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plus button has no upper limit here. The 30 kg and 60 kg limits are applied
                // only when a JD or DBL row is ordered.
                weights++;
                namePop.getEt_num().setText(weights + "");
                toUpdate();
            }
        });
        namePop.getImg_subtract().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toUpdate disables the minus button once weights reaches 1, so the buttons cannot
                // take the count below 1.
                weights--;
                namePop.getEt_num().setText(weights + "");
                toUpdate();
            }
        });

        namePop.getAdapter().setOnItemClickListener(new SendNameAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int selectpos, String value) {
                // selectpos is stored before the text field is cleared. The clear fires the
                // watcher, which then sees an empty text and changes goodsName only if position 5
                // was picked, where it sets the same "其他".
                SendOrderActivity.this.selectpos = selectpos;
                goodsName = value;
                namePop.getAdapter().setSeletion(selectpos);
                namePop.getEt_name().setText("");
            }
        });
        namePop.getEt_name().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing any text forces the selection to position 5 and uses the typed text as
                // the goods name. Clearing the text while position 5 is selected falls back to the
                // preset "其他".
                if (namePop.getEt_name().getText().toString().equals("")) {
                    if (selectpos == 5) {
                        goodsName = "其他";
                    }
                } else {
                    namePop.getAdapter().setSeletion(5);
                    selectpos = 5;
                    goodsName = namePop.getEt_name().getText().toString();
                }
            }
        });
        namePop.getSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_weight_volume.setVisibility(View.VISIBLE);
                //点击确定，判断重量是否为空
                if (namePop.getEt_num().getText().toString().equals("") || namePop.getEt_num().getText().toString().equals("0")) {
                    weights = 1;

                } else {
                    weights = Long.parseLong(namePop.getEt_num().getText().toString());
                }


                //判断名称是否为空
                if (!goodsName.equals("")) {
                    tv_name.setText(goodsName);

                }
                //判断长宽高是否为空
                vloumLong = namePop.getEt_long().getText().toString();
                vloumWidth = namePop.getEt_width().getText().toString();
                vloumHeight = namePop.getEt_hight().getText().toString();
                // Example: dimensions 10, 20 and 30 give volume 6000.0, so the label reads "1kg
                // 6000.0cm³" for a 1 kg parcel. If any dimension is empty or "0", the label shows
                // 0 cm³.
                if (vloumLong.equals("") || vloumLong.equals("0") || vloumWidth.equals("") || vloumWidth.equals("0") || vloumHeight.equals("") || vloumHeight.equals("0")) {
                    tv_weight_volume.setText(weights + "kg  " + "0" + "cm³");
                } else {
                    volume = Double.parseDouble(vloumLong) * Double.parseDouble(vloumWidth) * Double.parseDouble(vloumHeight);
                    tv_weight_volume.setText(weights + "kg  " + volume + "cm³");
                }
                // The new weight and dimensions are sent for fresh prices, provided both provinces
                // are already set.
                toCheckAging();
                namePop.dismiss();
            }
        });
        namePop.showPopupWindowBottom(ll);
    }

    private void toUpdate() {
        // toUpdate mirrors weights into the count field and enables the minus button only above 1.
        namePop.getEt_num().setText(weights + "");
        if (weights > 1) {
            namePop.getImg_subtract().setBackground(getResources().getDrawable(R.mipmap.jd_jian_lan));
            namePop.getImg_subtract().setEnabled(true);
        } else {
            namePop.getImg_subtract().setBackground(getResources().getDrawable(R.mipmap.jd_jian_hui));
            namePop.getImg_subtract().setEnabled(false);
        }
    }

    /**
     * These fields hold the time popup's state so that the day, slot and confirm listeners can
     * share it. The popup rewrites them on every opening.
     */
    private int hour;
    private int hourTime;
    private String day;
    private int timeInitialPos;
    private int daypos;

    /**
     * Each opening works out the current hour, preselects the first slot that ends after it, and
     * then lets the listeners below keep today's earlier slots from being chosen.
     */
    private void showTimePop(List<String> dayList, List<String> timeList) {
        //判断当前时间在哪一个区间
        Calendar cal = Calendar.getInstance();
        hour = cal.get(Calendar.HOUR_OF_DAY);
        for (int i = 0; i < timeList.size(); i++) {
            // For "11:00-13:00", substring(6, 8) is "13", the end hour. At 12 o'clock the loop
            // stops at index 1 because 12 < 13.
            hourTime = Integer.parseInt(timeList.get(i).substring(6, 8));
            if (hour < hourTime) {
                timeInitialPos = i;
                break;
            }
        }
        // Every opening resets the choice to the first day and the initial slot, rather than
        // restoring the slot confirmed last time.
        day = dayList.get(0);
        daypos = 0;
        time = timeList.get(timeInitialPos);
        TimePop timePop = new TimePop(this, dayList, timeList);
        timePop.getTimeadapter().setSeletion(timeInitialPos, 0);
        timePop.getCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePop.dismiss();

            }
        });
        timePop.getDayAdapter().setOnItemClickListener(new SendDayAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, String value) {
                timePop.getDayAdapter().setSeletion(position);
                // Choosing any later day moves the preselected slot to the first one. Returning to
                // day 0 restores the initial slot.
                if (position != 0) {
                    time = timeList.get(0);
                } else {
                    time = timeList.get(timeInitialPos);
                }
                if (position == 0) {
                    timePop.getTimeadapter().setSeletion(timeInitialPos, position);
                } else {
                    timePop.getTimeadapter().setSeletion(0, position);
                }
                daypos = position;
                day = value;
            }
        });

        timePop.getTimeadapter().setOnItemClickListener(new SendTimeAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, String value) {
                // On day 0, taps on slots before timeInitialPos are ignored, so both the selection
                // and time stay as they were.
                if (daypos == 0) {
                    if (position >= timeInitialPos) {
                        timePop.getTimeadapter().setSeletion(position, daypos);
                        time = value;
                    }
                } else {
                    timePop.getTimeadapter().setSeletion(position, daypos);
                    time = value;
                }

            }
        });
        timePop.getSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end hour of the chosen slot is checked again at confirm time. A slot on day
                // 0 whose end hour has already been reached shows a toast, and the popup stays
                // open.
                int hourTimes = Integer.parseInt(time.substring(6, 8));
                if (daypos == 0 && hour >= hourTimes) {
                    RxToast.info("请选择时间");

                } else {
                    tv_time.setText(day + "  " + time);
                    // Example: day D with slot "11:00-13:00" gives start_time "D 11:00:00" and
                    // end_time "D 13:00:00", since substring(6) of the slot is "13:00".
                    start_time = day + " " + time.substring(0, 5) + ":00";
                    end_time = day + " " + time.substring(6, time.length()) + ":00";

                    // daypos is reset only on a successful confirm. The next opening also resets
                    // it through showTimePop.
                    daypos = 0;
                    timePop.dismiss();
                }


            }
        });
        timePop.showPopupWindowBottom(ll);
    }

    private void showRemarkPop(List remarks) {
        RemarkPop remarkPop = new RemarkPop(this, remarks);
        remarkPop.getAdapter().setOnItemClickListener(new SendNameAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, String value) {
                // Tapping a preset remark stores it at once and closes the popup.
                orderRemarks = value;
                tv_beizhu.setText(orderRemarks);
                remarkPop.dismiss();
            }
        });
        remarkPop.getCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remarkPop.dismiss();
            }
        });
        remarkPop.getSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm replaces the remark with the free-text field, even when that field is
                // empty.
                orderRemarks = remarkPop.getRemark().getText().toString();
                tv_beizhu.setText(orderRemarks);
                remarkPop.dismiss();
            }
        });
        remarkPop.showPopupWindowBottom(ll);
    }

    /**
     * Scanning needs the camera permission from API 23 on. Once the permission is there, the
     * scanner activity is opened, and its result comes back through a static listener instead of
     * onActivityResult.
     */
    private void toScan() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without the camera permission, the scanner is not opened. The system request is made
            // each time, and the user has to tap scan again once the
            // permission is granted.
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                RxToast.info("相机权限未开启,开启权限后方可使用");
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
                return;
            }
        }
        RxActivityTool.skipActivity(this, ActivityScanerCodes.class);
        // The listener is registered through a static setter after the scanner activity is
        // started. The text of the decoded ZXing Result is used as the stamp code.
        ActivityScanerCodes.setScanerListener(new OnRxScanerListener() {
            @Override
            public void onSuccess(String type, Result result) {
                // stamps is set before the server check, so it holds the code until toYzStampCode
                // either accepts it or clears it.
                stamps = result.toString();
                toYzStampCode(stamps);
                // The scanner activity is finished through its static instance reference, which is
                // checked for null first.
                if (ActivityScanerCodes.intance != null)
                    ActivityScanerCodes.intance.finish();
            }

            @Override
            public void onFail(String type, String message) {
                RxToast.info("扫描失败");
            }
        });
    }

    private void toYzStampCode(String stamp_code) {
        // The code is sent as the form parameter stamp_code. Only successful responses are parsed,
        // and code 0 is treated as accepted.
        OkGo.<String>post("https://printer.logistics.example/packageApi/common/checkStampCode")
                .params("stamp_code", stamp_code)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            int code = jsonObject.getInteger("code");
                            String msg = jsonObject.getString("msg");
                            // Code 0 accepts the stamp, and the prices are fetched again because
                            // stampCode is part of the price request. A rejected code is cleared
                            // from stamps, so it does not go into the price request or the
                            // order.
                            if (code == 0) {
                                tv_stamps.setText(stamp_code);
                                toCheckAging();
                            } else {
                                stamps = "";
                                tv_stamps.setText("未绑定");
                                RxToast.info(msg);
                            }

                        }
                    }
                });
    }

    /**
     * The request body has the shape {"order": {...}}, built from the current address, weight,
     * dimension and stamp fields. It is sent with the user's token as "Authorization: Token
     * <token>".
     */
    private void getList() {
        JSONObject json = new JSONObject();
        JSONObject jsonInfo = new JSONObject();
        jsonInfo.put("from_province", from_province);
        jsonInfo.put("from_city", from_city);
        jsonInfo.put("from_area", from_area);
        jsonInfo.put("to_province", to_province);
        jsonInfo.put("to_city", to_city);
        jsonInfo.put("to_area", to_area);
        jsonInfo.put("goodsWeight", weights);
        jsonInfo.put("vloumLong", vloumLong);
        jsonInfo.put("vloumWidth", vloumWidth);
        jsonInfo.put("vloumHeight", vloumHeight);
        jsonInfo.put("from_address", from_address);
        jsonInfo.put("stampCode", stamps);
        json.put("order", jsonInfo);

        OkGo.<String>post("https://www.logistics.example/webnew/public/index.php/newPrice")
                .upJson(String.valueOf(json))
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            // The shared adapter is attached on every successful reply. Its rows
                            // are then replaced, or it shows the empty layout.
                            rv_type.setAdapter(adapter);
                            CompanyAndPriceBean companyAndPriceBean = JSON.parseObject(response.body(), CompanyAndPriceBean.class);
                            if (companyAndPriceBean.getData() != null) {
                                if (companyAndPriceBean.getData().getData() != null && !companyAndPriceBean.getData().getData().isEmpty()) {

                                    //是否已经暗领取过积分
                                    if (RxSPTool.getString(SendOrderActivity.this, "courierFinsh").toString().equals("1")) {
                                        tv_get_integral.setVisibility(View.GONE);
                                        Log.e("hehe", "哈哈哈哈");
                                    } else {
                                        tv_get_integral.setVisibility(View.VISIBLE);
                                        Log.e("hehe", "哈哈哈哈");
                                    }
                                    adapter.setNewData(companyAndPriceBean.getData().getData());
                                    // The server's goodsWeight replaces the local weight. The
                                    // label is then rebuilt with the same rules as the goods
                                    // popup, so both show the same format.
                                    weights = Long.parseLong(companyAndPriceBean.getData().getGoodsWeight());
                                    if (vloumLong.equals("") || vloumLong.equals("0") || vloumWidth.equals("") || vloumWidth.equals("0") || vloumHeight.equals("") || vloumHeight.equals("0")) {
                                        tv_weight_volume.setText(weights + "kg  " + "0" + "cm³");
                                    } else {
                                        volume = Double.parseDouble(vloumLong) * Double.parseDouble(vloumWidth) * Double.parseDouble(vloumHeight);
                                        tv_weight_volume.setText(weights + "kg  " + volume + "cm³");
                                    }

                                } else {
                                    tv_get_integral.setVisibility(View.GONE);

                                    // Both a missing data object and an empty row list clear the
                                    // list and show the empty_shuju layout.
                                    adapter.setEmptyView(R.layout.empty_shuju, rv_type);
                                    adapter.setNewData(null);
                                }

                            } else {
                                tv_get_integral.setVisibility(View.GONE);

                                adapter.setEmptyView(R.layout.empty_shuju, rv_type);
                                adapter.setNewData(null);
                            }

                        }
                    }
                });
    }

    /**
     * bean holds the row whose order button was tapped last. Dialog callbacks read it after the
     * tap handler has returned.
     */
    private CompanyAndPriceBean.DataBeanX.DataBean bean;

    /**
     * resultCode is not checked. A case acts only when data is present and, for cases 3 and 4,
     * when a province extra came back.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (data != null) {
                    // This local bean shadows the field of the same name, so picking an address
                    // does not change the selected price row.
                    AddressListBean.DataBeanX.DataBean bean = (AddressListBean.DataBeanX.DataBean) data.getSerializableExtra("bean");
                    from_province = bean.getProvice();
                    from_city = bean.getCity();
                    from_area = bean.getArea();
                    from_address = bean.getAddress();
                    from_name = bean.getName();
                    from_phone = bean.getPhone();
                    from_telephone = bean.getTelephone();
                    // toCheckAging runs before fromBean is updated, which is harmless because
                    // getList reads the plain fields and not the bean.
                    updateSendOrCollect(bean, tv_jj_address);
                    toCheckAging();
                    fromBean.setProvince(from_province);
                    fromBean.setCity(from_city);
                    fromBean.setArea(from_area);
                    fromBean.setAddress(from_address);
                    fromBean.setName(from_name);
                    fromBean.setMobile_phone(from_phone);
                    fromBean.setTelephone(from_telephone);

                }
                break;
            case 2:
                if (data != null) {
                    AddressListBean.DataBeanX.DataBean bean = (AddressListBean.DataBeanX.DataBean) data.getSerializableExtra("bean");
                    to_province = bean.getProvice();
                    to_city = bean.getCity();
                    to_area = bean.getArea();
                    to_address = bean.getAddress();
                    to_name = bean.getName();
                    to_phone = bean.getPhone();
                    to_telephone = bean.getTelephone();
                    // This is the receiver version of case 1. It fills the to_ fields and toBean,
                    // and the label is updated before prices are requested again.
                    updateSendOrCollect(bean, tv_sj_address);
                    toCheckAging();
                    toBean.setProvince(to_province);
                    toBean.setCity(to_city);
                    toBean.setArea(to_area);
                    toBean.setAddress(to_address);
                    toBean.setName(to_name);
                    toBean.setMobile_phone(to_phone);
                    toBean.setTelephone(to_telephone);

                }
                break;
            case 3://将出发地地址返回到自定义弹窗
                // AddAddressActivity sends no province when no area was picked; the sender stays.
                if (data != null && data.getStringExtra("province") != null) {
                    from_province = data.getStringExtra("province");
                    from_city = data.getStringExtra("city");
                    from_area = data.getStringExtra("area");
                    from_address = data.getStringExtra("address");
                    from_name = data.getStringExtra("name");
                    from_phone = data.getStringExtra("mobile_phone");
                    from_telephone = data.getStringExtra("telephone");
                    // The label is built from the extras just read. The price request then uses
                    // the updated from_ fields.
                    updateSendOrCollects(from_province, from_city, from_area, from_address, from_name, from_phone, from_telephone, tv_jj_address);
                    toCheckAging();
                    fromBean.setProvince(from_province);
                    fromBean.setCity(from_city);
                    fromBean.setArea(from_area);
                    fromBean.setAddress(from_address);
                    fromBean.setName(from_name);
                    fromBean.setMobile_phone(from_phone);
                    fromBean.setTelephone(from_telephone);
                }
                break;
            case 4://将目的地地址返回到自定义弹窗
                if (data != null && data.getStringExtra("province") != null) {
                    AddAddressResultBean.DataBean bean = (AddAddressResultBean.DataBean) data.getSerializableExtra("bean");
                    to_province = data.getStringExtra("province");
                    to_city = data.getStringExtra("city");
                    to_area = data.getStringExtra("area");
                    to_address = data.getStringExtra("address");
                    to_name = data.getStringExtra("name");
                    to_phone = data.getStringExtra("mobile_phone");
                    to_telephone = data.getStringExtra("telephone");
                    updateSendOrCollects(to_province, to_city, to_area, to_address, to_name, to_phone, to_telephone, tv_sj_address);
                    toCheckAging();
                    toBean.setProvince(to_province);
                    toBean.setCity(to_city);
                    toBean.setArea(to_area);
                    toBean.setAddress(to_address);
                    toBean.setName(to_name);
                    toBean.setMobile_phone(to_phone);
                    toBean.setTelephone(to_telephone);

                }
                break;
            case 5:
                if (data != null) {
                    // An empty user_coupon_id means the coupon was removed, so the amounts are
                    // reset to 0 and the label is cleared. Otherwise the money and fill amount are
                    // parsed from the extras, and the title is shown with the money, for example
                    // "<title>5.0元".
                    user_coupon_id = data.getStringExtra("user_coupon_id");
                    user_coupon_express_id = data.getStringExtra("user_coupon_express_id");
                    Log.e("优惠券id", user_coupon_express_id);
                    if (!user_coupon_id.equals("")) {
                        user_coupon_money = Double.parseDouble(data.getStringExtra("user_coupon_money"));
                        user_fill_amount = Double.parseDouble(data.getStringExtra("user_fill_amount"));
                        tv_coupons.setText(data.getStringExtra("user_coupon_title") + user_coupon_money + "元");
                    } else {
                        user_coupon_money = 0;
                        user_fill_amount = 0.00;
                        tv_coupons.setText("");
                    }

                }
                break;
            default:
                break;
        }
    }


    /**
     * Both provinces must be non-empty and weights at least 1 before prices are requested. Before
     * the goods popup first opens, weights is 0, so address results alone do not load prices.
     */
    private void toCheckAging() {
        if ("".equals(from_province) || from_province == null || "".equals(to_province) || to_province == null || weights < 1) {
            return;
        }
        getList();
    }

    //修改寄件人收件人
    private void updateSendOrCollect(AddressListBean.DataBeanX.DataBean bean, TextView textView) {
        // The first line is the name, six spaces and the mobile phone, or the landline when the
        // mobile is empty. The second line is the full address with all spaces removed.
        if (bean == null) {
            return;
        }
        String telNum = "";
        if (!bean.getPhone().equals("")) {
            telNum = bean.getName() + "      " + bean.getPhone();
        } else {
            telNum = bean.getName() + "      " + bean.getTelephone();
        }
        // This is the second line of the label, as described above, with every space dropped from
        // the joined address parts.
        String address = (bean.getProvice() + bean.getCity() + bean.getArea() + bean.getAddress()).replace(" ", "");
        String str_address = telNum + "\n" + address;

        SpannableStringBuilder builder = new SpannableStringBuilder(str_address);
        //设置字体大小 true表示前面的字体大小单位为dip
        builder.setSpan(new AbsoluteSizeSpan(14, true), str_address.length() - address.length(), str_address.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.txt_666)), str_address.length() - address.length(), str_address.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    //修改寄件人收件人
    private void updateSendOrCollects(String province, String city, String area, String address, String name, String phone, String telephone, TextView textView) {
        // A result without a province leaves the label unchanged. The callers then copy no field
        // either.
        if (province == null) {
            return;
        }
        // The line layout and span rules are the same as in updateSendOrCollect, but the parts
        // come from separate strings instead of an AddressListBean.
        String telNum = "";
        if (!phone.equals("")) {
            telNum = name + "      " + phone;
        } else {
            telNum = name + "      " + telephone;
        }
        String address1 = (province + city + area + address).replace(" ", "");
        String str_address = telNum + "\n" + address1;

        SpannableStringBuilder builder = new SpannableStringBuilder(str_address);
        //设置字体大小 true表示前面的字体大小单位为dip
        builder.setSpan(new AbsoluteSizeSpan(14, true), str_address.length() - address1.length(), str_address.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(SendOrderActivity.this, R.color.txt_666)), str_address.length() - address1.length(), str_address.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    @Override
    protected void onStop() {
        // For a "market" entry, the time since the last resume is formatted by
        // TimeAndPhoneUtil.TimePoor and posted on every stop, so one visit can post several times.
        long endTime = System.currentTimeMillis();//获取系统时间作为结束时间
        if (comeType.equals("market")) {
            String currentTime = TimeAndPhoneUtil.TimePoor(endTime, startTime);
            postTask(currentTime);
        }
        super.onStop();
    }

    private void postTask(String currentTime) {
        // This fire-and-forget post sends the stay time with the fixed entrance "android", the
        // mark "send_express" and the device brand, model and OS release. The reply is ignored.
        OkGo.<String>post("https://market.logistics.example/api/statistics/taskStatistics")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("stay_time", currentTime)
                .params("entrance", "android")
                .params("mark", "send_express")
                .params("os", RxDeviceTool.getBuildBrandModel() + android.os.Build.VERSION.RELEASE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The static reference is cleared only when it still points at this activity, so
        // destroying an older instance does not clear a newer one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
