/*
 * Finds the swipe layout, list and title views of OtherLogisticsListActivity under a root view and
 * assigns them to the activity's fields. The lookup throws if a required view is missing. unbind
 * clears those fields again.
 */
package com.pelvovel.logisticssky.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class OtherLogisticsListActivity_ViewBinding implements Unbinder {
    private OtherLogisticsListActivity target;

    public OtherLogisticsListActivity_ViewBinding(OtherLogisticsListActivity target) {
        // With no root view given, the window decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public OtherLogisticsListActivity_ViewBinding(OtherLogisticsListActivity target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    }

    @Override
    public void unbind() {
        OtherLogisticsListActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.recyclerView = null;
        target.rxtitle = null;
    }
}
