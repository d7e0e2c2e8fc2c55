/*
 * Drives a freight-line search screen where the user picks an origin and a destination or speaks
 * them, or searches carriers by company name. Two stored region trees are flattened into parallel
 * province, city and area lists, and these feed the pickers and the city dialog. The current
 * origin fields scope the banner and ad requests, and each new origin reloads both. Choosing a
 * destination, tapping a history row or getting a parsed voice result opens SpecialLineActivity
 * with all six region fields. Recent line and company searches are fetched on resume, and each
 * list ends with an extra row that clears it on the server.
 */
package com.pelvovel.logisticssky.ui.home.zxwl;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.wxzz.ImageAdapter4;
import com.pelvovel.logisticssky.adapter.home.zxwl.SpecialLineHistoryAdapter;
import com.pelvovel.logisticssky.adapter.home.zxwl.ZxwlCompanyHistoryAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.courier.AreasTreeBean;
import com.pelvovel.logisticssky.entity.bean.home.sousuo.RecentSearchBean;
import com.pelvovel.logisticssky.entity.bean.home.zxwl.SpecialLineHistoryBean;
import com.pelvovel.logisticssky.entity.bean.home.zxwl.VoiceResultBean;
import com.pelvovel.logisticssky.entity.bean.home.zxwl.ZxwlAdsBean;
import com.pelvovel.logisticssky.entity.bean.home.zxwl.ZxwlBannerBean;
import com.pelvovel.logisticssky.http.ActivityWebView;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.sousuo.SearchResultCompanyActivity;
import com.pelvovel.logisticssky.ui.view.CitySearchDialog;
import com.pelvovel.logisticssky.ui.view.GlideImageLoader;
import com.pelvovel.logisticssky.ui.view.MyOptionsPickerBuilder;
import com.pelvovel.logisticssky.ui.view.MyOptionsPickerView;
import com.pelvovel.logisticssky.utils.DrawableLeftCenterButton;
import com.pelvovel.logisticssky.utils.HiddenKeyBordUtil;
import com.pelvovel.logisticssky.utils.JsonParser;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;

/**
 * Screen that holds the chosen route, the two region trees, both history lists and one speech
 * recognizer session at a time. The BindView fields are injected from activity_home_zxwl, whose id
 * initRootView returns.
 */
public class ZxwlActivity extends BaseActivity {

    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.rv_history)
    RecyclerView rv_history;
    @BindView(R.id.rv_ads)
    RecyclerView rv_ads;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_from) TextView tv_from;
    @BindView(R.id.tv_to) TextView tv_to;
    @BindView(R.id.tv_ads) TextView tv_ads;
    @BindView(R.id.ll_text)
    LinearLayout ll_text;
    @BindView(R.id.ll_voice)
    LinearLayout ll_voice;
    @BindView(R.id.button_search)
    DrawableLeftCenterButton button_search;
    @BindView(R.id.mSwitch)
    Switch mSwitch;
    @BindView(R.id.et_company_name)
    EditText et_company_name;
    @BindView(R.id.btn_search_company)
    Button btn_search_company;
    @BindView(R.id.rb_line)
    RadioButton rb_line;
    @BindView(R.id.rb_company)
    RadioButton rb_company;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.ll_company)
    LinearLayout ll_company;
    /**
     * Origin and destination parts of the chosen route. An empty string means that level was not
     * chosen or stood for a whole region, and search() needs both provinces to be non-empty.
     */
    private String fromProvice = "";
    private String fromCity = "";
    private String fromArea = "";
    private String toProvice = "";
    private String toCity = "";
    private String toArea = "";
    /**
     * Label for the destination, taken from its narrowest non-empty level. It is the counterpart
     * of tv_from's text, since no view shows the destination.
     */
    private String selectTo = "";
    /**
     * Banner slot marks sent as the "mark" array in every banner request. initUI fills it once.
     */
    private List<String> bannerMark=new ArrayList<>();
    private SpecialLineHistoryAdapter historyAdapter = new SpecialLineHistoryAdapter();
    private ZxwlCompanyHistoryAdapter companyHistoryAdapter = new ZxwlCompanyHistoryAdapter();
    private ImageAdapter4 adapter4 = new ImageAdapter4();
    /**
     * Line history exactly as the adapter shows it, so it includes the appended clear row as its
     * last element. Click handling indexes into it by adapter position.
     */
    private List<SpecialLineHistoryBean.DataBeanX.DataBean> historysData;
    private List<RecentSearchBean.DataBeanX.DataBean> companyHistory;
    private List<String> bannerImage = new ArrayList<>();
    private List<String> bannerUrls = new ArrayList<>();
    /**
     * Origin picker data, built from the "zxaddress" tree. Index i of list1 matches index i of
     * list2 and list3, and index j in list2.get(i) matches list3.get(i).get(j).
     */
    private List<AreasTreeBean.DataBean> list1 = new ArrayList<>();
    private List<List<AreasTreeBean.DataBean.ChildrenBeanX>> list2 = new ArrayList<>();
    private List<List<List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean>>> list3 = new ArrayList<>();
    /**
     * Set only after at least one province has been flattened into the origin lists; the origin
     * tap checks it before opening the dialog.
     */
    private boolean isLoaded = false;

    /**
     * Destination picker data with the same index alignment as list1 to list3, built from the
     * "address" tree.
     */
    private List<AreasTreeBean.DataBean> list11 = new ArrayList<>();
    private List<List<AreasTreeBean.DataBean.ChildrenBeanX>> list21 = new ArrayList<>();
    private List<List<List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean>>> list31 = new ArrayList<>();
    private boolean isLoaded1 = false;

    /**
     * Which endpoint the open selector edits: 1 for origin, 2 for destination. The dialog callback
     * reads this field rather than its own parameter, so it must be set before the dialog is
     * shown.
     */
    private int type;
    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();

    /**
     * Selects how onResult handles each chunk: "json" goes through printResult, and "plain"
     * appends raw text to buffer.
     */
    private String resultType = "json";

    @Override
    protected int initRootView() {
        return R.layout.activity_home_zxwl;
    }

    @Override
    public void initUI() {
        // The two banner marks must be in place before initBanner posts them.
        rxtitle.setLeftFinish(this);
        bannerMark.add("company_line_banner");
        bannerMark.add("company_ads_banner");
        String address = RxSPTool.getString(context, "address");
        Log.i("address1=",address);
        String mAddress = RxSPTool.getString(context, "zxaddress");
        // The "address" tree fills the destination lists and the "zxaddress" tree fills the origin
        // lists, matching the keys initBottomDialog reads for each type.
        getAddressList1(address);
        getAddressList(mAddress);
        banner.setImageLoader(new GlideImageLoader());
        banner.setIndicatorGravity(6);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_history.setLayoutManager(manager);
        rv_history.setAdapter(historyAdapter);
        rv_ads.setNestedScrollingEnabled(false);
        rv_ads.setLayoutManager(new GridLayoutManager(this, 3));
        rv_ads.setAdapter(adapter4);
        //Android6.0以上检查录音权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                isPermission = false;
            } else {
                isPermission = true;
            }
        }
        // mInitListener is a field initializer, so it already exists here; it only logs the init
        // code.
        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
        // Press and release drive one dictation session. Down shows the voice panel, clears the
        // previous text and starts listening, and up hides the panel and stops, which lets the
        // recognizer send its final chunk. Returning false leaves the event unconsumed, so the
        // click handler for button_search still runs.
        button_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event){
                if(event.getAction()==MotionEvent.ACTION_UP) {
                    ll_text.setVisibility(View.VISIBLE);
                    ll_voice.setVisibility(View.GONE);
                    mIat.stopListening();
                }
                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    ll_text.setVisibility(View.GONE);
                    ll_voice.setVisibility(View.VISIBLE);
                    if (isPermission) {
                        // Both the plain buffer and the segment map are emptied so text from the
                        // previous press is not joined into the new result.
                        buffer.setLength(0);
                        mIatResults.clear();
                        ret = mIat.startListening(mRecognizerListener);
                    }else {
                        RxToast.info("录音权限未开启,开启权限后方可使用");
                    }
                }
                return false;
            }
        });
        // Switches between line mode and company mode. It swaps which input panel and button are
        // visible and which history adapter rv_history uses, while both adapters keep their own
        // data.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(rb_line.getId()==checkedId){
                  ll_company.setVisibility(View.GONE);
                  btn_search_company.setVisibility(View.GONE);
                  button_search.setVisibility(View.VISIBLE);
                  ll_text.setVisibility(View.VISIBLE);
                  rv_history.setAdapter(historyAdapter);
                }else if(rb_company.getId()==checkedId){
                    ll_company.setVisibility(View.VISIBLE);
                    btn_search_company.setVisibility(View.VISIBLE);
                    button_search.setVisibility(View.GONE);
                    ll_text.setVisibility(View.GONE);
                    rv_history.setAdapter(companyHistoryAdapter);
                }
            }
        });
        // The keyboard's search action runs the same name search as btn_search_company. Returning
        // false leaves default editor handling in place.
        et_company_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId==EditorInfo.IME_ACTION_SEARCH){
                    if(et_company_name.getText().toString().equals("")){
                        RxToast.info("请输入公司名称");
                    }else {
                        // Toggles the soft keyboard so it is out of the way before the result
                        // screen opens.
                        showOrHide();
                        startActivity(new Intent(ZxwlActivity.this, SearchResultCompanyActivity.class).putExtra("keyword", String.valueOf(et_company_name.getText().toString())).putExtra("searchType","3"));
                        et_company_name.setText("");
                    }
                }
                return false;
            }
        });
        // bannerUrls is filled in step with bannerImage, so index i belongs to the tapped image.
        // An empty or null entry does nothing. A numeric string is treated as a company id: "42"
        // opens ZxwlDetails with type 1 and id 42. Any other text is opened as a web address.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                if (bannerUrls.get(i) != null && !bannerUrls.get(i).equals("")) {
                    if (RxDataTool.isNumber(bannerUrls.get(i))) {
                        startActivity(new Intent(ZxwlActivity.this, ZxwlDetails.class).putExtra("type", 1).putExtra("id", Integer.parseInt(bannerUrls.get(i))));
                    } else {
                        startActivity(new Intent(ZxwlActivity.this, ActivityWebView.class).putExtra("url", bannerUrls.get(i)));
                    }
                }
            }
        });
    }
    /**
     * Loads the banner images for the current origin province and city. Each success replaces both
     * parallel lists so that image and target indices stay aligned. start() runs only while the
     * activity is alive, because the reply can arrive after it has finished.
     */
    private void initBanner() {
        // The body is sent as JSON, so mark goes out as an array and the two origin fields as
        // strings.
        JSONObject map=new JSONObject();
        map.put("mark",bannerMark);
        map.put("province",fromProvice);
        map.put("city",fromCity);

        OkGo.<String>post("https://www.app.example/webnew/public/index.php/order/company_images/lists").upJson(String.valueOf(map)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ZxwlBannerBean bean = JSON.parseObject(response.body(), ZxwlBannerBean.class);
                if (bean.getData() != null) {
                    bannerImage.clear();
                    bannerUrls.clear();
                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        bannerImage.add(bean.getData().getList().get(i).getImage());
                        bannerUrls.add(bean.getData().getList().get(i).getUrl());
                    }
                    banner.setImages(bannerImage);
                    if (!isDestroyed() && !isFinishing()) {
                        banner.start();
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both histories are reloaded each time the screen comes back, for example after a search
        // adds an entry. They need a token, so they are skipped without a user.
        if (MyApp.user != null) {
            getHistory();
            getCompanyHistory();
        }
        // Paired with stopAutoPlay in onDestroy.
        banner.startAutoPlay();
    }

    /**
     * Loads the carrier ad grid for the current origin; it needs a logged-in user for the token
     * header. An empty or missing list clears the grid and hides its heading, so an older origin's
     * ads never stay on screen.
     */
    private void getAds() {
        if (MyApp.user == null) {
            return;
        }
        OkGo.<String>post("https://www.app.example/webnew/public/index.php/order/company_ads/lists").headers("Authorization", "Token " + MyApp.user.getData().getToken()).params("province", fromProvice).params("city", fromCity).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    ZxwlAdsBean bean = JSON.parseObject(response.body(), ZxwlAdsBean.class);
                    // errno is compared as the string "0"; any other value leaves the grid
                    // unchanged.
                    if (bean.getErrno().equals("0")) {
                        if(bean.getData().getList()!=null&&!bean.getData().getList().isEmpty()){
                            adapter4.setNewData(bean.getData().getList());
                            tv_ads.setVisibility(View.VISIBLE);
                        }else {
                            adapter4.setNewData(null);
                            tv_ads.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // Uses the region already held in MyApp.areasBean when it exists, and a fixed default
        // province and city otherwise. Ads and banner are then loaded for that origin. The origin
        // area is left empty, so the label shows the city.
        if (MyApp.areasBean != null) {
            fromProvice = MyApp.areasBean.getGrandpa_name();
            fromCity = MyApp.areasBean.getParent_name();
            tv_from.setText(fromCity);
        } else {
            fromProvice = "河北省";
            fromCity = "石家庄市";
            tv_from.setText(fromCity);
        }
        getAds();
        initBanner();
    }

    @Override
    public void addListeners() {
        // The last row is always the clear row added by getHistory, so a tap there deletes the
        // whole history. Any other row reloads all six route fields from the saved entry and
        // searches at once.
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SpecialLineHistoryBean.DataBeanX.DataBean bean = historysData.get(position);
                if (position == historysData.size() - 1) {
                    clearHistory();
                } else {
                fromCity = bean.getFrom_city();
                fromProvice = bean.getFrom_province();
                fromArea = bean.getFrom_area();
                toProvice = bean.getTo_province();
                toCity = bean.getTo_city();
                toArea = bean.getTo_area();
                // Falls back from area to city to province. For example, area "" with city "A" and
                // province "P" gives "A", and area "" with city "" gives "P". The destination uses
                // the same rule and goes into selectTo, since there is no destination view to set.
                String from = !"".equals(fromArea) ? fromArea : !"".equals(fromCity) ? fromCity : fromProvice;
                String to = !"".equals(toArea) ? toArea : !"".equals(toCity) ? toCity : toProvice;
                selectTo = to;
                tv_from.setText(from);
                search();
                }
            }
        });
        companyHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The last position is the clear row, added only when the company list was not
                // empty. Any other row repeats a name search with its stored content.
                RecentSearchBean.DataBeanX.DataBean item = companyHistoryAdapter.getItem(position);
                if (position == companyHistory.size() - 1) {
                    del();
                } else {
                    startActivity(new Intent(ZxwlActivity.this, SearchResultCompanyActivity.class).putExtra("keyword", item.getContent()).putExtra("searchType","3"));
                    et_company_name.setText("");
                }
            }
        });
        adapter4.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A company_id of "0" means the ad links to no company, so the tap does nothing.
                // Any other value is parsed as an int id.
                ZxwlAdsBean.DataBean.ListBean item = (ZxwlAdsBean.DataBean.ListBean) adapter.getItem(position);
                if (!item.getCompany_id().equals("0")) {
                    startActivity(new Intent(ZxwlActivity.this, ZxwlDetails.class).putExtra("type", 1).putExtra("id", Integer.parseInt(item.getCompany_id())));
                }
            }
        });
    }

    /**
     * 清除历史
     */
    private void clearHistory() {
        OkGo.<String>get("https://www.app.example/webnew/public/index.php/zx/delSearchList").headers("Authorization", "Token " + MyApp.user.getData().getToken()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    historyAdapter.setNewData(null);
                    historyAdapter.SetSize(0);
                    historyAdapter.notifyDataSetChanged();
                    Log.e("始发地",tv_from.getText().toString());
                }
            }
        });
    }
    /**
     * 清除历史公司
     */
    private void del() {
        OkGo.<String>delete("https://www.app.example/webnew/public/index.php/delSearch").headers("Authorization", "Token " + MyApp.user.getData().getToken()).params("searType",1).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    companyHistoryAdapter.setNewData(null);
                    companyHistoryAdapter.SetSize(0);
                    companyHistoryAdapter.notifyDataSetChanged();
                }
            }
        });
    }
    /**
     * 获取历史
     */
    private void getHistory() {
        OkGo.<String>get("https://www.app.example/webnew/public/index.php/zx/searchList").headers("Authorization", "Token " + MyApp.user.getData().getToken()).execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    SpecialLineHistoryBean bean = JSON.parseObject(response.body(), SpecialLineHistoryBean.class);
                    if (bean.getData() != null) {
                        historysData = bean.getData().getData();
                        SpecialLineHistoryBean.DataBeanX.DataBean bean1 = new SpecialLineHistoryBean.DataBeanX.DataBean();
                        bean1.setFrom_province("清除历史");
                        historysData.add(bean1);
                        historyAdapter.SetSize(historysData.size());
                        historyAdapter.setNewData(historysData);
                    }
                }
            }
        });
    }
    /**
     * 获取历史公司
     */
    private void getCompanyHistory() {
        OkGo.<String>get("https://www.app.example/webnew/public/index.php/searcheList").headers("Authorization", "Token " + MyApp.user.getData().getToken()).params("searType",1).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    RecentSearchBean bean = JSON.parseObject(response.body(), RecentSearchBean.class);
                    if (bean.getErrno().equals("0")) {
                        if (bean.getData() != null) {
                            if(bean.getData().getData()!=null&&!bean.getData().getData().isEmpty()){
                            companyHistory = bean.getData().getData();
                            RecentSearchBean.DataBeanX.DataBean bean1 = new RecentSearchBean.DataBeanX.DataBean();
                            bean1.setContent("清除历史");
                            companyHistory.add(bean1);
                            companyHistoryAdapter.SetSize(companyHistory.size());
                            companyHistoryAdapter.setNewData(companyHistory);
                            }else {
                                companyHistoryAdapter.setNewData(null);
                            }
                        }
                    }
                }
            }
        });
    }

    @OnClick({R.id.btn_search_company,R.id.button_search,R.id.tv_from, R.id.tv_to, R.id.iv_zhuanhuan})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_search_company:
                if(et_company_name.getText().toString().equals("")){
                    RxToast.info("请输入公司名称");
                }else {
                    startActivity(new Intent(ZxwlActivity.this, SearchResultCompanyActivity.class).putExtra("keyword", String.valueOf(et_company_name.getText().toString())).putExtra("searchType","3"));
                    et_company_name.setText("");
                }

                break;
            case R.id.button_search:
                // After a denial the permission is asked for again, and isPermission becomes true
                // only when it is already granted. The grant therefore counts from the next press,
                // because the touch handler checked the flag before this click ran.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        RxToast.info("录音权限未开启,开启后方可使用");
                        // Asked again after a denial too; the toast above tells why.
                        requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 0);
                    } else {
                        isPermission = true;
                    }
                }
                // Reports the voice button click on every press, whether or not recording is
                // allowed.
                appClick();
                break;
            case R.id.tv_from:
                // Hides the keyboard so the selection dialog is not covered.
                HiddenKeyBordUtil.toHiddenKeyBord(tv_from);
                // The dialog needs the origin tree to have been parsed with at least one province;
                // until then only a toast is shown.
                if (isLoaded) {
                    type = 1;
                    initBottomDialog(type);
                } else {
                    RxToast.info("请稍后再试");
                }
                break;
            case R.id.tv_to:
                HiddenKeyBordUtil.toHiddenKeyBord(tv_to);
                if (isLoaded1) {
                    type = 2;
                    initBottomDialog(type);
                } else {
                    RxToast.info("请稍后再试");
                }
                break;
        }
    }

    private void initOptionsPickerView(int type) {
        // Builds a three-level wheel picker over either the origin lists or the destination lists.
        // The three option indices select one province, one of its cities and one of that city's
        // areas. The lists' index alignment is what makes those nested get calls valid.
        MyOptionsPickerView pvOptions = new MyOptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (type == 1) {
                    fromProvice = list1.get(options1).getName();
                    fromCity = list2.get(options1).get(options2).getName();
                    fromArea = list3.get(options1).get(options2).get(options3).getName();
                    // A city name starting with '全' stands for the whole province and is cleared
                    // to empty, so the label falls back to the province.
                    if (fromCity.charAt(0) == '全') {
                        fromCity = "";
                    }
                    // Areas can be the empty placeholder added by getAddressList, so emptiness is
                    // checked before charAt(0), which would throw on an empty name.
                    if (!fromArea.equals("")) {
                        if (fromArea.charAt(0) == '全') {
                            fromArea = "";
                        }
                    }
                    if (!fromArea.equals("")) {
                        tv_from.setText(fromArea);
                    } else if (!fromCity.equals("")) {
                        tv_from.setText(fromCity);
                    } else {
                        tv_from.setText(fromProvice);
                    }
                } else {
                    toProvice = list11.get(options1).getName();
                    toCity = list21.get(options1).get(options2).getName();
                    toArea = list31.get(options1).get(options2).get(options3).getName();
                    if (toCity.charAt(0) == '全') {
                        toCity = "";
                    }
                    if (!toArea.equals("")) {
                        if (toArea.charAt(0) == '全') {
                            toArea = "";
                        }
                    }
                    if (!toArea.equals("")) {
                        selectTo = toArea;
                    } else if (!toCity.equals("")) {
                        selectTo = toCity;
                    } else {
                        selectTo = toProvice;
                    }
                }
                // A destination choice searches at once, while an origin choice only reloads ads
                // and banner for the new origin.
                if (type == 2) {
                    search();
                } else {
                    getAds();
                    initBanner();
                }
            }
        }).build();
        if (type == 1) {
            pvOptions.setTitleText("选择始发地");
        } else {
            pvOptions.setTitleText("选择目的地");
        }
        // Replaces the sure button's handler, so confirming returns the data, closes the picker
        // and then runs the same follow-up as the select listener.
        pvOptions.SureButton().setOnClickListener(view -> {
            //关闭页面返回数据
            pvOptions.returnData();
            pvOptions.dismiss();
            if (type == 2) {
                search();
            } else {
                getAds();
                initBanner();
            }
        });
        pvOptions.setSureColor(getResources().getColor(R.color.bg_head));
        pvOptions.setCancelColor(getResources().getColor(R.color.txt_999));
        // Both pickers must receive aligned lists; mixing origin and destination levels would
        // break the nested indexing.
        if (type == 1) {
            pvOptions.setPicker(list1, list2, list3);
        } else {
            pvOptions.setPicker(list11, list21, list31);
        }
        pvOptions.show();
    }

    /**
     * Opens the line results only when both provinces are set, since city and area may be empty.
     * The title joins the origin label and selectTo, for example "A-B". The switch state goes
     * along with the route.
     */
    private void search() {
        if (!fromProvice.equals("") && !toProvice.equals("")) {
            Intent intent = new Intent(this, SpecialLineActivity.class);
            intent.putExtra("title", tv_from.getText().toString() + "-" + selectTo);
            intent.putExtra("from", tv_from.getText().toString());
            intent.putExtra("to", selectTo);
            intent.putExtra("fromProvice", fromProvice);
            intent.putExtra("fromCity", fromCity);
            intent.putExtra("fromArea", fromArea);
            intent.putExtra("toProvice", toProvice);
            intent.putExtra("toCity", toCity);
            intent.putExtra("toArea", toArea);
            intent.putExtra("isChecked",mSwitch.isChecked());
            startActivity(intent);
        } else {
            RxToast.error("请选择地址");
        }
    }

    /**
     * Stores the return code of the last startListening call. It is not read again in this class.
     */
    int ret = 0; // 函数调用返回值
    private SpeechRecognizer mIat;
    private boolean cyclic = false;
    private boolean isPermission;
    /**
     * Flattens the stored JSON tree into the three aligned origin lists. A city with no areas gets
     * one placeholder area with an empty id and name, so list3.get(i).get(j) always has an entry
     * at index 0. New rows are appended to list2 and list3 without clearing them, so the lists
     * stay aligned only when this runs once per activity.
     */
    private void getAddressList(String json) {
        AreasTreeBean bean = JSON.parseObject(json,AreasTreeBean.class);
        list1 = bean.getData();
        for (int i = 0; i < list1.size(); i++) {
            List<AreasTreeBean.DataBean.ChildrenBeanX> childrenBeanXES = bean.getData().get(i).getChildren();
            List<AreasTreeBean.DataBean.ChildrenBeanX> childrenBeanXES1 = new ArrayList<>();
            for (AreasTreeBean.DataBean.ChildrenBeanX childrenBeanX : childrenBeanXES) {
                childrenBeanXES1.add(childrenBeanX);
            }
            list2.add(childrenBeanXES1);
            List<List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean>> lists = new ArrayList<>();
            for (int j = 0; j < childrenBeanXES1.size(); j++) {
                List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean> childrenBeans = new ArrayList<>();
                if (childrenBeanXES1.get(j).getChildren() == null || childrenBeanXES1.get(j).getChildren().size() == 0) {
                    AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean childrenBean = new AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean();
                    childrenBean.setId("");
                    childrenBean.setName("");
                    childrenBeans.add(childrenBean);
                } else {
                    List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean> childrenBeans1 = childrenBeanXES1.get(j).getChildren();
                    childrenBeans = new ArrayList<>();
                    for (AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean childrenBean : childrenBeans1) {
                        childrenBeans.add(childrenBean);
                    }
                }
                lists.add(childrenBeans);
            }
            list3.add(lists);
            isLoaded = true;
        }
    }

    /**
     * Same flattening as getAddressList, but into the destination lists and isLoaded1. It follows
     * the same placeholder rule and also relies on running only once.
     */
    private void getAddressList1(String json) {
        AreasTreeBean bean = JSON.parseObject(json,AreasTreeBean.class);
        list11 = bean.getData();
        for (int i = 0; i < list11.size(); i++) {
            List<AreasTreeBean.DataBean.ChildrenBeanX> childrenBeanXES = bean.getData().get(i).getChildren();
            List<AreasTreeBean.DataBean.ChildrenBeanX> childrenBeanXES1 = new ArrayList<>();
            for (AreasTreeBean.DataBean.ChildrenBeanX childrenBeanX : childrenBeanXES) {
                childrenBeanXES1.add(childrenBeanX);
            }
            list21.add(childrenBeanXES1);
            List<List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean>> lists = new ArrayList<>();
            for (int j = 0; j < childrenBeanXES1.size(); j++) {
                List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean> childrenBeans = new ArrayList<>();
                if (childrenBeanXES1.get(j).getChildren() == null || childrenBeanXES1.get(j).getChildren().size() == 0) {
                    AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean childrenBean = new AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean();
                    childrenBean.setId("");
                    childrenBean.setName("");
                    childrenBeans.add(childrenBean);
                } else {
                    List<AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean> childrenBeans1 = childrenBeanXES1.get(j).getChildren();
                    childrenBeans = new ArrayList<>();
                    for (AreasTreeBean.DataBean.ChildrenBeanX.ChildrenBean childrenBean : childrenBeans1) {
                        childrenBeans.add(childrenBean);
                    }
                }
                lists.add(childrenBeans);
            }
            list31.add(lists);
            isLoaded1 = true;
        }
    }

    /**
     * Opens the searchable city dialog over a freshly parsed tree. Type 1 uses "zxaddress" and
     * type 2 uses "address", the same keys initUI used for the origin and destination lists. The
     * result callback applies the same '全' clearing and fallback rules as the picker. It then
     * searches for a destination or reloads ads and banner for an origin.
     */
    private void initBottomDialog(int type) {
        String addressStr;
       if(type==1){
           addressStr = RxSPTool.getString(context, "zxaddress");
       }else {
           addressStr = RxSPTool.getString(context, "address");
       }
        AreasTreeBean areasTreeBean = JSON.parseObject(addressStr, AreasTreeBean.class);
        CitySearchDialog dialog = new CitySearchDialog(this,type,areasTreeBean);
        dialog.setQuYuSelectedResult(new CitySearchDialog.QuYuSelectedResult() {
            @Override
            public void quYuSelectedResule(String province, String city, String area) {
                // Reads the activity field, which click() set before calling, and not the
                // parameter of this method.
                if (ZxwlActivity.this.type == 1) {
                    fromProvice = province;
                    fromCity = city;
                    fromArea = area;
                    if (fromCity.charAt(0) == '全') {
                        fromCity = "";
                    }
                    if (!fromArea.equals("")) {
                        if (fromArea.charAt(0) == '全') {
                            fromArea = "";
                        }
                    }
                    if (!fromArea.equals("")) {
                        tv_from.setText(fromArea);
                    } else if (!fromCity.equals("")) {
                        tv_from.setText(fromCity);
                    } else {
                        tv_from.setText(fromProvice);
                    }
                } else {
                    toProvice = province;
                    toCity = city;
                    toArea = area;
                    if (toCity.charAt(0) == '全') {
                        toCity = "";
                    }
                    if (!toArea.equals("")) {
                        if (toArea.charAt(0) == '全') {
                            toArea = "";
                        }
                    }
                    if (!toArea.equals("")) {
                        selectTo = toArea;
                    } else if (!toCity.equals("")) {
                        selectTo = toCity;
                    } else {
                        selectTo = toProvice;
                    }
                }
                if (ZxwlActivity.this.type == 2) {
                    search();
                } else {
                    getAds();
                    initBanner();
                }
            }
        });
        dialog.show();
    }

    /**
     * Collects raw chunks only when resultType is "plain". The touch handler clears it when a
     * press starts.
     */
    private StringBuffer buffer = new StringBuffer();
    /**
     * Static, so the count printed on each result keeps growing across instances of this activity.
     */
    private static int flg = 0;
    /**
     * Written by onResult before printResult runs, so printResult knows whether the current chunk
     * closes the session.
     */
    private boolean isLastResult = false;
    // 听写监听器
    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onBeginOfSpeech() {
        }

        // 结束说话
        @Override
        public void onEndOfSpeech() {

        }

        // 听写结果回调
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Log.d("结果", results.getResultString());
            System.out.println(flg++);
            // Must be assigned before printResult, which returns early unless this is true.
            isLastResult = isLast;
            if (resultType.equals("json")) {
                printResult(results);
            } else if (resultType.equals("plain")) {
                buffer.append(results.getResultString());
            }
        }

        // 会话发生错误回调接口
        @Override
        public void onError(SpeechError error) {
            // Shows the SDK's readable error text, including its code, as a toast.
            RxToast.info(error.getPlainDescription(true));
        }

        // 扩展用接口
        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * 解析结果数据
     *
     * @param results 听写结果
     */
    private void printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());
        Log.e("语音返回数据",text);
        String sn = null;
        // 读取json结果中的sn字段
        try {
            org.json.JSONObject resultJson = new org.json.JSONObject(results.getResultString());
            // If the JSON cannot be parsed, sn stays null and the chunk goes under the null key,
            // which the map allows.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mIatResults.put(sn, text);
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        // Results accumulate on every callback, but the check runs only on the last one of the
        // session. If the accumulated text contains "到", a lookup is sent with the whole text.
        // Text without it only shows the example hint.
        if (!isLastResult) {
            return;
        }
        if (!resultBuffer.toString().equals("") && resultBuffer.toString().contains("到")) {
            getVoiceSearchResult(resultBuffer.toString());
        } else {
            RxToast.info("请说出正确的始发地和目的地，如：石家庄市到福建市");
        }
    }

    /**
     * Sends the spoken text to the server, which splits it into origin and destination parts. Each
     * side's label uses the same area, city, province fallback as a history tap. Unlike search(),
     * the result goes straight into the intent, and only tv_from is updated. The route fields keep
     * their earlier values.
     */
    private void getVoiceSearchResult(String search) {
        OkGo.<String>get("https://www.app.example/webnew/public/index.php/Company/resolveAddress").headers("Authorization", "Token " + MyApp.user.getData().getToken()).params("search",search).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    VoiceResultBean bean = JSON.parseObject(response.body(), VoiceResultBean.class);
                    // A non-zero errno shows the server's message and opens nothing.
                    if (bean.getErrno().equals("0")) {
                        String from_province = bean.getData().getFrom_province();
                        String from_city = bean.getData().getFrom_city();
                        String from_area = bean.getData().getFrom_area();
                        String to_province = bean.getData().getTo_province();
                        String to_city = bean.getData().getTo_city();
                        String to_area = bean.getData().getTo_area();
                        String from = !"".equals(from_area) ? from_area : !"".equals(from_city) ? from_city : from_province;
                        String to = !"".equals(to_area) ? to_area : !"".equals(to_city) ? to_city : to_province;
                        tv_from.setText(from);
                        Intent intent = new Intent(ZxwlActivity.this, SpecialLineActivity.class);
                        intent.putExtra("title", from + "-" + to);
                        intent.putExtra("from", from);
                        intent.putExtra("to", to);
                        intent.putExtra("fromProvice", from_province);
                        intent.putExtra("fromCity", from_city);
                        intent.putExtra("fromArea", from_area);
                        intent.putExtra("toProvice", to_province);
                        intent.putExtra("toCity", to_city);
                        intent.putExtra("toArea", to_area);
                        intent.putExtra("isChecked",mSwitch.isChecked());
                        startActivity(intent);
                    } else {
                        RxToast.info(bean.getErrmsg());
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 退出时释放连接
        if (null != mIat) {
            mIat.cancel();
            mIat.destroy();
        }
        // Stops the banner's timer so it does not keep running after the activity is gone.
        banner.stopAutoPlay();
    }

    /**
     * Sends a usage event for the voice button without handling the reply. It reads the user id
     * from MyApp.user, so it expects a logged-in user.
     */
    private void appClick() {
        OkGo.<String>post("https://market.app.example/api/common/appClick").params("event","click_voice_button").params("user_id",MyApp.user.getData().getUserid()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

            }
        });
    }
    /**
     * 初始化Listener。
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d("", "SpeechRecognizer init() code = " + code);
            if (code != ErrorCode.SUCCESS) {
                Log.e("","初始化失败，错误码："+code+",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
        }
    };
    /**
     * toggleSoftInput with HIDE_NOT_ALWAYS hides the keyboard when it is showing and shows it when
     * it is hidden. It is called after an IME search action, when the keyboard is open.
     */
    private void showOrHide(){
        //切换软键盘显示状态
        InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
