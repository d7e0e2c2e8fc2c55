/*
 * Binds the MapMaker screen's title bar and map view to its fields and routes clicks on the
 * navigate view to its click method. The constructor does the lookups and the listener wiring, and
 * unbind reverses both, after which the binding can't be used again.
 */
package com.pelvovel.logisticssky.ui.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class MapMaker_ViewBinding implements Unbinder {
  private MapMaker target;

  private View mapDaohangView;

  public MapMaker_ViewBinding(MapMaker target) {
    // The single-argument form searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MapMaker_ViewBinding(final MapMaker target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type, naming the
    // field in the message.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'rxTitle'", BaseTitle.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.map_daohang, "method 'click'");
    mapDaohangView = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding to target.click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapMaker target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.mMapView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    mapDaohangView.setOnClickListener(null);
    mapDaohangView = null;
  }
}
