/*
 * Binds the three view fields of LimitActMyOrderActivity by id, from either the window's decor
 * view or a given root view, and sets them back to null in unbind.
 */
package com.pelvovel.logisticssky.ui.home.marketact;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class LimitActMyOrderActivity_ViewBinding implements Unbinder {
    private LimitActMyOrderActivity target;

    public LimitActMyOrderActivity_ViewBinding(LimitActMyOrderActivity target) {
        // With no root view given, lookups search the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    public LimitActMyOrderActivity_ViewBinding(LimitActMyOrderActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType fails if the id is missing or the view has the
        // wrong type. The quoted text names the field in that error.
        target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LimitActMyOrderActivity target = this.target;
        // unbind can run only once. A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxtitle = null;
        target.mSwipeRefreshLayout = null;
        target.recyclerView = null;
    }
}
