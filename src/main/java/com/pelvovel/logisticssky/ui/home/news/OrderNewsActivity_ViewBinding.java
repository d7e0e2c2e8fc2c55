/*
 * Binds OrderNewsActivity's swipe-refresh layout, list and title bar fields to views found by id,
 * taken from the activity's decor view or from a given root. unbind sets them all back to null.
 * The first constructor hands the decor view to the second one, which does the lookups.
 */
package com.pelvovel.logisticssky.ui.home.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class OrderNewsActivity_ViewBinding implements Unbinder {
  private OrderNewsActivity target;

  public OrderNewsActivity_ViewBinding(OrderNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderNewsActivity_ViewBinding(OrderNewsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout has no view with that id, or if the view found is not of
    // the expected type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
  }

  @Override
  public void unbind() {
    OrderNewsActivity target = this.target;
    // Clearing works only once: the target is set to null first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
    target.rxtitle = null;
  }
}
