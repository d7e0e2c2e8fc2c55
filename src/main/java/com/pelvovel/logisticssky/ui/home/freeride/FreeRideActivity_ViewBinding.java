/*
 * Finds the title bar, refresh layout, list, start and end labels and banner of FreeRideActivity
 * by id and assigns them to its fields; unbind sets them back to null.
 */
package com.pelvovel.logisticssky.ui.home.freeride;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.youth.banner.Banner;

public class FreeRideActivity_ViewBinding implements Unbinder {
  private FreeRideActivity target;

  public FreeRideActivity_ViewBinding(FreeRideActivity target) {
    // Searches the whole window through its decor view, so the views can sit anywhere in the
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public FreeRideActivity_ViewBinding(FreeRideActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when its id is missing or belongs to a view of
    // another type.
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    FreeRideActivity target = this.target;
    // Unbind works only once; a second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxtitle = null;
    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
    target.tv_start = null;
    target.tv_end = null;
    target.banner = null;
  }
}
