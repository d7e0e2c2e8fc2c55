/*
 * Searches AMap points of interest by keyword within one city, lists them, and hands the chosen
 * address back to the launching screen. initUI takes the city from the "cityName" extra and builds
 * three index-aligned province/city/district lists for the city picker. It builds them from the
 * address JSON cached under "address". Every keyword edit starts a fresh asynchronous search
 * through doSearchQuery, and onPoiSearched turns only the results of the latest query into
 * PoiAddressBean rows for a new adapter. setDetailAddress writes the chosen address into the
 * launching intent and finishes with result code 1, unless the city button still shows its prompt.
 */
package com.pelvovel.logisticssky.ui.home.poi;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.poi.PoiKeywordSearchAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.AddressBean;
import com.pelvovel.logisticssky.entity.bean.areas.AreasBean;
import com.pelvovel.logisticssky.entity.bean.home.poi.PoiAddressBean;
import com.pelvovel.logisticssky.ui.view.CityDialog;
import com.pelvovel.logisticssky.utils.HiddenKeyBordUtil;

import java.util.ArrayList;
import java.util.List;

public class PoiKeywordSearchActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_keyword)
    EditText mEt_keyword;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.rxtitle)
    BaseTitle rxTitle;
    /**
     * This is the launching intent, which setDetailAddress reuses as the result intent, so its
     * original extras travel back together with the new ones.
     */
    private Intent intent;
    private String keyWord = "";
    /**
     * The search city starts as the "cityName" extra and is later replaced by the city-level name
     * from a picker or areasChange selection.
     */
    private String city ;
    private PoiResult poiResult; // poi返回的结果
    private int currentPage = 0;// 当前页面，从0开始计数
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索
    private AreasBean areasBean;
    private boolean isLoaded = false;
    /**
     * Picker data: list1 holds provinces, list2.get(i) the cities of province i, and
     * list3.get(i).get(j) the districts of city j in province i, so the three lists must stay
     * index-aligned.
     */
    private List<AddressBean.DataBean> list1 = new ArrayList<>();
    private List<List<AddressBean.DataBean.ChildrenBeanX>> list2 = new ArrayList<>();
    private List<List<List<AddressBean.DataBean.ChildrenBeanX.ChildrenBean>>> list3 = new ArrayList<>();

    @Override
    protected int initRootView() {
        return R.layout.activity_poi_keyword_search;
    }

    /**
     * 发送查询
     */
    protected void doSearchQuery() throws AMapException {
        // Always searches page 0, because currentPage is not advanced anywhere in this class.
        currentPage = 0;
        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query = new PoiSearch.Query(keyWord, "", city);// 第一个参数表示搜索字符串，第二个参数表示搜索POI的类型，第三个参数表示搜索的城市
        Log.e( "城市名称",city);
        query.setPageSize(50);// 设置每页最多返回多少条poiItem
        query.setPageNum(currentPage);// 设置查第一页

        // Keeps the results inside city.
        query.setCityLimit(true);

        // A new PoiSearch is built for each query, and its listener is set before searchPOIAsyn so
        // that the answer arrives in onPoiSearched.
        poiSearch = new PoiSearch(PoiKeywordSearchActivity.this, query);
        poiSearch.setOnPoiSearchListener(PoiKeywordSearchActivity.this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void initUI() {
        intent = getIntent();
        city = intent.getStringExtra("cityName");
        button.setText(city);
        rxTitle.setLeftFinish(this);
        // getAddressList parses this shared-preferences JSON, so the picker depends on it having
        // been stored before this screen opens.
        String address = RxSPTool.getString(this, "address");
        getAddressList(address);

    }

    @Override
    public void initData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public void addListeners() {
        mEt_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change, deletions included, replaces keyWord and fires a new search;
                // clearing the field only shows a toast and leaves the last results on screen.
                keyWord = String.valueOf(s);
                if ("".equals(keyWord)) {
                    RxToast.info("请输入关键字");
                    return;
                }
                try {
                    doSearchQuery();
                } catch (AMapException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // Any other result code is dropped without feedback.
        if (rcode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Every keystroke replaces query, so an answer whose query differs from the latest
                // one, such as one from an earlier keystroke, is ignored; this stops stale results
                // from overwriting newer ones.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    ArrayList<PoiAddressBean> list = new ArrayList<>();
                    List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    poiResult.getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会有一些搜索建议
                    // Each item becomes one row, with longitude and latitude stored as strings and
                    // longitude passed first to the bean's constructor.
                    for (PoiItem item : poiItems) {
                        LatLonPoint latLonPoint = item.getLatLonPoint();//经纬度
                        double longitude = latLonPoint.getLongitude();
                        double latitude = latLonPoint.getLatitude();
                        String title = item.getTitle();//标题
                        String snippet = item.getSnippet();//地址
                        String provinceName = item.getProvinceName();
                        String cityName = item.getCityName();
                        String adName = item.getAdName();
                        Log.e("返回数据",title+snippet+provinceName+cityName+adName+longitude+"mmm"+latitude);
                        PoiAddressBean poiAddressBean = new PoiAddressBean(String.valueOf(longitude), String.valueOf(latitude),title,snippet,provinceName,cityName,adName);
                        list.add(poiAddressBean);
                    }
                    // A fresh adapter replaces the previous list on every accepted result.
                    PoiKeywordSearchAdapter adapter = new PoiKeywordSearchAdapter(this, list);
                    mRecyclerView.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    /**
     * Puts detail into the keyword field. If the button still shows the city prompt, only a toast
     * appears and the screen stays open. Otherwise lat, lng, text, detail, province, city and area
     * are added to the launching intent and the screen closes with result code 1; the "city" extra
     * is the parameter, not the search-city field.
     */
    public void setDetailAddress(String detail, String text, String lat, String lng, String province, String city, String area) {
        mEt_keyword.setText(detail);
        if ("请选择城市".equals(button.getText())) {
            RxToast.info("请选择城市");
        } else {
            JSON.toJSONString(areasBean);
            intent.putExtra("lat", lat);
            intent.putExtra("lng", lng);
            intent.putExtra("text", text);
            intent.putExtra("detail", detail);
            intent.putExtra("province", province);
            intent.putExtra("city", city);
            intent.putExtra("area", area);
            setResult(1, intent);
            finish();
        }


    }

    /**
     * Hides the keyboard first; the picker opens only once getAddressList has filled the lists,
     * otherwise a toast asks the user to try later.
     */
    @OnClick({R.id.button})
    public void click(View v) {
        HiddenKeyBordUtil.toHiddenKeyBord(mEt_keyword);
        if (isLoaded) {
            initOptionsPickerView(1);
        } else {
            RxToast.info("请稍后再试");
        }
    }

    private void initBottomDialog(int type) {

        CityDialog areasDialog = new CityDialog(this, type);

        areasDialog.setShowProvinceQuan(false);

        areasDialog.setShowCityQuan(false);

        areasDialog.show();
    }

    @Override
    public void areasChange(int provinceId, int cityId, int areaId, String areaName, int formType, AreasBean areasBean) {
        // Only formType 0 updates the selection. city takes the parent name, the middle of the
        // three levels.
        if (formType == 0) {
            this.areasBean = areasBean;
            // The button shows the three level names joined without separators, from the top level
            // down.
            button.setText(areasBean.getGrandpa_name() + areasBean.getParent_name() + areasBean.getName());
            city = areasBean.getParent_name();
        }
    }


    private void initOptionsPickerView(int type) {
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                button.setText(list1.get(options1).getName() + list2.get(options1).get(options2).getName() + list3.get(options1).get(options2).get(options3).getName());


                // The search city becomes the middle-level name; for example, picking (0, 1, 2)
                // sets city to list2.get(0).get(1). The shown results are not refreshed until the
                // keyword changes.
                city = list2.get(options1).get(options2).getName();

            }
        }).build();

        // setPicker indexes list2 and list3 by the positions chosen in the earlier columns, which
        // getAddressList keeps valid by building them in step with list1.
        optionsPickerView.setPicker(list1, list2, list3);
        optionsPickerView.show();
    }


    private void getAddressList(String s) {
        // Turns the cached JSON into list1 directly, then derives list2 and list3 province by
        // province.
        AddressBean addressBean = JSON.parseObject(s, AddressBean.class);
        list1 = addressBean.getData();
        for (int i = 0; i < list1.size(); i++) {
            List<AddressBean.DataBean.ChildrenBeanX> childrenBeanXES = addressBean.getData().get(i).getChildren();
            List<AddressBean.DataBean.ChildrenBeanX> childrenBeanXES1 = new ArrayList<>();
            for (AddressBean.DataBean.ChildrenBeanX childrenBeanXE : childrenBeanXES) {
                String name = childrenBeanXE.getName();
                char c = name.charAt(0);
                // Cities whose name begins with 全 are skipped; charAt(0) requires every name to be
                // non-empty.
                if (c != '全') {
                    childrenBeanXES1.add(childrenBeanXE);
                }
            }

            list2.add(childrenBeanXES1);
            //3级联动
            List<List<AddressBean.DataBean.ChildrenBeanX.ChildrenBean>> list4 = new ArrayList<>();

            for (int i1 = 0; i1 < childrenBeanXES1.size(); i1++) {
                List<AddressBean.DataBean.ChildrenBeanX.ChildrenBean> childrenBeans = new ArrayList<>();
                // A city without districts gets one placeholder with an empty id and name, so its
                // third column still has an entry and list3.get(i).get(j).get(0) exists.
                if (childrenBeanXES1.get(i1).getChildren() == null || childrenBeanXES1.get(i1).getChildren().size() == 0) {
                    AddressBean.DataBean.ChildrenBeanX.ChildrenBean childrenBean = new AddressBean.DataBean.ChildrenBeanX.ChildrenBean();
                    childrenBean.setId("");
                    childrenBean.setName("");
                    childrenBeans.add(childrenBean);
                } else {
                    List<AddressBean.DataBean.ChildrenBeanX.ChildrenBean> childrenBeans1 = childrenBeanXES1.get(i1).getChildren();
                    childrenBeans = new ArrayList<>();
                    for (AddressBean.DataBean.ChildrenBeanX.ChildrenBean childrenBeanX : childrenBeans1) {
                        String name = childrenBeanX.getName();
                        char c = name.charAt(0);
                        // Districts beginning with 全 are filtered the same way as cities.
                        if (c != '全') {
                            childrenBeans.add(childrenBeanX);
                        }
                    }
                }
                // Districts are added in city order, so the indexes of list4 match those of
                // childrenBeanXES1 and list2.get(i).
                list4.add(childrenBeans);
            }
            list3.add(list4);


            // Set as soon as one province has been processed; it stays false if the data holds no
            // provinces, and click checks it before opening the picker.
            isLoaded = true;


        }


    }

}
