/*
 * Lists the user's insurance policies in pages of ten, with pull-to-refresh and loading on scroll.
 * page holds the next page to request: getList sends it, the success handler increments it after
 * each non-empty page, and a refresh resets it to 1. setData replaces or appends the items and
 * tells the adapter whether more pages may follow. Tapping an item opens InsuranceDetailActivity
 * for that item's id.
 */
package com.pelvovel.logisticssky.ui.home.insurance;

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
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.insurance.InsuranceAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.insurance.InsuranceListBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.utils.ListLoadUtil;

import java.util.List;

public class InsuranceListActivity extends BaseActivity {
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    private InsuranceAdapter adapter = new InsuranceAdapter();
    /**
     * Next page number to request. It stays 1 until the first non-empty page arrives, and loadMore
     * uses that to ignore scroll triggers before then.
     */
    private int page = 1;

    @Override
    protected int initRootView() {
        return R.layout.act_common_ry_sw;
    }

    @Override
    public void initUI() {
        rxtitle.setTitle("我的保单");
        rxtitle.setLeftFinish(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        getList(true);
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
                // The adapter's item is cast to ListBean, and its id becomes the "id" extra that
                // InsuranceDetailActivity reads as user_insurance_id.
                InsuranceListBean.DataBean.ListBean bean = (InsuranceListBean.DataBean.ListBean) adapter.getItem(position);
                startActivity(new Intent(InsuranceListActivity.this, InsuranceDetailActivity.class).putExtra("id", bean.getId()));
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    /**
     * isisRefresh true starts over from page 1 and replaces the list; false keeps the current page
     * and appends to it. page_num fixes the page size at 10, matching the size check in setData.
     */
    private void getList(boolean isisRefresh) {
        if (isisRefresh) {
            page = 1;
        } else {
            page = page;
        }
        OkGo.<String>post("https://api.example/webnew/public/index.php/order/user_insurance/lists")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("page_num", 10)
                .params("page", page)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            InsuranceListBean bean = JSON.parseObject(response.body(), InsuranceListBean.class);
                            // An empty or missing list on page 1 shows the empty-data view, clears
                            // the items and stops the refresh spinner. On a later page it only
                            // ends loading more. page is not advanced in either case.
                            if (bean.getData() == null || bean.getData().getList() == null || bean.getData().getList().isEmpty()) {
                                if (page == 1) {
                                    adapter.setEmptyView(R.layout.empty_shuju, recyclerView);
                                    adapter.setNewData(null);
                                    swipeRefreshLayout.setRefreshing(false);
                                } else {
                                    adapter.loadMoreEnd();
                                }
                                return;
                            }
                            // Advanced before setData: after page 1 returns ten items page is 2,
                            // so the next scroll asks for page 2.
                            page++;
                            setData(isisRefresh, bean.getData().getList());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Failures are passed to ListLoadUtil together with the refresh flag, the
                        // refresh layout and the adapter.
                        ListLoadUtil.onListFailed(isisRefresh, swipeRefreshLayout, adapter);
                    }
                });
    }

    private void initRefreshLayout() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void refresh() {
        // Load-more is turned off while the list reloads from page 1, so a scroll trigger cannot
        // start an append alongside the refresh request.
        adapter.setEnableLoadMore(false);
        getList(true);
    }

    private void loadMore() {
        // page is 1 only before the first page has loaded or after a refresh reset, and in that
        // case no append request is sent.
        if (page != 1) {
            getList(false);
        }
    }

    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
            swipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // A page shorter than ten means there is no more data. A second page of 4 items is
        // appended, and loading ends with the end view shown; loadMoreEnd(true) on a refresh hides
        // that view. Exactly ten items leaves loading open for the next page.
        if (size < 10) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }
}
