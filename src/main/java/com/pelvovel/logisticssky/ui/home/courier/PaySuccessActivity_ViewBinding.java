/*
 * Binds PaySuccessActivity's annotated fields to views found under a source view, which is the
 * window's decor view by default. Each lookup fails if the view is missing or has the wrong type.
 * It also attaches a debouncing click listener to the order-detail view that forwards taps to
 * click(View). unbind clears the fields and that listener, and it may run only once.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  /**
   * Kept so that unbind can detach the click listener from the order-detail view.
   */
  private View view7f090730;

  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    // Fetched as a plain View first, because the same view is both a bound field and a click
    // target.
    view = Utils.findRequiredView(source, R.id.tv_order_detail, "field 'tv_order_detail' and method 'click'");
    target.tv_order_detail = Utils.castView(view, R.id.tv_order_detail, "field 'tv_order_detail'", TextView.class);
    view7f090730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_jf = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'tv_jf'", TextView.class);
    target.img_save = Utils.findRequiredViewAsType(source, R.id.img_save, "field 'img_save'", ImageView.class);
  }

  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    // A second unbind call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxtitle = null;
    target.tv_state = null;
    target.tv_order_detail = null;
    target.tv_tip = null;
    target.tv_jf = null;
    target.img_save = null;

    // Removing the listener drops its reference to the activity held through target.
    view7f090730.setOnClickListener(null);
    view7f090730 = null;
  }
}
