/*
 * Binds XdSuccessActivity's annotated fields to views in its layout and forwards taps on the order
 * link to the activity's click method. The constructor looks up each required view; a view that is
 * missing or of the wrong type raises an exception. It keeps the clickable view so that unbind can
 * detach that view's listener. unbind clears the activity's fields and may run only once.
 */
package com.pelvovel.logisticssky.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class XdSuccessActivity_ViewBinding implements Unbinder {
  private XdSuccessActivity target;

  private View view7f090716;

  public XdSuccessActivity_ViewBinding(XdSuccessActivity target) {
    // The one-argument form searches the activity's window decor view, so the layout must already
    // be set when it is called.
    this(target, target.getWindow().getDecorView());
  }

  public XdSuccessActivity_ViewBinding(final XdSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxTitle'", BaseTitle.class);
    view = Utils.findRequiredView(source, R.id.tv_my_order, "field 'myOrder' and method 'click'");
    target.myOrder = Utils.castView(view, R.id.tv_my_order, "field 'myOrder'", TextView.class);
    // This stored reference exists only so that unbind can remove the listener after the
    // activity's field has been cleared.
    view7f090716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.img_save = Utils.findRequiredViewAsType(source, R.id.img_save, "field 'img_save'", ImageView.class);
  }

  @Override
  public void unbind() {
    XdSuccessActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.myOrder = null;
    target.img_save = null;

    view7f090716.setOnClickListener(null);
    view7f090716 = null;
  }
}
