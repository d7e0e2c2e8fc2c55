/*
 * Lists carpool routes that start near a chosen point, with pull-to-refresh, paging and a banner
 * of linked images. initUI fills the start point from MyApp.aMapLocation, sets up the list and the
 * banner, and loads the first page and the banner images. Tapping the start or end label opens
 * PoiKeywordSearchActivity with request code 0 or 1. onActivityResult then replaces the start
 * point and reloads for code 0, or packs start and end into a FreeRideDataBean and opens
 * FreeRideResultActivity for code 1. getList, loadMore and refresh share the page field, which
 * holds the next page to request.
 */
package com.pelvovel.logisticssky.ui.home.freeride;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.freeride.FreeRideAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.freeride.FreeRideBean;
import com.pelvovel.logisticssky.entity.bean.home.freeride.FreeRideDataBean;
import com.pelvovel.logisticssky.entity.bean.home.freeride.FreeRideImageBean;
import com.pelvovel.logisticssky.http.ActivityWebView;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.poi.PoiKeywordSearchActivity;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.ui.view.DialogPhone;
import com.pelvovel.logisticssky.ui.view.GlideImageLoader;
import com.pelvovel.logisticssky.utils.ListLoadUtil;
import com.pelvovel.logisticssky.utils.ShareUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class FreeRideActivity extends BaseActivity {

    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.tv_end)
    TextView tv_end;
    @BindView(R.id.banner)
    Banner banner;
    private FreeRideAdapter adapter = new FreeRideAdapter(0);
    /**
     * The from fields describe the start point sent to the route query, with coordinates kept as
     * strings; they come from the current location in initUI or from the picker result with
     * request code 0.
     */
    private String fromProvince;
    private String fromCity;
    private String fromArea;
    private String fromAreaName;
    private String fromLon;
    private String fromLat;
    /**
     * The to fields are set only by the picker result with request code 1 and are used only to
     * build the search passed to FreeRideResultActivity.
     */
    private String toProvince;
    private String toCity;
    private String toArea;
    private String toAreaName;
    private String toLon;
    private String toLat;
    /**
     * Next page to request: a refresh resets it to 1 and each non-empty response raises it by one,
     * so page 1 also means no page has loaded yet.
     */
    private int page = 1;
    /**
     * Kept in step with bannerUrls, so banner position i maps to image i and to link i.
     */
    private List<String> bannerImage = new ArrayList<>();
    private List<String> bannerUrls = new ArrayList<>();


    @Override
    protected int initRootView() {
        return R.layout.act_free_ride;
    }

    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        rxtitle.setTitle("顺路拼车");
        // Without a location fix the start fields stay null, the start label keeps its layout
        // text, and the first getList sends nulls.
        if (MyApp.aMapLocation != null){
            fromProvince = MyApp.aMapLocation.getProvince();
            fromCity = MyApp.aMapLocation.getCity();
            fromArea = MyApp.aMapLocation.getDistrict();
            fromAreaName = MyApp.aMapLocation.getPoiName();
            fromLon = MyApp.aMapLocation.getLongitude() + "";
            fromLat = MyApp.aMapLocation.getLatitude() + "";
            tv_start.setText(fromCity+" "+fromArea+" "+fromAreaName);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        banner.setImageLoader(new GlideImageLoader());
        banner.setIndicatorGravity(6);
        // Page 1 and the banner are requested as soon as the screen is set up, because initData is
        // left empty.
        getList(true);
        getBanner();
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);

        initRefreshLayout();
        tv_start.setOnClickListener(v -> {
            // Both pickers receive the current start city under cityName; only the request code
            // tells onActivityResult whether the answer is the start or the end.
            startActivityForResult(new Intent(this,PoiKeywordSearchActivity.class).putExtra("cityName",fromCity),0);
        });
        tv_end.setOnClickListener(v -> {
            startActivityForResult(new Intent(this,PoiKeywordSearchActivity.class).putExtra("cityName",fromCity),1);
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FreeRideBean.DataBean dataBean = (FreeRideBean.DataBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_phone:
                        showHujiaoDialog(dataBean.getPhone());
                        break;
                }
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // An item with a null or empty link does nothing when tapped.
                if (bannerUrls.get(position) != null && !bannerUrls.get(position).equals("")) {
                    startActivity(new Intent(FreeRideActivity.this,ActivityWebView.class).putExtra("url",bannerUrls.get(position)));
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    private void getBanner(){
        OkGo.<String>post("https://www.freight.example/webnew/public/index.php/order/car_route/index")
                .params("versions","2.4")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        FreeRideImageBean freeRideImageBean = JSON.parseObject(response.body(), FreeRideImageBean.class);
                        if (freeRideImageBean.getData() != null) {
                            // Both lists are cleared and refilled together so their indexes still
                            // match after a reload.
                            bannerImage.clear();
                            bannerUrls.clear();
                            for (int i = 0; i < freeRideImageBean.getData().getList().size() ; i++) {
                                bannerImage.add(freeRideImageBean.getData().getList().get(i).getImage());
                                bannerUrls.add(freeRideImageBean.getData().getList().get(i).getUrl());
                            }
                            banner.setImages(bannerImage);
                            // The reply can arrive after the screen has closed, so the banner
                            // starts only while the activity is neither destroyed nor finishing.
                            if (!FreeRideActivity.this.isDestroyed()){
                                if (!FreeRideActivity.this.isFinishing()){
                                    banner.start();
                                }
                            }
                        }
                    }
                });
    }

    private void getList(boolean isisRefresh){
        if (isisRefresh) {
            // On load-more the page stays as it is, which already points past the last page that
            // returned data.
            page = 1;
        } else {
            page = page;
        }
        JSONObject object = new JSONObject();
        object.put("from_province",fromProvince);
        object.put("from_city",fromCity);
        object.put("from_area",fromArea);
        object.put("from_address",fromAreaName);
        object.put("from_lng",fromLon);
        object.put("from_lat",fromLat);
        // The page size is 10, and setData treats a shorter reply as the last page.
        object.put("page_num",10);
        object.put("page",page);
        OkGo.<String>post("https://www.freight.example/webnew/public/index.php/order/car_route/fromCar")
                .headers("Authorization", "Token "+ MyApp.user.getData().getToken())
                .upJson(object + "")
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            FreeRideBean freeRideBean = JSON.parseObject(response.body(), FreeRideBean.class);
                            if (freeRideBean.getData() != null) {

                                // An empty list on the first page shows the empty layout and
                                // clears the list; on a later page it only ends load-more.
                                if (freeRideBean.getData() == null || freeRideBean.getData().isEmpty())  {
                                    if (page == 1) {
                                        adapter.setEmptyView(R.layout.empty_free_ride,recyclerView);
                                        adapter.setNewData(null);
                                        mSwipeRefreshLayout.setRefreshing(false);
                                    } else {
                                        adapter.loadMoreEnd();
                                    }
                                    return;
                                }
                                // The page moves forward before setData, so the next loadMore asks
                                // for the following page. For example, page 1 returns 10 routes,
                                // page becomes 2 and load-more stays open; page 2 then returns 4
                                // routes, page becomes 3 and setData ends load-more.
                                page++;
                                setData(isisRefresh, freeRideBean.getData());

                            } else {
                                if (page == 1) {
                                    adapter.setEmptyView(R.layout.empty_free_ride,recyclerView);
                                    adapter.setNewData(null);
                                    mSwipeRefreshLayout.setRefreshing(false);
                                } else {
                                    adapter.loadMoreEnd();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The failure handler gets the refresh flag so it can tell a failed
                        // refresh from a failed page load.
                        ListLoadUtil.onListFailed(isisRefresh, mSwipeRefreshLayout, adapter);
                    }
                });
    }

    private void showHujiaoDialog(final String str){
        final DialogPhone dialogPhone = new DialogPhone(this);
        dialogPhone.getmTvCancel().setOnClickListener(v -> dialogPhone.dismiss());
        // Confirming dials the number and also calls sendMsg with it before closing the dialog;
        // cancel only closes the dialog.
        dialogPhone.getmTvSure().setOnClickListener(v -> {
            ShareUtil.getInstance().dialPhoneNumber(str,FreeRideActivity.this);
            ShareUtil.getInstance().sendMsg(str);
            dialogPhone.dismiss();
        });
        dialogPhone.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result data, for instance when the picker is left with back, both points stay
        // unchanged.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 0:
                fromLat = data.getStringExtra("lat");
                fromLon = data.getStringExtra("lng");
                fromProvince = data.getStringExtra("province");
                fromCity = data.getStringExtra("city");
                fromArea = data.getStringExtra("area");
                fromAreaName = data.getStringExtra("detail");
                tv_start.setText(fromCity+" "+fromArea+" "+fromAreaName);
                // A new start point makes the current list stale, so the list reloads from page 1.
                getList(true);
                break;
            case 1:
                toLon = data.getStringExtra("lng");
                toLat = data.getStringExtra("lat");
                toProvince = data.getStringExtra("province");
                toCity = data.getStringExtra("city");
                toArea = data.getStringExtra("area");
                toAreaName = data.getStringExtra("detail");
                // The search is built from the current start fields, so it uses whichever start
                // point was picked last, or the device location.
                FreeRideDataBean freeRideDataBean = new FreeRideDataBean();
                freeRideDataBean.setFromProvince(fromProvince);
                freeRideDataBean.setFromCity(fromCity);
                freeRideDataBean.setFromArea(fromArea);
                freeRideDataBean.setFromAreaName(fromAreaName);
                freeRideDataBean.setFromLat(fromLat);
                freeRideDataBean.setFromLon(fromLon);

                freeRideDataBean.setToProvince(toProvince);
                freeRideDataBean.setToCity(toCity);
                freeRideDataBean.setToArea(toArea);
                freeRideDataBean.setToAreaName(toAreaName);
                freeRideDataBean.setToLat(toLat);
                freeRideDataBean.setToLon(toLon);
                startActivity(new Intent(this,FreeRideResultActivity.class).putExtra("data",freeRideDataBean));
                break;
        }
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        refresh();
                    }
                });
    }

    private void refresh() {
        // Load-more is turned off while pulling to refresh, so a page load cannot run alongside
        // the reload of page 1.
        adapter.setEnableLoadMore(false);
        getList(true);
    }

    private void loadMore() {
        // No further pages are fetched until page 1 has come back with data.
        if (page == 1) {
            return;
        }
        getList(false);
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // A reply shorter than the page size of 10 ends load-more; a full page keeps it open for
        // the next scroll.
        if (size < 10) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Autoplay restarts on every resume and stops only when the activity is destroyed, not
        // when it pauses.
        banner.startAutoPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        banner.stopAutoPlay();
    }
}
