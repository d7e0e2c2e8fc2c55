/*
 * Collects a shipping form for either parcel express (type 2) or freight (type 1), prices it, and
 * places the order. Sender and receiver addresses, goods name and weight come back from other
 * screens through onActivityResult. Each of those updates calls toCheckAging, which runs getList
 * once both provinces and a weight are known, and getList fills the product and price list. Pickup
 * time, insured value, payment type and door pickup are picked in popups that write shared fields
 * such as start_time, end_time, realMoney, fee, payType and vistReceive. Tapping a product's send
 * button runs toSendOrder, which posts all of those fields plus the ticket fetched at start-up.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import android.content.Intent;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.courier.CompanyAndPriceAdapter;
import com.pelvovel.logisticssky.adapter.home.courier.CourierDayAdapter;
import com.pelvovel.logisticssky.adapter.home.courier.CourierTimeAdapter;
import com.pelvovel.logisticssky.adapter.home.wxzz.ImageAdapter40;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.courier.AddAddressResultBean;
import com.pelvovel.logisticssky.entity.bean.home.courier.AddressListBean;
import com.pelvovel.logisticssky.entity.bean.home.courier.CompanyAndPriceBean;
import com.pelvovel.logisticssky.entity.bean.home.courier.ImageLogoBean;
import com.pelvovel.logisticssky.entity.jd.JdTicketBean;
import com.pelvovel.logisticssky.http.ActivityWebView;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.DialogDepponPtype;
import com.pelvovel.logisticssky.ui.view.DialogKySm;
import com.pelvovel.logisticssky.ui.view.courier.CourierTime;
import com.pelvovel.logisticssky.ui.view.courier.FeePop;
import com.pelvovel.logisticssky.utils.JdTimeUtils;
import com.pelvovel.logisticssky.utils.OneClickUtil;
import com.pelvovel.logisticssky.utils.TimeAndPhoneUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 寄快运、寄快递填写信息
 */
public class CourierActivity extends BaseActivity {

    /**
     * Static handle to the live screen. initUI sets it, and onDestroy clears it only while it
     * still points at this instance, so destroying an older screen does not wipe a newer one's
     * handle.
     */
    public static CourierActivity instance;
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.rv_type)
    RecyclerView rv_type;
    @BindView(R.id.tv_jj_address)
    TextView tv_jj_address;
    @BindView(R.id.tv_sj_address)
    TextView tv_sj_address;
    @BindView(R.id.tv_jjdz)
    TextView tv_jjdz;
    @BindView(R.id.tv_sjdz)
    TextView tv_sjdz;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_bj)
    TextView tv_bj;
    @BindView(R.id.tv_smjh)
    TextView tv_smjh;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.rl_tip)
    RelativeLayout rl_tip;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.rv_logo)
    RecyclerView rv_logo;
    @BindView(R.id.ll_smjh)
    LinearLayout ll_smjh;
    @BindView(R.id.tv_xy)
    TextView tv_xy;
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * Starts as "" rather than null, so toCheckAging sees "no sender yet" before any address
     * returns. to_province below works the same way for the receiver.
     */
    private String from_province = "";
    private String from_city;
    private String from_area;
    private String from_address;
    private String from_name;
    /**
     * From a saved address, phone takes getTelephone and mobile takes getPhone. From a new
     * address, an 11-character number goes to mobile and any other length goes to phone, with the
     * other field set to "".
     */
    private String from_phone;
    private String from_mobile;
    private String to_province = "";
    private String to_city;
    private String to_area;
    private String to_address;
    private String to_name;
    private String to_phone;
    private String to_mobile;

    /**
     * Goods weight in kg, kept as text and sent as goodsWeight to both the price query and the
     * order. initUI sets it to 10 for freight and 1 for express, and result code 5 replaces it.
     */
    private String weights = "1";
    private FeePop feePop;
    /**
     * Insurance fee worked out in showFeePop's confirm button and sent as insuranceMoney. It is 0
     * while nothing is insured.
     */
    private double fee = 0.00;
    /**
     * Declared value to insure, as text, sent as stateInsuranceMoney. It is "" for none and never
     * above "20000" after confirming.
     */
    private String realMoney = "";
    private String goodsName = "文件";
    private String remark;
    /**
     * Pickup window sent as sendStartTime and sendEndTime. initUI fills it with the
     * getNowTime(0)/getNowTime(2) pair that the popup's 两小时内 option also uses. A chosen slot
     * replaces it with day plus time, e.g. day + " 09:00:00" and day + " 11:00:00".
     */
    private String start_time = "";
    private String end_time = "";

    /**
     * Day and slot text picked in the time popup. They reach start_time and end_time only when the
     * popup's close button accepts them.
     */
    private String day;
    private String time;
    /**
     * Scratch values for the time popup: the current hour, and a slot's end hour taken from
     * characters 6-8, e.g. "13:00-15:00" gives 15.
     */
    private int hour;
    private int hourTime;

    /**
     * "2" pairs with the 现付 label and "1" with 到付 in showPayTypeDialog. The value is sent as
     * payType.
     */
    private String payType = "2";
    /**
     * Slot lists for the time popup. timeList serves later days, and todayTimeList serves today
     * with an extra first entry 两小时内. showTimePop removes entries from todayTimeList in place, so
     * the removals stay for later openings.
     */
    private List<String> timeList = new ArrayList<>();
    private List<String> todayTimeList = new ArrayList<>();
    private List<String> dayList = new ArrayList<>();

    /**
     * Indexes of the slot and the day picked in the popup. Both at 0 means the 两小时内 option of
     * today.
     */
    private int timeInitialPos;
    private int daypos;

    /**
     * Filled by getTicket and sent as ticketId. It stays null until that request returns data.
     */
    private String ticket;
    /**
     * Product and price rows filled by getList. The send button in a row passes its item to
     * toSendOrder.
     */
    private CompanyAndPriceAdapter adapter = new CompanyAndPriceAdapter();

    /**
     * Horizontal logo strip filled by getImage.
     */
    private ImageAdapter40 imageAdapter = new ImageAdapter40();
    /**
     * Set once in initUI. onStop passes it with the current time to TimePoor to get the stay time
     * it reports.
     */
    private long startTime;

    //2：寄快递   1：寄快运
    private int type = 2;
    //是否上门接货
    private String vistReceive = "Y";

    @Override
    protected int initRootView() {
        return R.layout.act_courier;
    }

    @Override
    public void initUI() {
        // With no type extra the default 2 keeps express mode. Only 1 switches to freight, so any
        // other value also gets the express texts and defaults.
        type = getIntent().getIntExtra("type", 2);
        if (type == 1) {
            tv_tip.setText("填写信息后\n物流天空将自动为您匹配快运产品及运费");
            rxtitle.setTitle("寄快运");
            ll_smjh.setVisibility(View.VISIBLE);
            weights = "10";
            goodsName = "日用品";
            tv_info.setText("日用品 10kg");
        } else {
            tv_tip.setText("填写信息后\n物流天空将自动为您匹配快递产品及运费");
            rxtitle.setTitle("寄快递");
            ll_smjh.setVisibility(View.GONE);
            weights = "1";
            goodsName = "文件";
            tv_info.setText("文件 1kg");
        }
        startTime = System.currentTimeMillis();
        instance = this;
        rxtitle.setLeftFinish(this);
        // Both requests run in the background, and their callbacks fill the logo list and the
        // ticket field later.
        getImage();
        getTicket();
        // Slots must keep the fixed HH:MM-HH:MM shape, because showTimePop cuts them by position.
        // Characters 0-5 give the start, 6-8 give the end hour, and 6 to the end gives the end
        // time.
        timeList.add("09:00-11:00");
        timeList.add("11:00-13:00");
        timeList.add("13:00-15:00");
        timeList.add("15:00-17:00");
        timeList.add("17:00-19:00");
        todayTimeList.add("两小时内");
        todayTimeList.add("09:00-11:00");
        todayTimeList.add("11:00-13:00");
        todayTimeList.add("13:00-15:00");
        todayTimeList.add("15:00-17:00");
        todayTimeList.add("17:00-19:00");
        // Three selectable days, offsets 0, 1 and 2 for JdTimeUtils.getTime. Index 0 is treated as
        // today throughout showTimePop.
        dayList.add(JdTimeUtils.getTime(0));
        dayList.add(JdTimeUtils.getTime(1));
        dayList.add(JdTimeUtils.getTime(2));

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_logo.setLayoutManager(layoutManager2);
        rv_logo.setAdapter(imageAdapter);

        // The list gets its adapter only in getList's reply, so it stays blank until the first
        // price query answers.
        rv_type.setLayoutManager(new LinearLayoutManager(this));
        rv_type.setNestedScrollingEnabled(false);
        // Only the row's send button acts; other child clicks in the row are ignored.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CompanyAndPriceBean.DataBeanX.DataBean bean = (CompanyAndPriceBean.DataBeanX.DataBean) adapter.getItem(position);
                if (view.getId() == R.id.tv_send_order) {
                    toSendOrder(bean);
                }
            }
        });
        start_time = JdTimeUtils.getNowTime(0);
        end_time = JdTimeUtils.getNowTime(2);
    }


    /**
     * Loads carrier logos for the current type without an auth header. The list is replaced only
     * when errno is "0"; otherwise it keeps its current content.
     */
    private void getImage() {
        String url = "https://www.shipping.example/webnew/public/index.php/order/express/images";
        OkGo.<String>post(url)
                .params("serviceType", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            ImageLogoBean logoBean = JSON.parseObject(response.body(), ImageLogoBean.class);
                            if (logoBean.getErrno().equals("0")) {
                                imageAdapter.setNewData(logoBean.getData());
                            }
                        }
                    }
                });
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void initData() {

    }

    /**
     * Places the order for the tapped product. Address, goods, insurance, time, payment and pickup
     * values come from this screen's fields. Product code, service type, id and discounted price
     * come from the row. The body is {"order": {...}}, sent with the user's token in the
     * Authorization header.
     */
    private void toSendOrder(CompanyAndPriceBean.DataBeanX.DataBean dataBean) {
        String url = "https://www.shipping.example/webnew/public/index.php/aopCreateOrder";
        JSONObject request = new JSONObject();
        JSONObject order = new JSONObject();
        order.put("from_province", from_province);
        order.put("from_city", from_city);
        order.put("from_area", from_area);
        order.put("from_address", from_address);
        order.put("from_name", from_name);
        order.put("from_phone", from_phone);
        order.put("from_mobile", from_mobile);
        order.put("to_province", to_province);
        order.put("to_city", to_city);
        order.put("to_area", to_area);
        order.put("to_address", to_address);
        order.put("to_name", to_name);
        order.put("to_phone", to_phone);
        order.put("to_mobile", to_mobile);
        order.put("goodsName", goodsName);
        order.put("transportType", dataBean.getProductCode());
        order.put("serviceType", dataBean.getServiceType());
        order.put("insuranceMoney", fee);
        order.put("goodsWeight", weights);
        order.put("sendStartTime", start_time);
        order.put("sendEndTime", end_time);
        order.put("orderRemarks", remark);
        order.put("payType", payType);
        order.put("stateInsuranceMoney", realMoney);
        order.put("express_id", dataBean.getId());
        order.put("ticketId", ticket);
        order.put("transportPrice", dataBean.getDiscountPrice());
        order.put("vistReceive", vistReceive);
        order.put("backSignBill", 0);
        request.put("order", order);
        OkGo.<String>post(url)
                .upJson(String.valueOf(request))
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject object = JSON.parseObject(response.body());
                            String errno = object.getString("errno");
                            String errmsg = object.getString("errmsg");
                            // On errno "0", an order number with unpay "0" opens the success
                            // screen and closes this one. Any other unpay value opens showTip so
                            // that order can be paid first. An empty ordersn does nothing, and any
                            // other errno shows errmsg.
                            if (errno.equals("0")) {
                                JSONObject obj = (JSONObject) object.get("data");
                                String ordersn = obj.getString("ordersn");
                                String unpay = obj.getString("unpay");
                                if (!"".equals(ordersn)) {
                                    if ("0".equals(unpay)) {
                                        startActivity(new Intent(CourierActivity.this, CourierSuccessActivity.class).putExtra("type", type));
                                        finish();
                                    } else {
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
     * One handler for all form rows. OneClickUtil.isFastClick drops rapid repeat taps, so a screen
     * or popup is not opened twice. The request codes 1-5 used here must match the cases in
     * onActivityResult.
     */
    @OnClick({R.id.tv_jjdz, R.id.tv_jj_address, R.id.tv_sjdz, R.id.tv_sj_address, R.id.ll_time, R.id.tv_list, R.id.ll_bj, R.id.ll_info, R.id.ll_smjh, R.id.tv_xy, R.id.ll_pay_type})
    public void click(View view) {
        if (OneClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ll_info:
                // Hands the current goods, weight and remark to CourierInfo for display. The
                // edited values come back under code 5.
                startActivityForResult(new Intent(CourierActivity.this, CourierInfo.class).putExtra("serviceType", type).putExtra("name", goodsName).putExtra("weight", weights).putExtra("remark", remark), 5);
                break;
            case R.id.ll_bj:
                showFeePop(realMoney, fee);
                break;
            case R.id.ll_time:
                showTimePop(dayList, timeList, todayTimeList);
                break;
            case R.id.tv_list:
                startActivity(new Intent(this, CourierOrderActivity.class).putExtra("serviceType", type));
                break;
            case R.id.tv_jjdz:
                // type 0 picks a saved sender address under code 1; type 1 below picks a saved
                // receiver under code 2.
                startActivityForResult(new Intent(CourierActivity.this, CommonAddressActivity.class).putExtra("type", 0), 1);
                break;
            case R.id.tv_jj_address:
                // type 3 or 4 with add_edit 1 opens the new-address form, for the sender under
                // code 3 and for the receiver under code 4.
                startActivityForResult(new Intent(this, AddAddressActivity.class).putExtra("type", 3).putExtra("add_edit", 1), 3);
                break;
            case R.id.tv_sjdz:
                startActivityForResult(new Intent(CourierActivity.this, CommonAddressActivity.class).putExtra("type", 1), 2);
                break;
            case R.id.tv_sj_address:
                startActivityForResult(new Intent(this, AddAddressActivity.class).putExtra("type", 4).putExtra("add_edit", 1), 4);
                break;
            case R.id.ll_smjh:
                showSmDialog();
                break;
            case R.id.tv_xy:
                startActivity(new Intent(this, ActivityWebView.class).putExtra("url", "https://www.shipping.example/home/article/detail?mark=jDGMn7yw"));
                break;
            case R.id.ll_pay_type:
                showPayTypeDialog();
                break;
        }
    }

    /**
     * Queries prices only when both provinces are non-empty and non-null and the weight is not "".
     * Until then, address and goods changes only update the display.
     */
    private void toCheckAging() {
        if (!"".equals(from_province) && from_province != null && !"".equals(to_province) && to_province != null && !weights.equals("")) {
            getList();
        }
    }

    //选择时间
    private void showTimePop(List<String> day, List<String> time, List<String> todayTime) {
        // Example: at 14:00, hour is 14. This is compared with each slot's end hour below.
        hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        daypos = 0;

        // From 18:00 on, today's list is emptied and the defaults move to the first slot of the
        // second day. daypos stays 0.
        if (hour > 17) {
            todayTime.clear();
            timeInitialPos = 0;
            this.day = day.get(1);
            CourierActivity.this.time = time.get(0);
        } else {
            // Walks backwards so a removal does not shift indexes not yet visited, and stops at 1
            // so 两小时内 at index 0 is never parsed. A slot is dropped once the hour reaches its end
            // hour. At 14, 09:00-11:00 (11) and 11:00-13:00 (13) go, and 13:00-15:00 (15) stays.
            // That leaves 两小时内, 13:00-15:00, 15:00-17:00 and 17:00-19:00.
            for (int i = todayTime.size() - 1; i > 0; i--) {
                hourTime = Integer.parseInt(todayTime.get(i).substring(6, 8));
                if (hour >= hourTime) {
                    todayTime.remove(i);
                }
            }
            timeInitialPos = 0;
            this.day = day.get(0);
            CourierActivity.this.time = todayTime.get(0);
        }

        // The popup opens on today's list with its first entry selected, matching the defaults set
        // just above.
        CourierTime courierTimePop = new CourierTime(this, day);
        courierTimePop.getTimeAdapter().setNewData(todayTime);
        courierTimePop.getTimeAdapter().setSeletion(0, 0);
        //日期点击事件
        courierTimePop.getDayAdapter().setOnItemClickListener(new CourierDayAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int pos, String str) {
                courierTimePop.getDayAdapter().setSeletion(pos);
                if (pos == 0) {
                    courierTimePop.getTimeAdapter().setNewData(todayTime);
                    if (todayTime.size() != 0) {
                        CourierActivity.this.time = todayTime.get(0);
                    }
                } else {
                    courierTimePop.getTimeAdapter().setNewData(time);
                    CourierActivity.this.time = time.get(0);
                }
                if (pos == 0) {
                    courierTimePop.getTimeAdapter().setSeletion(0, pos);
                } else {
                    courierTimePop.getTimeAdapter().setSeletion(0, pos);
                }
                CourierActivity.this.daypos = pos;
                CourierActivity.this.day = str;
                timeInitialPos = 0;
            }
        });
        // A slot tap stores its text and index. The slot is highlighted together with the current
        // day index.
        courierTimePop.getTimeAdapter().setOnItemClickListener(new CourierTimeAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int pos, String str) {
                courierTimePop.getTimeAdapter().setSeletion(pos, daypos);
                CourierActivity.this.time = str;
                timeInitialPos = pos;
            }
        });
        courierTimePop.getTv_close().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 0 on day 0 is 两小时内, which sets the getNowTime(0) to getNowTime(2) window.
                // If today's list is empty it only shows a toast and the popup stays open.
                if (daypos == 0 && timeInitialPos == 0) {
                    if (todayTime.size() != 0) {
                        CourierActivity.this.tv_time.setText("两小时内");
                        start_time = JdTimeUtils.getNowTime(0);
                        end_time = JdTimeUtils.getNowTime(2);
                        courierTimePop.dismiss();
                    } else {
                        RxToast.info("请选择时间");
                    }
                } else {
                    // Any other pick is a real slot whose end hour comes from characters 6-8. For
                    // today it is refused once the current hour has reached that hour, which
                    // catches a slot that ended while the popup stayed open.
                    int hourTimes = Integer.parseInt(CourierActivity.this.time.substring(6, 8));
                    if (daypos == 0) {
                        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= hourTimes) {
                            RxToast.info("请选择时间");
                            return;
                        }
                    }
                    CourierActivity.this.tv_time.setText(CourierActivity.this.day + "  " + CourierActivity.this.time);
                    // Example: day D with "15:00-17:00" gives start D + " 15:00:00" and end D + "
                    // 17:00:00". The displayed text uses two spaces between day and slot.
                    start_time = CourierActivity.this.day + " " + CourierActivity.this.time.substring(0, 5) + ":00";
                    end_time = CourierActivity.this.day + " " + CourierActivity.this.time.substring(6, CourierActivity.this.time.length()) + ":00";
                    daypos = 0;
                    courierTimePop.dismiss();
                }
            }
        });
        // Tapping the backdrop closes the popup without changing start_time or end_time.
        courierTimePop.getLl_bg().setOnClickListener(view -> courierTimePop.dismiss());
        courierTimePop.showPopupWindowBottom(ll);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes come from click(). 1 and 2 return a saved address bean, 3 and 4 return a
        // new address as extras, and 5 returns goods info. Only data != null is checked (3 and 4
        // also need a province), and each case re-queries prices.
        switch (requestCode) {
            case 1:
                if (data != null) {
                    //出发地
                    AddressListBean.DataBeanX.DataBean bean = (AddressListBean.DataBeanX.DataBean) data.getSerializableExtra("bean");
                    from_province = bean.getProvice();
                    from_city = bean.getCity();
                    from_area = bean.getArea();
                    from_address = bean.getAddress();
                    from_name = bean.getName();
                    from_phone = bean.getTelephone();
                    from_mobile = bean.getPhone();
                    updateSendOrCollect(bean, tv_jj_address);
                    toCheckAging();
                }
                break;
            case 2:
                if (data != null) {
                    //目的地
                    AddressListBean.DataBeanX.DataBean bean = (AddressListBean.DataBeanX.DataBean) data.getSerializableExtra("bean");
                    to_province = bean.getProvice();
                    to_city = bean.getCity();
                    to_area = bean.getArea();
                    to_address = bean.getAddress();
                    to_name = bean.getName();
                    to_phone = bean.getTelephone();
                    to_mobile = bean.getPhone();
                    updateSendOrCollect(bean, tv_sj_address);
                    toCheckAging();
                }
                break;
            case 3:
                // AddAddressActivity sends no province when no area was picked; the sender stays.
                if (data != null && data.getStringExtra("province") != null) {
                    //出发地
                    from_province = data.getStringExtra("province");
                    from_city = data.getStringExtra("city");
                    from_area = data.getStringExtra("area");
                    from_address = data.getStringExtra("address");
                    from_name = data.getStringExtra("name");
                    // The value is stored in exactly one of the two number fields by its length,
                    // and the other is set to "". The receiver case below uses the same rule.
                    String mobile_phone = data.getStringExtra("mobile_phone");
                    if (mobile_phone.length() == 11) {
                        from_mobile = data.getStringExtra("mobile_phone");
                        from_phone = "";
                    } else {
                        from_mobile = "";
                        from_phone = data.getStringExtra("mobile_phone");
                    }
                    updateSendOrCollects(from_province, from_city, from_area, from_address, from_name, from_phone, from_mobile, tv_jj_address);
                    toCheckAging();
                }
                break;
            case 4:
                if (data != null && data.getStringExtra("province") != null) {
                    AddAddressResultBean.DataBean bean = (AddAddressResultBean.DataBean) data.getSerializableExtra("bean");
                    //目的地
                    to_province = data.getStringExtra("province");
                    to_city = data.getStringExtra("city");
                    to_area = data.getStringExtra("area");
                    to_address = data.getStringExtra("address");
                    to_name = data.getStringExtra("name");
                    String mobile_phones = data.getStringExtra("mobile_phone");
                    if (mobile_phones.length() == 11) {
                        to_mobile = data.getStringExtra("mobile_phone");
                        to_phone = "";
                    } else {
                        to_mobile = "";
                        to_phone = data.getStringExtra("mobile_phone");
                    }
                    updateSendOrCollects(to_province, to_city, to_area, to_address, to_name, to_phone, to_mobile, tv_sj_address);
                    toCheckAging();
                }
                break;
            case 5:
                if (data != null) {
                    // All three values are replaced, so CourierInfo must send back every one of
                    // them, even unchanged ones.
                    goodsName = data.getStringExtra("name");
                    remark = data.getStringExtra("remark");
                    weights = data.getStringExtra("weight");
                    tv_info.setText(goodsName + " " + weights + "kg");
                    toCheckAging();
                }
                break;
        }
    }

    /**
     * 查询价格
     */
    private void getList() {
        // Asks for products and prices for the route, weight and service type, using the user's
        // token. The rows come back under data.data.
        String url = "https://www.shipping.example/webnew/public/index.php/newPrice";
        JSONObject request = new JSONObject();
        JSONObject order = new JSONObject();
        order.put("from_province", from_province);
        order.put("from_city", from_city);
        order.put("from_area", from_area);
        order.put("to_province", to_province);
        order.put("to_city", to_city);
        order.put("to_area", to_area);
        order.put("goodsWeight", weights);
        order.put("from_address", from_address);
        order.put("serviceType", type);
        request.put("order", order);
        OkGo.<String>post(url)
                .upJson(String.valueOf(request))
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            // A non-empty row list shows rl_tip and hides tv_tip. A missing data
                            // object or an empty list hides rl_tip, shows tv_tip again, and shows
                            // the empty_shuju layout in place of rows.
                            rv_type.setAdapter(adapter);
                            CompanyAndPriceBean bean = JSON.parseObject(response.body(), CompanyAndPriceBean.class);
                            if (bean.getData()!=null){
                                if (bean.getData().getData() != null && !bean.getData().getData().isEmpty()) {
                                    adapter.setNewData(bean.getData().getData());
                                    rl_tip.setVisibility(View.VISIBLE);
                                    tv_tip.setVisibility(View.GONE);
                                } else {
                                    rl_tip.setVisibility(View.GONE);
                                    tv_tip.setVisibility(View.VISIBLE);
                                    adapter.setEmptyView(R.layout.empty_shuju, rv_type);
                                    adapter.setNewData(null);
                                }
                            }else {
                                rl_tip.setVisibility(View.GONE);
                                tv_tip.setVisibility(View.VISIBLE);
                                adapter.setEmptyView(R.layout.empty_shuju, rv_type);
                                adapter.setNewData(null);
                            }
                        }
                    }
                });
    }

    //价值保价dialog
    private void showFeePop(String money, double fees) {
        // A new FeePop is built on each open and pre-filled with the last confirmed value and fee.
        // textWatcher reads from whichever popup feePop holds at that moment.
        feePop = new FeePop(this);
        feePop.getMoney().setText(money);
        feePop.getFee().setText("" + fees);

        feePop.getCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                feePop.dismiss();
            }
        });
        feePop.getMoney().addTextChangedListener(textWatcher);
        feePop.getSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty, "0" or "." clears the insurance. Otherwise the fee is 0.5% of the value,
                // at least 1 and rounded to one decimal, and values of 20000 or more become 20000
                // with a fee of 100. For example, 150 gives 0.75, raised to 1.0, and 1234 gives
                // 6.17, formatted as 6.2.
                if (feePop.getMoney().getText().toString().equals("") || feePop.getMoney().getText().toString().equals("0") || feePop.getMoney().getText().toString().equals(".")) {
                    tv_bj.setText("");
                    realMoney = "";
                    fee = 0.00;
                    feePop.getFee().setText("0");
                } else {
                    realMoney = feePop.getMoney().getText().toString();
                    double moneys = Double.valueOf(realMoney);
                    if (moneys >= 20000) {
                        realMoney = "20000";
                        fee = 100.00;
                    } else {
                        fee = moneys * 0.005;
                        // Locale.US symbols keep the dot as the decimal separator, so
                        // Double.parseDouble can read the formatted text back.
                        NumberFormat format = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
                        if (fee < 1.0) {
                            fee = 1.0;
                        } else {
                            fee = Double.parseDouble(format.format(fee));
                        }
                    }
                    tv_bj.setText(realMoney + "元");
                }
                feePop.dismiss();
            }
        });
        // Tapping the backdrop closes without changing realMoney or fee.
        feePop.getLl_bg().setOnClickListener(view -> feePop.dismiss());
        feePop.showPopupWindowBottom(ll);
    }

    //价值保价dialog价格改变的监听
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Empty input, "0" and "." preview a fee of 0. Otherwise the preview uses the same
            // cap, rate and minimum as the confirm button.
            if (!feePop.getMoney().getText().toString().equals("") && !feePop.getMoney().getText().toString().equals("0") && !feePop.getMoney().getText().toString().equals(".")) {
                double moneys = Double.valueOf(feePop.getMoney().getText().toString());
                if (moneys >= 20000) {
                    // The watcher is detached while "20000" is written, so that setText does not
                    // run afterTextChanged again, and is then attached again.
                    feePop.getMoney().removeTextChangedListener(textWatcher);
                    feePop.getMoney().setText("20000");
                    feePop.getMoney().addTextChangedListener(textWatcher);
                    feePop.getFee().setText(100.00 + "");
                    RxToast.info("物品最高保价价值不得高于2万元");
                } else {
                    double fees = moneys * 0.005;
                    NumberFormat format = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
                    // The preview shows fees under 1 as "1", e.g. 100 gives 0.5. Larger fees are
                    // shown with one decimal, e.g. 500 gives "2.5".
                    if (fees < 1) {
                        feePop.getFee().setText("1");
                    } else {
                        double fee = Double.parseDouble(format.format(fees));
                        feePop.getFee().setText(fee + "");
                    }
                }
            } else {
                feePop.getFee().setText("0");
            }
        }
    };

    /**
     * Reuses DialogDepponPtype with its two extra views hidden. The 现付 button sets payType "2" and
     * the 到付 button sets "1", and cancel leaves payType unchanged.
     */
    private void showPayTypeDialog() {
        DialogDepponPtype dialogPtype = new DialogDepponPtype(this);
        dialogPtype.getV1().setVisibility(View.GONE);
        dialogPtype.getV2().setVisibility(View.GONE);
        dialogPtype.getBtn_title().setText("支付方式");
        dialogPtype.getXf().setText("现付");
        dialogPtype.getDf().setText("到付");
        dialogPtype.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPtype.dismiss();
            }
        });
        dialogPtype.getDf().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_pay_type.setText("到付");
                payType = "1";
                dialogPtype.dismiss();
            }
        });
        dialogPtype.getXf().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_pay_type.setText("现付");
                payType = "2";
                dialogPtype.dismiss();
            }
        });
        dialogPtype.show();
    }

    /**
     * 是 否 上 门 接 货
     */
    private void showSmDialog() {
        // The same dialog serves door pickup: 是 sets vistReceive to "Y" and 否 sets it to "N".
        // Cancel leaves the value as it was.
        DialogDepponPtype dialogPtype = new DialogDepponPtype(this);
        dialogPtype.getV1().setVisibility(View.GONE);
        dialogPtype.getV2().setVisibility(View.GONE);
        dialogPtype.getBtn_title().setText("是否上门接货");
        dialogPtype.getXf().setText("是");
        dialogPtype.getDf().setText("否");
        dialogPtype.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPtype.dismiss();
            }
        });
        dialogPtype.getDf().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_smjh.setText("否");
                vistReceive = "N";
                dialogPtype.dismiss();
            }
        });
        dialogPtype.getXf().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_smjh.setText("是");
                vistReceive = "Y";
                dialogPtype.dismiss();
            }
        });
        dialogPtype.show();
    }

    /**
     * Formats a saved address as two lines. The first is the name with the mobile number
     * (getPhone), falling back to the landline when the mobile is "". The second joins province,
     * city, area and street with every space removed.
     */
    private void updateSendOrCollect(AddressListBean.DataBeanX.DataBean entity, TextView view) {
        if (entity == null) return;
        String info;
        if (!entity.getPhone().equals("")) {
            info = entity.getName() + "  " + entity.getPhone();
        } else {
            info = entity.getName() + "  " + entity.getTelephone();
        }
        String address = entity.getProvice() + entity.getCity() + entity.getArea() + entity.getAddress();
        String mAddress = address.replace(" ", "");
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(info);
        ssb.append("\n");
        ssb.append(mAddress);
        // The first line spans 0 to info.length() at 16dp. The address starts at info.length() +
        // 1, just past the newline, and gets 12dp in the txt_999 color. For example, an info line
        // of 15 characters puts the newline at 15 and the address from 16 to the end.
        ssb.setSpan(new AbsoluteSizeSpan(16, true), 0, info.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(12, true), info.length() + 1, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.txt_999)), info.length() + 1, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(ssb);
    }

    /**
     * Builds the same two-line text from loose strings for a new address. Here a non-empty
     * landline wins over the mobile number, and a null province skips the update.
     */
    private void updateSendOrCollects(String province, String city, String area, String address1, String name, String phone, String mobile, TextView view) {
        if (province == null) return;
        String info;
        if (!phone.equals("")) {
            info = name + "  " + phone;
        } else {
            info = name + "  " + mobile;
        }
        String address = province + city + area + address1;
        String mAddress = address.replace(" ", "");
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(info);
        ssb.append("\n");
        ssb.append(mAddress);
        ssb.setSpan(new AbsoluteSizeSpan(16, true), 0, info.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(12, true), info.length() + 1, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.txt_999)), info.length() + 1, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(ssb);
    }


    /**
     * Fetches the ticket with the user's token. The field keeps its previous value when the reply
     * has no data.
     */
    private void getTicket() {
        String url2 = "https://www.shipping.example/webnew/public/index.php/ticket";
        OkGo.<String>get(url2).headers("Authorization", "Token " + MyApp.user.getData().getToken()).execute(new StringCallback() {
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

    /**
     * Shown when the order reply reports an unpaid order. 去支付 opens OrderDetailActivity with that
     * order number as ordernum, and both buttons close the dialog.
     */
    private void showTip(String orderid) {
        DialogKySm dialogSm = new DialogKySm(this);
        dialogSm.getmTvSure().setTextColor(getResources().getColor(R.color.txt_deppon));
        dialogSm.getTv_content().setText("您有未支付的订单，请先支付，支付后方可再次下单");
        dialogSm.getmTvCancel().setText("取消");
        dialogSm.getmTvSure().setText("去支付");
        dialogSm.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogSm.dismiss();
            }
        });
        dialogSm.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CourierActivity.this, OrderDetailActivity.class).putExtra("ordernum", orderid));
                dialogSm.dismiss();
            }
        });
        dialogSm.show();
    }


    @Override
    protected void onStop() {
        // Runs on every stop. startTime is set only in initUI, so leaving and coming back reports
        // a new total measured from the first setup.
        String s = TimeAndPhoneUtil.TimePoor(System.currentTimeMillis(), startTime);
        postTask(s);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private void postTask(String s) {
        // Sends the stay time, user id and a fixed event name with the token. The reply is
        // ignored.
        String url = "https://market.shipping.example/api/common/appClick";
        OkGo.<String>post(url)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("stay_time", s)
                .params("user_id", MyApp.user.getData().getUserid())
                .params("event", "delivery_page_stay_time")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }
                });
    }


}
