/*
 * Shows one channel's notices page by page, with pull-to-refresh and load-more on a
 * BaseQuickAdapter list. The channel id comes from the "type" extra, and each onResume sets up the
 * list and loads page 1 again. Later pages are requested through the cursor field, which each
 * successful page moves on to the page after it. Tapping an unread notice first marks it read on
 * the server and only then opens the order detail. A notice that is already read opens the detail
 * at once.
 */
package com.pelvovel.logisticssky.ui.home.news;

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
import com.pelvovel.logisticssky.adapter.home.news.OrderNewsAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.news.OrderNewsBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.home.courier.OrderDetailActivity;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.utils.ListLoadUtil;

import java.util.List;

public class OrderNewsActivity extends BaseActivity {


    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    private OrderNewsAdapter adapter = new OrderNewsAdapter();
    /**
     * Stays empty if the activity starts without a "type" extra. In that case no first load runs,
     * and refresh requests the path with an empty id.
     */
    private String type = "";
    // next page to request; 0 until a page has been loaded
    private int cursor;

    @Override
    protected int initRootView() {
        return R.layout.act_common_ry_sw;
    }

    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        rxtitle.setTitle("订单助手");
    }

    @Override
    protected void onResume() {
        super.onResume();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The load-more view, load-more listener and click listener are all set again on every
        // resume, so each call replaces the ones set before.
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);
        initRefreshLayout();
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
            getList(true, type);
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderNewsBean.DataBeanX.DataBean item = (OrderNewsBean.DataBeanX.DataBean) adapter.getItem(position);
                // "0" marks an unread notice. It goes through toUpdate so that the read flag is
                // set on the server before the detail screen opens.
                if (item.getIsRead().equals("0")) {
                    toUpdate(item.getId(), item.getOrderNo(), item.getExpress_id(), item.getServiceType());
                } else {
                    startActivity(new Intent(OrderNewsActivity.this, OrderDetailActivity.class).
                            putExtra("ordernum", item.getOrderNo()).
                            putExtra("express_id", item.getExpress_id()));
                }
            }
        });
    }

    private void getList(boolean refresh, String id) {
        GetRequest<String> getRequest = OkGo.<String>get("https://api.server.example/webnew/public/index.php/singleNoticeList/" + id)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken());
        // Refresh always asks for page 1. Load-more asks for the page stored in cursor.
        if (!refresh) {
            getRequest.params("cursor", cursor);
        } else {
            getRequest.params("cursor", 1);
        }
        getRequest.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    OrderNewsBean result = JSON.parseObject(response.body(), OrderNewsBean.class);
                    if (result.getData() != null) {
                        // Example: a response with current_page "2" sets cursor to 3, and the next
                        // load-more asks for page 3. current_page has to be a numeric string,
                        // because Integer.parseInt throws on anything else.
                        cursor = Integer.parseInt(result.getData().getCurrent_page()) + 1;
                        setData(refresh, result.getData().getData());
                    } else {
                        // No data on a refresh, or while cursor is still 0, means the list is
                        // empty, so the empty view is shown. Otherwise paging has run out.
                        if (refresh || cursor == 0) {
                            adapter.setEmptyView(R.layout.empty_order, recyclerView);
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
                // Clearing the refresh spinner or the load-more state on failure is left to
                // ListLoadUtil, and the refresh flag tells it which one applies.
                ListLoadUtil.onListFailed(refresh, mSwipeRefreshLayout, adapter);
            }
        });
    }

    /**
     * Opens the order detail only after the mark-read request succeeds. If that request fails,
     * nothing opens.
     */
    private void toUpdate(String id, String orderNo, String express_id, String serviceType) {
        OkGo.<String>get("https://api.server.example/webnew/public/index.php/updateRead/" + id)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            startActivity(new Intent(OrderNewsActivity.this, OrderDetailActivity.class).
                                    putExtra("ordernum", orderNo).
                                    putExtra("express_id", express_id));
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

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void refresh() {
        // Load-more is switched off while a refresh is running, so that a page append cannot mix
        // with the list being replaced.
        adapter.setEnableLoadMore(false);
        getList(true, type);
    }

    private void loadMore() {
        // A cursor of 0 means no page has loaded yet, so there is no next page to ask for.
        if (cursor != 0) {
            getList(false, type);
        }
    }

    /**
     * load is the refresh flag. When it is true the list is replaced and the spinner stops.
     * Otherwise any non-empty page is added after the rows already shown.
     */
    private void setData(boolean load, List data) {
        final int size = data == null ? 0 : data.size();
        if (load) {
            adapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // a page with fewer than 10 items is the last one
        if (size < 10) {
            // Example: a refresh that returns 7 items replaces the list and ends paging, with load
            // passed to loadMoreEnd. A load-more that returns 10 items is appended and calls
            // loadMoreComplete, so another page can still be requested.
            adapter.loadMoreEnd(load);
        } else {
            adapter.loadMoreComplete();
        }
    }
}
