/*
 * Screen for searching warehouse listings by location, category and size, and for keeping a
 * per-user history of past searches. The location starts from MyApp.areasBean, changes through
 * areasChange after CityDialog, or is copied from a tapped history tag. search() checks that a
 * province is set, opens a list screen with the values as extras and, for a logged-in user, posts
 * the search to history; a successful post reloads the tags. The type field picks the history
 * bucket (appended to the history URL and sent as type_id) and the list screen search() opens.
 * History calls run only when MyApp.user is non-null, because each one reads its token for the
 * Authorization header.
 */
package com.pelvovel.logisticssky.ui.home.ccps;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.zhouwei.library.CustomPopWindow;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.HistoryAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.areas.AreasBean;
import com.pelvovel.logisticssky.entity.bean.home.zxwl.HistorysBean;
import com.pelvovel.logisticssky.http.ActivityWebView;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.wlyq.WlyqListActivity;
import com.pelvovel.logisticssky.ui.view.CityDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class CcpsActivity extends BaseActivity {


    @BindView(R.id.rx_title)
    BaseTitle rxTitle;
    /**
     * tv_zuo and tv_you show the city and area of the first location row; tv_zuo2 and tv_you2 in
     * the second row get the same text from areasChange.
     */
    @BindView(R.id.tv_zuo)
    TextView tv_zuo;
    @BindView(R.id.tv_you)
    TextView tv_you;
    @BindView(R.id.item_main_right_taglayout)
    TagFlowLayout tagFlowLayout;
    /**
     * The two panels switched by btn_cc: tapping it hides ll1 and shows ll2.
     */
    @BindView(R.id.ll1)
    LinearLayoutCompat ll1;
    @BindView(R.id.ll2)
    LinearLayoutCompat ll2;
    @BindView(R.id.btn_cc)
    TextView btn_cc;
    @BindView(R.id.btn_ps)
    TextView btn_ps;
    @BindView(R.id.tv_zuo2)
    TextView tv_zuo2;
    @BindView(R.id.tv_you2)
    TextView tv_you2;
    @BindView(R.id.tv_category)
    TextView tv_category;
    @BindView(R.id.tv_size)
    TextView tv_size;

    /**
     * Replaced with a new instance each time history is loaded or cleared; null until the first
     * successful load or clear.
     */
    HistoryAdapter historyAdapter;

    private CustomPopWindow mCustomPopWindow;

    /**
     * Backing list of the tag layout. Tag positions index into it, so it must be the list held by
     * the adapter currently set. Null until a history load succeeds.
     */
    private List<HistorysBean.DataBeanX.DataBean> historysData;
    /**
     * History bucket and search mode. Only 13 and 26 have cases in search() and onTagClick, and
     * search() does nothing for any other value. It starts at 13, and btn_cc sets it to 13 again.
     */
    private int type = 13;

    /**
     * Current search location, where an id of 0 means unset: province_id 0 blocks search(), and
     * area_id 0 means the whole city.
     */
    private int province_id;
    private int city_id;
    private int area_id;
    private String province_name;
    private String city_name;
    private String area_name;

    /**
     * Filter codes 0 to 4 picked from the popups, with 0 meaning all; only the 13 branch of
     * search() passes them on.
     */
    private int category;
    private int size;

    @Override
    public void initUI() {
        rxTitle.setTitle("仓储物流");
        rxTitle.setLeftFinish(this);
    }

    @Override
    public void initData() {
        // Seeds the province and city from the app-wide area, but not area_id or area_name. A
        // first search therefore covers the whole city, even though tv_you shows the stored area
        // name.
        if (MyApp.areasBean != null) {

            AreasBean areasBean = MyApp.areasBean;

            province_id = areasBean.getGrandpa_id();
            province_name = areasBean.getGrandpa_name();
            city_id = areasBean.getParent_id();
            city_name = areasBean.getParent_name();
            tv_zuo.setText(areasBean.getParent_name());
            tv_you.setText(areasBean.getName());
        }

        // History requests need the user's token, so guests see no tags.
        if(MyApp.user!=null)
        {
            getHistory();
        }
    }

    @Override
    public void addListeners() {
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // position comes from the adapter built over historysData, so this list must still
                // be the one given to the current adapter.
                HistorysBean.DataBeanX.DataBean historysDataBean = historysData.get(position);

                // Only province and city come from the entry. The entry holds no area, so the
                // search covers the whole city.
                area_id = 0;
                area_name = null;
                // Both cases read the same origin fields; any other type keeps the previous
                // province and city and searches with them.
                switch (type){
                    case 13:
                        city_id = historysDataBean.getFrom_city_id();
                        province_id = historysDataBean.getFrom_provice_id();
                        city_name = historysDataBean.getFrom_city();
                        province_name = historysDataBean.getFrom_provice();
                        break;
                    case 26:

                        city_id = historysDataBean.getFrom_city_id();
                        province_id = historysDataBean.getFrom_provice_id();
                        city_name = historysDataBean.getFrom_city();
                        province_name = historysDataBean.getFrom_provice();
                        break;
                }

                search();
                return false;
            }
        });
    }

    @Override
    protected int initRootView() {
        return R.layout.activity_home_ccps;
    }

    @OnClick({R.id.rl_left, R.id.rl_right,R.id.clear_history,R.id.btn_ps,R.id.btn_cc,R.id.button_search,R.id.rl_left2,R.id.rl_right2,R.id.rl_category,R.id.rl_size})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_cc:
                // getHistory reads type when it builds its URL, so type is set first and the
                // reload below fetches the 13 bucket.
                type = 13;
                view.setBackground(getResources().getDrawable(R.drawable.shape_round_2));
                btn_ps.setBackground(getResources().getDrawable(R.drawable.shape_round_1));
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                if(MyApp.user!=null)
                {
                    getHistory();
                }
                break;
            case R.id.btn_ps:
                // Opens a page in ActivityWebView; type, the panels and the history are left as
                // they are.
                startActivity(new Intent(getApplicationContext(), ActivityWebView.class)
                        .putExtra("url", "https://www.logistics.example/webnew/public/index.php/kgCar"));
                break;
            case R.id.rl_left:
                // All four location rows open the same CityDialog with argument 0.
                initBottomDialog(0);
                break;

            case R.id.rl_right:
                initBottomDialog(0);
                break;

            case R.id.clear_history:
                if(MyApp.user!=null)
                {
                    clearHistory();
                }
                break;

            case R.id.button_search:

                search();
                break;
            case R.id.rl_left2:
                initBottomDialog(0);
                break;
            case R.id.rl_right2:
                initBottomDialog(0);
                break;
            case R.id.rl_category:
                // The first argument tells handleLogic which field the popup sets: 0 for category,
                // 1 for size.
                showPopMenu(0,tv_category,R.layout.category_pop);
                break;
            case R.id.rl_size:
                showPopMenu(1,tv_size,R.layout.size_pop);
                break;
        }

    }

    /**
     * Shows the city picker for this activity; activityType is passed to the dialog unchanged.
     */
    private void initBottomDialog(int activityType) {
        new CityDialog(this, activityType).show();
    }

    /**
     * Deletes the server history for the current type. On success it empties historysData in place
     * and sets a fresh adapter over it, so the tag layout shows no tags.
     */
    private void clearHistory() {

        DeleteRequest<String> request =  OkGo.<String>delete("https://api.logistics.example/v1/historys/"+type)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken());

        request.execute(new StringDialogCallback(CcpsActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {
                if(response.isSuccessful())
                {
                    if(historysData!=null) historysData.clear();

                    historyAdapter = new HistoryAdapter(context,historysData);
                    tagFlowLayout.setAdapter(historyAdapter);
                }
            }
        });
    }

    /**
     * Loads the current type's history and rebinds the tag layout. fastjson parses the body into
     * HistorysBean. When its data is null, the old list is emptied in place instead, and
     * notifyDataChanged redraws whichever adapter is current. Both branches keep historysData and
     * the adapter's list in step, which onTagClick relies on for its positions.
     */
    private void getHistory() {

        GetRequest<String> request = OkGo.<String>get("https://api.logistics.example/v1/historys/"+type)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken());

        request.execute(new StringDialogCallback(CcpsActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {
                if(response.isSuccessful())
                {
                    HistorysBean historysBean = JSON.parseObject(response.body(), HistorysBean.class);

                    if(historysBean.getData()!=null)
                    {
                        historysData = historysBean.getData().getData();
                        historyAdapter = new HistoryAdapter(context,historysData);
                        tagFlowLayout.setAdapter(historyAdapter);
                    }else{
                        if(historysData!=null) historysData.clear();
                    }
                    if(historyAdapter!=null)
                    {
                        historyAdapter.notifyDataChanged();
                    }
                }
            }
        });

    }

    /**
     * Records the current origin under the current type. The body has the form {history: {type_id,
     * from_provice_id, from_provice, from_city_id, from_city}}, and the area is not sent. A
     * successful post calls getHistory, so the new entry appears as a tag with no further call.
     */
    private void addHistory() {


        JSONObject obj = new JSONObject();
        JSONObject objin = new JSONObject();

        objin.put("type_id",type);
        objin.put("from_provice_id",province_id);
        objin.put("from_provice",province_name);
        objin.put("from_city_id",city_id);
        objin.put("from_city",city_name);

        obj.put("history",objin);

        PostRequest<String> request =  OkGo.<String>post("https://api.logistics.example/v1/historys")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken());

        request.upJson(obj.toJSONString());

        request.execute(new StringDialogCallback(CcpsActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {
                if(response.isSuccessful())
                {
                    getHistory();
                }
            }
        });
    }

    /**
     * Every value is read from areasBean and the other parameters go unused: grandpa is the
     * province, parent the city, and the bean itself the area. Both rows get the same text. With
     * area id 0, the right side shows the city name with 全 in front, so city X reads 全X.
     */
    @Override
    public void areasChange(int provinceId, int cityId, int areaId, String areaName, int formType, AreasBean areasBean) {
        province_id = areasBean.getGrandpa_id();
        city_id = areasBean.getParent_id();
        city_name = areasBean.getParent_name();
        province_name = areasBean.getGrandpa_name();
        area_name = areasBean.getName();
        area_id = areasBean.getId();

        tv_zuo2.setText(areasBean.getParent_name());
        tv_zuo.setText(areasBean.getParent_name());
        if(area_id!=0){
            tv_you.setText(area_name);
            tv_you2.setText(area_name);
        }else{
            tv_you.setText("全"+city_name);
            tv_you2.setText("全"+city_name);
        }
    }

    /**
     * An unset province (province_id 0) shows an error toast and nothing else. The title is the
     * city name followed by the area name, or the city alone when area_id is 0; city A with no
     * area gives the title A. The history entry is posted after the next screen starts, and only
     * for a logged-in user.
     */
    private void search() {
        switch (type){
            case 13:

                if(province_id == 0) {
                    RxToast.error("请选择地址");
                }else{
                    Intent intent = new Intent(CcpsActivity.this, PsListActivity.class);
                    if(area_id!=0){
                        intent.putExtra("title", city_name + area_name);
                    }else{
                        intent.putExtra("title", city_name);
                    }
                    intent.putExtra("provice_id",province_id);
                    intent.putExtra("city_id",city_id);
                    intent.putExtra("area_id",area_id);
                    // Category and size go only to PsListActivity; the 26 branch passes a fixed
                    // list endpoint and type instead.
                    intent.putExtra("category",category);
                    intent.putExtra("size",size);
                    startActivity(intent);

                    if(MyApp.user!=null) addHistory();

                }

                break;
            case 26:
                if(province_id == 0) {
                    RxToast.error("请选择地址");
                }else{
                    Intent intent = new Intent(CcpsActivity.this, WlyqListActivity.class);
                    if(area_id!=0){
                        intent.putExtra("title", city_name + area_name);
                    }else{
                        intent.putExtra("title", city_name);
                    }
                    intent.putExtra("provice_id",province_id);
                    intent.putExtra("city_id",city_id);
                    intent.putExtra("area_id",area_id);
                    // WlyqListActivity gets the endpoint it should query through the url extra.
                    intent.putExtra("url","https://api.logistics.example/v1/delivery");
                    intent.putExtra("type",26);
                    startActivity(intent);

                    if(MyApp.user!=null) addHistory();
                }
                break;
            default:
                break;
        }


    }


    /**
     * The type parameter hides the field of the same name and only selects whether the popup sets
     * category or size.
     */
    private void showPopMenu(final int type, View view, int layoutId) {
        //创建并显示popWindow
        //处理popWindow 显示内容
        View contentView = LayoutInflater.from(CcpsActivity.this).inflate(layoutId, null);
        // Listeners are wired before the window exists, so the listener reads mCustomPopWindow
        // when it is clicked rather than capturing it now.
        handleLogic(type,contentView);

        // Kept in the field so that the option listener from handleLogic can dismiss this window.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(CcpsActivity.this)
                .setView(contentView)
                .create()
                .showAsDropDown(view, 0, 20);


    }

    /**
     * One listener serves the five options tv_0 to tv_4, and the option's index becomes the code.
     * For example, tv_2 with type 0 sets category 2 and its label, and with type 1 sets size 2.
     * The popup is dismissed before any option is handled. The layout must contain all five ids,
     * because the findViewById results are used without null checks.
     */
    private void handleLogic(final int type, View contentView){
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null){
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()){
                    case R.id.tv_0:
                        if(type == 0){
                            category = 0;
                            tv_category.setText("全部");
                        }else{
                            size = 0;
                            tv_size.setText("全部");
                        }

                        break;

                    case R.id.tv_1:
                        if(type == 0){
                            category = 1;
                            tv_category.setText("高仓");
                        }else{
                            size = 1;
                            tv_size.setText("1000以下");
                        }
                        break;

                    case R.id.tv_2:
                        if(type == 0){
                            category = 2;
                            tv_category.setText("平仓");
                        }else{
                            size = 2;
                            tv_size.setText("1000-5000");
                        }
                        break;

                    case R.id.tv_3:
                        if(type == 0){
                            category = 3;
                            tv_category.setText("立体");
                        }else{
                            size = 3;
                            tv_size.setText("5000-1万");
                        }
                        break;

                    case R.id.tv_4:
                        if(type == 0){
                            category = 4;
                            tv_category.setText("冷藏");
                        }else{
                            size = 4;
                            tv_size.setText("1万以上");
                        }
                        break;
                    default:
                        break;
                }

            }
        };
        contentView.findViewById(R.id.tv_0).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_1).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_2).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_3).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_4).setOnClickListener(listener);
    }
}
