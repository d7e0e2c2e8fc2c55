/*
 * Binds WlglActivity's title, swipe layout and RecyclerView fields to their views by id, and
 * clears them again in unbind.
 */
package com.pelvovel.logisticssky.ui.home.wlgl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class WlglActivity_ViewBinding implements Unbinder {
  private WlglActivity target;

  public WlglActivity_ViewBinding(WlglActivity target) {
    // Without an explicit root view, views are looked up from the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WlglActivity_ViewBinding(WlglActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, naming the field in the message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
  }

  @Override
  public void unbind() {
    WlglActivity target = this.target;
    // A second call to unbind throws, because the target reference was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
    target.rxtitle = null;
  }
}
