/*
 * Binds the swipe-refresh layout, list and title bar fields of SpecialActivities to views found
 * under a root view, and nulls them on unbind. Each lookup is required, so a layout missing any of
 * the three ids fails in the constructor.
 */
package com.pelvovel.logisticssky.ui.home.specialactivities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class SpecialActivities_ViewBinding implements Unbinder {
  private SpecialActivities target;

  public SpecialActivities_ViewBinding(SpecialActivities target) {
    // With no root given, the lookups search the whole window through its decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialActivities_ViewBinding(SpecialActivities target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
  }

  @Override
  public void unbind() {
    SpecialActivities target = this.target;
    // The target is cleared after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
    target.rxtitle = null;
  }
}
