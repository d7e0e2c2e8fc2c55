/*
 * Binds ApplyTrackerSuccessActivity's title and count views from a root view and sends taps on the
 * back and phone views to its click method. Those two views are held here only so unbind can drop
 * their listeners. unbind clears everything and throws if called a second time.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class ApplyTrackerSuccessActivity_ViewBinding implements Unbinder {
  private ApplyTrackerSuccessActivity target;

  private View tvBackView;

  private View tvPhoneView;

  public ApplyTrackerSuccessActivity_ViewBinding(ApplyTrackerSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyTrackerSuccessActivity_ViewBinding(final ApplyTrackerSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // The back and phone views are not fields of the activity, so only the listener is attached
    // and the view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'click'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'click'");
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyTrackerSuccessActivity target = this.target;
    // A second unbind finds target null and fails instead of touching listeners that were already
    // removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxtitle = null;
    target.tv_num = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
  }
}
