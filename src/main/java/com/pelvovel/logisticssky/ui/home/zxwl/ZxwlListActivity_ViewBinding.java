/*
 * Binds the three view fields of ZxwlListActivity by id and clears them again on unbind.
 */
package com.pelvovel.logisticssky.ui.home.zxwl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class ZxwlListActivity_ViewBinding implements Unbinder {
  private ZxwlListActivity target;

  /**
   * Looks up views under the window's decor view, so the activity's layout must already be set.
   */
  public ZxwlListActivity_ViewBinding(ZxwlListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZxwlListActivity_ViewBinding(ZxwlListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", BaseTitle.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ZxwlListActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.rv = null;
    target.mSwipeRefreshLayout = null;
  }
}
