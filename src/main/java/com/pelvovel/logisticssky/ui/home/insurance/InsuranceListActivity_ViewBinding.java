/*
 * Binds InsuranceListActivity's title bar, swipe refresh layout and RecyclerView, and nulls them
 * on unbind. Every id is required, so a layout lacking one throws on construction.
 */
package com.pelvovel.logisticssky.ui.home.insurance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class InsuranceListActivity_ViewBinding implements Unbinder {
  private InsuranceListActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public InsuranceListActivity_ViewBinding(InsuranceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InsuranceListActivity_ViewBinding(InsuranceListActivity target, View source) {
    this.target = target;

    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InsuranceListActivity target = this.target;
    // Fails on a second unbind because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxtitle = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
