/*
 * Shows a paged list of entries from the userGourdLog endpoint that refreshes by swipe and loads
 * more by scrolling. Both paths go through getList, which posts a page number with the user's
 * token and passes the parsed rows to setData. The shared cursor decides which page comes next and
 * whether load-more may run. setData replaces or appends rows and uses the row count to tell the
 * adapter whether more pages may follow; failures go to ListLoadUtil.
 */
package com.pelvovel.logisticssky.ui.home.luckydraw;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.market.ChangeDetailAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.market.ChangeDetailBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.utils.ListLoadUtil;

import java.util.List;

public class ChangeDetailActivity extends BaseActivity {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;//刷新布局
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.title)
    BaseTitle title;

    //第几页
    private int cursor;
    private ChangeDetailAdapter adapter = new ChangeDetailAdapter();

    @Override
    protected int initRootView() {
        return R.layout.act_market_change_detail;
    }

    @Override
    public void initUI() {
        title.setLeftFinish(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // The first load goes through the refresh path, which resets cursor to 0 and asks for page
        // 1.
        getList(true);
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
                loadMore();
            }
        }, recyclerView);

        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);

        initRefreshLayout();
    }

    /**
     * cursor is the number of pages that have arrived, so 0 means no rows have arrived yet. A
     * refresh starts again from page 1, and load-more asks for the page after the cursor.
     */
    private void getList(final boolean isisRefresh) {
        PostRequest<String> params = OkGo.<String>post("https://market.provider.example/api/user_market/userGourdLog")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken());
        // Example: with cursor at 2 a load-more asks for page 3. A refresh resets cursor before
        // the request, so an empty first page is recognised in onSuccess.
        if (!isisRefresh) {
            params.params("page", cursor + 1);
        } else {
            cursor = 0;
            params.params("page", 1);
        }
        params.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    ChangeDetailBean bean = JSON.parseObject(response.body(), ChangeDetailBean.class);
                    // An empty page means different things by cursor. With no page received yet,
                    // the list is empty, so the empty view is shown and setData(true, ...) clears
                    // the rows and stops the spinner. Otherwise the earlier pages were the last,
                    // so load-more is ended.
                    if (bean.getData().getList() == null || bean.getData().getList().isEmpty()) {
                        if (cursor == 0) {
                            adapter.setEmptyView(R.layout.empty_shuju, recyclerView);
                            setData(true, bean.getData().getList());
                        } else {
                            adapter.loadMoreEnd();
                        }
                    } else {
                        // cursor only advances when rows arrive, so an empty page never moves it.
                        cursor++;

                        setData(isisRefresh, bean.getData().getList());
                    }
                } else {
                    // Non-successful responses and network errors share one failure path with the
                    // same refresh flag.
                    onRequestFailed(isisRefresh);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                onRequestFailed(isisRefresh);
            }
        });
    }

    private void onRequestFailed(boolean isRefresh) {
        ListLoadUtil.onListFailed(isRefresh, mSwipeRefreshLayout, adapter);
    }

    /**
     * RefreshLayout 下拉刷新
     */
    private void initRefreshLayout() {
        //为SwipeRefreshLayout设置监听事件
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * 下拉刷新
     */
    private void refresh() {
        // Load-more is turned off while page 1 is fetched again, so a scroll cannot request a page
        // from the cursor that is being reset.
        adapter.setEnableLoadMore(false);
        RxToast.success("下拉刷新");
        getList(true);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        if (cursor != 0) {//等于0说明是空集  不需要加载下一页了
            getList(false);
        }
    }

    /**
     * Refresh replaces the rows and stops the spinner; load-more appends only a non-empty list.
     * Fewer than 10 rows ends load-more, passing isRefresh to loadMoreEnd; otherwise load-more
     * completes so the next scroll to the bottom asks for another page. So 7 rows ends paging and
     * 10 rows allows one more request.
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
        }

        if (size < 10) {//要根据服务器每次请求的条数来控制
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

}
