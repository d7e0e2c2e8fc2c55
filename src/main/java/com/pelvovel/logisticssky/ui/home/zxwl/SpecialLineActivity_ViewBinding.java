/*
 * Finds five views of the special-line screen by id and assigns them to SpecialLineActivity's
 * fields: title, two text views, the list and the swipe-refresh layout. No click handlers are set.
 * unbind sets the fields to null and can run only once.
 */
package com.pelvovel.logisticssky.ui.home.zxwl;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class SpecialLineActivity_ViewBinding implements Unbinder {
  private SpecialLineActivity target;

  /**
   * The decor view is the search root, so the layout must be set before this runs.
   */
  public SpecialLineActivity_ViewBinding(SpecialLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpecialLineActivity_ViewBinding(SpecialLineActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxTitle'", BaseTitle.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.rv_special_line = Utils.findRequiredViewAsType(source, R.id.rv_special_line, "field 'rv_special_line'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SpecialLineActivity target = this.target;
    // Calling unbind again after it has cleared target throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tv_price = null;
    target.tv_freight = null;
    target.rv_special_line = null;
    target.mSwipeRefreshLayout = null;
  }
}
