/*
 * Binds InvoiceFragment's swipe layout and list to views found under the given root, and unbind
 * sets both fields back to null.
 */
package com.pelvovel.logisticssky.ui.my.invoice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;

public class InvoiceFragment_ViewBinding implements Unbinder {
    private InvoiceFragment target;

    /**
     * Both ids must be present under source, or findRequiredViewAsType throws.
     */
    public InvoiceFragment_ViewBinding(InvoiceFragment target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        InvoiceFragment target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.recyclerView = null;
    }
}
