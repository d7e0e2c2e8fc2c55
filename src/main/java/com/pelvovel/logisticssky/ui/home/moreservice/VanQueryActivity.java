/*
 * Lets the user look up a truck by plate number in one of two modes: its last known position (type
 * 0) or its track over a time window (type 1). A radio group switches the mode, resets the form
 * and swaps the notice texts. Two time pickers and two text watchers keep the history window at or
 * before the present and within 24 hours. The search button sends an authorised GET for the
 * current mode. On errno "0" it opens VanQueryDetailActivity with the parsed bean, and on "10024"
 * it offers a recharge. Each resume refreshes the remaining coupon count, and each stop reports
 * the stay time when the screen was opened from the market entry.
 */
package com.pelvovel.logisticssky.ui.home.moreservice;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogSure;
import com.pelvovel.logisticssky.Constant;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.market.MarketUserInfoBean;
import com.pelvovel.logisticssky.entity.bean.home.moreservice.VanQueryBean;
import com.pelvovel.logisticssky.entity.bean.home.moreservice.VanQueryHisTrackBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.my.wallet.ChargeActivity;
import com.pelvovel.logisticssky.ui.view.courier.DialogBj;
import com.pelvovel.logisticssky.utils.HiddenKeyBordUtil;
import com.pelvovel.logisticssky.utils.OneClickUtil;
import com.pelvovel.logisticssky.utils.ShareUtil;
import com.pelvovel.logisticssky.utils.TimeAndPhoneUtil;
import com.pelvovel.logisticssky.utils.TimeUtil;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * One onClick switch serves the search button, both time rows, both tip texts and the confirm
 * button of the terms dialog.
 */
public class VanQueryActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rb_location)
    RadioButton rb_location;
    @BindView(R.id.rb_histrack)
    RadioButton rb_histrack;
    @BindView(R.id.ll_start_time)
    LinearLayout ll_start_time;
    @BindView(R.id.ll_end_time)
    LinearLayout ll_end_time;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.tv_car_no)
    EditText tv_car_no;
    @BindView(R.id.tv_tip1)
    TextView tv_tip1;
    @BindView(R.id.tv_tip2)
    TextView tv_tip2;
    @BindView(R.id.tv_tip3)
    TextView tv_tip3;
    @BindView(R.id.img_save)
    ImageView img_save;
    @BindView(R.id.ll_histrack)
    LinearLayout ll_histrack;
    @BindView(R.id.tv_tip0)
    TextView tv_tip0;

    /**
     * The start picker is built once in initUI. The end picker is rebuilt on every tap of the end
     * row, so its range reflects the current selectStart and endEnd.
     */
    private TimePickerView pvStartTime;
    private TimePickerView pvEndTime;
    /**
     * Replaced by each toShow call; the tv_sure click cancels only the most recently shown terms
     * dialog.
     */
    private RxDialogSure rxDialogSure;
    /**
     * Date chosen in the start picker, null until the first pick; it is the end picker's lower
     * bound and the base for the one-day end adjustments. Setting tv_start_time by other means
     * does not update it.
     */
    private Date selectStart;
    /**
     * initUI makes now, startEnd and endEnd the same Calendar instance, so setTime/add on endEnd
     * also move the other two until endEnd is replaced by Calendar.getInstance().
     */
    private Calendar now;
    /**
     * 0 selects the last-location query and 1 the history-track query; initUI starts at 1 and the
     * radio listener switches it.
     */
    private int type;
    /**
     * Seconds-precision window sent with the history request and forwarded as extras; assigned
     * only in toSearchHistrack.
     */
    private String startTime = "";
    private String endTime = "";
    private Calendar startEnd;
    private Calendar endEnd;
    private WebView webBase;
    /**
     * Entry marker from the intent; only the value "market" makes onStop post the stay time. The
     * empty default keeps the equals call in onStop working when the extra is absent.
     */
    private String comeType = "";
    /**
     * Reset here and on every resume, so onStop measures the time since the latest resume.
     */
    private long taskStartTime;
    private String truckQueryCount;
    /**
     * Converted once from a mipmap resource in initUI and written to storage when img_save is
     * tapped.
     */
    private Bitmap bitmap;

    @Override
    protected int initRootView() {
        taskStartTime = System.currentTimeMillis();

        return R.layout.act_van_query;
    }

    @Override
    protected void onResume() {
        taskStartTime = System.currentTimeMillis();

        // Runs on every resume, so the coupon count is refreshed after returning from the recharge
        // or detail screens.
        getMarket();
        super.onResume();
    }

    @Override
    public void initUI() {
        // Optional extras: "type" marks the entry point and "carNumber" pre-fills the plate field.
        if (getIntent().hasExtra("type")) {
            comeType = getIntent().getStringExtra("type");
        }
        if (getIntent().hasExtra("carNumber")) {
            String carNumber = getIntent().getStringExtra("carNumber");
            tv_car_no.setText(carNumber);
        }
        // All three fields share this one instance; see the field comment on the aliasing.
        now = Calendar.getInstance();
        startEnd = now;
        endEnd = startEnd;
        initTimePicker();
        initTimePicker2();
        tv_tip2.setOnClickListener(this);
        tv_tip3.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_start_time.setOnClickListener(this);
        ll_end_time.setOnClickListener(this);
        // The screen starts in history mode, so the tips set below are the same history texts that
        // the radio listener restores.
        type = 1;
        // The last four characters are coloured as a link. In history mode the span sits on
        // tv_tip3, whose click opens the HisTrack terms. In location mode it moves to tv_tip2,
        // whose click opens the LastLocation terms.
        SpannableString ss = new SpannableString("注意事项：查询车辆位置前务必征得车主的同意，提前和车主沟通好以免出现侵权的情况；查看更多");
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#3378f7")), ss.length() - 4, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_tip1.setText("扣费说明：查询一个货车消耗1元。");
        tv_tip2.setText("查询说明：货车轨迹查询时间不能超过24小时；轨迹查询同一车辆两次间隔不低于10分钟。");
        tv_tip3.setText(ss);

        rxtitle.setLeftFinish(this);
        bitmap = ShareUtil.drawableToBitmap(getResources().getDrawable(R.mipmap.market_follow_public_account));
        img_save.setOnClickListener(view -> {
            if (bitmap != null) {
                try {
                    // An empty directory argument is passed; the success toast reports
                    // Constant.SAVE_REAL_PATH as the location.
                    String sdCardDic = "";
                    ShareUtil.saveFile(bitmap, sdCardDic, VanQueryActivity.this);
                    RxToast.success("文件已保存在" + Constant.SAVE_REAL_PATH);
                } catch (IOException e) {
                    e.printStackTrace();
                    RxToast.info("保存失败，请稍后再试");
                }
            } else {
                RxToast.info("请稍后再试");
            }

        });
        // Location mode hides the time rows and the third tip, then clears plate, start and end.
        // Start is cleared before end, so when the end watcher fires it sees an empty start and
        // returns early. History mode clears only the plate.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rb_location.getId()) {
                    type = 0;
                    ll_histrack.setVisibility(View.GONE);
                    tv_tip3.setVisibility(View.GONE);
                    tv_tip1.setText("扣费说明：查询一个车号消耗0.5元。");
                    tv_tip2.setText(ss);
                    tv_car_no.setText("");
                    tv_start_time.setText("");
                    tv_end_time.setText("");
                } else {
                    tv_tip3.setVisibility(View.VISIBLE);
                    tv_car_no.setText("");
                    type = 1;
                    ll_histrack.setVisibility(View.VISIBLE);
                    tv_tip1.setText("扣费说明：查询一个货车消耗1元。");
                    tv_tip2.setText("查询说明：货车轨迹查询时间不能超过24小时；轨迹查询同一车辆两次间隔不低于10分钟。");
                    tv_tip3.setText(ss);
                }
            }
        });
        // afterTextChanged fires on every setText, including the clamping and clearing done by
        // this watcher and by the search callbacks.
        tv_start_time.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cleared text (mode switch or after a search) needs no validation.
                if (!tv_start_time.getText().toString().equals("")) {
                    // Both the present and the selection are parsed with the same minute format,
                    // so seconds are ignored. Example: at 14:05:40 a chosen 14:05 compares equal
                    // and is not rejected.
                    SimpleDateFormat sdfNow = new SimpleDateFormat("yyyy-MM-dd HH:mm");//设置时间格式
                    String date_now = sdfNow.format(new Date());//当前系统时间, date_now类型是String

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//设置时间格式
                    String today = sdf.format(new Date());//当前日期， 年月日
                    String date_now_a = tv_start_time.getText().toString();//所选开始时间
                    try {
                        Date date_current = sdfNow.parse(date_now);//当前系统时间, 类型是Date
                        Date date_start = sdfNow.parse(date_now_a);//开始时间，带时分， 类型是Date
                        // A start later than now is replaced by the current minute. The setText
                        // re-enters this watcher with that value, which then passes the check.
                        if (date_current.getTime() < date_start.getTime()) {
                            RxToast.info("所选时间不能大于当前时间");
                            tv_start_time.setText(date_now);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Assumes the text starts with a ten-character "yyyy-MM-dd" date, as the
                    // minute format parsed above produces.
                    String startDay = date_now_a.substring(0, 10);//所选开始时间， 年月日
                    Log.e("时间", today + "     " + startDay);
                    // A start on today's date caps the end at the present moment; an earlier start
                    // caps it at the start plus one day. Example: a start of yesterday 09:30 gives
                    // an end limit of today 09:30.
                    if (today.equals(startDay)) {
                        endEnd = Calendar.getInstance();
                    } else {
                        endEnd.setTime(selectStart);
                        endEnd.add(Calendar.DAY_OF_MONTH, 1);
                        Log.e("修改的结束时间", endEnd.getTime() + "");
                    }
                    // Clearing the end forces a fresh pick against the new range. The end picker
                    // is rebuilt with that range on the next tap of the end row.
                    tv_end_time.setText("");
                }
            }
        });
        // Runs only while a start is set and corrects the end in two passes: first against the
        // present, then against the 24-hour limit.
        tv_end_time.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //终止时间大于当前时间
                Log.e("starttime", tv_start_time.getText().toString() + ":00:00");
                if (!tv_start_time.getText().toString().equals("")) {
                    try {
                        SimpleDateFormat sdfNow = new SimpleDateFormat("yyyy-MM-dd HH:mm");//设置时间格式
                        String date_now = sdfNow.format(new Date());//当前系统时间, date_now类型是String
                        String date_now_a = tv_end_time.getText().toString();//所选结束时间
                        try {
                            Date date_now1 = sdfNow.parse(date_now);//当前系统时间, 类型是Date
                            Date date_end = sdfNow.parse(date_now_a);//结束时间，带时分， 类型是Date
                            // An end after the current minute is pulled back to it. The setText
                            // re-runs this watcher before the 24-hour check below executes.
                            if (date_end.getTime() > date_now1.getTime()) {
                                RxToast.info("所选时间不能大于当前时间");
                                tv_end_time.setText(date_now);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        //终止时间不超过24小时
                        if (!TimeUtil.judgmentDate(tv_start_time.getText().toString(), tv_end_time.getText().toString())) {
                            RxToast.info("查看范围只能在24小时内,已调整为最近24小时内");
                            Calendar time = Calendar.getInstance();
                            time.setTime(selectStart);
                            time.add(Calendar.DAY_OF_MONTH, 1);
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            String date = sdf.format(time.getTime());
                            tv_end_time.setText(date);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_search:
                // Ignores rapid repeat taps, so one tap sends at most one request.
                if (OneClickUtil.isFastClick()) {
                    return;
                }
                if (tv_car_no.getText().toString().equals("")) {
                    RxToast.info("请填写车牌号!");
                    return;
                }
                if (type == 0) {
                    toSearchLocation();
                } else {
                    toSearchHistrack();
                }
                // The request runs asynchronously, so the keyboard is hidden right after it is
                // dispatched.
                HiddenKeyBordUtil.toHiddenKeyBord(rl_search);
                break;
            case R.id.ll_start_time:
                pvStartTime.show(v);
                break;
            case R.id.ll_end_time:
                // Rebuilt so the lower bound is the latest selectStart and the upper bound the
                // latest endEnd.
                initTimePicker2();
                pvEndTime.show(v);
                break;
            // tv_sure is the confirm button inside the terms dialog; toShow registers this
            // activity as its listener.
            case R.id.tv_sure:
                rxDialogSure.cancel();
                break;
            case R.id.tv_tip2:
                toShow("LastLocation");
                break;
            case R.id.tv_tip3:
                toShow("HisTrack");
                break;
        }
    }

    /**
     * The picker shows year to minute without seconds. It has no lower bound and is capped at
     * startEnd, and it appears as a full-width dialog sliding in at the bottom.
     */
    private void initTimePicker() {
        pvStartTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                selectStart = date;
                String time = TimeUtil.getTime(date);
                tv_start_time.setText(time);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setRangDate(null, startEnd)
                .isDialog(true)//是否显示为对话框样式
                .build();
        // The layout and window are adjusted only when the builder produced a dialog.
        Dialog mDialog = pvStartTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvStartTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    /**
     * Same picker layout as the start picker, but the range runs from the chosen start to endEnd
     * at build time.
     */
    private void initTimePicker2() {
        // With no start picked, the lower bound stays open and only endEnd limits the range.
        Calendar endStart = null;
        if (selectStart != null) {
            endStart = Calendar.getInstance();
            endStart.setTime(selectStart);
        }
        pvEndTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String endTime = TimeUtil.getTime(date);
                tv_end_time.setText(endTime);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setRangDate(endStart, endEnd)
                .isDialog(true)//是否显示为对话框样式
                .build();
        Dialog mDialog = pvEndTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvEndTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    /**
     * With a start chosen, an end is required and ":00" is appended to both to add seconds. With
     * no start chosen, it uses the last 24 hours: at 14:05:40 it sends yesterday 14:05:40 to today
     * 14:05:40.
     */
    private void toSearchHistrack() {
        if (!tv_start_time.getText().toString().equals("")) {
            if (tv_end_time.getText().toString().equals("")) {
                RxToast.info("请选择结束时间");
                return;
            }
            startTime = tv_start_time.getText().toString() + ":00";
            endTime = tv_end_time.getText().toString() + ":00";
        } else {
            Calendar start = Calendar.getInstance();
            start.add(Calendar.DAY_OF_MONTH, -1);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            startTime = sdf.format(start.getTime());
            // Adding the day back returns the calendar to the present moment, which becomes the
            // end.
            start.add(Calendar.DAY_OF_MONTH, +1);
            endTime = sdf.format(start.getTime());
        }
        // The plate text is appended to the path as typed, and the user token goes in the
        // Authorization header.
        OkGo.<String>get("https://www.freight.example/webnew/public/index.php/Car/HisTrack/" + tv_car_no.getText().toString())
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("startTime", startTime)
                .params("endTime", endTime)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            // The raw JSONObject is used only to read errmsg in the fallback
                            // branch.
                            JSONObject json = JSON.parseObject(response.body());
                            VanQueryHisTrackBean vanQueryHisTrackBean = JSON.parseObject(response.body(), VanQueryHisTrackBean.class);
                            // Success opens the detail screen with the window and the parsed
                            // track. The form is then cleared, start before end, so the watchers
                            // return early. Errno "10024" opens the recharge dialog with the
                            // server message.
                            if (vanQueryHisTrackBean.getErrno().equals("0")) {
                                startActivity(new Intent(VanQueryActivity.this, VanQueryDetailActivity.class)
                                        .putExtra("type", type)
                                        .putExtra("carno", tv_car_no.getText().toString())
                                        .putExtra("starttime", startTime)
                                        .putExtra("endtime", endTime)
                                        .putExtra("hisTrackBean", vanQueryHisTrackBean)
                                );

                                tv_car_no.setText("");
                                tv_start_time.setText("");
                                tv_end_time.setText("");
                            } else if (vanQueryHisTrackBean.getErrno().equals("10024")) {
                                showCharge(vanQueryHisTrackBean.getErrmsg());
                            } else {
                                RxToast.info(json.getString("errmsg"));
                            }
                        }
                    }
                });
    }

    /**
     * Two-button dialog: cancel only dismisses, and confirm opens ChargeActivity before
     * dismissing.
     */
    private void showCharge(String msg) {
        DialogBj dialogBj = new DialogBj(this);
        dialogBj.getTv_content().setText(msg);
        dialogBj.getmTvCancel().setText("取消");
        dialogBj.getmTvSure().setText("去充值");
        dialogBj.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBj.dismiss();
            }
        });
        dialogBj.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prevents a double tap from opening the charge screen twice.
                if (OneClickUtil.isFastClick()) {
                    return;
                }
                startActivity(new Intent(VanQueryActivity.this, ChargeActivity.class));
                dialogBj.dismiss();
            }
        });
        dialogBj.show();
    }

    /**
     * Sends no time parameters. The forwarded start and end extras are empty in this mode, because
     * switching to it clears them and hides their rows.
     */
    private void toSearchLocation() {
        OkGo.<String>get("https://www.freight.example/webnew/public/index.php/Car/lastLocation/" + tv_car_no.getText().toString())
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            VanQueryBean vanQueryBean = JSON.parseObject(response.body(), VanQueryBean.class);
                            if (vanQueryBean.getErrno().equals("0")) {
                                startActivity(new Intent(VanQueryActivity.this, VanQueryDetailActivity.class)
                                        .putExtra("type", type)
                                        .putExtra("carno", tv_car_no.getText().toString())
                                        .putExtra("starttime", tv_start_time.getText().toString())
                                        .putExtra("endtime", tv_end_time.getText().toString())
                                        .putExtra("vanQueryBean", vanQueryBean)
                                );
                                // Clearing start first keeps both time watchers idle while the
                                // form resets.
                                tv_car_no.setText("");
                                tv_start_time.setText("");
                                tv_end_time.setText("");
                            } else if (vanQueryBean.getErrno().equals("10024")) {
                                showCharge(vanQueryBean.getErrmsg());
                            } else {
                                RxToast.info(vanQueryBean.getErrmsg());
                            }
                        }
                    }
                });
    }

    /**
     * Builds a fresh dialog on each call and loads the terms page for the given key
     * ("LastLocation" or "HisTrack") into its WebView. It keeps the dialog in rxDialogSure so the
     * confirm click can cancel it.
     */
    private void toShow(String url) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_xieyi2, null);
        rxDialogSure = new RxDialogSure(context);
        webBase = inflate.findViewById(R.id.web_base);
        webBase.loadUrl("https://www.freight.example/home/service/carClause/type/" + url);
        TextView title = inflate.findViewById(R.id.tv_title);
        title.setText("服务条款");
        inflate.findViewById(R.id.tv_sure).setOnClickListener(this);
        rxDialogSure.setContentView(inflate);
        rxDialogSure.show();
    }

    /**
     * Only a response with errno "0" updates the coupon text; any other outcome leaves the
     * previous text in place.
     */
    private void getMarket() {
        OkGo.<String>post("https://market.freight.example/api/user_market/userMarketInfo")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            MarketUserInfoBean userInfoBean = JSON.parseObject(response.body(), MarketUserInfoBean.class);
                            if (userInfoBean.getErrno().equals("0")) {
                                truckQueryCount = userInfoBean.getData().getTruck_num() + "";
                                tv_tip0.setText("货车优惠券剩余查询次数：" + truckQueryCount);
                            }
                        }
                    }
                });
    }

    @Override
    protected void onStop() {
        // The stay time is the gap between the latest resume and this stop, formatted by
        // TimeAndPhoneUtil.TimePoor.
        long endTime = System.currentTimeMillis();
        if (comeType.equals("market")) {
            postTask(TimeAndPhoneUtil.TimePoor(endTime, taskStartTime));
        }

        super.onStop();
    }

    /**
     * Sends the result without waiting for it: the response is ignored. The os field concatenates
     * the device brand and model with the Android release string.
     */
    private void postTask(String time) {
        OkGo.<String>post("https://market.freight.example/api/statistics/taskStatistics")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("stay_time", time)
                .params("entrance", "android")
                .params("mark", "check_truck")
                .params("os", RxDeviceTool.getBuildBrandModel() + Build.VERSION.RELEASE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }
                });
    }
}
