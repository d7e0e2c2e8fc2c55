/*
 * Binds SendOrderActivity's swipe layout, list and title bar to its fields by id, and nulls them
 * on unbind. The one-argument constructor searches the window's decor view, so the activity's
 * layout must be set first. A missing or mistyped id makes findRequiredViewAsType throw.
 */
package com.pelvovel.logisticssky.ui.my.myorder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class SendOrderActivity_ViewBinding implements Unbinder {
  private SendOrderActivity target;

  public SendOrderActivity_ViewBinding(SendOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendOrderActivity_ViewBinding(SendOrderActivity target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
  }

  @Override
  public void unbind() {
    SendOrderActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind() throws instead of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
    target.rxtitle = null;
  }
}
