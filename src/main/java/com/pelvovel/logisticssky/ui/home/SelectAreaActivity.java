/*
 * Lets the user pick an area in three steps (province, city, district) from JSON lists cached in
 * shared preferences. The province list is stored under the key provinceList, and each child list
 * under its parent's id. One click listener class, told apart by a type number, drives all three
 * RecyclerViews. Picking a province swaps the province panel for the city panel, picking a city
 * fills the district grid, and picking a district stores it in MyApp.areasBean and closes the
 * screen. The reposition button clears MyApp.areasBean before closing.
 */
package com.pelvovel.logisticssky.ui.home;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.vondear.rxtool.RxSPTool;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.areas.SelectAreaProvinceAdapter;
import com.pelvovel.logisticssky.adapter.home.areas.ToCityAdapter;
import com.pelvovel.logisticssky.adapter.home.areas.ToQuAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.areas.AreasBean;

import java.util.ArrayList;
import java.util.List;

public class SelectAreaActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView recyclerView;

    @BindView(R.id.rl_provicne)
    RelativeLayout rl_provicne;
    @BindView(R.id.rl_city)
    RelativeLayout rl_city;
    @BindView(R.id.pname)
    BaseTitle pname;
    @BindView(R.id.rv_left)
    RecyclerView rv_left;
    @BindView(R.id.rv_right)
    RecyclerView rv_right;
    @BindView(R.id.rxtitle)
    BaseTitle rxTitle;
    @BindView(R.id.tv_dingwei)
    TextView tv_dingwei;
    private SelectAreaProvinceAdapter selectAreaProvinceAdapter = new SelectAreaProvinceAdapter();
    private ToCityAdapter toCityAdapter = new ToCityAdapter(null);
    private ToQuAdapter toQuAdapter = new ToQuAdapter();



    @Override
    protected int initRootView() {
        return R.layout.activity_home_select_area;
    }

    @Override
    public void initUI() {
        rxTitle.setLeftFinish(this);
        // The back icon on the city panel only swaps the panels back, leaving the city and
        // district lists as they are.
        pname.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_city.setVisibility(View.GONE);
                rl_provicne.setVisibility(View.VISIBLE);
            }
        });
        if (MyApp.aMapLocation != null) {
            // Shows the located province, city and district joined with no separator, or a failure
            // text when there is no location.
            tv_dingwei.setText(MyApp.aMapLocation.getProvince() + MyApp.aMapLocation.getCity() + MyApp.aMapLocation.getDistrict());
        } else {
            tv_dingwei.setText("定位失败");
        }
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        rv_left.setLayoutManager(new LinearLayoutManager(this));
        rv_right.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(selectAreaProvinceAdapter);
        rv_left.setAdapter(toCityAdapter);
        rv_right.setAdapter(toQuAdapter);
        // The same listener class serves all three lists, and the number passed in picks its
        // branch in onItemClick.
        recyclerView.addOnItemTouchListener(new RvSimpleClickListener(1));
        rv_left.addOnItemTouchListener(new RvSimpleClickListener(2));
        rv_right.addOnItemTouchListener(new RvSimpleClickListener(3));
        rv_left.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // The province grid is filled only when the stored string is non-empty. Otherwise the grid
        // stays blank.
        String provinceList = RxSPTool.getString(this, "provinceList");
        if (!"".equals(provinceList)) {
            List<AreasBean> provinceDatas = JSON.parseArray(provinceList, AreasBean.class);
            selectAreaProvinceAdapter.setNewData(provinceDatas);
        }
    }

    @OnClick({R.id.tv_reposition})
    public void click(View view) {
        // Clearing the shared area means an activity that reads MyApp.areasBean on resume, such as
        // OtherLogisticsListActivity, finds no area and asks the user to choose one.
        MyApp.areasBean = null;
        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    // type: 1 省份列表, 2 城市列表, 3 区县列表
    private class RvSimpleClickListener extends SimpleClickListener {

        /**
         * 1, 2 or 3 as listed above. Any other value does nothing on click.
         */
        int type;

        public RvSimpleClickListener(int type) {
            this.type = type;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            final AreasBean areasBean = (AreasBean) adapter.getItem(position);
            final String name = areasBean.getName();
            switch (type) {
                case 1:
                    rl_provicne.setVisibility(View.GONE);
                    pname.setTitle(name);
                    rl_city.setVisibility(View.VISIBLE);
                    // Clears the district grid so that districts of a previously picked province
                    // are not shown beside the new cities.
                    toQuAdapter.setNewData(null);
                    // Cities are cached under the province id as a string key; for example,
                    // province id 5 reads key "5".
                    String cityList = RxSPTool.getString(SelectAreaActivity.this, String.valueOf(areasBean.getId()));
                    Log.d("dbg", "onItemClick: " + cityList);
                    if (!"".equals(cityList)) {
                        List<AreasBean> cityData = JSON.parseArray(cityList, AreasBean.class);
                        List<AreasBean> list = new ArrayList<>();
                        for (AreasBean a:cityData) {
                            // Names starting with 全 are left out, and the rest keep their cached
                            // order.
                            if(a.getName().charAt(0)!='全') {
                                list.add(a);
                            }
                        }
                        toCityAdapter.setNewData(list);
                    }
                    break;
                case 2:
                    // Marks the tapped city as selected and redraws the list so the highlight
                    // moves.
                    toCityAdapter.setSelectPos(position);
                    toCityAdapter.notifyDataSetChanged();
                    // Districts are cached under the city id as a string key, in the same way as
                    // cities.
                    String quList = RxSPTool.getString(SelectAreaActivity.this, String.valueOf(areasBean.getId()));
                    if (!"".equals(quList)) {
                        List<AreasBean> quData = JSON.parseArray(quList, AreasBean.class);

                        List<AreasBean> list = new ArrayList<>();
                        for (AreasBean a:quData) {
                            if(a.getName().charAt(0)!='全') {
                                list.add(a);
                            }
                        }
                        toQuAdapter.setNewData(list);
                    }
                    break;
                case 3:
                    toQuAdapter.setSelectPos(position);
                    toQuAdapter.notifyDataSetChanged();
                    AreasBean areasBean1 = new AreasBean();
                    areasBean1.setGrandpa_name(areasBean1.getGrandpa_name());
                    areasBean1.setGrandpa_id(areasBean1.getGrandpa_id());
                    areasBean1.setParent_name(areasBean1.getParent_name());
                    areasBean1.setParent_id(areasBean1.getParent_id());
                    areasBean1.setName(areasBean1.getName());
                    areasBean1.setId(areasBean1.getId());
                    // The tapped district bean becomes the shared area. OtherLogisticsListActivity
                    // later reads its parent and grandparent names as the city and province
                    // filters.
                    MyApp.areasBean=areasBean;
                    // Stores 2 under Toreposition in shared preferences before closing.
                    RxSPTool.putInt(SelectAreaActivity.this, "Toreposition", 2);
                    finish();
                    break;
                default:
                    break;
            }
        }

        /**
         * These empty overrides mean long clicks and child-view clicks on any of the three lists
         * are ignored.
         */
        @Override
        public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        }

        @Override
        public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

        }
    }

    private void getAreaId(String provinces, String cityName, String area_name) {

        GetRequest request = OkGo.<String>get("https://api.logistics.example/v1/areapatterns")
                .params("province", provinces).params("city", cityName).params("area", area_name);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    JSONObject jsobject = JSON.parseObject(response.body());
                    if (jsobject.getJSONObject("data") != null) {
                        JSONObject areas = jsobject.getJSONObject("data");
                        AreasBean areasBean = new AreasBean();
                        areasBean.setGrandpa_name(provinces);
                        areasBean.setGrandpa_id(areas.getInteger("province_id"));
                        areasBean.setParent_name(cityName);
                        areasBean.setParent_id(areas.getInteger("city_id"));
                        areasBean.setName(area_name);
                        areasBean.setId(areas.getInteger("area_id"));
                        tv_dingwei.setText(cityName + area_name);
                        MyApp.areasBean = areasBean;
                        Log.e("dbg", "onSuccess: "+MyApp.areasBean.getParent_name());
                    }
                }
            }
        });
    }
}
