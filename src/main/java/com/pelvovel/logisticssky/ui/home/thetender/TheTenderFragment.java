/*
 * Shows one page of tender orders filtered by a status, loading them ten at a time from a list
 * endpoint with pull-to-refresh and load-more. getList is the only loading path. A refresh resets
 * the cursor to 0, the response sets the next cursor to the returned current page plus one, and
 * setData either replaces or appends rows and tells the adapter whether more pages exist. The
 * cursor is state shared by getList, loadMore and the empty check, so load-more fires only after a
 * first page has set it. Tapping a row opens the detail screen with that row's id.
 */
package com.pelvovel.logisticssky.ui.home.thetender;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.thetender.TheTenderAdapter;
import com.pelvovel.logisticssky.base.BaseFragment;
import com.pelvovel.logisticssky.entity.bean.home.thetender.TheTenderListBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.utils.ListLoadUtil;
import com.pelvovel.logisticssky.utils.OneClickUtil;

import java.util.List;

public class TheTenderFragment extends BaseFragment {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * Page cursor sent to the server; 0 means start from the first page, and after a response it
     * holds the returned current_page plus one.
     */
    private int cursor;//页码
    private TheTenderAdapter adapter = new TheTenderAdapter();
    /**
     * Status filter sent with each request; it starts from the "status" argument and setStatus can
     * change it.
     */
    private int status;

    /**
     * Sets the status filter and reloads from the first page.
     */
    public void setStatus(int status) {
        this.status = status;
        getList(true);
    }

    /**
     * Reloads from the first page every time the fragment resumes, so returning from the detail or
     * publish screens shows fresh data.
     */
    @Override
    public void onResume() {
        super.onResume();
        getList(true);
    }

    @Override
    public int inflaterRootView() {
        return R.layout.frg_courier_order;
    }

    @Override
    public void initData() {
        // getArguments must hold this int; the hosting activity puts it in each fragment's bundle.
        status = getArguments().getInt("status");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // The adapter calls this when the list scrolls to its end while load-more is enabled.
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
                // Ignores taps inside OneClickUtil's fast-click window, so the detail screen is
                // not opened twice.
                if (OneClickUtil.isFastClick()) return;
                TheTenderListBean.DataBeanX.DataBean bean = (TheTenderListBean.DataBeanX.DataBean) adapter.getItem(position);
                startActivity(new Intent(getActivity(), TheTenderDetailActivity.class).putExtra("orderId", bean.getId()));
            }
        });
    }

    @Override
    public void addListeners() {
    }

    private void getList(boolean isRefresh) {
        // A refresh always restarts at cursor 0; otherwise the cursor left by the previous
        // response is sent.
        if (isRefresh) {
            cursor = 0;
        } else {
            cursor = this.cursor;
        }
        OkGo.<String>get("https://api.example/webnew/public/index.php/compete_order/list")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("status", status)
                .params("count", 10)
                .params("cursor", cursor)
                .execute(new StringDialogCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A non-successful response changes neither the refresh spinner nor the
                        // load-more state.
                        if (response.isSuccessful()) {
                            TheTenderListBean bean = JSON.parseObject(response.body(), TheTenderListBean.class);
                            if (bean.getData() != null) {
                                ll_empty.setVisibility(View.GONE);
                                // For example, a response with current_page "2" sets the cursor to
                                // 3 for the next load-more; a page string that is not a number
                                // throws here.
                                cursor = Integer.parseInt(bean.getData().getCurrent_page()) + 1;
                                setData(isRefresh, bean.getData().getData());
                            } else {
                                // Null data on a first-page load shows the empty layout and clears
                                // the list; on a later page it only marks the end of paging.
                                if (cursor == 0) {
                                    ll_empty.setVisibility(View.VISIBLE);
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
                        // ListLoadUtil gets isRefresh so it can reset whichever of the spinner or
                        // the load-more footer this request started.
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

    private void refresh() {
        // Load-more is switched off first, so a load-more request does not run while the first
        // page is reloading.
        adapter.setEnableLoadMore(false);
        getList(true);
    }

    private void loadMore() {
        // Cursor 0 means no page has loaded yet, or a refresh has just reset it, so load-more
        // waits for the first response.
        if (cursor != 0)
            getList(false);
    }

    private void setData(boolean isRefresh, List data) {
        // A null list is treated as zero rows.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // Fewer rows than the requested 10 means the last page. For example, 7 rows ends paging,
        // while exactly 10 rows allows one more request even if the server has none left.
        if (size < 10) {
            adapter.loadMoreEnd(isRefresh);//第一页如果不够一页就不显示没有更多数据布局
        } else {
            adapter.loadMoreComplete();
        }
    }

    private void toShowDelDialog(String orderId) {
    }

    /**
     * Bound to the publish button; the fast-click check comes first, so a double tap opens the
     * publish screen only once.
     */
    @OnClick({R.id.tv_btn})
    public void click(View view) {
        if (OneClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_btn://去发布
                startActivity(new Intent(getActivity(), TheTenderSendOrderActivity.class));
                break;
        }
    }

}
