/*
 * Cargo insurance screen. initUI labels the shared row layouts and keeps their input boxes.
 * addListeners wires the category list, city dialogs, date picker and live premium estimate.
 * submit checks the form in a fixed order before showing the payment chooser. Choosing pay creates
 * the policy on the server with every form value and a payFrom code. The reply's data then goes to
 * WeChat through a PayReq on MyApp.iwxapi, or to Alipay on a worker thread whose result returns
 * through mHandler. goodsType, the place names, startTime and payway live in fields that the
 * pickers set and that submit and the reply read.
 */
package com.pelvovel.logisticssky.ui.home.insurance;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.vondear.rxfeature.module.alipay.PayResult;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.areas.AreasBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.http.Urls;
import com.pelvovel.logisticssky.ui.view.CityDialog;
import com.pelvovel.logisticssky.ui.view.jd.JdPayPop;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Cargo insurance form: goods (value, name, category, weight, volume, pieces, route) and the
 * insured person (name, phone, start date, ID number). Submitting picks Alipay or WeChat, creates
 * the policy and pays it; a paid policy opens InsuranceListActivity.
 */
public class InsuranceActivity extends BaseActivity {
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    /**
     * ll_fl holds the five category choices in_p1..in_p5. It starts hidden and is toggled by the
     * in3 row.
     */
    @BindView(R.id.ll_fl)
    LinearLayout ll_fl;
    @BindView(R.id.in1)
    LinearLayout ll1;
    @BindView(R.id.in2)
    LinearLayout ll2;
    @BindView(R.id.in3)
    LinearLayout ll3;
    @BindView(R.id.in4)
    LinearLayout ll4;
    @BindView(R.id.in5)
    LinearLayout ll5;
    @BindView(R.id.in6)
    LinearLayout ll6;
    @BindView(R.id.in7)
    LinearLayout ll7;
    @BindView(R.id.in8)
    LinearLayout ll8;
    @BindView(R.id.in_i1)
    LinearLayout lli1;
    @BindView(R.id.in_i2)
    LinearLayout lli2;
    @BindView(R.id.in_i3)
    LinearLayout lli3;
    @BindView(R.id.in_i4)
    LinearLayout lli4;
    @BindView(R.id.tv_xy1)
    TextView tvXy1;
    @BindView(R.id.tv_xy2)
    TextView tvXy2;
    @BindView(R.id.tv_xy3)
    TextView tvXy3;
    @BindView(R.id.in_p1)
    RelativeLayout inp1;
    @BindView(R.id.in_p2)
    RelativeLayout inp2;
    @BindView(R.id.in_p3)
    RelativeLayout inp3;
    @BindView(R.id.in_p4)
    RelativeLayout inp4;
    @BindView(R.id.in_p5)
    RelativeLayout inp5;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * Premium per yuan of declared value, the same 0.6% the express order uses for its insurance
     * fee. The server's order is what is paid; this only shows the estimate.
     */
    private static final double RATE = 0.006;
    /**
     * The what code that ties an Alipay result Message to mHandler; handleMessage ignores any
     * other code.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Sent as appId in every WeChat PayReq.
     */
    private String WXAPPID = "YOUR_WX_APP_ID";

    private EditText etValue, etName, etWeight, etVolume, etPieces, etPerson, etPhone, etIdCard;
    private TextView tvType, tvFrom, tvTo, tvStart;
    /**
     * Filled in initUI with in_p1..in_p5 in that order. addListeners and chooseType both walk it,
     * so it must be set before listeners are added.
     */
    private RelativeLayout[] types;
    /**
     * Chosen category text; "" until one of in_p1..in_p5 is tapped.
     */
    private String goodsType = "";
    /**
     * Set only through areasChange; submit checks just the two province values.
     */
    private String fromProvince = "", fromCity = "", fromArea = "";
    private String toProvince = "", toCity = "", toArea = "";
    /**
     * Start of cover in seconds; "" until a date is picked.
     */
    private String startTime = "";
    /**
     * 1 Alipay, 2 WeChat, as in the courier order payment.
     */
    private int payway = 1;

    @Override
    protected int initRootView() {
        return R.layout.act_insurance;
    }

    @Override
    public void initUI() {
        rxtitle.setTitle("货物保险");
        rxtitle.setLeftFinish(this);
        // Every row layout shares the tv_left/tv_right ids. Text rows get a label and hand back
        // their EditText, while picker rows (in3, in7, in8, in_i3) keep tv_right to show the
        // choice.
        etValue = row(ll1, R.id.et_value, "保额（声明价值）");
        etName = row(ll2, R.id.et_goods_name, "货物名称");
        tvType = (TextView) ll3.findViewById(R.id.tv_right);
        ((TextView) ll3.findViewById(R.id.tv_left)).setText("货物类别");
        etWeight = row(ll4, R.id.et_weight, "货物重量（kg）");
        etVolume = row(ll5, R.id.et_volume, "货物体积（方）");
        etPieces = row(ll6, R.id.et_pieces, "货物件数（件）");
        tvFrom = (TextView) ll7.findViewById(R.id.tv_right);
        ((TextView) ll7.findViewById(R.id.tv_left)).setText("起始地省市区");
        tvTo = (TextView) ll8.findViewById(R.id.tv_right);
        ((TextView) ll8.findViewById(R.id.tv_left)).setText("目的地省市区");
        etPerson = row(lli1, R.id.et_name, "姓名");
        etPhone = row(lli2, R.id.et_phone, "手机号");
        tvStart = (TextView) lli3.findViewById(R.id.tv_right);
        ((TextView) lli3.findViewById(R.id.tv_left)).setText("起保日期");
        etIdCard = row(lli4, R.id.et_id_card, "身份证号");
        // Order here decides which RelativeLayout chooseType highlights and which tv_name becomes
        // goodsType.
        types = new RelativeLayout[]{inp1, inp2, inp3, inp4, inp5};
        ll_fl.setVisibility(View.GONE);
        // Shows a zero estimate until the first edit of in1 triggers afterTextChanged.
        tv_money.setText("¥0.00");
    }

    /**
     * Labels a row and returns its input box.
     */
    private EditText row(LinearLayout ll, int input, String label) {
        ((TextView) ll.findViewById(R.id.tv_left)).setText(label);
        // findViewById returns null if the row has no view with that id, so each id must exist in
        // its row's layout.
        return (EditText) ll.findViewById(input);
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {
        etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Redraws the estimate on every edit. Typing 5000 gives 5000 * 0.006 = 30, shown
                // as ¥30.00; empty or unparseable text gives ¥0.00.
                tv_money.setText("¥" + String.format("%.2f", value() * RATE));
            }
        });
        // in3 opens and closes the category list; picking one closes it again.
        ll3.setOnClickListener(v -> ll_fl.setVisibility(ll_fl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        for (RelativeLayout type : types) {
            // Every category row routes to chooseType, which works out the selection from the
            // tapped view itself.
            type.setOnClickListener(v -> chooseType((RelativeLayout) v));
        }
        ll7.setOnClickListener(v -> showCityDialog(0));
        ll8.setOnClickListener(v -> showCityDialog(1));
        // The boolean array turns on year, month and day and turns off hours, minutes and seconds.
        lli3.setOnClickListener(v -> new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvStart.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                // Stored as whole seconds, with the milliseconds dropped: a Date of 86,400,000 ms
                // becomes "86400".
                startTime = String.valueOf(date.getTime() / 1000);
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).build().show());
        tv_submit.setOnClickListener(v -> submit());
    }

    /**
     * Highlights the tapped category and greys the other four, stores its tv_name text as
     * goodsType, shows it in the in3 row and closes the list.
     */
    private void chooseType(RelativeLayout chosen) {
        for (RelativeLayout type : types) {
            TextView tv = (TextView) type.findViewById(R.id.tv_name);
            boolean selected = type == chosen;
            type.setBackgroundColor(Color.parseColor(selected ? "#3378f7" : "#F5F5F5"));
            tv.setTextColor(Color.parseColor(selected ? "#FFFFFF" : "#333333"));
        }
        goodsType = ((TextView) chosen.findViewById(R.id.tv_name)).getText().toString();
        tvType.setText(goodsType);
        ll_fl.setVisibility(View.GONE);
    }

    private void showCityDialog(int type) {
        // type 0 opens from the in7 origin row and 1 from the in8 destination row, the same split
        // that areasChange makes on formType.
        CityDialog dialog = new CityDialog(this, type);
        dialog.setShowProvinceQuan(false);
        dialog.setShowCityQuan(false);
        dialog.show();
    }

    @Override
    public void areasChange(int provinceId, int cityId, int areaId, String areaName, int formType, AreasBean areasBean) {
        // The grandparent, parent and own names give province, city and area. A missing one
        // becomes "" so the joined label and the request params never hold null.
        String province = areasBean.getGrandpa_name() == null ? "" : areasBean.getGrandpa_name();
        String city = areasBean.getParent_name() == null ? "" : areasBean.getParent_name();
        String area = areasBean.getName() == null ? "" : areasBean.getName();
        // formType 0 fills the origin; every other value fills the destination.
        if (formType == 0) {
            fromProvince = province;
            fromCity = city;
            fromArea = area;
            tvFrom.setText(province + city + area);
        } else {
            toProvince = province;
            toCity = city;
            toArea = area;
            tvTo.setText(province + city + area);
        }
    }

    /**
     * Declared value typed in in1, 0 while empty or not a number.
     */
    private double value() {
        try {
            // Double.parseDouble throws NumberFormatException on "" as on text like "12a". Both
            // give 0 and then fail submit's value() <= 0 check.
            return Double.parseDouble(etValue.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Checks run in this order and only the first failure is shown. Weight, volume, pieces and the
     * ID number are not checked and are sent as typed, possibly empty.
     */
    private void submit() {
        if (value() <= 0) {
            RxToast.info("请输入有效保额");
        } else if (TextUtils.isEmpty(etName.getText())) {
            RxToast.info("请输入货物名称");
        } else if ("".equals(goodsType)) {
            RxToast.info("请选择货物类别");
        } else if ("".equals(fromProvince) || "".equals(toProvince)) {
            RxToast.info("请选择起始地和目的地");
        } else if (TextUtils.isEmpty(etPerson.getText())) {
            RxToast.info("请输入姓名");
        } else if (etPhone.getText().length() != 11) {
            RxToast.info("请输入正确的手机号");
        } else if ("".equals(startTime)) {
            RxToast.info("请选择起保日期");
        } else {
            showPayPop();
        }
    }

    /**
     * Same chooser as the courier order: Alipay or WeChat, the cash-on-delivery row hidden.
     */
    private void showPayPop() {
        // A new pop is built each time and payway is reset to 1, so Alipay is preselected on every
        // opening whatever was chosen before.
        final JdPayPop pop = new JdPayPop(this);
        payway = 1;
        pop.getAli().setChecked(true);
        pop.getWx().setChecked(false);
        // Copies tv_money's current text as it stands, with no recalculation.
        pop.getMoney().setText(tv_money.getText());
        pop.getRl_df().setVisibility(View.GONE);
        pop.getCancel().setOnClickListener(v -> pop.dismiss());
        pop.getAli().setOnClickListener(v -> {
            pop.getAli().setChecked(true);
            pop.getWx().setChecked(false);
            payway = 1;
        });
        pop.getWx().setOnClickListener(v -> {
            pop.getAli().setChecked(false);
            pop.getWx().setChecked(true);
            payway = 2;
        });
        pop.getSubmit().setOnClickListener(v -> {
            // toCreate reads payway at this moment to build payFrom; the pop is closed right after
            // the request starts.
            toCreate();
            pop.dismiss();
        });
        pop.showPopupWindowBottom(tv_submit);
    }

    /**
     * Creates the policy; payFrom 1 asks for a WeChat payment, 2 for an Alipay one. The answer's
     * data carries the WeChat request fields or the Alipay "paycode".
     */
    private void toCreate() {
        // payFrom is the reverse of payway: payway 2 (WeChat) sends 1 and payway 1 (Alipay) sends
        // 2. MyApp.user must already be set, since its token goes in the Authorization header
        // after "Token ".
        OkGo.<String>post(Urls.INSURANCECREATE)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("goods_value", etValue.getText().toString())
                .params("goods_name", etName.getText().toString())
                .params("goods_type", goodsType)
                .params("weight", etWeight.getText().toString())
                .params("volume", etVolume.getText().toString())
                .params("pieces", etPieces.getText().toString())
                .params("from_province", fromProvince)
                .params("from_city", fromCity)
                .params("from_area", fromArea)
                .params("to_province", toProvince)
                .params("to_city", toCity)
                .params("to_area", toArea)
                .params("from_name", etPerson.getText().toString())
                .params("from_mobile", etPhone.getText().toString())
                .params("id_card", etIdCard.getText().toString())
                .params("start_time", startTime)
                .params("payFrom", payway == 2 ? 1 : 2)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // An unsuccessful HTTP answer ends here with no message;
                        // StringDialogCallback.onFinish still closes the progress dialog.
                        if (!response.isSuccessful()) return;
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        // errno is compared as text, so a numeric 0 and a string "0" both pass. A
                        // missing errno fails and shows errmsg.
                        if (!"0".equals(jsonObject.getString("errno"))) {
                            RxToast.info(jsonObject.getString("errmsg"));
                            return;
                        }
                        JSONObject data = jsonObject.getJSONObject("data");
                        // payway is read when the reply arrives, not when the request was sent.
                        if (payway == 2) {
                            toWxPay(data);
                        } else {
                            toAliPay(data.getString("paycode"));
                        }
                    }
                });
    }

    private void toWxPay(JSONObject json) {
        // Stored before sendReq: WXPayEntryActivity opens InsuranceListActivity for source "6".
        RxSPTool.putString(this, "paySource", "6");
        PayReq request = new PayReq();
        request.appId = WXAPPID;
        // Each field is copied from the reply's data by its lower-case key; a missing key leaves
        // that PayReq field null.
        request.partnerId = json.getString("partnerid");
        request.prepayId = json.getString("prepayid");
        request.packageValue = json.getString("package");
        request.nonceStr = json.getString("noncestr");
        request.timeStamp = json.getString("timestamp");
        request.sign = json.getString("sign");
        MyApp.iwxapi.sendReq(request);
    }

    private void toAliPay(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on its own thread and hands the
        // result to mHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The second argument, true, has the Alipay SDK show its own loading indicator
                // while it works.
                Map<String, String> result = new PayTask(InsuranceActivity.this).payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Goes through the main-looper handler because toasts and startActivity must run
                // on the UI thread.
                mHandler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread whichever thread sends to
     * it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // 9000 is a completed payment; anything else leaves the form open.
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    RxToast.info("投保成功");
                    // finish() after starting the list, so back from the policy list does not
                    // return to this filled-in form.
                    startActivity(new Intent(InsuranceActivity.this, InsuranceListActivity.class));
                    finish();
                } else {
                    Toast.makeText(InsuranceActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
}
