/*
 * Binds IllegalIncomeActivity's swipe layout, recycler view and title bar from a root view. unbind
 * nulls them and can run only once. There are no click bindings, so no listeners need removing.
 */
package com.pelvovel.logisticssky.ui.my.wzdj;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class IllegalIncomeActivity_ViewBinding implements Unbinder {
  private IllegalIncomeActivity target;

  public IllegalIncomeActivity_ViewBinding(IllegalIncomeActivity target) {
    // Uses the window's decor view as the search root when no explicit root is given.
    this(target, target.getWindow().getDecorView());
  }

  public IllegalIncomeActivity_ViewBinding(IllegalIncomeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout, so binding fails
    // immediately instead of leaving a null field.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
  }

  @Override
  public void unbind() {
    IllegalIncomeActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
    target.rxtitle = null;
  }
}
