/*
 * Binds the manager screen's title bar, swipe-refresh layout and recycler view to the activity's
 * fields. Unlike the other two screens it binds no clicks, so the activity sets its own listeners
 * in code. unbind nulls the three fields and throws if it has already run.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class TrackerCustomerManagerActivity_ViewBinding implements Unbinder {
  private TrackerCustomerManagerActivity target;

  public TrackerCustomerManagerActivity_ViewBinding(TrackerCustomerManagerActivity target) {
    // Searches the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TrackerCustomerManagerActivity_ViewBinding(TrackerCustomerManagerActivity target,
      View source) {
    this.target = target;

    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrackerCustomerManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind fails the check above.
    this.target = null;

    target.rxtitle = null;
    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
