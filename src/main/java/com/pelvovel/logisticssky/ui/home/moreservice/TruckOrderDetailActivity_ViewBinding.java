/*
 * Connects TruckOrderDetailActivity's annotated fields to their views. The constructor looks up
 * each id under the source view with Utils.findRequiredViewAsType, which throws an error naming
 * the field when the view is missing or has the wrong type. unbind later sets the same fields back
 * to null.
 */
package com.pelvovel.logisticssky.ui.home.moreservice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class TruckOrderDetailActivity_ViewBinding implements Unbinder {
  private TruckOrderDetailActivity target;

  public TruckOrderDetailActivity_ViewBinding(TruckOrderDetailActivity target) {
    // With no source given, the lookups run over the activity window's decor view, which holds the
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  public TruckOrderDetailActivity_ViewBinding(TruckOrderDetailActivity target, View source) {
    this.target = target;

    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.tv_carnum = Utils.findRequiredViewAsType(source, R.id.tv_carnum, "field 'tv_carnum'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_time2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tv_time2'", TextView.class);
    target.tv_time_at = Utils.findRequiredViewAsType(source, R.id.tv_time_at, "field 'tv_time_at'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
  }

  @Override
  public void unbind() {
    TruckOrderDetailActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views once the binding
    // ends.
    target.rxtitle = null;
    target.mMapView = null;
    target.tv_carnum = null;
    target.tv_state = null;
    target.tv_address = null;
    target.tv_detail = null;
    target.tv_time = null;
    target.tv_time2 = null;
    target.tv_time_at = null;
    target.tv_money = null;
  }
}
