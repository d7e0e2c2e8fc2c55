/*
 * Looks up LimitActActivity's title bar, SwipeRefreshLayout and RecyclerView under a root view and
 * assigns them to its fields. unbind nulls them again and throws if called a second time.
 */
package com.pelvovel.logisticssky.ui.home.marketact;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class LimitActActivity_ViewBinding implements Unbinder {
  private LimitActActivity target;

  /**
   * Searches the window's decor view, so it must run after the activity's layout has been set.
   */
  @UiThread
  public LimitActActivity_ViewBinding(LimitActActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimitActActivity_ViewBinding(LimitActActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, so all three fields
    // are non-null once the constructor returns.
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitActActivity target = this.target;
    // The target is cleared before the fields, so a second unbind reaches this check and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxtitle = null;
    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
