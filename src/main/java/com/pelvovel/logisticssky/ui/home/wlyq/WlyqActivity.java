/*
 * Search screen for parks: the user picks a province and city, shown in two text views, or taps an
 * entry from a search history, and searching opens WlyqListActivity for that province and city.
 * The from_* fields are the shared state: initData fills them from the app-wide area, and the
 * history tag listener and areasChange overwrite them; search reads them. For a logged-in user the
 * history is loaded, added to after each search and cleared through a remote endpoint. Every
 * history call sends the token from MyApp.user, so each is guarded by a non-null user check.
 */
package com.pelvovel.logisticssky.ui.home.wlyq;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CityDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 物流园区
 */
public class WlyqActivity extends BaseActivity {

    @BindView(R.id.rx_title)
    BaseTitle rxTitle;

    @BindView(R.id.tv_zuo)
    TextView tv_from;
    @BindView(R.id.tv_you)
    TextView tv_to;

    @BindView(R.id.item_main_right_taglayout)
    TagFlowLayout tagFlowLayout;

    /**
     * Zero means no province has been chosen, and search refuses to run in that case.
     */
    private int from_province_id;
    private String from_province_name;

    private int from_city_id;
    private String from_city_name;

    HistoryAdapter historyAdapter;

    /**
     * Same list given to the tag adapter, so a tag's position indexes directly into it.
     */
    private List<HistorysBean.DataBeanX.DataBean> historysData;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;


    @Override
    public void initUI() {
        rxTitle.setLeftFinish(this);
    }

    @Override
    public void initData() {

        // Prefills the selection from the app-wide area: the grandpa entry is used as the province
        // and the parent entry as the city.
        if (MyApp.areasBean != null) {
            AreasBean ab = MyApp.areasBean;

            this.from_province_id = ab.getGrandpa_id();
            this.from_province_name = ab.getGrandpa_name();
            this.from_city_id = ab.getParent_id();
            this.from_city_name = ab.getParent_name();

            tv_from.setText(ab.getGrandpa_name());
            tv_to.setText(ab.getParent_name());
        }

        // History is only fetched when a user is logged in, because the request needs the user's
        // token.
        if (MyApp.user != null) {
            getHistory();
        }

    }

    @Override
    public void addListeners() {
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The position comes from the tag layout, whose adapter was built from
                // historysData.
                HistorysBean.DataBeanX.DataBean dataBean = historysData.get(position);

                from_city_id = dataBean.getFrom_city_id();
                from_province_id = dataBean.getFrom_provice_id();
                from_city_name = dataBean.getFrom_city();
                from_province_name = dataBean.getFrom_provice();

                // The left text view shows the province name and the right one shows the city
                // name, the same layout as in initData.
                tv_from.setText(from_province_name);
                tv_to.setText(from_city_name);

                // Tapping a history entry searches at once, which for a logged-in user also posts
                // that entry to the history again.
                search();
                return false;
            }
        });
    }

    private void clearHistory() {

        // The path segment 12 is the same value that addHistory sends as type_id.
        DeleteRequest deleteRequest = OkGo.<String>delete("https://api.portal.example/v1/historys/" + 12)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken());

        deleteRequest.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    // The list is emptied in place and a new adapter is set, so the tag layout
                    // redraws with no entries.
                    if (historysData != null) {
                        historysData.clear();
                    }

                    historyAdapter = new HistoryAdapter(context, historysData);
                    tagFlowLayout.setAdapter(historyAdapter);

                }
            }
        });
    }

    private void getHistory() {

        // The progress bar is hidden again only when a successful response arrives.
        progressBar.setVisibility(View.VISIBLE);

        GetRequest getRequest = OkGo.<String>get("https://api.portal.example/v1/historys/" + 12)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken());


        getRequest
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {

                        if (response.isSuccessful()) {
                            progressBar.setVisibility(View.GONE);

                            HistorysBean bean = JSON.parseObject(response.body(), HistorysBean.class);

                            if (bean.getData() != null) {
                                // Stored so the tag click listener can read the selected entry.
                                historysData = bean.getData().getData();

                                historyAdapter = new HistoryAdapter(context, historysData);
                                tagFlowLayout.setAdapter(historyAdapter);

                                progressBar.setVisibility(View.GONE);
                            }
                        }
                    }
                });

    }

    private void addHistory() {

        // The body is {"history": {...}} with type 12 and the currently selected province and city
        // ids and names.
        JSONObject jsonObject = new JSONObject();

        JSONObject history = new JSONObject();
        history.put("type_id", 12);
        history.put("from_provice_id", from_province_id);
        history.put("from_provice", from_province_name);
        history.put("from_city_id", from_city_id);
        history.put("from_city", from_city_name);

        jsonObject.put("history", history);

        PostRequest postRequest = OkGo.<String>post("https://api.portal.example/v1/historys")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken()).upJson(jsonObject.toJSONString());


        postRequest
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {

                        if (response.isSuccessful()) {
                            // After the entry is saved, the history is reloaded so the new tag
                            // appears.
                            getHistory();
                        }
                    }
                });

    }

    @OnClick({R.id.rl_left, R.id.rl_right, R.id.clear_history, R.id.button_search})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_zhuanhuan:
                String s1 = tv_from.getText().toString();
                String s2 = tv_to.getText().toString();

                tv_from.setText(s2);
                tv_to.setText(s1);
                break;

            case R.id.clear_history:
                if (MyApp.user != null) {
                    clearHistory();
                }

                break;
            case R.id.rl_left:

                // Both sides open the same city dialog with style 0.
                initBottomDialog(0);

                break;
            case R.id.rl_right:
                initBottomDialog(0);

                break;
            case R.id.button_search:
                search();
                break;
        }
    }

    /**
     * 弹出框
     */
    private void initBottomDialog(int style) {
        CityDialog cityDialog = new CityDialog(this, style);

        // The dialog hides full province names.
        cityDialog.setLdlevel(2);
        cityDialog.setShowProvinceQuan(false);//不显示省全称


        cityDialog.show();
    }

    @Override
    public void areasChange(int provinceId, int cityId, int areaId, String areaName, int formType, AreasBean areasBean) {
        // Only the AreasBean is used: grandpa becomes the province and parent the city, the same
        // mapping as initData; the other parameters are ignored.
        from_province_id = areasBean.getGrandpa_id();
        from_city_id = areasBean.getParent_id();
        from_city_name = areasBean.getParent_name();
        from_province_name = areasBean.getGrandpa_name();

        tv_from.setText(areasBean.getGrandpa_name());
        tv_to.setText(areasBean.getParent_name());

    }

    private void search() {
        // A province id of 0 means nothing was selected, so a toast is shown instead of opening
        // the list.
        if (from_province_id == 0) {
            RxToast.error("请选择地址");
        } else {

            Intent intent = new Intent(this, WlyqListActivity.class);

            // The title is the two text views joined without a separator; area_id 0 and the parks
            // endpoint are passed for the list screen to query.
            intent.putExtra("title", tv_from.getText().toString() + tv_to.getText().toString() );
            intent.putExtra("provice_id", from_province_id);
            intent.putExtra("city_id", from_city_id);
            intent.putExtra("area_id", 0);
            intent.putExtra("url", "https://api.portal.example/v1/parks");
            startActivity(intent);

            // The search is recorded in the history only for a logged-in user, after the list
            // screen has been started.
            if (MyApp.user != null) {
                addHistory();
            }
        }
    }

    @Override
    protected int initRootView() {
        // This layout must contain every id bound by the view binding, or binding throws.
        return R.layout.activity_home_wlyq;
    }
}
