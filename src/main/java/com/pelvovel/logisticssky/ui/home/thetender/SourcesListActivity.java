/*
 * Shows the current user's published supply entries as a paged list with pull-to-refresh and
 * load-more, and lets each row be deleted or have its refresh flag toggled. getList fetches one
 * page of ten using cursor as the next page number, and setData either replaces or appends the
 * rows and tells the adapter whether more pages exist. The swipe listener and row edits both go
 * back to getList(true), which resets cursor to 1, while the load-more listener calls
 * getList(false) to continue from cursor. Every request sends the logged-in user's token, so
 * MyApp.user must be set before this screen opens.
 */
package com.pelvovel.logisticssky.ui.home.thetender;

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
import com.pelvovel.logisticssky.adapter.home.thetender.SourcesListAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.sources.SourcesBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.utils.ListLoadUtil;

import java.util.List;

public class SourcesListActivity extends BaseActivity {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.rv)
    RecyclerView recyclerView;

    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;

    private SourcesListAdapter adapter = new SourcesListAdapter();
    /**
     * Next page number to request, starting at 1; it advances only after a page comes back
     * non-empty, so once the first page has loaded it is 2.
     */
    private int cursor = 1;

    @Override
    protected int initRootView() {
        return R.layout.act_common_ry_sw;
    }

    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        rxtitle.setTitle("货源列表");

        getList(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);
        initRefreshLayout();

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Row child clicks map to edits: the delete view sends status 2 with no refresh
                // change, and the refresh view flips is_refresh, e.g. a row with is_refresh 0
                // sends 1 and any other value sends 0.
                SourcesBean.DataBean.ListBean bean = (SourcesBean.DataBean.ListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_del:
                        toUpdate(bean.getId(), "2", "");
                        break;
                    case R.id.tv_refresh:
                        if (bean.getIs_refresh() == 0) {
                            toUpdate(bean.getId(), "", "1");
                        } else {
                            toUpdate(bean.getId(), "", "0");
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void initData() {

    }

    /**
     * Posts one edit for a supply entry, sending an empty string for whichever of status and
     * is_refresh is not being changed. On errno 0 the whole list reloads from page 1, otherwise
     * the server's errmsg is toasted; an unsuccessful HTTP response does nothing here.
     */
    private void toUpdate(int id, String status, String is_refresh) {
        OkGo.<String>post("https://api.example/api/supply_user/editSupply")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("id", id)
                .params("status", status)
                .params("is_refresh", is_refresh)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject object = JSON.parseObject(response.body());
                            int code = object.getInteger("errno");
                            String msg = object.getString("errmsg");
                            if (code == 0) {
                                getList(true);
                            } else {
                                RxToast.info(msg);
                            }
                        }
                    }
                });
    }

    private void getList(boolean isisRefresh) {
        // A refresh restarts paging at 1; a load-more keeps the current cursor.
        cursor = isisRefresh ? 1 : cursor;
        OkGo.<String>get("https://api.example/api/supply_user/supplyList")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("page_num", 10)
                .params("page", cursor)
                .execute(new StringDialogCallback(SourcesListActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            SourcesBean bean = JSON.parseObject(response.body(), SourcesBean.class);
                            if (bean != null && bean.getData() != null) {
                                // A non-empty page moves cursor forward before setData so the next
                                // load-more asks for the following page, e.g. page 2 returning
                                // rows leaves cursor at 3.
                                if (bean.getData().getList() != null && !bean.getData().getList().isEmpty()) {
                                    cursor++;
                                    setData(isisRefresh, bean.getData().getList());
                                } else {
                                    // An empty page with cursor still 1 means there are no entries
                                    // at all, so the rows are cleared and the empty layout shown;
                                    // an empty later page only ends load-more.
                                    if (cursor == 1) {
                                        adapter.setNewData(null);
                                        adapter.setEmptyView(R.layout.empty_shuju);
                                        mSwipeRefreshLayout.setRefreshing(false);
                                    } else {
                                        adapter.loadMoreEnd();
                                    }
                                }
                            } else {
                                // A missing body or data, a failed HTTP status and a network error
                                // all go to onListFailed, which is told whether this request was a
                                // refresh.
                                onListFailed(isisRefresh);
                            }
                        } else {
                            onListFailed(isisRefresh);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        onListFailed(isisRefresh);
                    }
                });
    }

    private void onListFailed(boolean isRefresh) {
        ListLoadUtil.onListFailed(isRefresh, mSwipeRefreshLayout, adapter);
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
        // Load-more is switched off before refetching so reaching the bottom cannot request a
        // later page while page 1 is reloading.
        adapter.setEnableLoadMore(false);
        getList(true);

    }

    private void loadMore() {
        // cursor stays 1 until the first page has loaded, so load-more waits for that page instead
        // of sending a second page-1 request.
        if (cursor != 1)
            getList(false);
    }

    /**
     * Replaces rows on refresh and appends them otherwise. A page shorter than the page size of 10
     * ends load-more, e.g. 4 rows on page 3 mean page 4 is never requested, while a full page of
     * 10 leaves load-more open. On refresh loadMoreEnd gets true, which in this adapter library
     * hides the end-of-list footer.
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
        if (size < 10) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }
}
