/*
 * Shows a paged list of truck orders filtered by is_deal, fetched with authorized GET requests of
 * 10 rows each. getList either reloads or extends the list and passes the rows to setData.
 * onResume, setFromType and pull-to-refresh each reload page one. cursor counts the pages received
 * since the last refresh and is sent as the next page's cursor. Tapping an order opens
 * TruckOrderDetailActivity with that order's id.
 */
package com.pelvovel.logisticssky.ui.home.moreservice;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.truckquery.TruckOrderAdapter;
import com.pelvovel.logisticssky.base.BaseFragment;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.moreservice.TruckOrderBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.utils.ListLoadUtil;

import java.util.List;

/**
 * 车辆调度 订单
 */
public class TruckFragment extends BaseFragment {
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    private TruckOrderAdapter adapter = new TruckOrderAdapter();
    /**
     * Pages received since the last refresh, which is also the zero-based cursor value of the next
     * request. Example: after a refresh brings rows it is 1, so loadMore asks for cursor 1 and
     * then moves it to 2.
     */
    private int cursor;
    /**
     * Filter sent as "is_deal"; setFromType sets it.
     */
    private int is_deal;

    /**
     * Changing the filter restarts the list at page one under the new is_deal value.
     */
    public void setFromType(int status) {
        is_deal = status;
        getList(true);
    }


    @Override
    public void onResume() {
        // Page one is reloaded each time the fragment resumes, so returning from the detail screen
        // shows fresh data.
        super.onResume();
        getList(true);
    }

    @Override
    public int inflaterRootView() {
        return R.layout.act_common_ry_sw;
    }


    @Override
    public void addListeners() {

    }

    @Override
    public void initData() {
        // The shared layout has a title bar that this fragment hides.
        rxtitle.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);
        initRefreshLayout();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The order's id is passed as "car_log_id".
                TruckOrderBean.DataBean.ListBean bean = (TruckOrderBean.DataBean.ListBean) adapter.getItem(position);
                startActivity(new Intent(getActivity(), TruckOrderDetailActivity.class)
                        .putExtra("car_log_id", bean.getId()));
            }
        });
    }

    //判断请求下一页还是刷新
    private void getList(boolean isisRefresh) {
        // A refresh restarts at cursor 0, and a next page sends the current cursor unchanged.
        if (isisRefresh) {
            cursor = 0;
        } else {
            cursor = cursor;
        }
        // count 10 matches the 10-row limit in setData that decides whether more pages exist.
        GetRequest getRequest = OkGo.<String>get("https://tracking.example/api/Truck/areaRegList")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("is_deal", is_deal)
                .params("count", 10)
                .params("cursor", cursor);
        getRequest.execute(new StringDialogCallback(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    TruckOrderBean bean = JSON.parseObject(response.body(), TruckOrderBean.class);
                    if (bean.getData().getList() != null && !bean.getData().getList().isEmpty()) {
                        // Rows arrived, so cursor moves on to the next page's value.
                        cursor = cursor + 1;
                        setData(isisRefresh, bean.getData().getList());
                    } else {
                        // cursor is 0 here only when a refresh found no rows, since loadMore never
                        // runs at 0; the old rows are cleared and the empty view is shown.
                        if (cursor == 0) {
                            adapter.setEmptyView(R.layout.empty_order, recyclerView);
                            adapter.setNewData(null);
                            //空数据
                            mSwipeRefreshLayout.setRefreshing(false);
                        } else {
                            // A later page came back empty: the rows stay and the footer stops
                            // loading.
                            adapter.loadMoreEnd();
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
        // Load-more is switched off before page one reloads, so no next-page request starts in the
        // meantime.
        adapter.setEnableLoadMore(false);
        getList(true);
    }

    //加载下一页
    private void loadMore() {
        // At 0 no page has brought rows since the last refresh, so there is nothing to extend.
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
        // A refresh replaces the rows and stops the spinner, while a next page appends any rows.
        // Example: 4 rows call loadMoreEnd, and 10 rows call loadMoreComplete so that scrolling
        // can fetch another page.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        if (size < 10) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }
}
