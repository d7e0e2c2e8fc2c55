/*
 * Search screen for express, park or special-line routes, chosen by the view id passed in the
 * "type" extra. That id sets the history endpoint suffix and the titles, and the history list is
 * then fetched and shown as tags. The start and end areas come either from a CityDialog, whose
 * pick arrives in areasChange, or from a tapped history tag. A swap button exchanges both the
 * labels and the ids. search hands the labels, the six area ids and the switch state to
 * ZxwlListActivity, and those six ids are the state all these paths share.
 */
package com.pelvovel.logisticssky.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.HistoryAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.entity.bean.areas.AreasBean;
import com.pelvovel.logisticssky.entity.bean.home.zxwl.HistorysBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.zxwl.ZxwlListActivity;
import com.pelvovel.logisticssky.ui.view.CityDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * @Desc: 快运/园区/专线搜索页
 */
public class AddressSelectionActivity extends BaseActivity implements CityDialog.OnChangeAreasLisinter {
    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.tv_to)
    TextView tv_to;
    @BindView(R.id.mSwitch)
    Switch mSwitch;
    @BindView(R.id.item_main_right_taglayout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.e_title)
    TextView e_title;
    @BindView(R.id.button_search)
    Button button;
    @BindView(R.id.rl)
    RelativeLayout rl;
    private int type;
    private String url;
    private List<HistorysBean.DataBeanX.DataBean> historysData;
    /**
     * These ids stay 0 until a CityDialog pick or a history tag sets them, or a swap exchanges
     * them. search sends them as they are.
     */
    private int from_province_id,from_city_id,from_area_id,to_provice_id,to_city_id,to_area_id;

    @Override
    protected int initRootView() {
        return R.layout.activity_home_zxwl;
    }

    @Override
    public void initUI() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type");
        }
        // If type matches none of the three ids, as when the extras are absent and type stays 0,
        // url stays null and the titles keep their layout text.
        switch (type) {
            case R.id.tv_kywl:
                url = "/4";
                title.setText("快运物流");
                e_title.setText("EXPRESS LOGISTICS");
                button.setText("搜索快运");
                break;
            case R.id.tv_wlyq:
                url = "/12";
                title.setText("物流园区");
                e_title.setText("LOGISTICS PARK");
                button.setText("搜索园区");
                break;
            case R.id.tv_zxwl:
                url = "/3";
                // Only the special-line mode makes rl visible.
                rl.setVisibility(View.VISIBLE);
                title.setText("专线物流");
                e_title.setText("SPECIAL LINE LOGISTICS");
                button.setText("搜索专线");
                break;
        }
    }

    @Override
    public void initData() {
        // Needs MyApp.user to be set, since its token is read without a check; url is appended to
        // the path, so the express mode requests .../historys/4.
        OkGo.<String>get("https://api.freight-app.example/v1/historys" + url).
                headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            HistorysBean mHistorysBean = JSON.parseObject(response.body(), HistorysBean.class);
                            // historysData is assigned only here, and the adapter gets the same
                            // list that the tag click handler indexes into.
                            if (mHistorysBean.getData() != null) {
                                historysData = mHistorysBean.getData().getData();
                                HistoryAdapter historyAdapter = new HistoryAdapter(context,historysData);
                                tagFlowLayout.setAdapter(historyAdapter);
                            }
                        }
                    }
                });

    }

    @Override
    public void addListeners() {
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position is the tag's index in historysData, the list that was handed to the
                // adapter.
                HistorysBean.DataBeanX.DataBean dataBean = historysData.get(position);
                // The route's ids come with the labels, so a search matches the route shown.
                from_province_id = dataBean.getFrom_provice_id();
                from_city_id = dataBean.getFrom_city_id();
                from_area_id = dataBean.getFrom_area_id();
                to_provice_id = dataBean.getTo_provice_id();
                to_city_id = dataBean.getTo_city_id();
                to_area_id = dataBean.getTo_area_id();
                String s = ((TextView) view).getText().toString();
                // Tag text is split on "-", so a label "A-B" puts "A" in tv_from and "B" in tv_to,
                // matching the "from-to" title that search builds.
                String[] split = s.split("-");
                tv_from.setText(split[0]);
                tv_to.setText(split[1]);
                return false;
            }
        });
    }

    private int from_id,to_id;
    @OnClick({R.id.tv_from,R.id.tv_to,R.id.button_search,R.id.iv_zhuanhuan,R.id.clear_history})
    public void click(View view){
        switch (view.getId()){
            case R.id.tv_from:
                initBottomDialog(0);
                break;
            case R.id.tv_to:
                initBottomDialog(1);
                break;
            case R.id.iv_zhuanhuan:
                int temp = from_id;
                from_id = to_id;
                to_id = temp;

                // 起点与终点的区域id一并交换，使搜索条件与显示一致
                int tempProvince = from_province_id;
                from_province_id = to_provice_id;
                to_provice_id = tempProvince;
                int tempCity = from_city_id;
                from_city_id = to_city_id;
                to_city_id = tempCity;
                int tempArea = from_area_id;
                from_area_id = to_area_id;
                to_area_id = tempArea;

                // The labels swap along with the ids, so with "A" to "B" showing and province ids
                // 11 and 31, the screen then shows "B" to "A" with from 31 and to 11.
                String from = tv_from.getText().toString();
                String to = tv_to.getText().toString();
                tv_from.setText(to);
                tv_to.setText(from);
                break;
            case R.id.clear_history:
                // Clearing is skipped when there is no user, since clearHistory reads the user's
                // token.
                if (MyApp.user!= null){
                    clearHistory();
                }
                break;
            case R.id.button_search:
                search();
                break;
            default:break;
        }
    }

    private void search() {
        Intent intent = new Intent(AddressSelectionActivity.this, ZxwlListActivity.class);
        intent.putExtra("fromType", type);
        // The title joins the two labels with "-", the same format the history tags use.
        intent.putExtra("title", tv_from.getText().toString() + "-" + tv_to.getText().toString());

        // Any id never set by a pick, a tag or a swap is sent as 0.
        intent.putExtra("from_province_id", from_province_id);
        intent.putExtra("to_provice_id", to_provice_id);
        intent.putExtra("from_city_id",from_city_id);
        intent.putExtra("to_city_id",to_city_id);
        intent.putExtra("from_area_id",from_area_id);
        intent.putExtra("to_area_id",to_area_id);
        // The switch state is sent for every mode.
        intent.putExtra("isChecked", mSwitch.isChecked());

        Log.d("lpf","fpid: "+from_province_id+"fcid"+from_city_id+"faid"+from_area_id);
        Log.d("lpf","tpid: "+to_provice_id+"tcid"+to_city_id+"taid"+to_area_id);

        startActivity(intent);
    }


    /**
     * mode 0 edits the start and mode 1 the end; the same value comes back as formType in
     * areasChange, and only the end dialog gets setShowQu(false).
     */
    private void initBottomDialog(int mode) {
        CityDialog cd = new CityDialog(this, mode);
        if (mode == 1) {
            cd.setShowQu(false);
        }
        cd.show();
    }

    @Override
    public void areasChange(int provinceId, int cityId, int areaId, String areaName, int formType, AreasBean areasBean) {
        // The formType is the mode given to initBottomDialog. Any other value changes nothing.
        switch (formType) {
            case 0:
                from_province_id = provinceId;
                from_city_id = cityId;
                from_area_id = areaId;
                tv_from.setText(areaName);
                break;
            case 1:
                to_provice_id = provinceId;
                to_city_id = cityId;
                to_area_id = areaId;
                tv_to.setText(areaName);
                break;
            default:
                break;
        }
    }

    /**
     * 删除搜索历史
     */
    private void clearHistory(){
        // Sends the delete to the same path the fetch in initData reads, and like that fetch it
        // reads the user's token without a check.
        OkGo.<String>delete("https://api.freight-app.example/v1/historys" + url).headers("Authorization", "Token " + MyApp.user.getData().getToken())
            .execute(new StringDialogCallback(this) {
                @Override
                public void onSuccess(Response<String> response) {
                    // On success the local list is emptied in place and bound again; if history
                    // was never loaded, historysData is null and the tags stay as they were.
                    if (response.isSuccessful() && historysData != null) {
                        historysData.clear();
                        HistoryAdapter historyAdapter = new HistoryAdapter(context,historysData);
                        tagFlowLayout.setAdapter(historyAdapter);
                    }
                }
            });
    }
}
