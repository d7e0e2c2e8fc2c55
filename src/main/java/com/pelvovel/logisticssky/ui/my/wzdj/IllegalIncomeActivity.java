/*
 * Lists the user's payment records from the payment/list endpoint with cursor-based paging,
 * pull-to-refresh and load-more; tapping a row opens IllegalIncomeDetailActivity with that row's
 * id. Every load goes through getList(isRefresh). A refresh omits the cursor, and a load-more
 * sends the stored one. On success the next cursor is saved and setData either replaces or appends
 * rows. A page shorter than PAGE_SIZE ends load-more. Both initData and onResume call
 * getList(true), and onResume also re-attaches the layout manager and adapter.
 */
package com.pelvovel.logisticssky.ui.my.wzdj;

import android.content.Intent;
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
import com.lzy.okgo.request.GetRequest;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.wzdj.IllegalIncomeAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.pay.PayList;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.utils.ListLoadUtil;

import java.util.List;

public class IllegalIncomeActivity extends BaseActivity {

    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    /**
     * Only compared with the length of each returned page to decide whether more pages exist; it
     * is not sent to the server.
     */
    private final int PAGE_SIZE = 8;
    IllegalIncomeAdapter adapter = new IllegalIncomeAdapter();
    /**
     * Next-page cursor from the last successful response; 0 makes loadMore do nothing.
     */
    private int cursor;

    @Override
    protected int initRootView() {
        return R.layout.act_illegal_income;
    }

    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
    }

    @Override
    public void initData() {
        getList(true);
    }

    private void getList(boolean isRefresh) {
        GetRequest<String> request = OkGo.<String>get("https://api.service.example/v1/payment/list")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken());
        // A refresh sends no cursor, so the server returns the first page.
        if (!isRefresh) {
            request.params("cursor", cursor);
        }
        request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    PayList payList = JSONObject.parseObject(response.body(), PayList.class);
                    JSONObject resultObj = JSON.parseObject(response.body());
                    resultObj.getInteger("errno");
                    resultObj.getString("errmsg");

                // A null data block shows the empty-state layout and stops the refresh spinner;
                // during a load-more it also ends paging.
                if (payList.getData() != null) {
                    // Overwritten on refreshes too, so paging restarts from whatever the first
                    // page reports.
                    cursor = payList.getData().getMeta().getCursor().getNext();

                    setData(isRefresh, payList.getData().getData());
                } else {
                    adapter.setEmptyView(R.layout.empty_shuju);
                    mSwipeRefreshLayout.setRefreshing(false);
                }

                if (!isRefresh && payList.getData() == null) {
                    adapter.loadMoreEnd();
                }
            }
        }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Failure handling is delegated so the spinner or load-more footer is reset
                // according to which kind of load failed.
                ListLoadUtil.onListFailed(isRefresh, mSwipeRefreshLayout, adapter);
            }
    });
}

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume, so the list is re-attached before the reload that follows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        getList(true);
    }
    @Override
    public void addListeners() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter holding PayList.DataBeanX.DataBean rows; the
                // detail screen reads this id from the "id" extra.
                PayList.DataBeanX.DataBean work = (PayList.DataBeanX.DataBean) adapter.getItem(position);
                startActivity(new Intent(IllegalIncomeActivity.this, IllegalIncomeDetailActivity.class).putExtra("id",work.getId()));
            }
        });

        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Attaching to recyclerView lets the adapter fire this when the user scrolls to the end.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);

        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);

        initRefreshLayout();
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
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        RxToast.success("下拉刷新");
        getList(true);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Skips the request when no next cursor is known, for example before any page has loaded.
        if (cursor != 0) {
            getList(false);
        }
    }

    /**
     * A null list counts as 0 items. Example: a refresh returning 8 rows replaces the list and
     * re-enables load-more. A load-more returning 3 rows appends them, completes the footer, then
     * calls loadMoreEnd because 3 < 8. A load-more returning 0 rows only completes and ends.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
            adapter.loadMoreComplete();
        }
        if (size < PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.setEnableLoadMore(true);
        }
    }
}
