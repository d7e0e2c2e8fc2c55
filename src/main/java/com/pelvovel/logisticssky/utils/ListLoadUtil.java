package com.pelvovel.logisticssky.utils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * What a list screen does when a page request fails.
 */
public class ListLoadUtil {

    /**
     * A failed refresh stops the spinner and turns load-more back on; a failed next page marks
     * load-more as failed, so that tapping it asks again.
     */
    public static void onListFailed(boolean isRefresh, SwipeRefreshLayout refreshLayout, BaseQuickAdapter<?, ?> adapter) {
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            adapter.setEnableLoadMore(true);
        } else {
            adapter.loadMoreFail();
        }
    }
}
