/*
 * Connects SalesActivity's annotated fields and its click method to views found under a root view.
 * The constructor looks up each id as a required view, casts it to the field's type, and for ll1
 * to ll4, ll_tglb and img_code installs a debouncing listener that forwards to target.click. It
 * keeps those six clickable views so that unbind can detach their listeners after clearing the
 * activity's fields. unbind works once; a second call throws IllegalStateException because target
 * is already null.
 */
package com.pelvovel.logisticssky.ui.my.sales;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.ui.view.CircleImageView;

public class SalesActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null marks bindings that are already
   * released.
   */
  private SalesActivity target;

  /**
   * These six references exist only so unbind can remove each listener; ll_tglb and img_code have
   * no field on the activity, so the reference here is the only one kept for them.
   */
  private View ll1ClickView;

  private View ll2ClickView;

  private View ll3ClickView;

  private View ll4ClickView;

  private View llTglbClickView;

  private View imgCodeClickView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set,
   * or the required lookups below fail.
   */
  public SalesActivity_ViewBinding(SalesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesActivity_ViewBinding(final SalesActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: an id missing from the root, or a view of another type, fails the
    // binding at once instead of leaving the field null.
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.tv_jrtg = Utils.findRequiredViewAsType(source, R.id.tv_jrtg, "field 'tv_jrtg'", TextView.class);
    target.tv_ljtg = Utils.findRequiredViewAsType(source, R.id.tv_ljtg, "field 'tv_ljtg'", TextView.class);
    target.tv_jrsy = Utils.findRequiredViewAsType(source, R.id.tv_jrsy, "field 'tv_jrsy'", TextView.class);
    target.tv_lesy = Utils.findRequiredViewAsType(source, R.id.tv_lesy, "field 'tv_lesy'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_gh = Utils.findRequiredViewAsType(source, R.id.tv_gh, "field 'tv_gh'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
    // One lookup serves both the field and the click listener, so its description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.ll1, "field 'll1' and method 'click'");
    target.ll1 = Utils.castView(view, R.id.ll1, "field 'll1'", LinearLayout.class);
    ll1ClickView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap
    // reaches click once and a counter in SalesActivity rises by one, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll2, "field 'll2' and method 'click'");
    target.ll2 = Utils.castView(view, R.id.ll2, "field 'll2'", LinearLayout.class);
    ll2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll3, "field 'll3' and method 'click'");
    target.ll3 = Utils.castView(view, R.id.ll3, "field 'll3'", LinearLayout.class);
    ll3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll4, "field 'll4' and method 'click'");
    target.ll4 = Utils.castView(view, R.id.ll4, "field 'll4'", LinearLayout.class);
    ll4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // ll_tglb has no field in SalesActivity, so only the listener and the kept reference are set.
    view = Utils.findRequiredView(source, R.id.ll_tglb, "method 'click'");
    llTglbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_code, "method 'click'");
    imgCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SalesActivity target = this.target;
    // Guards against a second unbind; the fields below may already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxtitle = null;
    target.tv_jrtg = null;
    target.tv_ljtg = null;
    target.tv_jrsy = null;
    target.tv_lesy = null;
    target.tv_name = null;
    target.tv_gh = null;
    target.iv_avatar = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;

    // Removing the listeners stops a later tap from reaching click on an activity whose view
    // fields are now null.
    ll1ClickView.setOnClickListener(null);
    ll1ClickView = null;
    ll2ClickView.setOnClickListener(null);
    ll2ClickView = null;
    ll3ClickView.setOnClickListener(null);
    ll3ClickView = null;
    ll4ClickView.setOnClickListener(null);
    ll4ClickView = null;
    llTglbClickView.setOnClickListener(null);
    llTglbClickView = null;
    imgCodeClickView.setOnClickListener(null);
    imgCodeClickView = null;
  }
}
