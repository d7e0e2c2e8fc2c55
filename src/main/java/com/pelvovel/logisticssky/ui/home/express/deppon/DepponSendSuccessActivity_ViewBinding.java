/*
 * Binds the success activity's four view fields by id. Clicks on the order detail text go to the
 * activity's click method through a debouncing listener. That view is also kept in
 * tvOrderDetailView, so unbind can remove the listener after clearing the fields.
 */
package com.pelvovel.logisticssky.ui.home.express.deppon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class DepponSendSuccessActivity_ViewBinding implements Unbinder {
  private DepponSendSuccessActivity target;

  private View tvOrderDetailView;

  public DepponSendSuccessActivity_ViewBinding(DepponSendSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DepponSendSuccessActivity_ViewBinding(final DepponSendSuccessActivity target,
      View source) {
    this.target = target;

    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    View view;
    // One lookup serves both the field cast and the listener, so a missing view produces a message
    // naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_order_detail, "field 'tv_order_detail' and method 'click'");
    target.tv_order_detail = Utils.castView(view, R.id.tv_order_detail, "field 'tv_order_detail'", TextView.class);
    tvOrderDetailView = view;
    // The debouncing base class suppresses rapid repeat clicks before doClick forwards the view to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.c17 = Utils.findRequiredViewAsType(source, R.id.c17, "field 'c17'", TextView.class);
    target.img_save = Utils.findRequiredViewAsType(source, R.id.img_save, "field 'img_save'", ImageView.class);
  }

  @Override
  public void unbind() {
    DepponSendSuccessActivity target = this.target;
    // The first call sets target to null, so a second unbind throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxtitle = null;
    target.tv_order_detail = null;
    target.c17 = null;
    target.img_save = null;

    // Removing the listener drops its reference to the activity, which the anonymous listener
    // holds through the captured final target.
    tvOrderDetailView.setOnClickListener(null);
    tvOrderDetailView = null;
  }
}
