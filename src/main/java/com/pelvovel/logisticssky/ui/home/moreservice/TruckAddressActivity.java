/*
 * Shows the user's saved truck addresses as a paged list that can be refreshed, extended page by
 * page, added to and deleted from. Every server call is a POST that carries the logged-in user's
 * token. getList loads a page and hands the rows to setData, which either replaces or appends the
 * adapter contents and decides whether more pages may be requested. Adding goes through
 * PoiKeywordSearchActivity: its result feeds onActivityResult, which fills the form fields and
 * calls toAdd. Both toAdd and todel reload page one after a successful response, and tapping a
 * row's body returns that row to the caller and closes the screen.
 */
package com.pelvovel.logisticssky.ui.home.moreservice;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.truckquery.TruckAddressListAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.moreservice.TruckAddressBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.poi.PoiKeywordSearchActivity;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.utils.ListLoadUtil;

import java.util.List;

/**
 * 常用地址
 */
public class TruckAddressActivity extends BaseActivity {
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    private TruckAddressListAdapter adapter = new TruckAddressListAdapter();
    /**
     * Last page number loaded with rows. Zero means none has arrived yet: loadMore then does
     * nothing, and an empty reply shows the empty view.
     */
    private int cursor;
    /**
     * Default city passed to the place search; initUI replaces it with the located city when
     * MyApp.aMapLocation is set.
     */
    private String fromCity = "石家庄市";
    @BindView(R.id.tv_add)
    TextView tv_add;
    /**
     * Form fields for the next addressAdd call; onActivityResult fills them just before toAdd
     * reads them.
     */
    private String lonlat, areaname, address;
    /**
     * Set after a successful delete. While it is true, an empty reply clears the list even on a
     * next-page load, instead of only ending the footer.
     */
    private boolean isdel;

    @Override
    protected int initRootView() {
        return R.layout.act_common_address;
    }

    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        if (MyApp.aMapLocation != null) {
            fromCity = MyApp.aMapLocation.getCity();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);
        initRefreshLayout();
        // Loads page one at once; its reply sets cursor, and loadMore stays idle until cursor is
        // non-zero.
        getList(true);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row holds a ListBean, and the id of the tapped child view picks the action.
                TruckAddressBean.DataBean.ListBean bean = (TruckAddressBean.DataBean.ListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_edit:
                        // Deletes by the row's server id; the list reloads only after the server
                        // answers successfully.
                        todel(bean.getId());
                        break;
                    case R.id.ll:
                        // The caller receives the whole row in the extra "bean", and the result
                        // code sent is RESULT_CANCELED.
                        setResult(RESULT_CANCELED, new Intent().putExtra("bean", bean));
                        finish();
                        break;
                }
            }
        });
        tv_add.setOnClickListener((View v) -> {
            // Request code 0 is the one onActivityResult handles, and the search starts in
            // fromCity.
            startActivityForResult(new Intent(this, PoiKeywordSearchActivity.class)
                    .putExtra("cityName", fromCity), 0);
        });
    }

    /**
     * Posts address_id. On a successful response it sets isdel and reloads page one, so the
     * deleted row disappears from the refreshed list.
     */
    private void todel(int id) {
        PostRequest postRequest = OkGo.<String>post("https://tracking.example/api/Truck/addressDel")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("address_id", id);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    isdel = true;
                    getList(true);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without result data there is no place to save.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 0:
                // Example: lng "114.5" and lat "38.0" give lonlat "114.5,38.0"; address joins
                // province, city, area and text with no separator.
                lonlat = data.getStringExtra("lng") + "," + data.getStringExtra("lat");
                areaname = data.getStringExtra("detail");
                address = data.getStringExtra("province") + data.getStringExtra("city")
                        + data.getStringExtra("area") + data.getStringExtra("text");
                toAdd();
                break;
        }
    }

    /**
     * Posts the three fields that onActivityResult set, then reloads page one after a successful
     * response so the new address shows up.
     */
    private void toAdd() {
        PostRequest postRequest = OkGo.<String>post("https://tracking.example/api/Truck/addressAdd")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("areaname", areaname)
                .params("lonlat", lonlat)
                .params("address", address);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    getList(true);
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

    //判断请求下一页还是刷新
    private void getList(boolean isisRefresh) {
        PostRequest postRequest = OkGo.<String>post("https://tracking.example/api/Truck/addressList")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken());
        // A refresh always asks for cursor 1. A next page sends the counter plus one.
        if (!isisRefresh) {
            postRequest.params("cursor", cursor + 1);
        } else {
            postRequest.params("cursor", 1);
        }
        postRequest.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                // Only a successful response touches cursor or the adapter; the body is parsed as
                // TruckAddressBean.
                if (response.isSuccessful()) {
                    TruckAddressBean bean = JSON.parseObject(response.body(), TruckAddressBean.class);
                    // A non-empty refresh sets cursor to 1; a non-empty next page increments it.
                    if (bean.getData().getList() != null && !bean.getData().getList().isEmpty()) {
                        cursor = isisRefresh ? 1 : cursor + 1;
                        setData(isisRefresh, bean.getData().getList());
                    } else {
                        // cursor never returns to 0 once a page has brought rows, so this branch
                        // covers only a first load that found nothing.
                        if (cursor == 0) {
                            adapter.setEmptyView(R.layout.empty_shuju);
                            //空数据
                            mSwipeRefreshLayout.setRefreshing(false);
                        } else {
                            // With isdel set or on a refresh, the list is cleared to the empty
                            // view. Otherwise only the load-more footer is ended.
                            if (isdel || isisRefresh) {
                                adapter.setEmptyView(R.layout.empty_shuju);
                                setData(isisRefresh, null);
                                mSwipeRefreshLayout.setRefreshing(false);
                            } else {
                                // A next page came back empty: the current rows stay and the
                                // footer stops asking for more.
                                adapter.loadMoreEnd();
                            }
                        }
                    }

                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Passes the failure, its request type, the refresh layout and the adapter to
                // ListLoadUtil.
                ListLoadUtil.onListFailed(isisRefresh, mSwipeRefreshLayout, adapter);
            }
        });
    }

    //初始化刷新控件
    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    //刷新
    private void refresh() {
        // Load-more is switched off before page one reloads, so the adapter does not ask for a
        // next page in the meantime.
        adapter.setEnableLoadMore(false);
        getList(true);
    }

    //加载下一页
    private void loadMore() {
        // No page has brought rows yet, so there is no next page to ask for.
        if (cursor != 0) {
            getList(false);
        }
    }

    /**
     * 填充RyView数据
     *
     * @param isRefresh 下拉刷新需传true,上拉加载更多传false
     */
    private void setData(boolean isRefresh, List data) {
        // A null list counts as zero rows, so a refresh with null empties the adapter.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // A page counts as full at 10 rows, and fewer means it is the last. Example: 7 rows call
        // loadMoreEnd with isRefresh as its argument, while 10 rows call loadMoreComplete, so the
        // next scroll asks for cursor + 1.
        if (size < 10) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }
}
