/*
 * Binds ApplyTrackerActivity's fields to views found under a root view, and sends taps on the
 * address text and the apply row to the activity's click method. The one-argument constructor uses
 * the window's decor view as that root. The two-argument constructor looks up each required id,
 * casts it and stores it on the target. It keeps the two clickable views so unbind can detach
 * their listeners. unbind may run only once: it nulls the target's fields and listeners, and a
 * second call throws IllegalStateException.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class ApplyTrackerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that bindings
   * were already cleared.
   */
  private ApplyTrackerActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the activity keeps its own
   * reference in tv_address.
   */
  private View tvAddressView;

  private View rlAppalyView;

  public ApplyTrackerActivity_ViewBinding(ApplyTrackerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyTrackerActivity_ViewBinding(final ApplyTrackerActivity target, View source) {
    this.target = target;

    View view;
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // The view is looked up once, then both cast into the tv_address field and given a listener,
    // so field and listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'click'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    tvAddressView = view;
    // Both listeners call the same click method, so the activity must tell the address view and
    // the apply row apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.et_detail_address = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'et_detail_address'", EditText.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_appaly, "field 'rl_appaly' and method 'click'");
    target.rl_appaly = Utils.castView(view, R.id.rl_appaly, "field 'rl_appaly'", RelativeLayout.class);
    rlAppalyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyTrackerActivity target = this.target;
    // The target is copied to a local and the field nulled before clearing, so the binding reports
    // itself cleared even while the activity's fields are still being reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxtitle = null;
    target.et_company_name = null;
    target.et_name = null;
    target.et_phone = null;
    target.tv_address = null;
    target.et_detail_address = null;
    target.et_num = null;
    target.rl_appaly = null;

    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    rlAppalyView.setOnClickListener(null);
    rlAppalyView = null;
  }
}
