/*
 * An abstract detail screen for one company. It shows a header image banner above a three-page
 * pager: an introduction page, a second page whose layout, title and data come from the subclass,
 * and a contact page. initData starts several independent authenticated GET requests keyed by
 * companyId, and each callback fills its own views. Because those callbacks write into views that
 * initVpView1 and initVpView3 look up, initUI must have run first. Like and follow toggles,
 * sharing, calls, chat, live video and navigation all read shared fields such as like, concern,
 * user_id, fullName, playUrl, lat/lng and bmp, which the responses fill in.
 */
package com.pelvovel.logisticssky.base;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.ZxContactAdapter;
import com.pelvovel.logisticssky.adapter.home.CompanyDetaiContactAdapter;
import com.pelvovel.logisticssky.adapter.home.hyxx.ImageAdapter;
import com.pelvovel.logisticssky.adapter.home.recruitment.ZhaoPinAdapter;
import com.pelvovel.logisticssky.entity.bean.home.CompanyDetaiContactEntity;
import com.pelvovel.logisticssky.entity.bean.home.ZxContactBean;
import com.pelvovel.logisticssky.entity.bean.home.kcxs.KywlCompanyInfoBean;
import com.pelvovel.logisticssky.entity.bean.home.kywl.Express_jieshao_bean;
import com.pelvovel.logisticssky.entity.bean.home.recruitment.ZhaoPinBean;
import com.pelvovel.logisticssky.entity.bean.share.ShareBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.FeedBackActivity;
import com.pelvovel.logisticssky.ui.home.recruitment.RecruitmentDetailActivity;
import com.pelvovel.logisticssky.ui.home.recruitment.RecruitmentListActivity;
import com.pelvovel.logisticssky.ui.home.zxwl.SpecialLineSendOrderActivity;
import com.pelvovel.logisticssky.ui.home.zxwl.ZxwlLiveActivity;
import com.pelvovel.logisticssky.ui.message.ChatActivity;
import com.pelvovel.logisticssky.ui.message.CheckIm;
import com.pelvovel.logisticssky.ui.view.DialogDepponPtype;
import com.pelvovel.logisticssky.ui.view.DialogPhone;
import com.pelvovel.logisticssky.ui.view.GlideImageLoader;
import com.pelvovel.logisticssky.ui.view.MapMaker;
import com.pelvovel.logisticssky.ui.view.WechatSharePop;
import com.pelvovel.logisticssky.utils.NavigationUtil;
import com.pelvovel.logisticssky.utils.ShareUtil;
import com.pelvovel.logisticssky.utils.roundedUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * A subclass supplies the second page through initView2, initVpView2, getView2Data and
 * initView2Title. It supplies the contact endpoint through getCompanyContactUrl, and it may
 * override miniProgramPath to enable mini-program sharing.
 */
public abstract class BaseDetails  extends BaseActivity {
    /**
     * Read from the "id" extra in initData, and appended to the company info, introduction,
     * recruitment, share-image, like and follow URLs and to the share links.
     */
    protected int companyId;
    /**
     * Null until getCompanyInfo succeeds. It serves as the share title, the chat partner name, the
     * live-screen company name and the call-log company name, so any of those used before the
     * response arrives gets null.
     */
    private String fullName;
    /**
     * Image URLs for the header banner, taken from the info response. The banner click handler
     * iterates it, so it is meaningful only after images have been loaded.
     */
    private List<String> banners;
    @BindView(R.id.rx_title)
    BaseTitle title;
    @BindView(R.id.m_tbl)
    TabLayout tabLayout;
    @BindView(R.id.m_viewpager)
    ViewPager viewPager;

    @BindView(R.id.rollview_pager)
    Banner banner;
    @BindView(R.id.company_type_tv)
    TextView company_type_tv;
    @BindView(R.id.img_live)
    ImageView img_live;
    @BindView(R.id.tv_msg)
    TextView tv_msg;

    @BindView(R.id.gongsitouxiang)
    roundedUtils gongsitouxiang;

    @BindView(R.id.dianzan)
    ImageButton dianzan;//点赞；
    @BindView(R.id.guanzhu)
    ImageButton guanzhu;//关注；
    @BindView(R.id.fenxiang_ky)
    ImageButton fenxiangKy;//分享；

    @BindView(R.id.kaishidaohang)
    TextView kaishidaohang;//开始导航；

    /**
     * Opens the dialing dialog for whatever mobile number the contact page currently shows; see
     * the listener set at the end of initUI.
     */
    @BindView(R.id.tv_call_phone)
    protected TextView tv_call_phone;
    //图文信息
    protected View view1;
    protected TextView tvName;
    protected TextView tvType;
    protected RecyclerView companydetails_gszz_grd;
    protected RecyclerView companydetails_gsry_grd;
    protected TextView gongsijianjie;
    /**
     * The follow button on the introduction page. Its background, text colour and label are
     * switched between followed and not-followed styles by getCompanyInfo, addConcer and
     * cancelConcer.
     */
    protected TextView tv_gz;//关注按钮；

    @BindView(R.id.zaixianxiadan)
    protected TextView zaixianxiadan;//在线下单；
    protected RecyclerView rvZp;
    protected RelativeLayout rl_more;
    /**
     * Created along with the field so initVpView1 can attach it to rvZp before getZp delivers any
     * postings.
     */
    private ZhaoPinAdapter zhaoPinAdapter = new ZhaoPinAdapter();

    //经营范围/联系人
    protected View view2;

    //联系方式 联系人信息；
    protected View view3;
    protected ImageView touxiang;
    protected TextView xingming;
    protected TextView shoujihao;
    protected TextView guhua;
    protected TextView zhuanxian_zongbu;
    protected TextView weixinhao;
    private LinearLayout zaixianzixun_wl;
    protected RecyclerView recyclerView;
    /**
     * Chat target for the online-consult button, where 0 means no customer service. It is set by
     * setgsjsDatas when id is -1 and by setZxlxrDatas whenever that parser runs.
     */
    protected int user_id;
    /**
     * Row on the contact page that opens the main contact's location on a map; its listener is
     * installed by setZxlxrDatas or setlxrDatas once contact data arrives.
     */
    protected RelativeLayout rv_dz;

    /**
     * Chooses the friend-share style: 1 shares a mini-program card with the downloaded bitmap, any
     * other value shares a plain link. Nothing in this class assigns it, so at its default 0 the
     * link share is used.
     */
    protected int weChatType;
    //该公司的视频直播的URL
    private String playUrl="";
    //微信分享的图片URL
    private String shareUrl;

    protected IWXAPI api;
    //要分享的图片
    private Bitmap bmp;

    /**
     * Stays -1 unless the "id1" extra is present. When it is set, it is the id sent to the zx
     * contact endpoint, and it stops setgsjsDatas from overwriting user_id.
     */
    protected int id=-1;

    @BindView(R.id.activity_company_details)
    RelativeLayout activityCompanyDetails;
    protected ShareUtil shareUtil = new ShareUtil();

    /**
     * A new popup is created on every share tap, and the listener below dismisses whichever popup
     * this field last held.
     */
    private WechatSharePop weixin;
    /**
     * Handles the two buttons of the share popup. Every branch dismisses the popup, whether or not
     * sharing could proceed.
     */
    public View.OnClickListener wxonckick = (new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.pengyouquan:
                    // The moments share always uses the bundled logo as its thumbnail and a link
                    // built from companyId, so it does not depend on the downloaded bitmap.
                    shareUtil.shareCircle(fullName, "https://api.app.example/coshare/"+companyId,
                            BaseDetails.this, BitmapFactory.decodeResource(getResources(), R.mipmap.logo_96));
                    weixin.dismiss();
                    break;
                case R.id.weixinhaoyou:
                    if (weChatType==1){
                        // Starts a fresh download of the share image. The check below sees the
                        // bitmap from an earlier download, because this one completes
                        // asynchronously; if no earlier download has finished, the user gets the
                        // retry toast.
                        getPicture();
                        if (bmp!=null&&!bmp.isRecycled()){
                            // The mini-program path is miniProgramPath() with companyId appended;
                            // with the default empty path and companyId 42 the path is just "42".
                            shareUtil.shareWeChat(miniProgramPath()+companyId, bmp, fullName);
                            weixin.dismiss();
                        }else{
                            RxToast.info("请稍后再试");
                            weixin.dismiss();
                        }
                    }else {
                        // Link share used whenever weChatType is not 1.
                        shareUtil.sharewx(fullName,"https://api.app.example/coshare/"+companyId,
                                BaseDetails.this);
                        weixin.dismiss();
                    }

                    break;


            }

        }
    });

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 291:
                    break;

            }

        }

    };

    /**
     * Confirms before calling. Cancel only closes the dialog. Confirm hands the number to three
     * ShareUtil helpers, reports the call to the server through toSavePhone, and then closes the
     * dialog.
     */
    private void showHujiaoDialog(String phone) {
        DialogPhone dialogPhone = new DialogPhone(BaseDetails.this);
        dialogPhone.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPhone.dismiss();
            }
        });
        dialogPhone.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtil.getInstance().dialPhoneNumber(phone, BaseDetails.this);
                ShareUtil.getInstance().sendMsg(phone);
                ShareUtil.getInstance().callPhoneSendMessage(phone);
                toSavePhone(phone);
                dialogPhone.dismiss();
            }
        });
        dialogPhone.show();
    }

    /**
     * Order matters. initVp must fill viewList before initTablayout installs the adapter that
     * reads it. initVpView1, initVpView2 and initVpView3 then look up views inside the inflated
     * pages, so they must follow initVp.
     */
    @Override
    public void initUI() {
        title.setTitle("公司详情");
        banner.setImageLoader(new GlideImageLoader());
        banner.setIndicatorGravity(6);
        title.setLeftFinish(this);
        initVp();
        initTablayout();
        initVpView1();
        initVpView2();
        initVpView3();

        // The title bar's right button opens the same share popup as the fenxiang_ky button.
        title.setRightOnClickListener(v -> {
            weixin = new WechatSharePop(BaseDetails.this, wxonckick);
            weixin.showPopupWindowBottom(activityCompanyDetails);
        });
        // Wraps each banner URL in a LocalMedia and opens the external previewer at the tapped
        // position, so the preview can swipe through every banner image.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                List<LocalMedia> medias = new ArrayList<>();
                for (String gs : banners) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(gs);
                    medias.add(localMedia);
                }
                PictureSelector.create(BaseDetails.this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, medias);
            }
        });
       // Reads shoujihao at click time, so the dialog shows an empty number until a contact
       // response has filled that view.
       tv_call_phone.setOnClickListener(v -> showHujiaoDialog(shoujihao.getText().toString()));
    }

    //添加view
    protected List<View> viewList;

    /**
     * Inflates each page once with no parent. The second page's layout id comes from the subclass
     * through initView2.
     */
    private void initVp() {
        viewList = new ArrayList<>();
        view1 = View.inflate(this, R.layout.activity_details_view1, null);
        view2 = View.inflate(this, initView2(), null);
        view3 = View.inflate(this, R.layout.activity_details_view3, null);
        viewList.add(view1);
        viewList.add(view2);
        viewList.add(view3);
    }

    private void initTablayout() {
        tabLayout.setupWithViewPager(viewPager);
        // The adapter reuses the pre-inflated views instead of creating new ones. instantiateItem
        // adds the stored view, destroyItem removes it, and isViewFromObject compares by identity,
        // so a page keeps its data after it scrolls out of range and back.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return viewList.size();
            }

            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(viewList.get(position));
                return viewList.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);

            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Position 0 is the introduction tab, position 1 asks the subclass for its title,
                // and any other position is the contact tab.
                if (position == 0) {
                    return "公司介绍";
                } else if (position == 1) {
                    return initView2Title();
                } else {
                    return "联系方式";
                }
            }
        });
        // Posting defers the change until after the TabLayout has been laid out, so the tab views
        // exist when setIndicator walks them.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {

                setIndicator(tabLayout, 15, 15);
            }
        });
    }

    /**
     * Shrinks the tab indicator by giving every tab an equal share of the width (width 0, weight
     * 1) plus side margins. It reads the private field "slidingTabIndicator" by reflection; getDeclaredField
     * looks only at the exact runtime class, so if that class does not declare the field the
     * method logs and returns, and the tabs keep their default layout.
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab;
        try {
            // The field's value is cast to LinearLayout; its children are the individual tab views
            // that get resized below.
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return;
        }

        // Dip values are converted with the system display metrics and truncated by the int cast.
        // At density 3.0, 15 dip gives 45 px; at density 1.5, 15 dip gives 22.5, which truncates
        // to 22.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 shares the strip's remaining width equally. With three tabs,
            // each gets one third of what is left after the margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }

    }

    //初始化view2标题
    protected String initView2Title() {
        // Default title for the second tab; subclasses override it when their page shows something
        // else.
        return "经营范围";
    }


    /**
     * 初始化第二个界面
     *
     * @return 第二个界面的布局
     */
    protected abstract int initView2();

    /**
     * 初始化第二个界面数据
     */
    protected abstract void initVpView2();

    /**
     * Binds the introduction page's views and wires its list and follow controls. The grids and
     * the posting list stay empty until getCompanyintroduction and getZp respond.
     */
    protected void initVpView1() {
        tvName = view1.findViewById(R.id.tv_name);
        tvType = view1.findViewById(R.id.tv_type);
        gongsijianjie = view1.findViewById(R.id.gongsijianjie);
        tv_gz = view1.findViewById(R.id.tv_gz);
        rl_more = view1.findViewById(R.id.rl_more);
        companydetails_gszz_grd = view1.findViewById(R.id.companydetails_gszz_grd);
        companydetails_gsry_grd = view1.findViewById(R.id.companydetails_gsry_grd);
        rvZp = view1.findViewById(R.id.rv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // Two separate managers are needed because a RecyclerView LayoutManager can be attached to
        // only one RecyclerView at a time.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 3);
        // Nested scrolling is turned off so the grids move with the enclosing page instead of
        // scrolling on their own.
        companydetails_gszz_grd.setNestedScrollingEnabled(false);
        companydetails_gsry_grd.setNestedScrollingEnabled(false);
        companydetails_gszz_grd.setLayoutManager(gridLayoutManager);
        companydetails_gsry_grd.setLayoutManager(gridLayoutManager1);
        rvZp.setLayoutManager(new LinearLayoutManager(this));
        rvZp.setAdapter(zhaoPinAdapter);
        rl_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list screen receives the company under the key "company_id", not "id".
                startActivity(new Intent(BaseDetails.this, RecruitmentListActivity.class).putExtra("company_id",companyId));
            }
        });
        zhaoPinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Adapter items are the posting beans that getZp passed to setNewData, so the cast
                // matches what the adapter holds.
                ZhaoPinBean.DataBeanX.DataBean dataBean = (ZhaoPinBean.DataBeanX.DataBean) adapter.getItem(position);
                startActivity(new Intent(BaseDetails.this, RecruitmentDetailActivity.class).putExtra("id",dataBean.getId()));
            }
        });
        // A null or empty concern means not followed, so the tap creates a follow. Otherwise the
        // stored follow id is deleted.
        tv_gz.setOnClickListener(v -> {
            if (concern == null || concern.equals("")) {

                addConcer();
            } else {
                cancelConcer();
            }
        });
    }

    /**
     * Binds the contact page's views and wires the call and chat actions. The texts are filled
     * later by setZxlxrDatas or setlxrDatas.
     */
    protected void initVpView3(){
        touxiang = view3.findViewById(R.id.touxiang);
        xingming = view3.findViewById(R.id.xingming);
        shoujihao = view3.findViewById(R.id.shoujihao);
        weixinhao = view3.findViewById(R.id.weixinhao);
        zhuanxian_zongbu = view3.findViewById(R.id.zhuanxian_zongbu);
        guhua = view3.findViewById(R.id.guhua);
        zaixianzixun_wl = view3.findViewById(R.id.zaixianzixun_ll);
        rv_dz = view3.findViewById(R.id.rl_dz);
        recyclerView = view3.findViewById(R.id.rv);
        guhua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The landline and mobile rows both go through the confirmation dialog with the
                // number currently displayed.
                showHujiaoDialog(guhua.getText().toString());
            }
        });
        shoujihao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHujiaoDialog(shoujihao.getText().toString());
            }
        });
        zaixianzixun_wl.setOnClickListener(v->{
            // user_id 0 means neither the introduction nor the contact response supplied a
            // customer-service account.
            if (user_id==0){
                RxToast.info("该公司暂未提供客服");
            }else {
                // Chat opens only when CheckIm confirms the account; the chat screen gets the id
                // as a string and fullName as its title.
                if (CheckIm.getInstance().getUserInfo(user_id+"")) {
                    Intent intent = new Intent();
                    intent.putExtra("identify",String.valueOf(user_id));
                    intent.putExtra("name",fullName);
                    intent.setClass(BaseDetails.this, ChatActivity.class);
                    startActivity(intent);
                }else {
                    RxToast.info("未绑定客服,请电话联系");
                }
            }
        });
    }



    @Override
    public void addListeners() {
    }

    @Override
    protected int initRootView() {
        return R.layout.activity_base_details;
    }

    @Override
    public void initData() {
        // getInt returns 0 when "id" is absent from the extras, so companyId would then be 0 in
        // every request.
        companyId = getIntent().getExtras().getInt("id");
        if (getIntent().hasExtra("id1")){
            id=getIntent().getIntExtra("id1",-1);
        }
        // Each of these requests is independent and fills its own views, so their completion order
        // does not matter, except that setgsjsDatas and setZxlxrDatas can both write user_id.
        getCompanyInfo();
        getCompanyintroduction(companyId);
         getView2Data(companyId);

            getZp(companyId);

        // Prefetches the share image so the bitmap is likely ready by the time the user picks a
        // mini-program share.
        getPicture();
        // The zx contact endpoint is addressed by the "id1" extra; every other endpoint uses
        // companyId. Without "id1", the zx request is sent with -1 appended to the URL.
        if (getCompanyContactUrl().equals("https://api.app.example/v1/company/zx/contact/")){
            getCompanyContact(id);
        }else {
            getCompanyContact(companyId);
        }

    }
    /**
     * 获取view2的数据
     *
     * @param companyId 公司id
     */
    protected abstract void getView2Data(int companyId);

    //获取公司基本信息
    private void getCompanyInfo() {
        // The Authorization header is "Token " plus the logged-in user's token, read from
        // MyApp.user at request time.
        OkGo.<String>get("https://api.app.example/v1/expresss/banner/" + companyId).headers("Authorization", "Token " + MyApp.user.getData().getToken()).execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    KywlCompanyInfoBean kywlCompanyInfoBean = JSON.parseObject(response.body(), KywlCompanyInfoBean.class);
                    // A null data field means the server rejected the request, and its errmsg is
                    // shown instead.
                    if (kywlCompanyInfoBean.getData() != null) {
                        KywlCompanyInfoBean.DataBean data = kywlCompanyInfoBean.getData();
                        fullName = data.getFullname();
                        // Saves the company name in shared preferences under "fullName" in
                        // addition to keeping it in the field.
                        RxSPTool.putString(BaseDetails.this,"fullName",fullName);
                        Log.e("fullName",fullName);
                        tvName.setText(data.getFullname());
                        tvType.setText("["+data.getTypename()+"]");
                        if (data.getReal_image() != null) {
                            banner.setImages(data.getReal_image());
                            banners = data.getReal_image();
                            // The response can arrive after the user has left the screen, so the
                            // banner is started only while the activity is neither finishing nor
                            // destroyed.
                            if (!BaseDetails.this.isDestroyed()&& !BaseDetails.this.isFinishing()){
                                banner.start();
                            }

                        }
                        // Coordinates are kept as strings and parsed only when the navigation
                        // button is tapped.
                        lng = data.getLng();
                        lat = data.getLat();
                        // A null or empty like id shows the unselected icon. Otherwise the id is
                        // stored in like, so the next tap deletes that like record.
                        if (data.getLike_id()==null||data.getLike_id().equals("")){
                            dianzan.setImageResource(R.mipmap.point_of_praise_not_selected);
                        }else {
                            if (data.getLike_id()!=null||!data.getLike_id().equals("")){
                                like = data.getLike_id();
                                dianzan.setImageResource(R.mipmap.point_of_praise_selected);
                            }
                        }
                        // Same rule as for likes: a present concern id is stored and tv_gz
                        // switches to the followed style.
                        if (data.getConcern_id()==null||data.getConcern_id().equals("")){
                            tv_gz.setBackground(getResources().getDrawable(R.drawable.bg_red_3));
                            tv_gz.setTextColor(getResources().getColor(R.color.white));
                            tv_gz.setText("+关注");
                        }else {
                            if(data.getConcern_id()!=null||!data.getConcern_id().equals("")){
                                concern = data.getConcern_id();
                                tv_gz.setBackground(getResources().getDrawable(R.drawable.bg_baidi_red_3));
                                tv_gz.setTextColor(getResources().getColor(R.color.new_bg_theme));
                                tv_gz.setText("已关注");
                            }
                        }
                    } else {
                        // Shown only when data is null; the response status itself was successful.
                        RxToast.info(kywlCompanyInfoBean.getErrmsg());
                    }

                }
            }
        });
    }

    /**
     * Server id of the current user's like record. Null or empty means not liked; otherwise it is
     * the path segment used by cancelLike.
     */
    private String like;
    /**
     * Server id of the current follow record, with the same null-or-empty rule; cancelConcer
     * deletes by this id.
     */
    private String concern;

    /**
     * Longitude and latitude from the info response. A null value blocks navigation with a toast.
     */
    private String lng;
    private String lat;

    //获取公司介绍信息

    public void getCompanyintroduction(int companyId) {
        // Fetches the introduction text, live URL, customer-service user and image lists, and
        // hands a non-null data object to setgsjsDatas.
        OkGo.<String>get("https://api.app.example/v1/expresss/introduction/" + companyId).headers("Authorization", "Token " + MyApp.user.getData().getToken()).execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    Express_jieshao_bean express_jieshao_bean = JSON.parseObject(response.body(), Express_jieshao_bean.class);
                    if (express_jieshao_bean.getData() != null) {
                        setgsjsDatas(express_jieshao_bean);

                    } else {
                        RxToast.info(express_jieshao_bean.getErrmsg());
                    }
                }
            }

        });

    }
    //设置公司介绍的数据
    public void setgsjsDatas(Express_jieshao_bean express_jieshao_bean) {
        // Fills the introduction page from an introduction response whose data is non-null.
        Express_jieshao_bean.DataBean data = express_jieshao_bean.getData();
        gongsijianjie.setText(data.getIntroduce());//公司简介；
        playUrl = express_jieshao_bean.getData().getCompany_live();
        // An empty live URL shows the camera icon; any other value shows the red live icon, and
        // the live button then opens the player.
        if (playUrl.equals("")){
            img_live.setImageResource(R.mipmap.cm_detail_sxt);
        }else {
            img_live.setImageResource(R.mipmap.cm_live_red);
        }
        // When the screen was opened with "id1", user_id is left for the zx contact response to
        // set.
        if (id==-1){
            user_id = data.getUser_id();
        }
        if (data.getQualification_image() != null) {
            // A new adapter is built for each response. Its click handler rebuilds the preview
            // list from the same qualification list, so the tapped position lines up with the
            // grid.
            ImageAdapter imageAdapterZz = new ImageAdapter();//公司资质头像；
            imageAdapterZz.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<LocalMedia> medias = new ArrayList<>();
                    for (String gs : data.getQualification_image()) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(gs);
                        medias.add(localMedia);
                    }
                    PictureSelector.create(BaseDetails.this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, medias);
                }
            });
            companydetails_gszz_grd.setAdapter(imageAdapterZz);
            imageAdapterZz.setNewData(data.getQualification_image());
        }
        if (data.getHonor_image() != null) {
            // The honour images follow the same pattern with their own list and grid.
            ImageAdapter imageAdapterRy = new ImageAdapter();//公司荣誉头像；
            imageAdapterRy.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                       @Override
                       public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                           List<LocalMedia> medias = new ArrayList<>();
                           for (String gs : data.getHonor_image()) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(gs);
                        medias.add(localMedia);
                    }
                    PictureSelector.create(BaseDetails.this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, medias);
                }
            });
            companydetails_gsry_grd.setAdapter(imageAdapterRy);
            imageAdapterRy.setNewData(data.getHonor_image());
        }

    }

    /**
     * Loads recruitment postings for the introduction page. It sends cursor 1 and count 2 along
     * with the company id and shows an empty-data view when nothing comes back.
     */
    private void getZp(int companyId) {
        GetRequest<String> request = OkGo.<String>get("https://www.app.example/webnew/public/index.php/company/recruitList")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken());
        request.params("cursor", 1);
        request.params("company_id", companyId);
        request.params("count", 2);
        request.execute(new StringDialogCallback(BaseDetails.this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    ZhaoPinBean zhaoPinBean = JSON.parseObject(response.body(), ZhaoPinBean.class);
                    // Here errno is compared as the string "0", unlike the like and follow
                    // handlers, which read it as an integer.
                    if (zhaoPinBean.getErrno().equals("0")) {
                        if (zhaoPinBean.getData() != null) {
                            if (zhaoPinBean.getData().getData() != null && !zhaoPinBean.getData().getData().isEmpty()) {
                                zhaoPinAdapter.setNewData(zhaoPinBean.getData().getData());
                            } else {
                                // Shown both when the posting list is null and when it is empty.
                                zhaoPinAdapter.setEmptyView(R.layout.empty_shuju);
                            }
                        }
                    } else {
                        RxToast.info(zhaoPinBean.getErrmsg());
                    }
                }
            }

        });
    }

    /**
     * 获取联系方式的URL
     *
     * @return 联系方式的URL
     */
    protected abstract String getCompanyContactUrl();
    /**
     * The request URL is the subclass's contact URL with contactId appended. The same URL
     * comparison used in initData then picks which bean type the response is parsed into.
     */
    private void getCompanyContact(int contactId){
        OkGo.<String>get(getCompanyContactUrl()+ contactId).headers("Authorization", "Token " + MyApp.user.getData().getToken()).execute(new StringDialogCallback(BaseDetails.this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    if (getCompanyContactUrl().equals("https://api.app.example/v1/company/zx/contact/")){
                        ZxContactBean zxContactBean = JSON.parseObject(response.body(), ZxContactBean.class);
                        if (zxContactBean.getData() != null) {
                            setZxlxrDatas(zxContactBean.getData());
                        } else {
                            RxToast.info(zxContactBean.getErrmsg());

                        }
                    }else {
                        CompanyDetaiContactEntity companyDetaiContactEntity = JSON.parseObject(response.body(), CompanyDetaiContactEntity.class);
                        if (companyDetaiContactEntity.getData() != null) {
                            setlxrDatas(companyDetaiContactEntity.getData());

                        } else {
                            RxToast.info(companyDetaiContactEntity.getErrmsg());

                        }
                    }

                }
            }
        });

    }

    /**
     * 设置专线联系人信息
     *
     * @param dataBean 联系人数据
     */
    private void setZxlxrDatas(ZxContactBean.DataBeanX dataBean) {
        // Replaces any user_id set from the introduction response with this contact's chat
        // account.
        user_id=dataBean.getUser_id();
        // An empty avatar URL falls back to the bundled default image.
        if (dataBean.getHeadimgurl().equals("")) {
            Glide.with(BaseDetails.this).load(R.mipmap.image_default).into(touxiang);
        } else {
            Glide.with(BaseDetails.this).load(dataBean.getHeadimgurl()).into(touxiang);
        }
        // Name and duty share one line, separated by three spaces.
        xingming.setText(dataBean.getContact() + "   " + dataBean.getDuty());
        shoujihao.setText(dataBean.getPhone());
        weixinhao.setText(dataBean.getWechat());
        guhua.setText(dataBean.getTel());
        zhuanxian_zongbu.setText(dataBean.getAddress());
        if (dataBean.getSub()!=null){
            // A local lookup of the same "rv" view that the recyclerView field already holds. It
            // gets a new adapter on each contact response.
            RecyclerView recyclerView = view3.findViewById(R.id.rv);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            ZxContactAdapter adapter = new ZxContactAdapter(dataBean.getSub().getData());
            recyclerView.setAdapter(adapter);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        // The map icon and the address row of a branch item both open that
                        // branch's coordinates, titled with its sub_name; other child clicks do
                        // nothing.
                        case R.id.img_dw:
                        case R.id.rl_dz:
                            ZxContactBean.DataBeanX.SubBean.DataBean dataBean = (ZxContactBean.DataBeanX.SubBean.DataBean) adapter.getItem(position);
                            Intent intent = new Intent();
                            intent.putExtra("lats", dataBean.getLat());
                            intent.putExtra("lngs", dataBean.getLng());
                            intent.putExtra("title", dataBean.getSub_name());
                            intent.setClass(BaseDetails.this.context, MapMaker.class);
                            BaseDetails.this.context.startActivity(intent);

                            break;
                    }
                }
            });
        }
        // The main address row opens the main contact's coordinates, titled with the current
        // title-bar text.
        rv_dz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("lats", dataBean.getLat());
                intent.putExtra("lngs", dataBean.getLng());
                intent.putExtra("title", title.getTitle());
                intent.setClass(BaseDetails.this.context, MapMaker.class);
                BaseDetails.this.context.startActivity(intent);
            }
        });


    }
    /**
     * 获取分享图片
     */

    private void getPicture() {
            // Unlike the other requests this one sends no Authorization header. Code 0 yields the
            // image URL, which Task then downloads into bmp.
            OkGo.<String>get("https://printer.app.example/merchant/img_api/getImg").params("company_id", companyId).execute(new StringDialogCallback(this) {
                @Override
                public void onSuccess(Response<String> response) {
                    if (response.isSuccessful()) {
                        ShareBean shareBean = JSON.parseObject(response.body(), ShareBean.class);
                        if (shareBean.getCode() == 0) {
                            shareUrl = shareBean.getData().getUrl();
                            new Task().execute(shareUrl);

                        } else {
                            RxToast.info(shareBean.getMsg());
                        }
                    }
                }
            });
    }

    /**
     * Reports a confirmed call with the company id, name and dialed number. The response is not
     * examined.
     */
    private void toSavePhone(String phone) {
        OkGo.<String>get("https://www.app.example/webnew/public/index.php/api/statistics/call").headers("Authorization", "Token " + MyApp.user.getData().getToken()).params("company_id", companyId).params("company_name", fullName).params("company_phone", phone).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

            }
        });
    }
    //set方法
    public void setlxrDatas(CompanyDetaiContactEntity.DataBeanX dataBean) {
        if (dataBean.getContact_headimage().equals("")) {
            Glide.with(BaseDetails.this).load(R.mipmap.image_default).into(touxiang);
        } else {
            Glide.with(BaseDetails.this).load(dataBean.getContact_headimage()).into(touxiang);
        }
        xingming.setText(dataBean.getContact() + "   " + dataBean.getDuty());
        shoujihao.setText(dataBean.getPhone());
        weixinhao.setText(dataBean.getWechat());
        guhua.setText(dataBean.getTel());
        zhuanxian_zongbu.setText(dataBean.getAddress());
        // Branch offices are listed only when the response includes them, each in its own adapter
        // instance.
        if (dataBean.getCompany_special_sub()!=null){
            RecyclerView recyclerView = view3.findViewById(R.id.rv);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        CompanyDetaiContactAdapter adapter = new CompanyDetaiContactAdapter((dataBean.getCompany_special_sub()
                .getData()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Every child click of a branch item opens the map; there is no check on which
                // child view was tapped.
                CompanyDetaiContactEntity.DataBeanX.CompanySpecialSubBean.DataBean dataBean = (CompanyDetaiContactEntity.DataBeanX.CompanySpecialSubBean.DataBean) adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("lats", dataBean.getLat());
                intent.putExtra("lngs", dataBean.getLng());
                intent.putExtra("title", dataBean.getSub_name());
                intent.setClass(BaseDetails.this.context, MapMaker.class);
                BaseDetails.this.context.startActivity(intent);
                }

        });
    }
        // The main address row opens the main contact's location, titled with the current
        // title-bar text.
        rv_dz.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent();
            intent.putExtra("lats", dataBean.getLat());
            intent.putExtra("lngs", dataBean.getLng());
            intent.putExtra("title", title.getTitle());
            intent.setClass(BaseDetails.this.context, MapMaker.class);
            BaseDetails.this.context.startActivity(intent);
        }
    });


    }
    /**
     * Handles the header action buttons. Like and follow each pick create or delete based on
     * whether a record id is currently stored.
     */
    @OnClick({R.id.dianzan, R.id.guanzhu,R.id.zaixianxiadan, R.id.fenxiang_ky,
             R.id.ll_live, R.id.kaishidaohang,R.id.tv_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dianzan:
                if (like == null || like.equals("")) {
                    addLike();
                } else {
                    cancelLike();
                }
                break;
            case R.id.guanzhu:
                if (concern == null || concern.equals("")) {
                    addConcer();
                } else {
                    cancelConcer();
                }
                break;
            case R.id.fenxiang_ky:
                // Same popup as the title bar's share button, replacing any earlier popup held in
                // weixin.
                weixin = new WechatSharePop(BaseDetails.this, wxonckick);
                weixin.showPopupWindowBottom(activityCompanyDetails);
                break;
            case R.id.zaixianxiadan:
                // The order screen gets the company name from tvName, which stays empty until
                // getCompanyInfo succeeds.
                Intent intent = new Intent();
                intent.putExtra("id",companyId);
                intent.putExtra("name",tvName.getText().toString());
                intent.setClass(BaseDetails.this, SpecialLineSendOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_live:
                // An empty playUrl means no stream. Otherwise the live screen gets the URL, the id
                // as a string and the company name.
                if (playUrl.equals("")){
                    RxToast.info("该公司还未提供视频直播功能哦~");
                }else {
                startActivity(new Intent(BaseDetails.this, ZxwlLiveActivity.class)
                        .putExtra("playUrl",playUrl)
                        .putExtra("companyId",companyId+"")
                        .putExtra("companyName",fullName));
                }
                break;
            case R.id.kaishidaohang:
                // Only null coordinates are rejected. The strings are then parsed, and showSelect
                // takes latitude first.
                if (lng == null || lat == null) {
                    RxToast.info("该公司没有提供经纬度，无法开启导航！");
                } else {
                    showSelect(Double.parseDouble(lat), Double.parseDouble(lng), tvName.getText().toString());
                }
                break;
            case R.id.tv_msg:
                // The feedback screen receives companyId as an int extra.
                startActivity(new Intent(this, FeedBackActivity.class)
                        .putExtra("companyId",companyId));
                break;

        }
    }




    /**
     * Creates a follow with a PUT. On errno 0 it stores the returned data.id in concern, so the
     * next tap deletes exactly that record.
     */
    private void addConcer() {

        OkGo.<String>put("https://api.app.example/v1/attentions/" + companyId).headers("Authorization", "Token " + MyApp.user.getData().getToken()).execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    JSONObject jsonObject = JSON.parseObject(response.body());
                    if (jsonObject.getInteger("errno") == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        concern = data.getString("id");
                        tv_gz.setBackground(getResources().getDrawable(R.drawable.bg_baidi_red_3));
                        tv_gz.setTextColor(getResources().getColor(R.color.new_bg_theme));
                        tv_gz.setText("已关注");
                    }
                }
            }
        });
    }

    /**
     * Deletes the follow record by its stored id. On errno 0 it clears concern and restores the
     * not-followed style, so the next tap creates a new follow.
     */
    private void cancelConcer() {
        OkGo.<String>delete("https://api.app.example/v1/attentions/" + concern).headers("Authorization", "Token " + MyApp.user.getData().getToken()).execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    JSONObject jsonObject = JSON.parseObject(response.body());
                    if (jsonObject.getInteger("errno") == 0) {
                        concern = null;
                        tv_gz.setBackground(getResources().getDrawable(R.drawable.bg_red_3));
                        tv_gz.setTextColor(getResources().getColor(R.color.white));
                        tv_gz.setText("+关注");
                    }
                }
            }
        });
    }


    /**
     * Creates a like with a PUT and stores the returned id in like, which the next tap sends to
     * cancelLike.
     */
    private void addLike() {

        OkGo.<String>put("https://api.app.example/v1/companys/like/" + companyId).headers("Authorization", "Token " + MyApp.user.getData().getToken()).execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    JSONObject jsonObject = JSON.parseObject(response.body());
                    if (jsonObject.getInteger("errno") == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        like = data.getString("id");
                        dianzan.setImageResource(R.mipmap.point_of_praise_selected);
                    }
                }
            }
        });
    }

    /**
     * Deletes the like record by its stored id, then clears like so the following tap adds a new
     * like.
     */
    private void cancelLike() {
        OkGo.<String>delete("https://api.app.example/v1/companys/like/" + like).headers("Authorization", "Token " + MyApp.user.getData().getToken()).execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    JSONObject jsonObject = JSON.parseObject(response.body());
                    if (jsonObject.getInteger("errno") == 0) {
                        like = null;
                        dianzan.setImageResource(R.mipmap.point_of_praise_not_selected);
                    }
                }
            }
        });
    }


    /**
     * Runs the blocking image download off the main thread, which Android requires for network
     * calls.
     */
    class Task extends AsyncTask<String, Integer, Void> {

        @Override
        protected Void doInBackground(String... strings) {
            // Only the first URL passed to execute is downloaded.
            bmp = BaseDetails.this.GetImageInputStream(strings[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Message msg = new Message();
            msg.what = 291;
            handler.sendMessage(msg);
        }
    }

    /**
     * Blocking download that must run off the main thread. It returns null on any exception or
     * when the data cannot be decoded as an image, and it disconnects in every case.
     */
    public Bitmap GetImageInputStream(String imageurl) {
        URL url;
        HttpURLConnection connection = null;
        Bitmap bitmap = null;
        try {
            url = new URL(imageurl);
            connection = (HttpURLConnection) url.openConnection();
            // Connect timeout of 6000 ms, which is 6 s. No read timeout is set here.
            connection.setConnectTimeout(6000); //超时设置
            connection.setDoInput(true);
            connection.setUseCaches(false); //设置不使用缓存
            InputStream inputStream = connection.getInputStream();
            // decodeStream returns null when the bytes are not a decodable image.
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
     * 如需分享小程序，请实现这个方法
     *
     * @return 小程序的路径
     */
    protected String miniProgramPath() {
        // The default empty path makes the mini-program path just the company id.
        return "";
    }

    /**
     * Shows a picker with three map apps. Each button checks whether its app is installed by
     * package name; it launches navigation and closes the dialog only when the app is present, and
     * otherwise shows a toast and leaves the dialog open.
     */
    private void showSelect(double lat, double lng, String toName) {
        DialogDepponPtype dialogDepponPtype = new DialogDepponPtype(BaseDetails.this);
        // Hides the v2 view and shows the third button, so all three map choices appear in this
        // dialog.
        dialogDepponPtype.getV2().setVisibility(View.GONE);
        dialogDepponPtype.getBtn_three().setVisibility(View.VISIBLE);
        dialogDepponPtype.getBtn_title().setText("导航到：" + toName);
        dialogDepponPtype.getXf().setText("高德地图");
        dialogDepponPtype.getBtn_three().setText("腾讯地图");
        dialogDepponPtype.getDf().setText("百度地图");
        dialogDepponPtype.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDepponPtype.dismiss();
            }
        });
        dialogDepponPtype.getXf().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NavigationUtil.isInstalled("com.autonavi.minimap")) {
                    //使用高德地图进行导航
                    NavigationUtil.goToGaodeMap(lat,lng,toName);
                    dialogDepponPtype.dismiss();
                } else {
                    RxToast.info("请先安装高德地图客户端");
                }
            }
        });
        dialogDepponPtype.getBtn_three().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NavigationUtil.isInstalled("com.tencent.map")) {
                    //使用腾讯地图进行导航
                    NavigationUtil.goToTencentMap(lat,lng,toName);
                    dialogDepponPtype.dismiss();
                } else {
                    RxToast.info("请先安装腾讯地图客户端");
                }
            }
        });
        dialogDepponPtype.getDf().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NavigationUtil.isInstalled("com.baidu.BaiduMap")) {
                    //使用百度地图进行导航
                    NavigationUtil.goToBaiduMap(lat,lng,toName);
                    dialogDepponPtype.dismiss();
                } else {
                    RxToast.info("请先安装百度地图客户端");
                }
            }
        });
        dialogDepponPtype.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Banner auto-play resumes whenever the screen returns to the foreground.
        banner.startAutoPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the banner's auto-play when the activity is destroyed.
        banner.stopAutoPlay();//结束轮播
    }

}
