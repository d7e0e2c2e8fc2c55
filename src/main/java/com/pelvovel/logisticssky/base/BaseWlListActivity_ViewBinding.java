/*
 * Assigns BaseWlListActivity's title bar, RecyclerView and SwipeRefreshLayout fields from views
 * found by id, and sets them back to null on unbind. The one-argument constructor searches the
 * activity's decor view; the two-argument one searches any given root.
 */
package com.pelvovel.logisticssky.base;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;

/**
 * Binds the title, list and refresh layout every BaseWlListActivity layout must have.
 */
public class BaseWlListActivity_ViewBinding implements Unbinder {
  private BaseWlListActivity target;

  @UiThread
  public BaseWlListActivity_ViewBinding(BaseWlListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseWlListActivity_ViewBinding(BaseWlListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // naming the field in its message.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", BaseTitle.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseWlListActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.rv = null;
    target.mSwipeRefreshLayout = null;
  }
}
