/*
 * Shows the tracked orders whose serial matches the search text the activity is started with,
 * loading them ten at a time from the tracked-order list endpoint. initUI reads the extra and
 * starts the first load, and addListeners wires load-more, pull-to-refresh and row taps. getResult
 * builds each request from the shared page counter. Its callback hands each page to setData, which
 * fills the adapter and decides whether more pages can follow, while failures go to onListFailed.
 * A tapped row opens OrderDetailActivity with that row's id as orderid.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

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
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.track.TrackOrderListBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.http.Urls;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.utils.ListLoadUtil;

import java.util.List;

/**
 * Tracked orders matching the "search_content" extra (a tracker serial), 10 per page, with
 * pull-to-refresh and load-more. Tapping a row opens the tracked-order detail.
 */
public class SearchResultActivity extends BaseActivity {
    @BindView(R.id.rxtitle)
    BaseTitle rxTitle;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_result)
    LinearLayout ll_result;
    /**
     * Created with the activity, so addListeners and initUI can both use it whichever of them runs
     * first.
     */
    private TrackingAdapter adapter = new TrackingAdapter();
    /**
     * Stays empty when the activity starts without the extra; then no request is made until the
     * user pulls to refresh.
     */
    private String search_content = "";
    /**
     * Next page to ask for; a refresh resets it to 1 and each non-empty page advances it.
     */
    private int page = 1;

    @Override
    protected int initRootView() {
        return R.layout.act_wxzz_search_result;
    }

    @Override
    public void initUI() {
        rxTitle.setTitle("搜索结果");
        rxTitle.setLeftFinish(this);
        ll_result.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        if (getIntent().hasExtra("search_content")) {
            search_content = getIntent().getStringExtra("search_content");
            getResult(true);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is 1 until the first non-empty page arrives, so load-more does nothing
                // until there is a page to follow.
                if (page != 1) {
                    getResult(false);
                }
            }
        }, recyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off for the refresh, so no load-more request fires while
                // the list is being replaced.
                adapter.setEnableLoadMore(false);
                getResult(true);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is cast to ListBean, so the adapter must hold only rows of that type.
                TrackOrderListBean.DataBean.ListBean bean = (TrackOrderListBean.DataBean.ListBean) adapter.getItem(position);
                startActivity(new Intent(SearchResultActivity.this, OrderDetailActivity.class)
                        .putExtra("orderid", bean.getId()));
            }
        });
    }

    /**
     * The body is {page, page_num: 10, time: "", track_sn}, the tracked-order list narrowed to the
     * searched serial. The token comes from MyApp.user, so a user must be logged in.
     */
    private void getResult(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        JSONObject object = new JSONObject();
        object.put("page", page);
        object.put("page_num", 10);
        object.put("time", "");
        object.put("track_sn", search_content);
        OkGo.<String>post(Urls.TRACKORDERLIST)
                .upJson(String.valueOf(object))
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A response that is not successful is dropped without touching the list
                        // or the refresh indicator.
                        if (!response.isSuccessful()) return;
                        TrackOrderListBean bean = JSON.parseObject(response.body(), TrackOrderListBean.class);
                        // errno is compared as the string "0"; any other value, including null,
                        // counts as a server-side failure.
                        if (!"0".equals(bean.getErrno())) {
                            RxToast.info(bean.getErrmsg());
                            onListFailed(isRefresh);
                            return;
                        }
                        List<TrackOrderListBean.DataBean.ListBean> list =
                                bean.getData() == null ? null : bean.getData().getList();
                        if (list == null || list.isEmpty()) {
                            // An empty first page means no match: the list empties and the empty
                            // view shows; an empty later page only ends load-more.
                            if (page == 1) {
                                ll_result.setVisibility(View.GONE);
                                setData(true, null);
                                adapter.setEmptyView(R.layout.empty_shuju);
                            } else {
                                adapter.loadMoreEnd();
                            }
                            return;
                        }
                        ll_result.setVisibility(View.VISIBLE);
                        // page now names the next page: after a full first page of 10 it is 2, so
                        // the next load-more asks for page 2.
                        page++;
                        setData(isRefresh, list);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        onListFailed(isRefresh);
                    }
                });
    }

    /**
     * Fewer rows than page_num (10) means the last page.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        // A refresh replaces the whole list, even with null, and stops the swipe spinner; a
        // load-more appends only when rows came back.
        if (isRefresh) {
            adapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
        } else if (size > 0) {
            adapter.addData(data);
        }
        // Example: a load-more page of 3 rows is appended, 3 < 10, so loadMoreEnd(false) ends
        // paging; a full page of 10 calls loadMoreComplete, so the next scroll to the bottom loads
        // again. After a refresh, isRefresh true is passed as loadMoreEnd's gone flag.
        if (size < 10) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Shared by the errno branch and onError, so server errors and transport failures leave the
     * list in the same state.
     */
    private void onListFailed(boolean isRefresh) {
        ListLoadUtil.onListFailed(isRefresh, mSwipeRefreshLayout, adapter);
    }
}
