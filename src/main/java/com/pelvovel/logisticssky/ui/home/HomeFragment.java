/*
 * Runs the home tab: it locates the device, loads the area's banner and recommended company,
 * raises unpaid-order and coupon prompts, opens service screens from its entries, and posts a
 * short freight request, typed or dictated, with any picked service tags. Location flows from
 * location() to mLocationListener, which reloads the banner when the city changes and always calls
 * getAreaId, whose ids land in MyApp.areasBean for moreIntent and later resumes. Voice input runs
 * through the touch listener set in initUI: a press starts the recognizer, a release stops it, and
 * mRecognizerListener passes text through printResult into et_send. State is shared through MyApp
 * (user, aMapLocation, areasBean) and stored preferences such as Toreposition.
 */
package com.pelvovel.logisticssky.ui.home;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hejunlin.superindicatorlibray.CircleIndicator;
import com.hejunlin.superindicatorlibray.LoopViewPager;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.CompanyServiceAdapter;
import com.pelvovel.logisticssky.adapter.home.CompanyServiceListAdapter;
import com.pelvovel.logisticssky.banner.adapter.AutoPlayAdapter;
import com.pelvovel.logisticssky.base.BaseFragment;
import com.pelvovel.logisticssky.entity.BannerBean;
import com.pelvovel.logisticssky.entity.bean.areas.AreasBean;
import com.pelvovel.logisticssky.entity.bean.home.HomeImageBean;
import com.pelvovel.logisticssky.entity.bean.home.HomeInfoBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.http.Urls;
import com.pelvovel.logisticssky.JsBridgeActivity;
import com.pelvovel.logisticssky.ui.home.ccps.CcpsActivity;
import com.pelvovel.logisticssky.ui.home.dcd.DcdListActivity;
import com.pelvovel.logisticssky.ui.home.express.ExpressMainActivity;
import com.pelvovel.logisticssky.ui.home.fjwl.FjwlActivity;
import com.pelvovel.logisticssky.ui.home.freeride.FreeRideActivity;
import com.pelvovel.logisticssky.ui.home.gjhd.GjhdListActivity;
import com.pelvovel.logisticssky.ui.home.marketact.LimitActActivity;
import com.pelvovel.logisticssky.ui.home.marketact.SpellCarActivity;
import com.pelvovel.logisticssky.ui.home.recruitment.RecruitmentList2Activity;
import com.pelvovel.logisticssky.ui.home.specialactivities.SpecialActivities;
import com.pelvovel.logisticssky.ui.home.tlhy.TlhyActivity;
import com.pelvovel.logisticssky.ui.home.wlgl.WlglActivity;
import com.pelvovel.logisticssky.ui.home.wlyq.WlyqActivity;
import com.pelvovel.logisticssky.ui.home.wxfw.WxfwACtivit;
import com.pelvovel.logisticssky.ui.home.wxzz.TrackingListActivity;
import com.pelvovel.logisticssky.ui.home.wzcx.ViolationQueryActivity;
import com.pelvovel.logisticssky.ui.home.courier.CourierActivity;
import com.pelvovel.logisticssky.ui.home.courier.OrderDetailActivity;
import com.pelvovel.logisticssky.ui.home.insurance.InsuranceActivity;
import com.pelvovel.logisticssky.ui.home.moreservice.TruckPositionActivity;
import com.pelvovel.logisticssky.ui.home.news.NewsListActivity;
import com.pelvovel.logisticssky.ui.home.sousuo.SearchActivity;
import com.pelvovel.logisticssky.ui.home.thetender.PublishSourcesActivity;
import com.pelvovel.logisticssky.ui.home.wxzz.WxzzMainActivity;
import com.pelvovel.logisticssky.ui.home.zxwl.ZxwlActivity;
import com.pelvovel.logisticssky.ui.my.coupon.CouponActivity;
import com.pelvovel.logisticssky.ui.view.DialogCoupons;
import com.pelvovel.logisticssky.ui.view.DialogSetting;
import com.pelvovel.logisticssky.ui.view.homeactivity.DialogXiaoMiSus;
import com.pelvovel.logisticssky.update.CustomDialog;
import com.pelvovel.logisticssky.utils.JsonParser;
import com.pelvovel.logisticssky.utils.LoginUtil;
import com.pelvovel.logisticssky.utils.OneClickUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The fragment hooks supply the layout (inflaterRootView), wire views, the recognizer and first
 * location (initUI), and refresh home info and the area on every resume (onResume); the adapter
 * and recognizer built in initUI are used by the later callbacks.
 */
public class HomeFragment extends BaseFragment {

    private static int flg;

    /**
     * Shows the red notice icon when getHomeInfo reports the notice as unread ("0"), and the plain
     * icon otherwise.
     */
    @BindView(R.id.img_tip)
    ImageView img_tip;
    @BindView(R.id.img_xiaomi)
    ImageView img_xiaomi;

    /**
     * The voice-request area switches between three view states by visibility alone: idle
     * (img_xiaomi, tips and ll_xm shown), recording (rl_notice shown, text panels hidden) and
     * editing (et_detail, ll_content and ll_xm2 shown); the touch listener, printResult, tv_qx,
     * tv_cancel and a successful toSend each set one of these.
     */
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.rl_notice)
    RelativeLayout rl_notice;
    @BindView(R.id.et_detail)
    EditText et_detail;
    @BindView(R.id.et_send)
    EditText et_send;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_tip1)
    TextView tv_tip1;
    /**
     * ll_xm is the idle row and ll_xm2 the editing row; the send and tv_qx paths swap them back,
     * while tv_cancel leaves both as they were.
     */
    @BindView(R.id.ll_xm)
    LinearLayout ll_xm;
    @BindView(R.id.ll_xm2)
    LinearLayout ll_xm2;
    /**
     * The company card views are filled from the banner answer's company in initBanner, and
     * rl_company is hidden when that answer has no company.
     */
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.company_fullname)
    TextView company_fullname;
    @BindView(R.id.company_contact)
    TextView company_contact;
    @BindView(R.id.company_address)
    TextView company_address;
    @BindView(R.id.item_taglayout)
    TagFlowLayout item_taglayout;
    @BindView(R.id.company_ordernum)
    TextView company_ordernum;
    @BindView(R.id.rl_company)
    RelativeLayout rl_company;

    /**
     * Shows the located or picked city, or the failure text; tapping it opens the area picker
     * through HomeClick.
     */
    @BindView(R.id.tv_home_dingwei)
    TextView tv_home_dingwei;
    /**
     * Container holding the looping viewpager and its indicator, both looked up inside it in
     * initUI.
     */
    @BindView(R.id.auto_play)
    RelativeLayout auto_play;

    /**
     * Entry icons whose images come from getImage, each chosen by the menu item's id mark.
     */
    @BindView(R.id.img_2)
    ImageView img_2;
    @BindView(R.id.img_3)
    ImageView img_3;
    @BindView(R.id.img_4)
    ImageView img_4;
    @BindView(R.id.img_5)
    ImageView img_5;
    @BindView(R.id.img_6)
    ImageView img_6;
    @BindView(R.id.img_7)
    ImageView img_7;
    @BindView(R.id.img_hcdw)
    ImageView img_hcdw;
    @BindView(R.id.img_kd)
    ImageView img_kd;

    //小秘服务
    @BindView(R.id.rv)
    RecyclerView recyclerView;

    /**
     * Grid adapter over serviceList whose taps select or unselect tags; companyServiceAdapter
     * instead feeds the read-only tag flow on the company card.
     */
    private CompanyServiceListAdapter companyServiceListAdapter;
    private CompanyServiceAdapter companyServiceAdapter;
    /**
     * Tag labels shown in the grid: the eight defaults from initUI until a banner answer with a
     * company replaces the whole list with that company's service tags.
     */
    private List<String> serviceList = new ArrayList<>();
    /**
     * Labels the user has selected, kept in tap order; toSend joins them and the send and tv_qx
     * paths clear them.
     */
    private List<String> sendServiceList = new ArrayList<>();
    /**
     * Reused buffer for the comma-joined tags; toSend empties it before each build so earlier
     * sends leave nothing behind.
     */
    private StringBuffer serviceStr = new StringBuffer();
    /**
     * The image inside the grid item tapped last; its background marks selection.
     */
    private ImageView imageView;

    /**
     * Found inside auto_play in initUI and given a new adapter on each banner answer.
     */
    LoopViewPager loopViewPager;
    CircleIndicator indicator;
    /**
     * Parallel lists: index i of images and urls come from the same banner entry, so both are
     * cleared and refilled together.
     */
    List<String> images = new ArrayList<>();
    List<String> urls = new ArrayList<>();


    /**
     * Records whether coarse location was granted at the last check; showTip's cancel also clears
     * it.
     */
    private boolean isPermission;
    /**
     * Gates recording: the touch listener starts the recognizer only while this is true, and it is
     * set from the RECORD_AUDIO check in initUI or in the img_xiaomi click.
     */
    private boolean isPermissionNotice;
    /**
     * Speech recognizer created in initUI and cancelled and destroyed in onDestroyView.
     */
    private SpeechRecognizer mIat;
    /**
     * Cleared before each recording starts.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    /**
     * Text for et_send: seeded with what the field held when the press began, then each recognized
     * piece is appended by printResult.
     */
    private StringBuffer resultBuffer = new StringBuffer();
    /**
     * Chooses how onResult handles a result; with "json" every result goes through printResult.
     */
    private String resultType = "json";
    /**
     * Collects raw result strings when resultType is "plain"; emptied before each recording.
     */
    private StringBuffer buffer = new StringBuffer();
    /**
     * Return code of the last startListening call.
     */
    int ret = 0;
    /**
     * Authorization token read from MyApp.user before each request, or empty when no one is logged
     * in, giving the header "Token " with nothing after it.
     */
    private String Token;
    /**
     * Street address sent with a request; it is taken from MyApp.aMapLocation only when img_xiaomi
     * is clicked by a logged-in user, and stays empty until then.
     */
    private String address = "";
    /**
     * The last unpaid-order dialog built by showPayDialog.
     */
    private CustomDialog mIsNoPayDialog;
    /**
     * The recommended company of the last banner answer; the special-line order entry orders from it.
     */
    private BannerBean.CompanyBean company;

    /**
     * Layout inflated as this fragment's root view.
     */
    @Override
    public int inflaterRootView() {
        return R.layout.home_fragment;
    }

    @Override
    public void initData() {

    }

    /**
     * Sets up the tag grid, speech recognizer, permissions, first location, banner, menu images
     * and the voice button's press-and-hold handling.
     */
    @Override
    public void initUI() {
        // Defaults are added only when the list is empty, so running initUI again does not
        // duplicate them; after a banner answer the list is the company's and is left alone.
        if (serviceList.isEmpty()) {
            serviceList.add("集中月结");
            serviceList.add("上门提货");
            serviceList.add("代收货款");
            serviceList.add("打包装");
            serviceList.add("保险服务");
            serviceList.add("纸质增值发票");
            serviceList.add("签单返回");
            serviceList.add("全程可视");
        }
        companyServiceListAdapter = new CompanyServiceListAdapter();
        companyServiceListAdapter.setNewData(serviceList);
        // Three tags per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(companyServiceListAdapter);

        // The listener reads the field serviceList on each tap, so after initBanner swaps the list
        // the positions map to the company's tags.
        companyServiceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                imageView = (ImageView) view.findViewById(R.id.img);
                // Selection is tracked by label text, so two equal labels in the list would share
                // one selected state.
                if (sendServiceList.contains(serviceList.get(position))) {
                    sendServiceList.remove(serviceList.get(position));
                    imageView.setBackgroundResource(R.drawable.bg_baidi_d1_3);
                } else {
                    sendServiceList.add(serviceList.get(position));
                    imageView.setBackgroundResource(R.color.orange);
                }
            }
        });

        // mInitListener is a field initializer and so already exists when this runs; it only logs
        // the init code.
        mIat = SpeechRecognizer.createRecognizer(getActivity(), mInitListener);
        // The token is read here for the first initBanner call, which uses the field without
        // refreshing it.
        if (MyApp.user != null) {
            Token = MyApp.user.getData().getToken();

        } else {
            Token = "";
        }
        // Sets the stored marketLogin value to "-1" each time initUI runs.
        RxSPTool.putString(getActivity(), "marketLogin", "-1");

        // Runtime permission checks exist only from API 23; below that both permission flags keep
        // their default false here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查权限（NEED_PERMISSION）是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权

            if (getActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                RxToast.info("请开启定位权限");

            } else {//已经获得权限
                // Privacy consent is recorded with MapsInitializer before location() builds the
                // client, and any exception from the client is caught and printed so the rest of
                // initUI still runs.
                isPermission = true;
                try {
                    MapsInitializer.updatePrivacyShow(context, true, true);
                    MapsInitializer.updatePrivacyAgree(context, true);
                    location();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // Only the flag is set here; the permission request itself is made by the img_xiaomi
            // click.
            if (getActivity().checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {

                isPermissionNotice = false;

            } else {//已经获得权限
                isPermissionNotice = true;

            }

        }
        loopViewPager = (LoopViewPager) auto_play.findViewById(R.id.viewpager);
        indicator = (CircleIndicator) auto_play.findViewById(R.id.indicator);

        // The first banner load uses dProvince, dCity and dArea, which start as empty strings;
        // when the location callback later finds a different city it loads the banner again with
        // real names.
        initBanner(dProvince, dCity, dArea);
        // Menu icons load in parallel with the banner; neither request waits on the other.
        getImage();

        //小秘服务提示
        tv_tip1.setText("例：疫情期间 我需要一辆4.2米厢车运输一批物资到邯郸，有车可以马上联系我！\n" +
                "\n" +
                "例：我有2台16米封厢车，明天可以出车运输，司机有核酸阴性证明，有货源可以联系我！");

        // Press-and-hold dictation: a press starts recording and a release stops it, so speech is
        // captured only while the finger is down.
        img_xiaomi.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // On release, a logged-in user with recording allowed is moved to the editing
                // state and the recognizer is told to stop; its last result then still reaches
                // onResult and printResult.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (MyApp.user != null) {
                        if (isPermissionNotice) {
                            img_xiaomi.setVisibility(View.GONE);
                            tv_tip.setVisibility(View.GONE);
                            tv_tips.setVisibility(View.VISIBLE);
                            tv_tip1.setVisibility(View.VISIBLE);
                            rl_notice.setVisibility(View.GONE);
                            et_detail.setVisibility(View.VISIBLE);
                            ll_content.setVisibility(View.VISIBLE);
                            ll_xm.setVisibility(View.GONE);
                            ll_xm2.setVisibility(View.VISIBLE);
                            mIat.stopListening();
                        }
                    }
                }
                // On press, a logged-in user with recording allowed enters the recording state and
                // listening starts; without the permission only a toast is shown, and a logged-out
                // user is sent to login.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (MyApp.user != null) {
                        //录音权限
                        resultBuffer.setLength(0);
                        // Seeding from et_send makes dictation append to what was already typed;
                        // for example "4.2米厢车" typed plus a recognized "到邯郸" becomes "4.2米厢车到邯郸".
                        resultBuffer.append(et_send.getText().toString());
                        if (isPermissionNotice) {
                            img_xiaomi.setVisibility(View.VISIBLE);
                            tv_tip.setVisibility(View.GONE);
                            tv_tips.setVisibility(View.GONE);
                            tv_tip1.setVisibility(View.GONE);
                            rl_notice.setVisibility(View.VISIBLE);
                            et_detail.setVisibility(View.GONE);
                            ll_content.setVisibility(View.GONE);
                            ll_xm2.setVisibility(View.GONE);

                            // Both result stores are emptied so text from an earlier press is not
                            // added twice.
                            buffer.setLength(0);
                            mIatResults.clear();
                            ret = mIat.startListening(mRecognizerListener);
                        } else {
                            RxToast.info("录音权限未开启,开启权限后方可使用");
                        }
                    } else {
                        LoginUtil.getInstance().isLogin(getActivity());
                    }
                }
                // Returning false leaves the event unconsumed, so the view's own click handling
                // still runs and the img_xiaomi case in HomeClick fires on release after this
                // handler.
                return false;
            }
        });
    }

    @Override
    public void addListeners() {

    }


    /**
     * Refreshes the home info on every resume, then either applies the area stored in
     * MyApp.areasBean or locates again.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, the unpaid-order and coupon dialogs can appear again
        // each time the tab comes back while the server still reports them.
        getHomeInfo();
        // The stored area is used only when Toreposition is 2; getAreaId writes 1, so after an
        // automatic fix the next resume locates again instead.
        if (MyApp.areasBean != null && RxSPTool.getInt(getActivity(), "Toreposition") == 2) {

            tv_home_dingwei.setText(MyApp.areasBean.getParent_name());
            // The banner reloads only when the city differs; for example dCity "石家庄市" and a stored
            // city "邯郸市" reload it with the stored province, city and area names. Only dCity is
            // updated here, and dProvince and dArea keep the located values.
            if (!dCity.equals(MyApp.areasBean.getParent_name())) {
                dCity = MyApp.areasBean.getParent_name();
                initBanner(MyApp.areasBean.getGrandpa_name(), MyApp.areasBean.getParent_name(), MyApp.areasBean.getName());
            }

        } else {
            //查看更多权限是否打开
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //检查权限（NEED_PERMISSION）是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权

                if (getActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                    // Without location permission the label shows the failure text and no location
                    // is started.
                    isPermission = false;
                    tv_home_dingwei.setText("定位失败");

                } else {//已经获得权限

                    isPermission = true;
                    // Same consent-then-locate step as in initUI; location() releases any earlier
                    // client first, so repeated resumes do not stack clients.
                    try {
                        MapsInitializer.updatePrivacyShow(context, true, true);
                        MapsInitializer.updatePrivacyAgree(context, true);
                        location();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @OnClick({R.id.ll_courier, R.id.ll_jz_the_tender, R.id.ll_special_line, R.id.ll_truck_location, R.id.ll_track, R.id.ll_the_tender, R.id.rl_search,
            R.id.ll_express, R.id.news, R.id.img_xiaomi, R.id.tv_qx, R.id.tv_send, R.id.tv_fs, R.id.tv_cancel, R.id.tv_home_dingwei, R.id.ll_city_delivery,
            R.id.tv_more_express, R.id.tv_more_route, R.id.tv_more_zxxd, R.id.tv_more_deals, R.id.tv_more_ccps, R.id.tv_more_tlhy, R.id.tv_more_wlyq,
            R.id.tv_more_gjhd, R.id.tv_more_dcd, R.id.tv_more_fjwl, R.id.tv_more_wxfw, R.id.tv_more_wlgl, R.id.tv_more_recruit, R.id.tv_more_freeride,
            R.id.tv_more_wzcx, R.id.tv_more_fine, R.id.tv_more_tracking, R.id.tv_more_limit, R.id.tv_more_spellcar})
    public void HomeClick(View v) {
        // Taps that come too fast after the previous one are dropped before any case runs.
        if (OneClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_home_dingwei:
                // The area picker is started with request code 1.
                startActivityForResult(new Intent(getActivity(), SelectAreaActivity.class), 1);
                break;
            case R.id.rl_search:
                // Most entries follow one rule: open the screen for a logged-in user, otherwise
                // hand over to LoginUtil's login prompt.
                if (MyApp.user != null) {
                    startActivity(new Intent(getActivity(), SearchActivity.class));
                } else {
                    LoginUtil.getInstance().isLogin(getActivity());
                }
                break;
            case R.id.ll_courier:
                if (MyApp.user != null) {
                    // The same courier screen serves two entries, told apart by the "type" extra:
                    // 2 here and 1 for ll_express.
                    startActivity(new Intent(getActivity(), CourierActivity.class).putExtra("type", 2));
                } else {
                    LoginUtil.getInstance().isLogin(getActivity());
                }
                break;
            case R.id.ll_special_line:
                if (MyApp.user != null) {
                    startActivity(new Intent(getActivity(), ZxwlActivity.class));
                } else {
                    LoginUtil.getInstance().isLogin(getActivity());
                }
                break;
            case R.id.ll_express:
                if (MyApp.user != null) {
                    startActivity(new Intent(getActivity(), CourierActivity.class).putExtra("type", 1));
                } else {
                    LoginUtil.getInstance().isLogin(getActivity());
                }
                break;

            case R.id.ll_the_tender:
                if (MyApp.user != null) {
                    startActivity(new Intent(getActivity(), PublishSourcesActivity.class));
                } else {
                    LoginUtil.getInstance().isLogin(getActivity());
                }
                break;
            case R.id.ll_truck_location:
                if (MyApp.user != null) {
                    startActivity(new Intent(getActivity(), TruckPositionActivity.class));
                } else {
                    LoginUtil.getInstance().isLogin(getActivity());
                }
                break;
            case R.id.ll_track:
                if (MyApp.user != null) {
                    startActivity(new Intent(getActivity(), WxzzMainActivity.class));
                } else {
                    LoginUtil.getInstance().isLogin(getActivity());
                }
                break;
            case R.id.ll_jz_the_tender:
                if (MyApp.user != null) {
                    startActivity(new Intent(getActivity(), InsuranceActivity.class));
                } else {
                    LoginUtil.getInstance().isLogin(getActivity());
                }
                break;
            case R.id.news:
                if (MyApp.user != null) {
                    startActivity(new Intent(getActivity(), NewsListActivity.class));
                } else {
                    LoginUtil.getInstance().isLogin(getActivity());
                }
                break;
            //小秘
            case R.id.img_xiaomi:
                // On API 23 and up a missing RECORD_AUDIO grant brings a toast and a permission
                // request with code 1; a grant sets isPermissionNotice so the next press can
                // record.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (getActivity().checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {

                        RxToast.info("录音权限未开启,开启权限后方可使用");
                        // The request is made on every such tap, after an earlier denial too.
                        requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                    } else {//已经获得权限
                        isPermissionNotice = true;
                    }
                }
                // The address is captured here so toSend can send it; it needs both a logged-in
                // user and a stored location, otherwise the previous value stays.
                if (MyApp.user != null) {
                    if (MyApp.aMapLocation != null)
                        address = MyApp.aMapLocation.getAddress();
                }
                break;
            // Discards the dictated request: clears et_send and the picked tags, refreshes the
            // grid, and returns the voice area to the idle state.
            case R.id.tv_qx:
                et_send.setText("");
                sendServiceList.clear();
                companyServiceListAdapter.notifyDataSetChanged();
                img_xiaomi.setVisibility(View.VISIBLE);
                tv_tip.setVisibility(View.VISIBLE);
                tv_tips.setVisibility(View.VISIBLE);
                tv_tip1.setVisibility(View.VISIBLE);
                rl_notice.setVisibility(View.GONE);
                et_detail.setVisibility(View.GONE);
                ll_content.setVisibility(View.GONE);
                ll_xm.setVisibility(View.VISIBLE);
                ll_xm2.setVisibility(View.GONE);

                break;
            // Sends the text typed in et_detail; only an exactly empty string is refused, so a
            // string of spaces is sent.
            case R.id.tv_send:
                if (MyApp.user != null) {
                    if (et_detail.getText().toString().equals("")) {

                        RxToast.info("请输入内容");
                        return;
                    }
                    toSend(et_detail.getText().toString());
                } else {
                    LoginUtil.getInstance().isLogin(getActivity());
                }
                break;
            // Sends the dictated or edited text from et_send under the same empty-string rule.
            case R.id.tv_fs:
                if (MyApp.user != null) {
                    if (et_send.getText().toString().equals("")) {

                        RxToast.info("请输入内容");
                        return;
                    }
                    toSend(et_send.getText().toString());
                } else {
                    LoginUtil.getInstance().isLogin(getActivity());
                }
                break;
            // Clears et_detail and hides the editing panels, but leaves the picked tags, et_send
            // and the ll_xm rows unchanged.
            case R.id.tv_cancel:
                et_detail.setText("");
                img_xiaomi.setVisibility(View.VISIBLE);
                tv_tip.setVisibility(View.VISIBLE);
                tv_tips.setVisibility(View.VISIBLE);
                tv_tip1.setVisibility(View.VISIBLE);
                rl_notice.setVisibility(View.GONE);
                et_detail.setVisibility(View.GONE);
                ll_content.setVisibility(View.GONE);
                break;
            case R.id.ll_city_delivery:
                if (MyApp.user != null) {
                    // Opens the shared list screen configured by extras: a title, type 13 and the
                    // list endpoint to load.
                    startActivity(new Intent(getActivity(), OtherLogisticsListActivity.class).putExtra("title", "仓储").putExtra("type", 13).putExtra("url", "https://api.freight-app.example/v1/storages"));
                } else {
                    LoginUtil.getInstance().isLogin(getActivity());
                }
                break;
            //更多服务
            case R.id.tv_more_express:
            // All 更多服务 entries share one login check, and moreIntent picks the screen for the
            // tapped id.
            case R.id.tv_more_route:
            case R.id.tv_more_zxxd:
            case R.id.tv_more_deals:
            case R.id.tv_more_ccps:
            case R.id.tv_more_tlhy:
            case R.id.tv_more_wlyq:
            case R.id.tv_more_gjhd:
            case R.id.tv_more_dcd:
            case R.id.tv_more_fjwl:
            case R.id.tv_more_wxfw:
            case R.id.tv_more_wlgl:
            case R.id.tv_more_recruit:
            case R.id.tv_more_freeride:
            case R.id.tv_more_wzcx:
            case R.id.tv_more_fine:
            case R.id.tv_more_tracking:
            case R.id.tv_more_limit:
            case R.id.tv_more_spellcar:
                if (MyApp.user != null) {
                    startActivity(moreIntent(v.getId()));
                } else {
                    LoginUtil.getInstance().isLogin(getActivity());
                }
                break;

        }
    }

    /**
     * 更多服务: the screen an entry opens, with the extras it reads. The region lists get the
     * current area (located or picked) as province, city and area ids.
     */
    private Intent moreIntent(int id) {
        // Region ids come from the current area in MyApp.areasBean, or 0 for each when no area has
        // been resolved yet.
        int p = MyApp.areasBean != null ? MyApp.areasBean.getGrandpa_id() : 0;
        int c = MyApp.areasBean != null ? MyApp.areasBean.getParent_id() : 0;
        int a = MyApp.areasBean != null ? MyApp.areasBean.getId() : 0;
        switch (id) {
            case R.id.tv_more_express:
                return new Intent(getActivity(), ExpressMainActivity.class);
            case R.id.tv_more_route:
                // The "type" extra carries a view id, R.id.tv_zxwl, as its value.
                return new Intent(getActivity(), AddressSelectionActivity.class).putExtra("type", R.id.tv_zxwl);
            case R.id.tv_more_zxxd:
                // Reads the company from the last banner answer; this entry is only made visible
                // in initBanner when that company is non-null.
                return new Intent(getActivity(), ZxxdActivity.class).putExtra("id", company.getCompany_id()).putExtra("name", company.getCompany_name());
            case R.id.tv_more_deals:
                return new Intent(getActivity(), SpecialActivities.class);
            case R.id.tv_more_ccps:
                return new Intent(getActivity(), CcpsActivity.class);
            case R.id.tv_more_tlhy:
                return new Intent(getActivity(), TlhyActivity.class);
            case R.id.tv_more_wlyq:
                return new Intent(getActivity(), WlyqActivity.class);
            case R.id.tv_more_gjhd:
                // The province id travels under the key "provice_id", spelled as the receiving
                // screen reads it.
                return new Intent(getActivity(), GjhdListActivity.class).putExtra("title", "国际货代").putExtra("type", 10)
                        .putExtra("provice_id", p).putExtra("city_id", c).putExtra("area_id", a);
            case R.id.tv_more_dcd:
                return new Intent(getActivity(), DcdListActivity.class).putExtra("title", "大车队").putExtra("type", 9).putExtra("url", Urls.GRANDS)
                        .putExtra("provice_id", p).putExtra("city_id", c).putExtra("area_id", a);
            case R.id.tv_more_fjwl:
                return new Intent(getActivity(), FjwlActivity.class);
            case R.id.tv_more_wxfw:
                return new Intent(getActivity(), WxfwACtivit.class);
            case R.id.tv_more_wlgl:
                return new Intent(getActivity(), WlglActivity.class);
            case R.id.tv_more_recruit:
                return new Intent(getActivity(), RecruitmentList2Activity.class);
            case R.id.tv_more_freeride:
                return new Intent(getActivity(), FreeRideActivity.class);
            case R.id.tv_more_wzcx:
                return new Intent(getActivity(), ViolationQueryActivity.class);
            case R.id.tv_more_fine:
                return new Intent(getActivity(), JsBridgeActivity.class);
            case R.id.tv_more_tracking:
                return new Intent(getActivity(), TrackingListActivity.class);
            case R.id.tv_more_limit:
                return new Intent(getActivity(), LimitActActivity.class);
            // tv_more_spellcar lands here, and so would any id not matched above.
            default:
                return new Intent(getActivity(), SpellCarActivity.class);
        }
    }

    /**
     * Loads the home menu icons for app version "2.5" and puts each image into the view picked by
     * its id mark.
     */
    private void getImage() {
        if (MyApp.user != null) {
            Token = MyApp.user.getData().getToken();

        } else {
            Token = "";
        }
        // The Authorization header is "Token " plus the current token, or plain "Token " when
        // logged out.
        OkGo.<String>get("https://www.freight-app.example/webnew/public/index.php/order/home/getData")
                .headers("Authorization", "Token " + Token)
                .params("versions", "2.5")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        if (response.isSuccessful()) {
                            HomeImageBean bean = JSON.parseObject(response.body(), HomeImageBean.class);
                            // Only an answer whose errno is the string "0" is used; any other
                            // value leaves the icons as they were.
                            if (bean.getErrno().equals("0")) {


                                if (bean.getData().getMenu() != null) {
                                    if (bean.getData().getMenu().getList() != null) {
                                        if (!bean.getData().getMenu().getList().isEmpty()) {

                                            // Marks not listed below are skipped; if two items
                                            // share a mark, the later load into the same view is
                                            // the one that stays.
                                            for (HomeImageBean.DataBean.MenuBean.ListBeanX listBeanX : bean.getData().getMenu().getList()) {
                                                if (listBeanX.getId_mark().equals("JKD")) {
                                                    // Glide is given the application context, so these
                                                    // loads are tied to the application's lifecycle
                                                    // rather than to this fragment's.
                                                    Glide.with(MyApp.getContext()).load(listBeanX.getImg()).into(img_kd);
                                                } else if (listBeanX.getId_mark().equals("JKY")) {
                                                    Glide.with(MyApp.getContext()).load(listBeanX.getImg()).into(img_2);

                                                } else if (listBeanX.getId_mark().equals("ZXWL")) {
                                                    Glide.with(MyApp.getContext()).load(listBeanX.getImg()).into(img_3);

                                                } else if (listBeanX.getId_mark().equals("W9MJwogv")) {
                                                    Glide.with(MyApp.getContext()).load(listBeanX.getImg()).into(img_4);

                                                } else if (listBeanX.getId_mark().equals("FBHY")) {
                                                    Glide.with(MyApp.getContext()).load(listBeanX.getImg()).into(img_5);

                                                } else if (listBeanX.getId_mark().equals("Jpj16dxl")) {
                                                    Glide.with(MyApp.getContext()).load(listBeanX.getImg()).into(img_6);

                                                } else if (listBeanX.getId_mark().equals("HWDW")) {
                                                    Glide.with(MyApp.getContext()).load(listBeanX.getImg()).into(img_7);

                                                } else if (listBeanX.getId_mark().equals("HCDW")) {
                                                    Glide.with(MyApp.getContext()).load(listBeanX.getImg()).into(img_hcdw);

                                                }
                                            }


                                        }
                                    }
                                }

                            }
                        }
                    }
                });
    }

    /**
     * Fetches the home summary and uses it to store the lowest weight setting, prompt for an
     * unpaid order, set the notice icon and show at most one coupon dialog.
     */
    private void getHomeInfo() {
        if (MyApp.user != null) {
            Token = MyApp.user.getData().getToken();

        } else {
            Token = "";
        }
        OkGo.<String>get("https://www.freight-app.example/webnew/public/index.php/home")
                .headers("Authorization", "Token " + Token)
                .execute(new StringDialogCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            HomeInfoBean bean = JSON.parseObject(response.body(), HomeInfoBean.class);
                            if (bean.getData() != null) {
                                // Stored so other screens can read the lowest weight value from
                                // preferences.
                                RxSPTool.putString(getActivity(), "kyweight_lowest", bean.getData().getParams().getKyweight_lowest());


                                // Any unpay value other than "0", including null, opens the pay
                                // dialog with the order's text, number and express id.
                                if (!"0".equals(bean.getData().getOrder().getUnpay())) {
                                    showPayDialog(bean.getData().getOrder().getContent(), bean.getData().getOrder().getOrdersn(), bean.getData().getOrder().getExpress_id(),bean.getData().getOrder().getServiceType());
                                }

                                if (bean.getData().getNotice().getIsRead().equals("0")) {
                                    img_tip.setImageResource(R.mipmap.sy_tip_red);
                                } else {
                                    img_tip.setImageResource(R.mipmap.sy_tip);
                                }

                                // A coupon code of "0" wins: the received-coupons dialog (type 1)
                                // is shown and the give-coupon branch is not checked.
                                if (bean.getData().getCoupon().getCode().equals("0")) {
                                    toShowActivityDialog(bean.getData().getCoupon().getCount(), 1, "");
                                } else if (bean.getData().getGiveCoupon().getCode().equals("0")) {
                                    // The give-coupon dialog (type 2) shows the image from
                                    // giveCoupon, but its count still comes from getCoupon.
                                    toShowActivityDialog(bean.getData().getCoupon().getCount(), 2, bean.getData().getGiveCoupon().getImage());
                                }

                                List<HomeInfoBean.DataBean.ActivityBean> inner = new ArrayList<>();


                                if (bean.getData().getActivity() != null) {
                                    for (HomeInfoBean.DataBean.ActivityBean innerBean : bean.getData().getActivity()) {
                                        if (innerBean.getVersions().equals("2.2")) {
                                            inner.add(innerBean);
                                        }
                                    }


                                }


                            }
                        }

                    }


                });
    }

    /**
     * Loads the banner and the recommended company for the named area, passing the stored
     * coordinates when a fix exists and 0.0 for both otherwise.
     */
    private void initBanner(String provinceName, String cityName, String areaName) {

        // Uses the Token field as it stands, without re-reading MyApp.user first.
        OkGo.<String>get("https://www.freight-app.example/webnew/public/index.php/bannerList2/0")
                .headers("Authorization", "Token " + Token)
                .params("province", provinceName)
                .params("city", cityName)
                .params("area", areaName)
                .params("type", "2")
                .params("position", "0")
                .params("lat", MyApp.aMapLocation != null ? MyApp.aMapLocation.getLatitude() : 0.0)
                .params("lng", MyApp.aMapLocation != null ? MyApp.aMapLocation.getLongitude() : 0.0)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            BannerBean bean = JSON.parseObject(response.body(), BannerBean.class);
                            if (bean.getData() != null) {
                                // Both lists are cleared before refilling so a new answer replaces
                                // the old slides instead of adding to them.
                                images.clear();
                                urls.clear();
                                for (int i = 0; i < bean.getData().size(); i++) {
                                    images.add(bean.getData().get(i).getImage());
                                    urls.add(bean.getData().get(i).getUrl());
                                }
                                // Indicator dots are styled before the pager gets its adapter, and
                                // setViewPager comes after so the indicator sees the new page
                                // count.
                                indicator.configureIndicator(10, 10, 10, R.animator.scale_with_alpha, 0, R.drawable.gray_radius, R.drawable.white_radius);
                                // A new AutoPlayAdapter is made for each answer, with the image
                                // and link lists kept index-aligned.
                                loopViewPager.setAdapter(new AutoPlayAdapter(getActivity(), images, urls));
                                loopViewPager.setLooperPic(true);
                                indicator.setViewPager(loopViewPager);

                                // Keeps the company for the tv_more_zxxd entry; a null company
                                // also hides that entry, so moreIntent never sees it unset from a
                                // visible tap.
                                company = bean.getCompany();
                                rootView.findViewById(R.id.tv_more_zxxd).setVisibility(company != null ? View.VISIBLE : View.GONE);
                                if (bean.getCompany() != null) {
                                    rl_company.setVisibility(View.VISIBLE);
                                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12));
                                    Glide.with(getActivity()).load(bean.getCompany().getContact_headimage()).apply(options).into(iv_avatar);
                                    company_fullname.setText(bean.getCompany().getCompany_name());
                                    company_contact.setText(bean.getCompany().getContact());
                                    company_ordernum.setText("已服务" + bean.getCompany().getOrder_num() + "单");
                                    company_address.setText(bean.getCompany().getCompany_address());
                                    // The grid now shows the company's tags instead of the
                                    // defaults; picked tags in sendServiceList are not cleared, so
                                    // a label that still matches stays selected.
                                    serviceList = bean.getCompany().getService_tag();
                                    companyServiceListAdapter.setNewData(serviceList);
                                    // The flow layout on the card gets its own adapter over the
                                    // same tag list.
                                    companyServiceAdapter = new CompanyServiceAdapter(context, bean.getCompany().getService_tag());
                                    item_taglayout.setAdapter(companyServiceAdapter);

                                } else {
                                    rl_company.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });

    }

    /**
     * 小秘服务
     *
     * @param msg
     */
    private void toSend(final String msg) {
        // Builds the comma-joined tags, then posts the request with its text, address and tags; a
        // success shows a confirmation and resets the voice area.
        serviceStr.setLength(0);
        if (!sendServiceList.isEmpty()) {
            // Commas go between items only, never after the last: ["上门提货","保险服务"] gives
            // "上门提货,保险服务", one item gives just that item, and none gives an empty string.
            for (int i = 0; i < sendServiceList.size(); i++) {
                if (i != sendServiceList.size() - 1) {
                    serviceStr.append(sendServiceList.get(i) + ",");
                } else {
                    serviceStr.append(sendServiceList.get(i));
                }
            }
        }
        // The token is read straight from MyApp.user, so the callers (tv_send and tv_fs) check for
        // a logged-in user before calling.
        OkGo.<String>post("https://track.freight-app.example/api/xiaomi/add")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("content", msg)
                .params("address", address)
                .params("service", serviceStr.toString())
                .execute(new StringDialogCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            // errno is read as an Integer and unboxed into an int.
                            int errno = jsonObject.getInteger("errno");
                            String errmsg = jsonObject.getString("errmsg");
                            // On success both text fields and the tag picks are cleared and the
                            // view goes back to the idle state, matching what tv_qx does.
                            if (errno == 0) {
                                showDialog();
                                et_send.setText("");
                                sendServiceList.clear();
                                companyServiceListAdapter.notifyDataSetChanged();
                                et_detail.setText("");
                                img_xiaomi.setVisibility(View.VISIBLE);
                                tv_tip.setVisibility(View.VISIBLE);
                                tv_tips.setVisibility(View.VISIBLE);
                                tv_tip1.setVisibility(View.VISIBLE);
                                rl_notice.setVisibility(View.GONE);
                                et_detail.setVisibility(View.GONE);
                                ll_content.setVisibility(View.GONE);
                                ll_xm.setVisibility(View.VISIBLE);
                                ll_xm2.setVisibility(View.GONE);

                            } else {

                                // The server's error message is shown as it arrives and the
                                // entered text is kept for another try.
                                RxToast.info(errmsg);
                            }
                        }

                    }


                });

    }

    /**
     * 小秘服务提交成功提示
     */

    private void showDialog() {
        // The confirmation dialog closes from its success button.
        DialogXiaoMiSus dialogXiaoMiSus = new DialogXiaoMiSus(getActivity());
        dialogXiaoMiSus.getTv_success().setOnClickListener(v -> {
            dialogXiaoMiSus.dismiss();
        });
        dialogXiaoMiSus.show();
    }

    /**
     * Releases the recognizer and the location client before the view goes away, so neither keeps
     * calling back into views that are gone.
     */
    @Override
    public void onDestroyView() {
        // cancel stops any session still running before destroy releases the recognizer.
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
        releaseLocation();
        super.onDestroyView();
    }

    /** Stops and releases the location client, if one is running. */
    private void releaseLocation() {
        // Stops and frees the client and nulls the field, so a second call does nothing and
        // location() can start fresh.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }


    /**
     * 听写监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
        }

        @Override
        public void onError(SpeechError error) {
            // Recognition errors are shown to the user with their plain description.
            RxToast.info(error.getPlainDescription(true));
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
        }

        // Called for each piece of recognized text, not only the last; each piece is appended, and
        // isLast is not checked.
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {

            Log.d("结果", results.getResultString());
            // With resultType "json" the result is parsed and shown; with "plain" the raw string
            // only collects in buffer.
            if (resultType.equals("json")) {
                printResult(results);

            } else if (resultType.equals("plain")) {
                buffer.append(results.getResultString());

            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }


        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };
    /**
     * Logs the recognizer's init code and writes an error log when it is not ErrorCode.SUCCESS.
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            Log.d("", "SpeechRecognizer init() code = " + code);
            if (code != ErrorCode.SUCCESS) {
                Log.e("", "初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
        }
    };

    /**
     * Extracts the spoken text from the result JSON with JsonParser, adds it to resultBuffer and
     * shows the whole buffer in et_send.
     */
    private void printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());
        Log.e("语音返回数据", text);
        // Appending keeps the text seeded at the press plus every earlier piece of this session;
        // for example "到" then "邯郸" gives "到邯郸".
        resultBuffer.append(text);

        et_send.setText(resultBuffer);

        // Each result switches to the editing state, so the text can be changed before it is sent
        // with tv_fs.
        img_xiaomi.setVisibility(View.GONE);
        tv_tip.setVisibility(View.GONE);
        tv_tips.setVisibility(View.VISIBLE);
        tv_tip1.setVisibility(View.VISIBLE);
        rl_notice.setVisibility(View.GONE);
        et_detail.setVisibility(View.VISIBLE);
        ll_content.setVisibility(View.VISIBLE);
        ll_xm.setVisibility(View.GONE);
        ll_xm2.setVisibility(View.VISIBLE);
    }

    /**
     * Client made by location() and released by releaseLocation(); null while no client is held.
     */
    public AMapLocationClient mLocationClient = null;

    /**
     * Options of the current client, replaced on each location() call.
     */
    public AMapLocationClientOption mLocationOption = null;

    /**
     * The last located province, city and district; dCity decides whether a new fix reloads the
     * banner. All three start empty so equals calls on them never meet null.
     */
    private String dCity = "";
    private String dProvince = "";
    private String dArea = "";
    /**
     * Handles each fix: a success is stored, reloads the banner on a city change and resolves area
     * ids; a failure shows a toast and the failure label.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {

            if (aMapLocation != null) {

                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {

                    // Stored globally so initBanner can send coordinates and the img_xiaomi click
                    // can read the address.
                    MyApp.aMapLocation = aMapLocation;
                    String province = aMapLocation.getProvince();
                    String city = aMapLocation.getCity();
                    String areaName = aMapLocation.getDistrict();
                    // A banner reload happens only on a city change: with dCity "" the first fix
                    // for "邯郸市" reloads it, while a later fix in the same city does not, though
                    // its district may differ.
                    if (!dCity.equals(aMapLocation.getCity())) {
                        dCity = aMapLocation.getCity();
                        dProvince = aMapLocation.getProvince();
                        dArea = aMapLocation.getDistrict();

                        initBanner(province, city, dArea);
                    }
                    // Area ids are requested on every successful fix, whether or not the city
                    // changed.
                    getAreaId(province, city, areaName);

                    Log.e("重新定位了哈", "重新定位了哈");
                } else {
                    // The failure detail is logged, and the label shows the failure text in place
                    // of any earlier city.
                    RxToast.info("定位失败,请稍后再试");
                    Log.e("lpf", "onLocationChanged: " + aMapLocation.getLocationDetail());
                    tv_home_dingwei.setText("定位失败");
                }
            }
        }
    };

    /**
     * Starts one high-accuracy fix; callers record privacy consent with MapsInitializer first and
     * catch the exception the client constructor can throw.
     */
    private void location() throws Exception {
        // Any earlier client is released first, so repeated calls from onResume leave only one
        // client and one listener.
        releaseLocation();
        mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // Requests a single fix per start, asking for the latest one, so each call gives at most
        // one callback.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        mLocationClient.setLocationOption(mLocationOption);

        mLocationClient.startLocation();
    }

    /**
     * 根据省市区获取areaid
     *
     * @param province 省
     * @param city     市
     * @param area     区
     */
    private void getAreaId(String province, String city, String area) {
        // Turns the located province, city and district names into server area ids, then publishes
        // them in MyApp.areasBean and stored preferences.
        OkGo.<String>get("https://api.freight-app.example/v1/areapatterns")
                .params("province", province)
                .params("city", city)
                .params("area", area)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            // Nothing is updated unless the answer holds a data object.
                            if (jsonObject.getJSONObject("data") != null) {
                                JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                                AreasBean areasBean = new AreasBean();
                                areasBean.setGrandpa_name(province);
                                // Names come from the location and ids from the answer, so the
                                // bean pairs each level's name with its id.
                                areasBean.setGrandpa_id(jsonObjectData.getInteger("province_id"));
                                areasBean.setParent_name(city);
                                areasBean.setParent_id(jsonObjectData.getInteger("city_id"));
                                areasBean.setName(area);
                                String areaId = jsonObjectData.getString("area_id");
                                // An empty area id becomes 0; otherwise the string is parsed, for
                                // example "12" gives 12.
                                if (areaId.equals(""))
                                    areasBean.setId(0);
                                else
                                    areasBean.setId(Integer.parseInt(areaId));
                                // The label is checked for null since the answer can arrive after
                                // the view's fields are no longer bound.
                                if (tv_home_dingwei != null) {
                                    tv_home_dingwei.setText(city);
                                }
                                // Published for moreIntent's region ids and for onResume's
                                // stored-area branch.
                                MyApp.areasBean = areasBean;


                                // Ids are saved as strings, with an empty area id stored as "0" to
                                // match the bean.
                                RxSPTool.putString(getActivity(), "province", province);
                                RxSPTool.putString(getActivity(), "province_id", jsonObjectData.getInteger("province_id").toString());
                                RxSPTool.putString(getActivity(), "city", city);
                                RxSPTool.putString(getActivity(), "city_id", jsonObjectData.getInteger("city_id").toString());
                                RxSPTool.putString(getActivity(), "area", area);
                                if (areaId.equals(""))
                                    RxSPTool.putString(getActivity(), "area_id", "0");
                                else
                                    RxSPTool.putString(getActivity(), "area_id", areaId);

                                // 1 marks the area as found by location, which sends the next
                                // onResume down the locate branch again.
                                RxSPTool.putInt(getActivity(), "Toreposition", 1);


                            }
                        }
                    }
                });
    }


    /**
     * 显示去支付对话框
     */

    private void showPayDialog(String content, String orderNo, String express_id,String serviceType) {
        // Builds a titled prompt with the server's message and one button that opens the order's
        // detail screen.
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder.setTitle("温馨提示").setMessage(content);

        builder.setPositiveButton("去支付", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The detail screen gets the order number and express id as extras.
                startActivity(new Intent(context, OrderDetailActivity.class).putExtra("ordernum", orderNo).putExtra("express_id", express_id));


            }
        });
        mIsNoPayDialog = builder.create();
        // Not cancelable, so back and outside taps do not close it.
        mIsNoPayDialog.setCancelable(false);
        mIsNoPayDialog.show();
    }

    /**
     * 根据类型显示优惠券对话框
     */

    private void toShowActivityDialog(String count, int type, String image) {
        // Shows how many coupons were received, then either the styled background (type 1) or the
        // server image (any other type), with taps leading to the coupon list.
        DialogCoupons dialogCoupons = new DialogCoupons(getActivity());
        dialogCoupons.getTv_num().setText("已获得" + count + "张优惠券");
        // Type 1 hides the image view, so only the background's look button can open the coupon
        // list; otherwise the loaded image can be tapped too.
        if (type == 1) {
            dialogCoupons.getLl_bg().setVisibility(View.VISIBLE);
            dialogCoupons.getImg_deppon().setVisibility(View.GONE);
        } else {
            dialogCoupons.getLl_bg().setVisibility(View.GONE);
            dialogCoupons.getImg_deppon().setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(image).into(dialogCoupons.getImg_deppon());
        }
        // Opening the coupon list also dismisses the dialog, so coming back does not show it
        // again.
        dialogCoupons.getRl_look().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CouponActivity.class));
                dialogCoupons.dismiss();
            }
        });
        dialogCoupons.getImg_deppon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CouponActivity.class));
                dialogCoupons.dismiss();
            }
        });
        // The close control only dismisses.
        dialogCoupons.getLl_close().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCoupons.dismiss();
            }
        });
        dialogCoupons.show();
    }

    /**
     * Asks whether to open settings: cancel marks location as refused and shows the failure label,
     * and confirm opens the app's settings page; both then dismiss the dialog.
     */
    private void showTip() {
        DialogSetting dialogSetting = new DialogSetting(getActivity());
        dialogSetting.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPermission = false;
                tv_home_dingwei.setText("定位失败");
                dialogSetting.dismiss();
            }
        });
        dialogSetting.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToSet();
                dialogSetting.dismiss();

            }
        });
        dialogSetting.show();
    }

    /**
     * 跳转到设置页面
     */
    private void goToSet() {
        // Opens this app's system details page; the new-task flag lets it start as its own task.
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API 9 on, the standard app-details action is used with a package: URI naming this
        // app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", "com.pelvovel.logisticssky", null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", "com.pelvovel.logisticssky");

        }
        startActivity(localIntent);
    }
}
