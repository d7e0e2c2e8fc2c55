/*
 * Binds IllegalIncomeDetailActivity's title bar and eleven text views from a root view. It routes
 * clicks on tv_phone to onViewClicked. It keeps that one clickable view so unbind can detach its
 * listener. unbind then clears every field and may run only once.
 */
package com.pelvovel.logisticssky.ui.my.wzdj;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class IllegalIncomeDetailActivity_ViewBinding implements Unbinder {
  private IllegalIncomeDetailActivity target;

  /**
   * The clickable tv_phone view, kept only so unbind can remove its click listener.
   */
  private View view7f090741;

  public IllegalIncomeDetailActivity_ViewBinding(IllegalIncomeDetailActivity target) {
    // Without an explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public IllegalIncomeDetailActivity_ViewBinding(final IllegalIncomeDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not a TextView, so layout
    // mismatches surface at bind time.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_cph = Utils.findRequiredViewAsType(source, R.id.tv_cph, "field 'tv_cph'", TextView.class);
    target.tv_znj = Utils.findRequiredViewAsType(source, R.id.tv_znj, "field 'tv_znj'", TextView.class);
    target.tv_fwf = Utils.findRequiredViewAsType(source, R.id.tv_fwf, "field 'tv_fwf'", TextView.class);
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.tv_cfsj = Utils.findRequiredViewAsType(source, R.id.tv_cfsj, "field 'tv_cfsj'", TextView.class);
    target.tv_jysj = Utils.findRequiredViewAsType(source, R.id.tv_jysj, "field 'tv_jysj'", TextView.class);
    target.tv_cfdh = Utils.findRequiredViewAsType(source, R.id.tv_cfdh, "field 'tv_cfdh'", TextView.class);
    // This lookup is split from its cast because the raw view is also needed for the listener and
    // for later cleanup.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'onViewClicked'");
    target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view7f090741 = view;
    // The debouncing listener ignores a rapid second tap, so one quick double tap does not open
    // two phone dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_cfj = Utils.findRequiredViewAsType(source, R.id.tv_cfj, "field 'tv_cfj'", TextView.class);
    target.tv_wzqy = Utils.findRequiredViewAsType(source, R.id.tv_wzqy, "field 'tv_wzqy'", TextView.class);
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
  }

  @Override
  public void unbind() {
    IllegalIncomeDetailActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of touching an
    // already-released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_cph = null;
    target.tv_znj = null;
    target.tv_fwf = null;
    target.tv_total_money = null;
    target.tv_cfsj = null;
    target.tv_jysj = null;
    target.tv_cfdh = null;
    target.tv_phone = null;
    target.tv_cfj = null;
    target.tv_wzqy = null;
    target.rxtitle = null;

    // Detaching the listener drops the anonymous class that captures target, so the view no longer
    // keeps the activity reachable.
    view7f090741.setOnClickListener(null);
    view7f090741 = null;
  }
}
