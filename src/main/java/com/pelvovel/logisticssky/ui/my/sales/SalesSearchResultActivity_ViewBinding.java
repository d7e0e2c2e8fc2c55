/*
 * Binds SalesSearchResultActivity's title, list, refresh layout and result container to views
 * found by id under a root view. The one-argument constructor takes that root from the activity
 * window's decor view. No click listeners are attached here, so unbind only nulls the four fields
 * and the target, and a second call throws IllegalStateException.
 */
package com.pelvovel.logisticssky.ui.my.sales;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class SalesSearchResultActivity_ViewBinding implements Unbinder {
  private SalesSearchResultActivity target;

  public SalesSearchResultActivity_ViewBinding(SalesSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesSearchResultActivity_ViewBinding(SalesSearchResultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the given class,
    // so act_wxzz_search_result must supply all four views with these types.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxTitle'", BaseTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ll_result = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'll_result'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SalesSearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.ll_result = null;
  }
}
