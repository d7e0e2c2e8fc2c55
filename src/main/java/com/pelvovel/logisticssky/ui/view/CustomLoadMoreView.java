package com.pelvovel.logisticssky.ui.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.pelvovel.logisticssky.R;

/**
 * The app's load-more footer for its lists: loading, failed and no-more views from
 * custom_load_more_view.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.custom_load_more_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
