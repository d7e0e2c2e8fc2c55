/*
 * Fills TrackingFragment's swipe layout and list fields from the fragment's root view, and nulls
 * them again in unbind, which throws if called twice. Both lookups are required, so a layout
 * lacking either id fails in the constructor.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;

public class TrackingFragment_ViewBinding implements Unbinder {
    private TrackingFragment target;

    public TrackingFragment_ViewBinding(TrackingFragment target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TrackingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.recyclerView = null;
    }
}
