/*
 * Lists wallet transaction records page by page, with pull-to-refresh and load-more. onResume
 * attaches the adapter and loads page 1 each time. A pull calls refresh, which turns off load-more
 * and reloads page 1; scrolling to the end calls loadMore, which requests the page stored in
 * cursor. Each successful response sets cursor to the server's current page plus one, and setData
 * replaces or appends the rows.
 */
package com.pelvovel.logisticssky.ui.my.wallet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.my.wallet.WalletDetailAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.my.wallet.WalletDetailBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.utils.ListLoadUtil;

import java.util.List;

//钱包流水
public class WalletDetailActivity extends BaseActivity {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.title)
    BaseTitle title;

    /**
     * Created in the constructor so that addListeners and onResume can use it before any data
     * arrives.
     */
    WalletDetailAdapter adapter;

    //分页
    private int cursor;

    public WalletDetailActivity() {
        adapter = new WalletDetailAdapter();
    }

    @Override
    protected int initRootView() {
        return R.layout.act_wallet_detail;
    }

    @Override
    public void initUI() {
        title.setLeftFinish(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The layout manager and adapter are set again on every resume, and page 1 is reloaded, so
        // returning to the screen shows fresh data.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        getList(true);

    }

    @Override
    public void addListeners() {
        // Passing recyclerView lets the adapter call onLoadMoreRequested when the user scrolls to
        // the last item.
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

    //获取列表
    private void getList(boolean isRefresh) {
        GetRequest<String> stringGetRequest = OkGo.<String>get("https://www.wallet-app.example/webnew/public/index.php/record/list")//
                .headers("Authorization", "Token " + MyApp.user.getData().getToken());
        // A refresh always asks for page 1; load-more uses cursor, which the last successful
        // response set.
        if (!isRefresh) {
            stringGetRequest.params("cursor", cursor + "");
        } else {
            stringGetRequest.params("cursor", 1 + "");
        }

        stringGetRequest.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    WalletDetailBean walletDetailBean = JSON.parseObject(response.body(), WalletDetailBean.class);

                    if (walletDetailBean.getData() != null) {
                        // Example: a response with current_page "2" sets cursor to 3, the page the
                        // next loadMore asks for.
                        cursor = Integer.parseInt(walletDetailBean.getData().getCurrent_page()) + 1;

                        setData(isRefresh, walletDetailBean.getData().getData());
                    } else {
                        // On a refresh, or with cursor 0 before any page has loaded, the list is
                        // cleared and the empty view is shown. Otherwise the end of the list has
                        // been reached.
                        if (isRefresh || cursor == 0) {
                            adapter.setEmptyView(R.layout.empty_shuju, recyclerView);
                            adapter.setNewData(null);
                            mSwipeRefreshLayout.setRefreshing(false);

                        } else {
                            adapter.loadMoreEnd();
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // After the dialog callback's own error handling, ListLoadUtil gets the refresh
                // flag, the swipe layout and the adapter to update the list state.
                super.onError(response);
                ListLoadUtil.onListFailed(isRefresh, mSwipeRefreshLayout, adapter);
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

    //下拉刷新
    private void refresh() {

        // Load-more is turned off during the reload so a scroll does not start a load-more request
        // while page 1 is loading.
        adapter.setEnableLoadMore(false);
        RxToast.success("下拉刷新");

        getList(true);
    }

    //上拉加载
    private void loadMore() {
        // cursor is 0 until a page has loaded, and load-more is skipped in that state.
        if (cursor != 0) {
            getList(false);
        }
    }

    private void setData(boolean isRefresh, List data) {

        // A null list counts as 0 rows, so the check below still ends load-more.
        int size = data == null ? 0 : data.size();

        if (isRefresh) {

            // On a refresh, the new rows replace the old ones and the swipe spinner stops; when
            // loading more, only a non-empty page is appended.
            adapter.setNewData(data);

            mSwipeRefreshLayout.setRefreshing(false);

        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // Fewer than 10 rows is taken as the last page. Example: 7 rows end load-more, while 10
        // rows mark this load complete and allow the next one. On a refresh, loadMoreEnd(true)
        // hides the end-of-list footer.
        if (size < 10) {

            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void initData() {

    }
}
