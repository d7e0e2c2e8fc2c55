/*
 * Looks up the activity's map view, title bar and location label by id, stores them in its fields,
 * and clears them again on unbind.
 */
package com.pelvovel.logisticssky.ui.home.fjwl;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class FjwlActivity_ViewBinding implements Unbinder {
  private FjwlActivity target;

  public FjwlActivity_ViewBinding(FjwlActivity target) {
    // Uses the window's decor view as the root, so the three views can be found anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public FjwlActivity_ViewBinding(FjwlActivity target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", BaseTitle.class);
    target.tv_dingwei = Utils.findRequiredViewAsType(source, R.id.tv_dingwei, "field 'tv_dingwei'", TextView.class);
  }

  @Override
  public void unbind() {
    FjwlActivity target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.title = null;
    target.tv_dingwei = null;
  }
}
