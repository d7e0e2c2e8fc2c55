/*
 * Shows one repair-service company's detail screen: a banner of images with tap-to-preview, a
 * header with name, type and logo, and three swipeable pages for services, introduction and
 * contact details. initUI inflates the three pages, binds their views and wires the tabs. initData
 * then reads the company id from the launching intent and fires four independent GET requests,
 * whose callbacks fill those views in whatever order they return. Fields such as banners and
 * user_id are set by the callbacks and read later by click handlers, so their values depend on
 * which responses have already arrived. The contact page also offers call dialogs, a feedback
 * dialog that posts a message, an in-app chat link and a map link.
 */
package com.pelvovel.logisticssky.ui.home.wxfw;

import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.CompanyDetaiContactAdapter;
import com.pelvovel.logisticssky.adapter.home.hyxx.ImageAdapter;
import com.pelvovel.logisticssky.adapter.home.wxfw.WxfuDetailsAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.CompanyDetaiContactEntity;
import com.pelvovel.logisticssky.entity.bean.home.kcxs.KywlCompanyInfoBean;
import com.pelvovel.logisticssky.entity.bean.home.kywl.Express_jieshao_bean;
import com.pelvovel.logisticssky.entity.bean.home.wxfw.WxfuDetailsServiceBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.message.ChatActivity;
import com.pelvovel.logisticssky.ui.view.DialogPhone;
import com.pelvovel.logisticssky.ui.view.FeedbacksDialog;
import com.pelvovel.logisticssky.ui.view.GlideImageLoader;
import com.pelvovel.logisticssky.ui.view.MapMaker;
import com.pelvovel.logisticssky.utils.ShareUtil;
import com.pelvovel.logisticssky.utils.roundedUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The response handlers started in initData write into views that initVpView1, initVpView2 and
 * initVpView3 look up, so those lookups must run before any response is delivered.
 */
public class WxfwDetails extends BaseActivity {

    @BindView(R.id.rx_title)
    BaseTitle title;
    @BindView(R.id.rollview_pager)
    Banner banner;
    @BindView(R.id.m_tbl)
    TabLayout tabLayout;
    @BindView(R.id.m_viewpager)
    ViewPager viewPager;

    @BindView(R.id.gongsimingzi)
    TextView gongsimingzi;
    @BindView(R.id.company_type_tv)
    TextView company_type_tv;
    @BindView(R.id.gongsitouxiang)
    roundedUtils gongsitouxiang;
    @BindView(R.id.kaishidaohang)
    TextView kaishidaohang;
    @BindView(R.id.activity_company_details)
    RelativeLayout activityCompanyDetails;


    /**
     * Pages of the ViewPager, inflated without a parent in initVp: view1 holds the introduction,
     * view2 the service list and view3 the contact details.
     */
    protected View view1, view2, view3;
    /**
     * Page order for the pager is view2, view1, view3, which matches the titles getPageTitle
     * returns for positions 0, 1 and 2.
     */
    protected List<View> viewList;

    protected ImageView touxiang;


    protected TextView weixinhao;
    protected TextView gongsijianjie;
    protected TextView zhuanxian_zongbu;
    protected TextView xingming;
    protected RecyclerView recyclerView;

    protected TextView shoujihao;
    protected TextView guhua;
    protected TextView kefudianhua;

    private RecyclerView recyclerView2;

    protected RecyclerView companydetails_gszz_grd;
    protected RecyclerView companydetails_gsry_grd;

    protected TextView tousudianhua;

    protected RelativeLayout rv_dz;
    LinearLayout zaixianzixun_wl;
    LinearLayout geilaobanliuyan;

    /**
     * 微信对象
     */
    protected IWXAPI api;


    /**
     * Created with the activity so initVpView2 can attach it before any data exists;
     * getCompanyService later swaps in the service list.
     */
    private WxfuDetailsAdapter adapter = new WxfuDetailsAdapter();
    /**
     * Banner image URLs, null until the banner response arrives; the banner click handler builds
     * its preview list from this field.
     */
    private List<String> banners;
    List<String> list;
    String name;
    /**
     * Chat target id from the introduction response; it stays 0 until then, and 0 makes the
     * online-consult button show a toast instead of opening chat.
     */
    private int user_id;

    protected int weChatType;

    protected ShareUtil shareUtil = new ShareUtil();

    private String fullName;
    String lat;
    String lng;
    /**
     * Company id taken from the intent extras in initData, appended to every request path and sent
     * in the feedback body.
     */
    protected int companyId;
    private String like;
    private String concern;

    @Override
    protected int initRootView() {
        return R.layout.home_wxfu_details;
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void initUI() {
        banner.setImageLoader(new GlideImageLoader());
        banner.setIndicatorGravity(6);

        title.setLeftFinish(this);

        // initVp must run first, because initTablayout's adapter reads viewList and each
        // initVpView method looks up views inside the pages initVp inflates.
        initVp();

        initTablayout();

        initVpView1();

        initVpView2();

        initVpView3();

        // Rebuilds a LocalMedia list from banners on each tap, so the preview opens at the tapped
        // index over the same images the banner shows.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                List<LocalMedia> list = new ArrayList<>();
                for (String url : banners) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(url);
                    list.add(localMedia);
                }
                //以预览的方式打开的时候，position是允许设置的，开发时注意
                PictureSelector.create(WxfwDetails.this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, list);
            }
        });

    }

    @Override
    public void initData() {
        // Bundle.getInt returns 0 when the "id" extra is absent, so the requests would then go out
        // for id 0; the four calls below do not depend on each other's results.
        companyId = getIntent().getExtras().getInt("id");

        //获取banner
        getCompanyInfo();

        //公司介绍
        getCompanyintroduction(companyId);

        //维修服务
        getCompanyService(companyId);

        //联系方式
        getCompanyContact(companyId);

    }


    /**
     * 获取banner
     */
    private void getCompanyInfo() {
        // Each request sends the logged-in user's token in an Authorization header as "Token
        // <token>" and appends the company id to the path.
        OkGo.<String>get("https://api.logistics.example/v1/expresss/banner/" + companyId)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            String body = response.body();
                            KywlCompanyInfoBean infoBean = JSON.parseObject(body, KywlCompanyInfoBean.class);
                            // The header is filled only when the HTTP call succeeded and data is
                            // present; otherwise the title, name, logo and banner keep their
                            // layout defaults.
                            if (infoBean.getData() != null) {
                                KywlCompanyInfoBean.DataBean data = infoBean.getData();
                                fullName = data.getFullname();
                                title.setTitle(fullName);

                                fullName = data.getFullname();
                                gongsimingzi.setText(data.getFullname());
                                // The type name is wrapped in brackets, so a type of Repair shows
                                // as "[Repair]".
                                company_type_tv.setText("[" + data.getTypename() + "]");

                                // Glide shows image_default while the logo loads and also if
                                // loading fails.
                                RequestOptions options = new RequestOptions();
                                //请求失败的占位图
                                options.error(R.mipmap.image_default);
                                //请求成功之前的加过程中展示的占位符
                                options.placeholder(R.mipmap.image_default);

                                Glide.with(WxfwDetails.this).load(data.getLogo()).apply(options).into(gongsitouxiang);
                                // start is called after setImages so the banner is built from the
                                // new list, and banners keeps that same list for the click
                                // preview.
                                banner.setImages(data.getReal_image());
                                banners = data.getReal_image();
                                banner.start();

                                // Coordinates from the banner response are stored here; the map
                                // link in setlxrDatas uses the contact response's coordinates
                                // instead.
                                lng = data.getLng();
                                lat = data.getLat();

                            }
                        }

                    }

                });
    }


    public void getCompanyintroduction(int id) {
        OkGo.<String>get("https://api.logistics.example/v1/expresss/introduction/" + id)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            String body = response.body();
                            // The introduction is parsed with fastjson and handed to setgsjsDatas
                            // only when its data object is non-null.
                            Express_jieshao_bean introBean = JSON.parseObject(body, Express_jieshao_bean.class);
                            if (introBean.getData() != null) {
                                setgsjsDatas(introBean);
                            }
                        }

                    }

                });

    }


    /**
     * Fills the introduction page with the text, the chat user id and two three-column image grids
     * for qualification and honor images; each grid is skipped when its list is null.
     */
    public void setgsjsDatas(Express_jieshao_bean bean) {
        Express_jieshao_bean.DataBean data = bean.getData();
        //写进去
        gongsijianjie.setText(data.getIntroduce());
        user_id = data.getUser_id();

        if (data.getQualification_image() != null) {
            ImageAdapter zz_recycleAdapter = new ImageAdapter();
            // The click rebuilds the preview list from the same list given to the adapter, so the
            // clicked position indexes the same image in the preview.
            zz_recycleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<LocalMedia> list = new ArrayList<>();
                    for (String url : data.getQualification_image()) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(url);
                        list.add(localMedia);
                    }
                    //以预览的方式打开的时候，position是允许设置的，开发时注意
                    PictureSelector.create(WxfwDetails.this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, list);
                }
            });

            companydetails_gszz_grd.setAdapter(zz_recycleAdapter);
            zz_recycleAdapter.setNewData(data.getQualification_image());
        }


        // Same pattern as the qualification grid, applied to the honor image list.
        if (data.getHonor_image() != null) {
            ImageAdapter honorAdapter = new ImageAdapter();
            honorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<LocalMedia> list = new ArrayList<>();
                    for (String url : data.getHonor_image()) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(url);
                        list.add(localMedia);
                    }
                    //以预览的方式打开的时候，position是允许设置的，开发时注意
                    PictureSelector.create(WxfwDetails.this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, list);
                }
            });
            companydetails_gsry_grd.setAdapter(honorAdapter);
            honorAdapter.setNewData(data.getHonor_image());
        }


    }


    /**
     * Services come nested as data.data; setNewData replaces the list on the adapter already
     * attached in initVpView2, so the service page refreshes without re-binding.
     */
    public void getCompanyService(int id) {

        OkGo.<String>get("https://api.logistics.example/v1/maintenances/service/" + id)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            String body = response.body();
                            WxfuDetailsServiceBean serviceBean = JSON.parseObject(body, WxfuDetailsServiceBean.class);
                            if (serviceBean.getData() != null) {
                                adapter.setNewData(serviceBean.getData().getData());
                            }
                        }

                    }

                });
    }


    private void getCompanyContact(int id) {
        OkGo.<String>get("https://api.logistics.example/v1/maintenances/contact/" + id)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            String body = response.body();
                            CompanyDetaiContactEntity contactBean = JSON.parseObject(body, CompanyDetaiContactEntity.class);
                            // The contact data goes to setlxrDatas only when the data object is
                            // non-null.
                            if (contactBean.getData() != null) {
                                CompanyDetaiContactEntity.DataBeanX dataBean = contactBean.getData();
                                setlxrDatas(dataBean);

                            }
                        }

                    }

                });
    }


    /**
     * Fills the contact page, builds the sub-entry list and points the address row at the map
     * screen, all from one contact response.
     */
    public void setlxrDatas(CompanyDetaiContactEntity.DataBeanX data) {

        Glide.with(this).load(data.getContact_headimage()).into(touxiang);
        // Shows contact and duty as "contact(duty)", so contact A with duty B shows "A(B)"; a null
        // part is appended as the text "null" by Java string concatenation.
        xingming.setText(data.getContact() + "(" + data.getDuty() + ")");
        shoujihao.setText(data.getPhone());
        weixinhao.setText(data.getWechat());
        guhua.setText(data.getTel());
        kefudianhua.setText(data.getKefu_tel());
        tousudianhua.setText(data.getTousu_tel());
        zhuanxian_zongbu.setText(data.getAddress());


        // Uses the same R.id.rv view in view3 that initVpView3 stored in recyclerView, giving it a
        // layout manager and an adapter over the sub-entry data; with a null sub object the list
        // stays empty.
        if (data.getCompany_special_sub() != null) {
            RecyclerView rv = view3.findViewById(R.id.rv);
            rv.setLayoutManager(new LinearLayoutManager(this));
            CompanyDetaiContactAdapter contactAdapter = new CompanyDetaiContactAdapter(data.getCompany_special_sub().getData());
            rv.setAdapter(contactAdapter);
        }


        // The listener is replaced on every call and captures this response's coordinates; the
        // title is read at click time, so it holds the company name only if the banner response
        // has arrived.
        rv_dz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("lats", data.getLat());
                intent.putExtra("lngs", data.getLng());
                intent.putExtra("title", title.getTitle());
                intent.setClass(context, MapMaker.class);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Inflates the three pages with no parent, so the pager adapter can add and remove them
     * itself.
     */
    private void initVp() {
        viewList = new ArrayList<>();
        view1 = View.inflate(this, R.layout.activity_details_view1, null);
        view2 = View.inflate(this, R.layout.wxfw_details_view2, null);
        view3 = View.inflate(this, R.layout.activity_details_view3, null);

        viewList.add(view2);
        viewList.add(view1);
        viewList.add(view3);

    }


    protected void initVpView1() {
        gongsijianjie = view1.findViewById(R.id.gongsijianjie);
        companydetails_gszz_grd = view1.findViewById(R.id.companydetails_gszz_grd);
        companydetails_gsry_grd = view1.findViewById(R.id.companydetails_gsry_grd);

        // Both grids lay out three images per row.
        GridLayoutManager zz_gridLayoutManager = new GridLayoutManager(this, 3);
        GridLayoutManager ry_gridLayoutManager = new GridLayoutManager(this, 3);

        companydetails_gszz_grd.setLayoutManager(zz_gridLayoutManager);
        companydetails_gsry_grd.setLayoutManager(ry_gridLayoutManager);

    }

    protected void initVpView2() {


        // This is view2's own rv; view3 has a view with the same id, so each lookup must go
        // through the right page.
        recyclerView2 = view2.findViewById(R.id.rv);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));

        recyclerView2.setAdapter(adapter);

        //设置分隔线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycle_div));
        recyclerView2.addItemDecoration(itemDecoration);

    }

    protected void initVpView3() {
        touxiang = view3.findViewById(R.id.touxiang);
        xingming = view3.findViewById(R.id.xingming);
        shoujihao = view3.findViewById(R.id.shoujihao);
        weixinhao = view3.findViewById(R.id.weixinhao);
        zhuanxian_zongbu = view3.findViewById(R.id.zhuanxian_zongbu);
        guhua = view3.findViewById(R.id.guhua);
        kefudianhua = view3.findViewById(R.id.kefudianhua);
        tousudianhua = view3.findViewById(R.id.tousudianhua);


        zaixianzixun_wl = view3.findViewById(R.id.zaixianzixun_ll);
        geilaobanliuyan = view3.findViewById(R.id.geilaobanliuyan);


        rv_dz = view3.findViewById(R.id.rl_dz);


        recyclerView = view3.findViewById(R.id.rv);


        // Each phone field passes its current text to the call dialog, so a tap before the contact
        // response arrives uses whatever text the layout shows.
        guhua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHujiaoDialog(guhua.getText().toString());
            }
        });
        shoujihao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHujiaoDialog(shoujihao.getText().toString());
            }
        });
        tousudianhua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHujiaoDialog(tousudianhua.getText().toString());
            }
        });
        kefudianhua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHujiaoDialog(kefudianhua.getText().toString());
            }
        });


        // Opens the feedback dialog; the message is sent only when its confirm button is pressed.
        geilaobanliuyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLyDialog();
            }
        });
        zaixianzixun_wl.setOnClickListener(new View.OnClickListener() {
            /**
             * 在线咨询
             */
            @Override
            public void onClick(View view) {
                // user_id is 0 both before the introduction response arrives and when the response
                // carries no id; in both cases a toast is shown.
                if (user_id == 0) {
                    RxToast.info("该公司暂未提供客服");
                } else {
                    Intent intent1 = new Intent();
                    // ChatActivity receives the id as a string under the "identify" key.
                    intent1.putExtra("identify", String.valueOf(user_id));
                    intent1.setClass(WxfwDetails.this, ChatActivity.class);
                    startActivity(intent1);
                }

            }
        });


    }

    private void showLyDialog() {
        FeedbacksDialog feedbacksDialog = new FeedbacksDialog(this);
        // Confirm reads the typed text, posts it and closes the dialog without waiting for the
        // response; the result appears later as a toast, and empty text is posted as empty
        // content.
        feedbacksDialog.getSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = feedbacksDialog.getLiuyan().getText().toString();
                toLiuYan(text);
                feedbacksDialog.dismiss();
            }
        });
        feedbacksDialog.show();

    }

    /**
     * Builds a nested body with company_id and content inside a "feedback" object; for company 7
     * and text hi the body holds feedback with company_id 7 and content "hi".
     */
    private void toLiuYan(String content) {

        JSONObject object = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("company_id", companyId);
        jsonObject.put("content", content);

        object.put("feedback", jsonObject);
        OkGo.<String>post("https://api.logistics.example/v1/feedbacks")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .upJson(String.valueOf(object))
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            Integer errno = jsonObject.getInteger("errno");
                            String errmsg = jsonObject.getString("errmsg");
                            // An errno of 0 means the server accepted the feedback; any other
                            // value shows the server's errmsg as a toast.
                            if (errno == 0) {
                                RxToast.info("留言成功");
                            } else {
                                RxToast.info(errmsg);
                            }
                        }

                    }

                });
    }


    /**
     * Cancel only closes the dialog; confirm hands the number to ShareUtil to dial, then to send a
     * message, then closes the dialog.
     */
    private void showHujiaoDialog(String phone) {
        DialogPhone dialog = new DialogPhone(this);
        dialog.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtil.getInstance().dialPhoneNumber(phone, WxfwDetails.this);
                ShareUtil.getInstance().sendMsg(phone);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @OnClick({ R.id.kaishidaohang})
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.kaishidaohang:
                break;


        }
    }


    private void initTablayout() {


        // setupWithViewPager is called before the adapter is set, and the TabLayout listens for
        // adapter changes, so the tabs are created from getPageTitle once setAdapter runs.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return viewList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The page view itself is the key object, which is why isViewFromObject compares
                // by identity and destroyItem casts it back to View.
                container.addView(viewList.get(position));
                return viewList.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }


            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Positions 0, 1 and 2 map to service, introduction and contact, in step with
                // viewList's order; any other position would get the contact title.
                return position == 0 ? "维修服务" : position == 1 ? "公司介绍" : "联系方式";
            }
        });


        // Posted so it runs after the TabLayout has been laid out and its tab views exist.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tabLayout, 15, 15);
            }
        });

    }

    /**
     * Reaches into TabLayout's private "slidingTabIndicator" field by reflection. If the field is absent or
     * unreadable, the exception is printed and the tabs keep their default look.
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
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return;
        }

        // Converts dip to pixels with the system display metrics and truncates the result; 15 dip
        // at density 2.0 gives 30 pixels.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        // Each tab gets zero width with weight 1, so the tabs split the strip equally, with the
        // given side margins and no padding.
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }


}
