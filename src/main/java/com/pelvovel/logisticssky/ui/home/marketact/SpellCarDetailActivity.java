/*
 * Shows the detail page of one carpool activity, whose id comes from the "actId" intent extra.
 * initUI posts a detail request over OkGo, and a successful reply is parsed into bean; only when
 * its errno is "0" does setData paint it. setData fills the views, banner and logo, starts a
 * CountDownTimer toward end_time, and wires the call, follow, live, company-detail and order
 * handlers. The title's right button opens a share panel, whose handlers use a Bitmap that Task
 * downloads in the background into shareBitmap. The follow state lives in concern: "0" when not
 * followed, otherwise the follow id that cancelConcer sends as the DELETE path segment.
 */
package com.pelvovel.logisticssky.ui.home.marketact;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.market.spellcar.SpellCarActDetailBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.moreservice.TruckPositionActivity;
import com.pelvovel.logisticssky.ui.home.zxwl.ZxwlDetails;
import com.pelvovel.logisticssky.ui.home.zxwl.ZxwlLiveActivity;
import com.pelvovel.logisticssky.ui.view.DialogPhone;
import com.pelvovel.logisticssky.ui.view.GlideImageLoader;
import com.pelvovel.logisticssky.utils.ShareUtil;
import com.pelvovel.logisticssky.utils.TextRoundProgressBar;
import com.pelvovel.logisticssky.utils.TimeUtil;
import com.pelvovel.logisticssky.utils.roundedUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class SpellCarDetailActivity extends BaseActivity {


    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.rollview_pager)
    Banner banner;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_stage)
    TextView tv_stage;
    @BindView(R.id.tv_from_to)
    TextView tv_from_to;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_car_num)
    TextView tv_car_num;
    @BindView(R.id.tv_to_look)
    TextView tv_to_look;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_end_weight)
    TextView tv_end_weight;
    @BindView(R.id.tv_start_price)
    TextView tv_start_price;
    @BindView(R.id.tv_now_price)
    TextView tv_now_price;
    @BindView(R.id.tv_lowest_price)
    TextView tv_lowest_price;
    @BindView(R.id.tv_rules)
    TextView tv_rules;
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
    @BindView(R.id.tv_company_detail)
    TextView tv_company_detail;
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
    @BindView(R.id.rimg)
    roundedUtils rimg;
    @BindView(R.id.img_live)
    ImageView img_live;
    @BindView(R.id.tv_take_order)
    TextView tv_take_order;

    /**
     * Image URLs of the banner, kept so that a banner click can preview the whole set; it stays
     * null until setData finds company_real_image.
     */
    private List<String> banners;
    /**
     * activity_id is sent as carpool_activity_id and passed on to the share and order screens;
     * concern is "0" while the company is not followed, otherwise it holds the follow id.
     */
    private String activity_id, concern;
    /**
     * Last parsed detail reply; it is null until getDetail succeeds, and the share button and
     * onResume read it.
     */
    private SpellCarActDetailBean bean;
    /**
     * Written by Task on a worker thread; while it is null or recycled, the share image is not
     * ready.
     */
    private Bitmap shareBitmap;
    /**
     * Non-null once startCountDown has run; onResume and onPause use this to tell whether a
     * countdown exists.
     */
    public CountDownTimer countDownTimer;


    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        activity_id = getIntent().getStringExtra("actId");

        // The request is asynchronous, so the banner listener below is set before any data
        // arrives; setData later supplies the images and calls start.
        getDetail();

        banner.setImageLoader(new GlideImageLoader());
        banner.setIndicatorGravity(6);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                // Each banner URL becomes a LocalMedia, so PictureSelector can preview every image
                // starting at the clicked index i.
                List<LocalMedia> mediaList = new ArrayList<>();
                for (String url : banners) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(url);
                    mediaList.add(localMedia);
                }
                PictureSelector.create(SpellCarDetailActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(i, mediaList);
            }
        });

        rxtitle.setRightOnClickListener(view -> {
            // Sharing needs a loaded detail; before a reply arrives, or when errno is not "0", the
            // click does nothing.
            if (bean == null || !"0".equals(bean.getErrno())) {
                return;
            }
            rl_share.setVisibility(View.VISIBLE);
            ll_share.setVisibility(View.VISIBLE);
            // The address text is from_area and to_area joined by a dash, and lowest_price goes
            // into the share caption.
            toShare(activity_id, bean.getData().getFrom_area() + "—" + bean.getData().getTo_area(), bean.getData().getLowest_price());
        });

        // Tapping the outer share layer hides both share views.
        rl_share.setOnClickListener(view -> {
            rl_share.setVisibility(View.GONE);
            ll_share.setVisibility(View.GONE);
        });
    }

    /**
     * Starts the share-image download and binds both share buttons; the handlers capture
     * activity_id, adress and lowest_price from this call.
     */
    private void toShare(String activity_id, String adress, String lowest_price) {
        // The download runs in Task and stores its result in shareBitmap, so the first tap can
        // come before it finishes.
        new Task().execute(bean.getData().getShare_imgs().getMpDVEg43());

        ll_wxhy.setOnClickListener(view -> {
            // If the image is not ready, a new download starts and a retry toast is shown instead
            // of sharing without a picture.
            if (shareBitmap == null || shareBitmap.isRecycled()) {
                new Task().execute(bean.getData().getShare_imgs().getMpDVEg43());
                RxToast.info("请稍后再试");
            } else {
                // The share carries the page path with the activity id as its query, the bitmap,
                // and a caption built from adress and lowest_price; for example, lowest_price
                // "120" makes the caption end in "最低120元/吨".
                ShareUtil.getInstance().shareWeChat("/pagesA_position/pages/spellTank/tankDetail?id=" + activity_id, shareBitmap,
                        "今日" + adress + "最低" + lowest_price + "元/吨");
                rl_share.setVisibility(View.GONE);
                ll_share.setVisibility(View.GONE);
            }
        });

        ll_pyq.setOnClickListener(view -> {
            // This button does not share here: it hands off to SpellCarShareActivity with the
            // activity id and the getKokWVdlp image URL.
            startActivity(new Intent(SpellCarDetailActivity.this, SpellCarShareActivity.class)
                    .putExtra("actId", activity_id)
                    .putExtra("url1", bean.getData().getShare_imgs().getKokWVdlp()));
            rl_share.setVisibility(View.GONE);
            ll_share.setVisibility(View.GONE);
        });
    }

    /**
     * MyApp.user must hold a logged-in user, since its token is read for the Authorization header.
     * bean is assigned for any successful HTTP reply, but setData runs only when errno equals "0".
     */
    private void getDetail() {
        OkGo.<String>post("https://www.logistics.example/webnew/public/index.php/order/carpool_activity/detail")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("carpool_activity_id", activity_id)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            bean = JSON.parseObject(response.body(), SpellCarActDetailBean.class);
                            if (bean.getErrno().equals("0")) {
                                setData(bean);
                            }
                        }
                    }
                });
    }

    /**
     * The parameter shadows the field, and every lambda bound here captures this reply.
     */
    private void setData(SpellCarActDetailBean bean) {

        // Status "2" ends the activity outright; otherwise the time left decides.
        if (bean.getData().getStatus().equals("2")) {
            tv_countdown.setText("活动已结束");
            tv_countdown.setTextColor(Color.parseColor("#999999"));
            ll_time.setVisibility(View.GONE);
        } else {
            // end_time is in seconds, so it is scaled to milliseconds before the current time is
            // subtracted; an end_time one hour ahead gives ms = 3,600,000 and a one-hour
            // countdown. A non-numeric end_time throws NumberFormatException.
            long ms = Long.parseLong(bean.getData().getEnd_time()) * 1000 - System.currentTimeMillis();
            if (ms > 0) {
                startCountDown(ms);
            } else {
                tv_countdown.setText("活动已结束");
                tv_countdown.setTextColor(Color.parseColor("#999999"));
                ll_time.setVisibility(View.GONE);
            }

        }


        // Any follow_id other than "0" means the company is followed; the id is kept so that a
        // later tap can delete it.
        concern = bean.getData().getFollow_id();
        if (!bean.getData().getFollow_id().equals("0")) {
            tv_spell.setText("已关注");
            tv_spell.setBackground(getResources().getDrawable(R.drawable.bg_c2_3));
        } else {
            tv_spell.setText("关注");
            tv_spell.setBackground(getResources().getDrawable(R.drawable.bg_red_3));
        }

        // Banner images are set only when the list is present. start is skipped once the activity
        // is finishing or destroyed, because the reply can arrive after the user has left.
        if (bean.getData().getCompany_real_image() != null) {
            banner.setImages(bean.getData().getCompany_real_image());
            banners = bean.getData().getCompany_real_image();
            if (!isDestroyed()) {
                if (!isFinishing()) {
                    banner.start();
                }
            }
        }
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.image_default);
        options.error(R.mipmap.image_default);
        Glide.with(this).load(bean.getData().getCompany_logo()).apply(options).into(rimg);
        tv_company_name.setText(bean.getData().getCompany_name());
        tv_from_to.setText(bean.getData().getFrom_area() + " — " + bean.getData().getTo_area());
        tv_address.setText(bean.getData().getLoad_address());
        tv_car_num.setText(bean.getData().getCar_number());
        // Both start_time and end_time go through TimeUtil.getTimeYrsfFromStr and are joined with
        // a dash.
        tv_time.setText(TimeUtil.getTimeYrsfFromStr(bean.getData().getStart_time()) + " — " + TimeUtil.getTimeYrsfFromStr(bean.getData().getEnd_time()));
        // Weight and volume targets are shown together, each with its own unit.
        tv_end_weight.setText(bean.getData().getTarget_weight() + "吨；" + bean.getData().getTarget_volume() + "方");
        tv_start_price.setText(bean.getData().getWeight_unit_price() + "元/吨；" + bean.getData().getVolume_unit_price() + "元/方");
        StringBuilder sb2 = new StringBuilder();
        tv_rules.setText(sb2);
        tv_remark.setText(bean.getData().getRemark());
        tv_to_look.setOnClickListener(view -> startActivity(new Intent(SpellCarDetailActivity.this, TruckPositionActivity.class)
                .putExtra("carNumber", bean.getData().getCar_number())));
        tv_phone.setOnClickListener(view -> showHujiaoDialog(bean.getData().getPhone(), 1));
        tv_ts.setOnClickListener(view -> showHujiaoDialog(bean.getData().getTousu_tel(), 2));
        // concern is read at tap time, so a follow or unfollow that has completed switches the
        // next tap to the other request.
        tv_spell.setOnClickListener(view -> {
            if (concern.equals("0")) {
                addConcer(bean.getData().getCompany_id());
            } else {
                cancelConcer();
            }
        });

        // An empty company_live gives the plain icon and a toast-only tap; otherwise the tap opens
        // ZxwlLiveActivity with the stream URL and the company's id and name.
        if (bean.getData().getCompany_live().equals("")) {
            img_live.setImageResource(R.mipmap.spell_live);
            ll_live.setOnClickListener(view -> {
                RxToast.info("该公司还未提供视频直播功能哦~");
            });
        } else {
            img_live.setImageResource(R.mipmap.live_red);
            ll_live.setOnClickListener(view -> {
                startActivity(new Intent(this, ZxwlLiveActivity.class)
                        .putExtra("playUrl", bean.getData().getCompany_live())
                        .putExtra("companyId", bean.getData().getCompany_id())
                        .putExtra("companyName", bean.getData().getCompany_name()));
            });
        }
        //查看企业详情
        tv_company_detail.setOnClickListener(view -> {
            Intent intent = new Intent(this, ZxwlDetails.class);
            // company_id arrives as a string and is parsed to an int for ZxwlDetails at tap time,
            // so a non-numeric id throws here.
            intent.putExtra("id", Integer.parseInt(bean.getData().getCompany_id()));
            intent.putExtra("type", 1);
            startActivity(intent);
        });
        //立即拼单
        tv_take_order.setOnClickListener(view -> startActivity(new Intent(SpellCarDetailActivity.this, SpellCarTakeOrderActivity.class)
                .putExtra("actId", activity_id)));
    }


    @Override
    public void initData() {

    }

    @Override
    protected int initRootView() {
        return R.layout.act_spell_car_act_detail;
    }

    @Override
    public void addListeners() {

    }

    /**
     * Sends a PUT with the company id in the path. On errno 0, the returned data.id becomes
     * concern and the button switches to the followed look.
     */
    private void addConcer(String companyId) {
        OkGo.<String>put("https://api.logistics.example/v1/attentions/" + companyId)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject object = JSON.parseObject(response.body());
                            int errno = object.getInteger("errno");
                            if (errno == 0) {
                                JSONObject data = object.getJSONObject("data");
                                String concerId = data.getString("id");
                                concern = concerId;
                                tv_spell.setText("已关注");
                                tv_spell.setBackground(getResources().getDrawable(R.drawable.bg_c2_3));
                            }
                        }
                    }
                });
    }

    /**
     * Uses the stored follow id as the DELETE path segment, so concern must hold the id set by
     * setData or addConcer; on errno 0 it resets to "0".
     */
    private void cancelConcer() {
        OkGo.<String>delete("https://api.logistics.example/v1/attentions/" + concern)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject object = JSON.parseObject(response.body());
                            int errno = object.getInteger("errno");
                            if (errno == 0) {
                                concern = "0";
                                tv_spell.setText("关注");
                                tv_spell.setBackground(getResources().getDrawable(R.drawable.bg_red_3));
                            }
                        }
                    }
                });
    }

    /**
     * Confirm dials the number through ShareUtil; type 1, from tv_phone, also calls sendMsg, while
     * type 2, from tv_ts, only dials. Cancel just dismisses the dialog.
     */
    private void showHujiaoDialog(final String phone, final int type) {
        final DialogPhone dialogPhone = new DialogPhone(this);
        dialogPhone.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPhone.dismiss();
            }
        });
        dialogPhone.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtil.getInstance().dialPhoneNumber(phone, SpellCarDetailActivity.this);
                if (type == 1) {
                    ShareUtil.getInstance().sendMsg(phone);
                }
                dialogPhone.dismiss();
            }
        });
        dialogPhone.show();
    }


    /**
     * Ticks once a second for ms milliseconds; each tick splits the TimeUtil.getCountTimeByLong
     * text into hour, minute and second views.
     */
    private void startCountDown(long ms) {
        countDownTimer = new CountDownTimer(ms, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String hms = TimeUtil.getCountTimeByLong(millisUntilFinished);
                // Hours are everything before the first colon, so they may have any number of
                // digits; minutes and seconds are two-character fields counted back from the end.
                // For example, "25:07:09" gives hour "25", min "07" and second "09".
                String hour = hms.substring(0, hms.indexOf(":"));
                String min = hms.substring(hms.length() - 5, hms.length() - 3);
                String second = hms.substring(hms.length() - 2, hms.length());
                tv_countdown.setText("活动倒计时");
                tv_hour.setText(hour);
                tv_min.setText(min);
                tv_second.setText(second);
            }

            @Override
            public void onFinish() {
                tv_countdown.setText("活动已结束");
                tv_countdown.setTextColor(Color.parseColor("#999999"));
                ll_time.setVisibility(View.GONE);
            }
        }.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        banner.startAutoPlay();//开始轮播图
        // onPause cancels the timer, so a fresh one is built from end_time minus the current time,
        // keeping the count correct after time spent away. A non-null timer implies setData ran,
        // so bean is set; if the time has already passed, CountDownTimer finishes at once and
        // onFinish shows the ended state.
        if (countDownTimer != null) {
            startCountDown(Long.parseLong(bean.getData().getEnd_time()) * 1000 - System.currentTimeMillis());
        }
    }

    @Override
    protected void onDestroy() {
        // Stops banner autoplay and cancels any countdown so that neither keeps updating views
        // after the activity is destroyed.
        super.onDestroy();
        banner.stopAutoPlay();//停止轮播图
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 根据网络图片地址获取图片网络资源
     */
    public Bitmap GetImageInputStream(String imgUrl) {
        // A blocking download, so it must run off the main thread, as Task does. Any exception is
        // printed and yields null, a stream that BitmapFactory cannot decode also gives null, and
        // the connection is disconnected in finally either way.
        URL url;
        HttpURLConnection connection = null;
        Bitmap bitmap = null;
        try {
            url = new URL(imgUrl);
            connection = (HttpURLConnection) url.openConnection();
            // Only connecting is limited to 6 seconds; no read timeout is set here.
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

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling here pairs with onResume, which builds a new timer from end_time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 异步请求任务
     */
    class Task extends AsyncTask<String, Integer, Void> {
        /**
         * Runs the download on a worker thread and writes shareBitmap directly; only the first URL
         * argument is used.
         */
        @Override
        protected Void doInBackground(String... imgUrl) {
            shareBitmap = GetImageInputStream(imgUrl[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // onPostExecute runs on the main thread and posts a message with what set to 0x123 to
            // handler.
            Message msg = new Message();
            msg.what = 0x123;
            handler.sendMessage(msg);
        }

    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0x123: //图片信息获取到的时候
                    break;
            }
        }
    };
}
