/*
 * Shows the tracked-order list in a RecyclerView one page at a time, with pull-to-refresh and
 * load-more. Every load goes through getList, which posts the page, the page size and a time
 * filter with the user's token. When a list comes back it advances page and hands the rows to
 * setData; any failure goes to stopLoading instead. The type argument fixes the filter: type 0
 * starts with a time from JdTimeUtils and can be changed by setTime, while type 1 always sends an
 * empty time.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.wxzz.TrackingAdapter;
import com.pelvovel.logisticssky.base.BaseFragment;
import com.pelvovel.logisticssky.entity.bean.home.track.TrackOrderListBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.utils.JdTimeUtils;

import java.util.List;

/**
 * 跟踪tab的内容1
 */

public class TrackingFragment extends BaseFragment {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    /**
     * Time filter sent with each request; for type 1 getList overwrites it with the empty string
     * before every request.
     */
    private String time = "";
    private int totalNum;
    /**
     * Next page to request, starting at 1; a refresh resets it, and each response carrying a list
     * moves it on by one.
     */
    private int page = 1;
    private TrackingAdapter adapter = new TrackingAdapter();

    private int type;

    /**
     * Replaces the filter and reloads from page 1; for type 1 the new value is discarded by
     * getList.
     */
    public void setTime(String time) {
        this.time = time;
        getList(true);
    }

    @Override
    public void initData() {
        // A missing "type" key reads as 0, which gives the dated filter; the arguments themselves
        // must be set, as getArguments is used without a check.
        type = getArguments().getInt("type");
        if (type == 0) time = JdTimeUtils.getTimes(0);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int inflaterRootView() {
        return R.layout.frg_tracking;
    }

    @Override
    public void onResume() {
        super.onResume();
        getList(true);
    }

    private void getList(final boolean isRefresh) {
        if (isRefresh) page = 1;
        else page = page;
        if (type == 1) time = "";
        else time = time;
        final JSONObject object = new JSONObject();

        object.put("page", page);
        // Ten per page; setData treats fewer than ten items as the last page.
        object.put("page_num", 10);
        object.put("time", time);
        // MyApp.user and its data must be set, since the token is read without checks.
        OkGo.<String>post("https://track.tracking.example/api/track/trackOrderList").upJson(String.valueOf(object)).headers("Authorization", "Token " + MyApp.user.getData().getToken()).execute(new StringDialogCallback(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                Log.i("i", "成功=" + type + "-----" + response.body());
                // An unsuccessful response only stops the refresh or load-more indicator.
                if (!response.isSuccessful()) {
                    stopLoading(isRefresh);
                    return;
                }
                TrackOrderListBean bean = JSON.parseObject(response.body(), TrackOrderListBean.class);
                if (bean.getErrno().equals("0")) {
                    if (bean.getData() != null) {
                        // A count that is not a decimal integer throws NumberFormatException here,
                        // inside the callback.
                        totalNum = Integer.parseInt(bean.getData().getCount());
                        // The count header exists only on TrackOrderListActivity; the other host,
                        // TrackingListActivity, has none.
                        if (getActivity() instanceof TrackOrderListActivity) {
                            // When time is the empty literal assigned in this class, as it always
                            // is for type 1, the count goes to the all-orders figure; otherwise it
                            // goes to the month figure.
                            if (time == "")
                                ((TrackOrderListActivity) getActivity()).setAllCount(totalNum);
                            else ((TrackOrderListActivity) getActivity()).setMonthCount(totalNum);
                        }
                        if (bean.getData().getList() != null) {
                            // The page advances before the list's size is checked. For example, a
                            // first refresh asks for page 1 and leaves page at 2 for the next
                            // load-more.
                            page++;
                            setData(isRefresh, bean.getData().getList());
                        } else {
                            // A null list ends paging: a refresh clears the rows and shows the
                            // empty layout, and a load-more marks the end.
                            if (isRefresh) {
                                adapter.setNewData(null);
                                adapter.setEmptyView(R.layout.empty_shuju);
                                mSwipeRefreshLayout.setRefreshing(false);
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }
                    } else {
                        stopLoading(isRefresh);
                    }
                } else {
                    RxToast.info(bean.getErrmsg());
                    stopLoading(isRefresh);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                stopLoading(isRefresh);
            }
        });
    }

    @Override
    public void addListeners() {
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // The adapter calls this when the user scrolls to the end of the list while load-more is
        // enabled.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        initRefreshLayout();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TrackOrderListBean.DataBean.ListBean bean = (TrackOrderListBean.DataBean.ListBean) adapter.getItem(position);
                startActivity(new Intent(getActivity(), OrderDetailActivity.class)
                        .putExtra("orderid", bean.getId())
                );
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

    private void refresh() {
        // Load-more stays off while the page-1 request runs, so it cannot advance page in the
        // meantime; stopLoading turns it back on if the refresh fails.
        adapter.setEnableLoadMore(false);
        getList(true);
    }

    private void loadMore() {
        if (page != 0) {
            getList(false);
        }
    }

    /**
     * A failed refresh re-enables load-more; a failed load-more puts the adapter in its failed
     * state.
     */
    private void stopLoading(boolean isRefresh) {
        mSwipeRefreshLayout.setRefreshing(false);
        if (isRefresh) adapter.setEnableLoadMore(true);
        else adapter.loadMoreFail();
    }


    /**
     * A refresh replaces the rows and a load-more appends them; the size then decides whether more
     * pages are offered. A null list counts as an empty page.
     */
    private void setData(boolean isRefresh, List data) {

        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (size == 0) {
                adapter.setNewData(data);
                adapter.setEmptyView(R.layout.empty_shuju);
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                adapter.setNewData(data);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // Fewer than ten items marks the last page. For example, 10 items call loadMoreComplete
        // and allow another request, while 3 items call loadMoreEnd. After a refresh,
        // loadMoreEnd(true) hides the end view.
        if (size < 10) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }
}
