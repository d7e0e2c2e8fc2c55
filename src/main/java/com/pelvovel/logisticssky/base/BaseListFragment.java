/*
 * Base for paged lists in a RecyclerView with pull-to-refresh and load-more. Subclasses supply the
 * adapter and getList, and they report each page through setData. cursor and limit are read here
 * but never set, so subclasses update them. A refresh calls getList(true), and scrolling to the
 * end calls getList(false) while cursor is non-zero.
 */
package com.pelvovel.logisticssky.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;

import java.util.List;

public abstract class BaseListFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipeLayout)
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    protected static final int PAGE_SIZE = 8;

    /**
     * Must be assigned before initUI runs, since initUI and addListeners use it directly.
     */
    protected BaseQuickAdapter adapter;

    protected int previous;
    protected int cursor;
    protected int limit;

    @Override
    public void initUI() {
        super.initUI();
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        rv.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getList(true);
    }

    @Override
    public void addListeners() {
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rv);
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
        // Load-more is switched off during a refresh so that a load-more page cannot be appended
        // while the first page is being replaced.
        adapter.setEnableLoadMore(false);
        getList(true);
    }

    private void loadMore() {
        // A cursor of 0 means there is no further page, so load more is marked as ended.
        if (cursor != 0) {
            getList(false);
        } else {
            adapter.loadMoreEnd();
        }
    }

    /**
     * A page shorter than limit ends loading. With limit 8, a page of 5 calls loadMoreEnd, while a
     * page of 8 calls loadMoreComplete so another page may be requested. Passing refresh hides the
     * end footer when the first page is already short.
     */
    protected void setData(boolean refresh, List data) {
        int size = (data == null) ? 0 : data.size();
        if (refresh) {
            adapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }

        }
        if (size < limit) {
            adapter.loadMoreEnd(refresh);
        } else {
            adapter.loadMoreComplete();
        }

    }

    @Override
    public int inflaterRootView() {
        return R.layout.recycleview;
    }

    protected abstract void getList(boolean refresh);

}
