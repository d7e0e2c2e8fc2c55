/*
 * Shows a list of articles fetched page by page from a remote endpoint, ten items per request,
 * with pull-to-refresh and load-more, and opens a web view when an item with a non-empty URL is
 * tapped. initUI wires the adapter, the load-more listener and the refresh listener, then calls
 * getList(true) for the first page. getList sends a GET with count and cursor, parses the body
 * with fastjson and passes the items to setData, which either replaces or appends them and tells
 * the adapter whether more pages exist. The cursor field is shared by every request and holds the
 * page number the next load-more asks for.
 */
package com.pelvovel.logisticssky.ui.home.wlgl;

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
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.HomeWlglAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.HomeWlglBean;
import com.pelvovel.logisticssky.http.ActivityWebView;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.utils.ListLoadUtil;

import java.util.List;

/**
 * 物流攻略列表
 */
public class WlglActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView recyclerView;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;


    /**
     * Created with the activity, so it already exists when initUI attaches it to the RecyclerView.
     */
    private HomeWlglAdapter adapter = new HomeWlglAdapter();

    /**
     * Page number sent on load-more; a successful refresh sets it to 1 and then increments it, so
     * after the first page it is 2 and the next load-more asks for page 2.
     */
    private int cursor = 1;

    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;


    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        rxtitle.setTitle("物流攻略");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Load-more is bound to this RecyclerView, and scrolling to the end of the list calls
        // loadMore.
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);
        initRefreshLayout();

        // The first load is done as a refresh, so it always asks for page 1 and replaces the
        // adapter's data.
        getList(true);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter holds DataBean items, so the item at the tapped position is cast to
                // that type.
                HomeWlglBean.DataBeanX.DataBean dataBean = (HomeWlglBean.DataBeanX.DataBean) adapter.getItem(position);

                if (!dataBean.getUrl().equals("")){
                    startActivity(new Intent(WlglActivity.this, ActivityWebView.class)
                            .putExtra("url", dataBean.getUrl() + "?entrance=android")
                            .putExtra("type", 2)
                            .putExtra("content", dataBean.getTitle())
                    );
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

    /**
     * isisRefresh selects both the page sent (1 versus the cursor field) and whether setData
     * replaces or appends the results.
     */
    public void getList(boolean isisRefresh) {
        // The count of 10 is the page size that setData compares against to decide whether a
        // further page exists.
        GetRequest getRequest = OkGo.<String>get("https://www.portal.example/webnew/public/index.php/images/lists")
                .params("count", 10);

        // On load-more the current cursor is sent without changing it; it only advances once a
        // response with data arrives.
        if (!isisRefresh) {
            getRequest.params("cursor", cursor);
        } else {
            getRequest.params("cursor", 1);
        }

        getRequest
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            HomeWlglBean bean = JSON.parseObject(response.body(), HomeWlglBean.class);

                            // Example: on a refresh the cursor is set to 1 and then incremented to
                            // 2; on a load-more for page 2 it goes to 3.
                            if (bean.getData() != null) {
                                // a refresh always loads the first page again
                                if (isisRefresh) {
                                    cursor = 1;
                                }
                                cursor++;
                                setData(isisRefresh, bean.getData().getData());
                            } else {
                                // No data on a refresh, or while cursor is still 1, means the list
                                // is empty, so the empty layout is shown. Otherwise the list simply
                                // has no more pages.
                                if (isisRefresh) {
                                    cursor = 1;
                                }
                                if (cursor == 1) {
                                    adapter.setEmptyView(R.layout.empty_shuju, recyclerView);
                                    adapter.setNewData(null);//数据为空时刷新
                                    mSwipeRefreshLayout.setRefreshing(false);
                                } else {
                                    adapter.loadMoreEnd();//设置没有更多了该方法
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The failure handling is delegated with the refresh flag so the helper
                        // can tell a failed refresh from a failed load-more.
                        ListLoadUtil.onListFailed(isisRefresh, mSwipeRefreshLayout, adapter);
                    }
                });

    }

    private void initRefreshLayout() {
        // A pull gesture goes through refresh, which always reloads page 1.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void refresh() {
        // Load-more is switched off while the refresh request runs so a scroll to the end cannot
        // start a second request at the same time.
        adapter.setEnableLoadMore(false);
        getList(true);
    }

    private void loadMore() {
        // Load-more only requests when the cursor is non-zero.
        if (cursor != 0) {
            getList(false);
        }
    }


    /**
     * 获取数据填充.
     */
    private void setData(boolean isRefresh, List newData) {
        // A null list is counted as zero items, so it falls through to the end-of-list branch
        // below.
        int size = null == newData ? 0 : newData.size();
        // A refresh replaces the whole list and stops the spinner; a load-more appends, and only
        // when it actually received items.
        if (isRefresh) {
            adapter.setNewData(newData);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                adapter.addData(newData);
            }
        }

        // Fewer than 10 items means the last page was reached. Example: a refresh returning 7
        // items calls loadMoreEnd(true), passing the refresh flag as the library's gone flag,
        // while a load-more returning 7 calls loadMoreEnd(false).
        if (size < 10) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    protected int initRootView() {
        // Layout that holds the title, the swipe layout and the RecyclerView bound above.
        return R.layout.act_common_ry_sw;
    }
}
