/*
 * Binds SourcesListActivity's swipe layout, list and title fields to views looked up by id in the
 * given root, throwing at bind time if any is missing or of the wrong type. unbind() nulls those
 * fields and the stored target, so it may be called only once; a second call throws.
 */
package com.pelvovel.logisticssky.ui.home.thetender;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class SourcesListActivity_ViewBinding implements Unbinder {
    private SourcesListActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set.
     */
    public SourcesListActivity_ViewBinding(SourcesListActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public SourcesListActivity_ViewBinding(SourcesListActivity target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    }

    @Override
    public void unbind() {
        SourcesListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.recyclerView = null;
        target.rxtitle = null;
    }
}
