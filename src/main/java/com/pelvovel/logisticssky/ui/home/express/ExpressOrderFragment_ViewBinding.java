/*
 * Finds the fragment's swipe-refresh layout and RecyclerView by id inside the given root and
 * assigns them to its fields, failing if either view is missing or has the wrong type. unbind
 * nulls both fields and the target, so calling it a second time throws IllegalStateException.
 */
package com.pelvovel.logisticssky.ui.home.express;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;

public class ExpressOrderFragment_ViewBinding implements Unbinder {
  private ExpressOrderFragment target;

  public ExpressOrderFragment_ViewBinding(ExpressOrderFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExpressOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
