package com.pelvovel.logisticssky.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.view.CustomLoadMoreView;
import com.pelvovel.logisticssky.utils.ListLoadUtil;

import java.util.List;

/**
 * Company list found from a search screen: the title, region ids and (for some lists) the url come
 * in the extras. Subclasses assign adapter before super.initUI() and load a page in getList with
 * OkGo, passing the answer to setData. Pull to refresh reloads, scrolling to the end loads the
 * next page while cursor is not 0, and the title's right text opens the sort menu (desc).
 */
public abstract class BaseWlListActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rx_title)
    protected BaseTitle rxTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipeLayout)
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    protected BaseQuickAdapter adapter;
    protected Bundle extras;
    protected int type;
    /**
     * Sort field sent as a parameter: "distance" ascending, any other descending.
     */
    protected String desc = "activity";
    protected int cursor;
    protected int previous;
    protected int limit;
    private PopupWindow popupWindow;

    @Override
    protected int initRootView() {
        return R.layout.activity_home_zxwl_list;
    }

    @Override
    public void initUI() {
        extras = getIntent().getExtras();
        type = extras.getInt("type");
        rxTitle.setLeftFinish(this);
        rxTitle.setTitle(extras.getString("title"));
        rxTitle.setRightTextOnClickListener(this);

        rv.setLayoutManager(new LinearLayoutManager(this));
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
                if (cursor != 0) {
                    getList(false);
                }
            }
        }, rv);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.setEnableLoadMore(false);
                getList(true);
            }
        });
    }

    /**
     * Loads the first page (refresh) or the page after cursor.
     */
    public abstract void getList(boolean isRefresh);

    /**
     * A refresh replaces the rows and stops the spinner, a later page is appended. Fewer rows than
     * limit ends the loading.
     */
    protected void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
        } else if (size > 0) {
            adapter.addData(data);
        }
        if (size < limit) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * A failed request stops the spinner and turns load-more back on after a refresh, or marks
     * the page as failed.
     */
    protected void onListFailed(boolean isRefresh) {
        ListLoadUtil.onListFailed(isRefresh, mSwipeRefreshLayout, adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                showSortMenu(view);
                break;
            case R.id.tv_default:
                sortBy("asc");
                break;
            case R.id.tv_distance:
                sortBy("distance");
                break;
            case R.id.tv_activity:
                sortBy("activity");
                break;
            case R.id.tv_like:
                sortBy("like");
                break;
            default:
                break;
        }
    }

    private void sortBy(String field) {
        desc = field;
        getList(true);
        popupWindow.dismiss();
    }

    private void showSortMenu(View anchor) {
        View contentView = getLayoutInflater().inflate(R.layout.popupwindow, null);
        popupWindow = new PopupWindow(contentView, 300, 400);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F8F8F8")));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor);
        contentView.findViewById(R.id.tv_default).setOnClickListener(this);
        contentView.findViewById(R.id.tv_distance).setOnClickListener(this);
        contentView.findViewById(R.id.tv_like).setOnClickListener(this);
        contentView.findViewById(R.id.tv_activity).setOnClickListener(this);
    }
}
