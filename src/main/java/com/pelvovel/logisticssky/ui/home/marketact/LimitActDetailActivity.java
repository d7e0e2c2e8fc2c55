/*
 * Shows one promotion activity, chosen by the "actId" intent extra. initUI sends the detail POST,
 * and its callback parses the body twice: once into LimitActDetailBean and once raw to read
 * follow_id. setData then fills the views and wires every click handler. The follow state lives in
 * concern, which addConcer sets from the server and cancelConcer deletes by and resets. A
 * CountDownTimer counts toward end_time; it is cancelled in onPause and onDestroy and rebuilt in
 * onResume from the stored bean.
 */
package com.pelvovel.logisticssky.ui.home.marketact;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.market.limitact.LimitActDetailBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.zxwl.ZxwlDetails;
import com.pelvovel.logisticssky.ui.home.zxwl.ZxwlLiveActivity;
import com.pelvovel.logisticssky.ui.view.DialogPhone;
import com.pelvovel.logisticssky.utils.ShareUtil;
import com.pelvovel.logisticssky.utils.StringUtil;
import com.pelvovel.logisticssky.utils.TextRoundProgressBar;
import com.pelvovel.logisticssky.utils.TimeUtil;
import com.pelvovel.logisticssky.utils.roundedUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Views are injected by LimitActDetailActivity_ViewBinding from the layout returned by
 * initRootView, so every field below must match an id and view type in that layout.
 */
public class LimitActDetailActivity extends BaseActivity {

    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.rimg)
    roundedUtils rimg;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_company_detail)
    TextView tv_company_detail;
    @BindView(R.id.tv_from_to)
    TextView tv_from_to;
    @BindView(R.id.tv_dmoney)
    TextView tv_dmoney;
    @BindView(R.id.tv_dymoney)
    TextView tv_dymoney;
    @BindView(R.id.tv_fmoney)
    TextView tv_fmoney;
    @BindView(R.id.tv_fymoney)
    TextView tv_fymoney;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_xg)
    TextView tv_xg;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.ll_live)
    LinearLayout ll_live;
    @BindView(R.id.tv_ts)
    TextView tv_ts;
    @BindView(R.id.tv_spell)
    TextView tv_spell;
    @BindView(R.id.progressBar)
    TextRoundProgressBar progressBar;

    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.ll_wxhy)
    LinearLayout ll_wxhy;
    @BindView(R.id.ll_pyq)
    LinearLayout ll_pyq;
    @BindView(R.id.tv_countdown)
    TextView tv_countdown;
    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_second)
    TextView tv_second;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.img_live)
    ImageView img_live;
    @BindView(R.id.tv_take_order)
    TextView tv_take_order;

    /**
     * Read from the "actId" extra in initUI. It is sent as promote_activity_id and passed on to
     * the share and order screens.
     */
    private String activity_id;
    /**
     * Stays null until getDetail succeeds, which is why the share click checks it before reading
     * data.
     */
    private LimitActDetailBean bean;
    private List<String> banners;
    /**
     * "0" means the company is not followed. Any other value is the follow record id, taken from
     * the detail's follow_id or from addConcer's response, and cancelConcer deletes by this id.
     */
    private String concern = "0";
    /**
     * Non-null only once startCountDown has run, which setData does only when the end time is
     * still ahead; the lifecycle methods test it before cancelling or restarting.
     */
    public CountDownTimer countDownTimer;

    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        activity_id = getIntent().getStringExtra("actId");
        // The strike-through flag is ORed into the existing paint flags, so the original weight
        // and volume prices show crossed out while the paint's other flags are kept.
        tv_dymoney.getPaint().setFlags(tv_dymoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_fymoney.getPaint().setFlags(tv_fymoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The request is asynchronous, so bean may still be null when the title's right button is
        // tapped.
        getDetail();
        //分享
        rxtitle.setRightOnClickListener(view -> {
            if (bean == null || bean.getData() == null) {
                return;
            }
            startActivity(new Intent(this, LimitActShareActivity.class)
                        .putExtra("companyName", bean.getData().getCompany_name())
                        .putExtra("from", bean.getData().getFrom_area())
                        .putExtra("to", bean.getData().getTo_area())
                        .putExtra("bgimg", bean.getData().getShare_imgs().getJxk9K0DP())
                        .putExtra("dmoney", bean.getData().getPresent_weight_price())
                        .putExtra("dymoney", bean.getData().getOriginal_weight_price())
                        .putExtra("fmoney", bean.getData().getPresent_volume_price())
                        .putExtra("fymoney", bean.getData().getOriginal_volume_price())
                        .putExtra("actId",activity_id));
        });

    }

    @Override
    public void addListeners() {


    }

    @Override
    public void initData() {
    }

    @Override
    protected int initRootView() {
        return R.layout.act_limit_act_detail;
    }

    /**
     * Posts the activity id with the logged-in user's token, read from MyApp.user, in the
     * Authorization header.
     */
    private void getDetail() {
        PostRequest<String> request = OkGo.<String>post("https://www.app.example/webnew/public/index.php/order/promote_activity/detail")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("promote_activity_id", activity_id);
        request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    bean = JSON.parseObject(response.body(), LimitActDetailBean.class);
                    // The raw JSON is read only to get follow_id, and only when errno is "0" and
                    // the key exists; otherwise concern keeps its default "0".
                    JSONObject data = JSON.parseObject(response.body());
                    if (data.getString("errno").equals("0")) {
                        JSONObject dataJson = (JSONObject) data.get("data");
                        if (dataJson.containsKey("follow_id")) {
                            concern = dataJson.getString("follow_id");
                        }
                    }
                    // This must run after concern is set, because setData reads concern to choose
                    // the follow button's text and background. When errno is not "0", the views
                    // stay unfilled.
                    if (bean.getErrno().equals("0")) {
                        setData(bean);
                    }
                }
            }
        });
    }

    private void setData(LimitActDetailBean bean) {
        // Status "2" is shown as ended whatever the end time is; any other status is judged by the
        // clock.
        if (bean.getData().getStatus().equals("2")) {
            tv_countdown.setText("活动已结束");
            tv_countdown.setTextColor(Color.parseColor("#999999"));
            ll_time.setVisibility(View.GONE);
        } else {
            // end_time is in seconds and becomes milliseconds to compare with currentTimeMillis,
            // e.g. 1500000000 s gives 1500000000000 ms.
            long endTimeMs = Long.parseLong(bean.getData().getEnd_time()) * 1000;
            long now = System.currentTimeMillis();
            // Remaining milliseconds. For example, an end time 1000 s after now gives 1,000,000 ms
            // and starts the timer, while zero or a negative value takes the ended branch.
            long mss = endTimeMs - now;
            if (mss > 0) {
                startCountDown(mss);
            } else {
                tv_countdown.setText("活动已结束");
                tv_countdown.setTextColor(Color.parseColor("#999999"));
                ll_time.setVisibility(View.GONE);
            }
        }
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.image_default);
        options.error(R.mipmap.image_default);
        // If the logo is missing or fails to load, the default image appears instead.
        Glide.with(this).load(bean.getData().getCompany_logo()).apply(options).into(rimg);
        // The button shows the followed state whenever concern holds a record id, so a follow_id
        // from the detail response shows as already followed.
        if (!concern.equals("0")) {
            tv_spell.setText("已关注");
            tv_spell.setBackground(getResources().getDrawable(R.drawable.bg_c2_3));
        } else {
            tv_spell.setText("关注公司");
            tv_spell.setBackground(getResources().getDrawable(R.drawable.bg_red_3));
        }
        tv_company_name.setText(bean.getData().getCompany_name());
        tv_from_to.setText(bean.getData().getFrom_area() + " — " + bean.getData().getTo_area());
        tv_address.setText("装货地址：" + bean.getData().getLoad_address());
        tv_dmoney.setText("￥" + StringUtil.getNum(bean.getData().getPresent_weight_price()) + "/吨");
        tv_dymoney.setText("￥" + StringUtil.getNum(bean.getData().getOriginal_weight_price()) + "/吨");
        tv_fmoney.setText("￥" + StringUtil.getNum(bean.getData().getPresent_volume_price()) + "/方");
        tv_fymoney.setText("￥" + StringUtil.getNum(bean.getData().getOriginal_volume_price()) + "/方");
        // The volume limit is shown only when target_volume is neither empty nor "0.00". For
        // example, weight "10" with volume "0.00" shows only tons, while volume "5" appends "/5"
        // with the volume unit.
        if (bean.getData().getTarget_volume().equals("") || bean.getData().getTarget_volume().equals("0.00")) {
            tv_xg.setText("特价限购：" + bean.getData().getTarget_weight() + "吨");
        } else {
            tv_xg.setText("特价限购：" + bean.getData().getTarget_weight() + "吨/" + bean.getData().getTarget_volume() + "方");
        }

        // The phone and complaint listeners below share showHujiaoDialog and differ only in the
        // number and type passed.
        tv_remark.setText(bean.getData().getRemark());

        // 拨打电话
        tv_phone.setOnClickListener(view -> showHujiaoDialog(bean.getData().getPhone(), 1));

        // 投诉
        tv_ts.setOnClickListener(view -> showHujiaoDialog(bean.getData().getTousu_tel(), 2));

        // 关注公司
        tv_spell.setOnClickListener(view -> {
            // concern is read at click time, so each tap follows or unfollows according to the
            // last successful request.
            if (concern.equals("0")) {
                addConcer(bean.getData().getCompany_id());
            } else {
                cancelConcer();
            }
        });

        // 实时直播
        if (bean.getData().getCompany_live().equals("")) {
            // An empty company_live means no stream: the live entry gets the grey icon and a
            // toast.
            img_live.setImageResource(R.mipmap.spell_live);
            ll_live.setOnClickListener(view ->
                    RxToast.info("该公司还未提供视频直播功能哦~"));
        } else {
            // A non-empty company_live is passed as playUrl, along with the company id and name,
            // to ZxwlLiveActivity.
            img_live.setImageResource(R.mipmap.live_red);
            ll_live.setOnClickListener(view ->
                    startActivity(new Intent(this, ZxwlLiveActivity.class)
                            .putExtra("playUrl", bean.getData().getCompany_live())
                            .putExtra("companyId", bean.getData().getCompany_id())
                            .putExtra("companyName", bean.getData().getCompany_name())));
        }

        // 看公司
        tv_company_detail.setOnClickListener(view ->
                startActivity(new Intent(this, ZxwlDetails.class)
                        .putExtra("id", Integer.parseInt(bean.getData().getCompany_id()))
                        .putExtra("type", 1)));

        // 立即下单
        tv_take_order.setOnClickListener(view ->
                startActivity(new Intent(this, LimitActTakeOrderActivity.class)
                        .putExtra("actId", activity_id)));

    }

    // 关注公司
    private void addConcer(String companyId) {
        // PUT to the company's attentions path. On errno 0 the returned data.id becomes concern,
        // so a later cancel deletes that exact record.
        PutRequest<String> request = OkGo.<String>put("https://api.app.example/v1/attentions/" + companyId)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken());
        request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    JSONObject data = JSON.parseObject(response.body());
                    if (data.getInteger("errno") == 0) {
                        JSONObject datachild = data.getJSONObject("data");
                        concern = datachild.getString("id");
                        tv_spell.setText("已关注");
                        tv_spell.setBackground(getResources().getDrawable(R.drawable.bg_c2_3));

                    }
                }

            }

        });
    }

    // 取消关注公司
    private void cancelConcer() {
        // DELETE uses the follow record id held in concern, not the company id.
        DeleteRequest<String> request = OkGo.<String>delete("https://api.app.example/v1/attentions/" + concern)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken());
        request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    JSONObject data = JSON.parseObject(response.body());
                    if (data.getInteger("errno") == 0) {
                        // Resetting to "0" makes the next tap follow again.
                        concern = "0";
                        tv_spell.setText("关注");
                        tv_spell.setBackground(getResources().getDrawable(R.drawable.bg_red_3));
                    }
                }
            }
        });
    }

    // 拨打电话
    private void showHujiaoDialog(String phone, int type) {
        // type 1 is the company phone and type 2 the complaint line; cancelling only dismisses the
        // dialog.
        DialogPhone mPhoneDialog = new DialogPhone(this);
        mPhoneDialog.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPhoneDialog.dismiss();
            }
        });
        mPhoneDialog.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtil.getInstance().dialPhoneNumber(phone, LimitActDetailActivity.this);
                // Only the company phone also calls sendMsg after dialing; the complaint number is
                // just dialed.
                if (type == 1) {
                    ShareUtil.getInstance().sendMsg(phone);
                }
                mPhoneDialog.dismiss();
            }
        });
        mPhoneDialog.show();
    }

    /**
     * Receives message 291 from Task.onPostExecute on the main thread; no case here takes an
     * action.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 291:
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Loads the image at params[0] on a background thread into bmpSharexcx, then posts message 291
     * from the main thread.
     */
    class Task extends AsyncTask<String, Integer, Void> {

        @Override
        protected Void doInBackground(String... params) {
            bmpSharexcx = GetImageInputStream(params[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            Message m = new Message();
            m.what = 291;
            handler.sendMessage(m);
        }
    }

    /**
     * Null until Task finishes, and still null if GetImageInputStream fails.
     */
    private Bitmap bmpSharexcx;

    /**
     * Blocking network call, so it must run off the main thread, as Task does. It uses a 6-second
     * connect timeout and no cache, prints any exception and returns null, and always disconnects
     * in finally.
     */
    public Bitmap GetImageInputStream(String imageurl) {
        URL url;
        HttpURLConnection connection = null;
        Bitmap bitmap = null;
        try {
            url = new URL(imageurl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(6000); //超时设置
            connection.setDoInput(true);
            connection.setUseCaches(false); //设置不使用缓存
            InputStream inputStream = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return bitmap;
    }

    /**
     * Ticks once per second until ms have passed, then calls onFinish.
     */
    private void startCountDown(long ms) {
        countDownTimer = new CountDownTimer(ms, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String count_down = TimeUtil.getCountTimeByLong(millisUntilFinished);
                // The hour is everything before the first colon, and the minutes and seconds are
                // fixed positions from the end. For a string such as "26:05:09", this gives "26",
                // "05" and "09", so hours above two digits still work.
                String hour = count_down.substring(0, count_down.indexOf(":"));
                String min = count_down.substring(count_down.length() - 5, count_down.length() - 3);
                String second = count_down.substring(count_down.length() - 2, count_down.length());
                tv_countdown.setText("活动倒计时");
                tv_hour.setText(hour);
                tv_min.setText(min);
                tv_second.setText(second);
            }

            @Override
            public void onFinish() {
                // The same ended state that setData uses, shown once the timer runs out while the
                // screen is open.
                tv_countdown.setText("活动已结束");
                tv_countdown.setTextColor(Color.parseColor("#999999"));
                ll_time.setVisibility(View.GONE);
            }
        }.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A timer only exists after setData ran for a loaded bean; restart it from the end time.
        if (countDownTimer != null) {
            // The old timer was cancelled in onPause, and the remaining time is worked out again
            // from end_time, so time spent paused still counts down.
            startCountDown(Long.parseLong(bean.getData().getEnd_time()) * 1000 - System.currentTimeMillis());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the ticks while the screen is not in the foreground; onResume rebuilds the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer when the activity is destroyed so it stops ticking.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
