/*
 * Butter Knife binding that fills the activity's @BindView fields from its layout and clears them
 * again in unbind. Each lookup is a required one of a fixed type, so a missing id or a view of the
 * wrong class fails at bind time rather than later. The target reference is the only state, and it
 * allows exactly one unbind.
 */
package com.pelvovel.logisticssky.ui.home.freeride;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class FreeRideResultActivity_ViewBinding implements Unbinder {
  private FreeRideResultActivity target;

  public FreeRideResultActivity_ViewBinding(FreeRideResultActivity target) {
    // The window's decor view is the search root, so the layout must already be set on the
    // activity when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FreeRideResultActivity_ViewBinding(FreeRideResultActivity target, View source) {
    this.target = target;

    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
  }

  @Override
  public void unbind() {
    FreeRideResultActivity target = this.target;
    // target is nulled on the first call, so any second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxtitle = null;
    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
    target.tv_start = null;
    target.tv_end = null;
  }
}
