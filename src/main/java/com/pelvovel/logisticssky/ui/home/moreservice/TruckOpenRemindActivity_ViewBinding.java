/*
 * Connects TruckOrderActivity's annotated fields to views found under a root view, and sends
 * clicks on the address, tip, address-row, time and submit views to the activity's click method.
 * The activity constructor uses the window's decor view as the root. Each required view missing
 * from the layout makes the lookup throw. unbind reverses everything: it nulls the activity's
 * fields and detaches the five listeners it attached.
 */
package com.pelvovel.logisticssky.ui.home.moreservice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class TruckOpenRemindActivity_ViewBinding implements Unbinder {
  private TruckOpenRemindActivity target;

  /**
   * The five view fields keep the clickable views so unbind can remove their listeners after the
   * activity's own fields have been nulled.
   */
  private View view2131298178;

  private View view2131298253;

  private View view2131297039;

  private View view2131298249;

  private View view2131298232;

  public TruckOpenRemindActivity_ViewBinding(TruckOpenRemindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TruckOpenRemindActivity_ViewBinding(final TruckOpenRemindActivity target, View source) {
    this.target = target;

    View view;
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.tv_carnum = Utils.findRequiredViewAsType(source, R.id.tv_carnum, "field 'tv_carnum'", TextView.class);
    // Binding and listening share one lookup: the view is found once, cast into the field and
    // given a debounced listener that forwards to click.
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tv_select_address' and method 'click'");
    target.tv_select_address = Utils.castView(view, R.id.tv_select_address, "field 'tv_select_address'", TextView.class);
    view2131298178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tv_tip' and method 'click'");
    target.tv_tip = Utils.castView(view, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    view2131298253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dz, "field 'll_dz' and method 'click'");
    target.ll_dz = Utils.castView(view, R.id.ll_dz, "field 'll_dz'", LinearLayout.class);
    view2131297039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_yes = Utils.findRequiredViewAsType(source, R.id.ll_yes, "field 'll_yes'", LinearLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'click'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    view2131298249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'click'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view2131298232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The map view is only bound here; its lifecycle calls come from the activity itself.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    TruckOpenRemindActivity target = this.target;
    // A second unbind call fails here because the first one cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // `target` is cleared before the fields, so any later call to unbind fails fast instead of
    // acting on a half-cleared activity.
    this.target = null;

    target.rxtitle = null;
    target.tv_carnum = null;
    target.tv_select_address = null;
    target.tv_tip = null;
    target.ll_dz = null;
    target.ll_yes = null;
    target.tv_address = null;
    target.tv_detail = null;
    target.tv_time = null;
    target.tv_submit = null;
    target.mMapView = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity through `target`.
    view2131298178.setOnClickListener(null);
    view2131298178 = null;
    view2131298253.setOnClickListener(null);
    view2131298253 = null;
    view2131297039.setOnClickListener(null);
    view2131297039 = null;
    view2131298249.setOnClickListener(null);
    view2131298249 = null;
    view2131298232.setOnClickListener(null);
    view2131298232 = null;
  }
}
