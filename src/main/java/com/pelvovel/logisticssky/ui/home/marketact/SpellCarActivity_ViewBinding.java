/*
 * Connects the activity's title, swipe layout and list fields to views found by id, and clears
 * them again on unbind. Each lookup checks that the view exists and has the expected type.
 */
package com.pelvovel.logisticssky.ui.home.marketact;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class SpellCarActivity_ViewBinding implements Unbinder {
  private SpellCarActivity target;

  public SpellCarActivity_ViewBinding(SpellCarActivity target) {
    // With no source given, the search starts at the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SpellCarActivity_ViewBinding(SpellCarActivity target, View source) {
    this.target = target;

    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpellCarActivity target = this.target;
    // Clearing target first makes a second unbind call fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxtitle = null;
    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
