/*
 * Binds CouponsFragment's swipe layout and RecyclerView fields from its inflated view, and clears
 * them on unbind. Both lookups are required and typed, and unbind may run only once, after which
 * both fields are null.
 */
package com.pelvovel.logisticssky.ui.my.coupon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;

public class CouponsFragment_ViewBinding implements Unbinder {
  private CouponsFragment target;

  /**
   * source is the view that is searched for both ids, so it must already contain the inflated
   * layout.
   */
  public CouponsFragment_ViewBinding(CouponsFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
