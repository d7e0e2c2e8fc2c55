/*
 * Connects the title bar, map view and two text views of VanQueryDetailActivity's layout to its
 * fields, and unbind clears them. The one-argument constructor searches the window decor view, so
 * the content view must be set first. Each id is required, and a missing or mismatched view fails
 * the lookup. unbind nulls the target before the fields, so calling it twice throws.
 */
package com.pelvovel.logisticssky.ui.home.moreservice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class VanQueryDetailActivity_ViewBinding implements Unbinder {
  private VanQueryDetailActivity target;

  public VanQueryDetailActivity_ViewBinding(VanQueryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VanQueryDetailActivity_ViewBinding(VanQueryDetailActivity target, View source) {
    this.target = target;

    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    // The field is mMapView but the layout id is map_view, so the error text names the field, not
    // the id.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.tv_car_no = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tv_car_no'", TextView.class);
    target.tv_detail_address = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tv_detail_address'", TextView.class);
  }

  @Override
  public void unbind() {
    VanQueryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxtitle = null;
    target.mMapView = null;
    target.tv_car_no = null;
    target.tv_detail_address = null;
  }
}
