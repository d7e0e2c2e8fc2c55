/*
 * Binds WxzzMainActivity to its layout. The title bar and the list go into the activity's fields.
 * Five more views are looked up only to route their debounced clicks to the activity's click
 * method, which tells them apart by id. Those five are held here so unbind can remove their
 * listeners after nulling the two fields; unbind may run once, and a second call throws.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class WxzzMainActivity_ViewBinding implements Unbinder {
  private WxzzMainActivity target;

  /**
   * Kept only for unbind; the activity has no fields for these five views.
   */
  private View imgManagerView;
  private View imgDeliveryView;
  private View imgSignsView;
  private View imgEndOrderView;
  private View llZzListView;

  public WxzzMainActivity_ViewBinding(WxzzMainActivity activity) {
    // Searches the decor view, so setContentView must have run first.
    this(activity, activity.getWindow().getDecorView());
  }

  public WxzzMainActivity_ViewBinding(final WxzzMainActivity target, View source) {
    this.target = target;

    View view;
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    // Required even though no field receives it: a missing id throws IllegalStateException with
    // this text.
    view = Utils.findRequiredView(source, R.id.img_manager, "method 'click'");
    imgManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delivery, "method 'click'");
    imgDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_signs, "method 'click'");
    imgSignsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_end_order, "method 'click'");
    imgEndOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zz_list, "method 'click'");
    llZzListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WxzzMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second call throw.
    this.target = null;

    target.rxtitle = null;
    target.recyclerView = null;

    // Dropping the listeners releases the anonymous callbacks, which hold the activity.
    imgManagerView.setOnClickListener(null);
    imgManagerView = null;
    imgDeliveryView.setOnClickListener(null);
    imgDeliveryView = null;
    imgSignsView.setOnClickListener(null);
    imgSignsView = null;
    imgEndOrderView.setOnClickListener(null);
    imgEndOrderView = null;
    llZzListView.setOnClickListener(null);
    llZzListView = null;
  }
}
