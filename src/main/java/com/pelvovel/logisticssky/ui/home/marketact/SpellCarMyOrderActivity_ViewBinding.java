/*
 * Assigns SpellCarMyOrderActivity's title, swipe layout and list fields from views found by id,
 * either in the window's decor view or in a given root view. A missing view, or one of the wrong
 * type, fails straight away. unbind clears all three fields and can run only once.
 */
package com.pelvovel.logisticssky.ui.home.marketact;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class SpellCarMyOrderActivity_ViewBinding implements Unbinder {
  private SpellCarMyOrderActivity target;

  public SpellCarMyOrderActivity_ViewBinding(SpellCarMyOrderActivity target) {
    // Uses the whole window as the place to look up the views.
    this(target, target.getWindow().getDecorView());
  }

  public SpellCarMyOrderActivity_ViewBinding(SpellCarMyOrderActivity target, View source) {
    this.target = target;

    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpellCarMyOrderActivity target = this.target;
    // A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxtitle = null;
    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
