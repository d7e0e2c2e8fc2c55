/*
 * Shows the user's coupons as a paged list with pull-to-refresh and load-more. getList requests
 * one page of 10 with the user's token, advances cursor only when a page has items, and hands the
 * list to setData. setData replaces or appends rows and tells the adapter whether more pages may
 * exist. onResume and a pull reload from page 1, while load-more asks for the next page once a
 * first page has loaded. A row tap either toggles the expanded rule area of one row, or opens
 * SendOrderActivity and closes this screen.
 */
package com.pelvovel.logisticssky.ui.my.coupon;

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
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.my.coupons.CouponsAllAdapter;
import com.pelvovel.logisticssky.base.BaseFragment;
import com.pelvovel.logisticssky.entity.bean.home.market.CouponCanUseBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.courier.SendOrderActivity;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.utils.ListLoadUtil;
import com.pelvovel.logisticssky.utils.OneClickUtil;

import java.util.List;

/**
 * 我的优惠券
 */
public class CouponsFragment extends BaseFragment {
    /**
     * One flag is shared by all rows. A tap on the expanded row's rl_gz collapses it, a tap on any
     * other row expands that row, and the flag is passed to the adapter with the tapped position.
     */
    private boolean ifVisible = false;
    /**
     * Position of the row last expanded; -1 means no row has been expanded yet.
     */
    private int visiblePosition = -1;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    private CouponsAllAdapter couponsAdapter;

    private int status;
    /**
     * Next page number to request, starting at 1; after a refresh it stays at 1 until a non-empty
     * page arrives.
     */
    private int cursor = 1;

    @Override
    public int inflaterRootView() {
        return R.layout.frg_courier_order;
    }


    public CouponsFragment() {
        // The adapter is created in the constructor so it already exists when initData attaches it
        // to the RecyclerView.
        couponsAdapter = new CouponsAllAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so returning to this screen replaces the list with
        // fresh data.
        getList(true);
    }

    @Override
    public void addListeners() {
    }

    @Override
    public void initData() {
        // The arguments must carry "status", as CouponActivity supplies; a fragment created
        // without arguments fails here.
        status = getArguments().getInt("status");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(couponsAdapter);
        // Load-more is tied to recyclerView, so scrolling near the end of the list calls loadMore.
        couponsAdapter.setLoadMoreView(new CustomLoadMoreView());
        couponsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);
        initRefreshLayout();
        couponsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeated taps within OneClickUtil's interval are ignored.
                if (OneClickUtil.isFastClick()) return;
                CouponCanUseBean.DataBean.ListBean yyListBean = (CouponCanUseBean.DataBean.ListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.rl_gz:
                        // Collapses only when the tapped row is the one already expanded; a tap on
                        // any other row moves the expansion there. For example, tapping rows 2
                        // then 5 leaves row 5 expanded, and tapping row 5 again collapses it.
                        if (ifVisible && position == visiblePosition) {
                            ifVisible = false;
                            couponsAdapter.show(ifVisible, position);
                            adapter.notifyDataSetChanged();
                        } else {
                            ifVisible = true;
                            visiblePosition = position;
                            couponsAdapter.show(ifVisible, position);
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.tv_use:
                        // finish is called after starting the order screen, so this screen does
                        // not stay on the back stack.
                        startActivity(new Intent(getActivity(), SendOrderActivity.class));
                        finish();
                        break;
                }
            }
        });

    }

    /**
     * 请求网络数据
     */
    private void getList(boolean isisRefresh) {
        if (isisRefresh) {
            cursor = 1;
        } else {
            cursor = cursor;
        }
        OkGo.<String>get("https://market.logistics.example/api/user_coupon/myCouponList")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("page", cursor)
                .params("page_num", 10)
                .execute(new StringDialogCallback(getActivity()) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            CouponCanUseBean mCouponCanUseBean = JSON.parseObject(response.body(), CouponCanUseBean.class);
                            // An errno of "0" is treated as success; any other value shows errmsg
                            // and takes the failure path.
                            if (mCouponCanUseBean.getErrno().equals("0")) {
                                if (mCouponCanUseBean.getData().getList() != null && !mCouponCanUseBean.getData().getList().isEmpty()) {
                                    // Example: a refresh that gets 10 coupons moves cursor from 1
                                    // to 2, so the next load-more asks for page 2.
                                    cursor = cursor + 1;
                                    setData(isisRefresh, mCouponCanUseBean.getData().getList());
                                } else {
                                    // cursor is still 1 only when no page has loaded since the
                                    // last refresh. An empty first page therefore shows the empty
                                    // layout, while an empty later page just ends load-more.
                                    if (cursor == 1) {
                                        couponsAdapter.setEmptyView(R.layout.empty_coupon, recyclerView);
                                        couponsAdapter.setNewData(null);
                                        mSwipeRefreshLayout.setRefreshing(false);
                                    } else {
                                        couponsAdapter.loadMoreEnd();
                                    }
                                }
                            } else {
                                RxToast.info(mCouponCanUseBean.getErrmsg());
                                onListFailed(isisRefresh);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        onListFailed(isisRefresh);
                    }

                });
    }


    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * 刷新数据
     */
    private void refresh() {
        // Turning load-more off stops a scroll from requesting another page while page 1 is
        // reloading.
        couponsAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        getList(true);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Load-more waits until a first page has moved cursor above 1.
        if (cursor != 1) {
            getList(false);
        }
    }

    /**
     * 设置数据
     */
    private void setData(boolean isRefresh, List data) {
        // A page with fewer than 10 rows is taken as the last page. For example, a first page of
        // 10 rows keeps load-more on, and a second page of 4 rows is appended and then ends
        // load-more.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            couponsAdapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                couponsAdapter.addData(data);
            }
        }
        if (size < 10) {
            couponsAdapter.loadMoreEnd(isRefresh);
        } else {
            couponsAdapter.loadMoreComplete();
        }

    }

    /**
     * Passes failure handling to ListLoadUtil, along with whether this was a refresh, the swipe
     * layout and the adapter.
     */
    private void onListFailed(boolean isRefresh) {
        ListLoadUtil.onListFailed(isRefresh, mSwipeRefreshLayout, couponsAdapter);
    }
}
