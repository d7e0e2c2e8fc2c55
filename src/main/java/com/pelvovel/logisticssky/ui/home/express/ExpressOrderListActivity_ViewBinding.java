/*
 * Binds ExpressOrderListActivity's views from a root view into its fields, and sends clicks on
 * img_back and the five rl_* rows to the activity's single click method. The constructor does
 * every lookup and wires every listener at once. unbind undoes this: it nulls the activity's view
 * fields, then removes each listener, and it can succeed only once per binding.
 */
package com.pelvovel.logisticssky.ui.home.express;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.view.Indicator;

public class ExpressOrderListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in. unbind sets it to null, and that null is also the flag that rejects
   * a second unbind.
   */
  private ExpressOrderListActivity target;

  /**
   * Each view* field keeps a clicked view only so unbind can remove its listener. The activity's
   * own fields cannot serve for this, because unbind nulls them first.
   */
  private View viewImgBack;

  private View viewRlAll;

  private View viewRlSuccess;

  private View viewRlToPay;

  private View viewRlPay;

  private View viewRlCancel;

  public ExpressOrderListActivity_ViewBinding(ExpressOrderListActivity target) {
    // Uses the activity window's decor view as the search root, so the layout must already be set
    // on the window or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ExpressOrderListActivity_ViewBinding(final ExpressOrderListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description text if the id is absent under source. castView
    // then checks that the view really is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'click'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    viewImgBack = view;
    // Every clickable view forwards to the same target.click, which gets only the view, so it must
    // tell them apart by id. The debouncing listener collapses rapid repeat clicks into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // head and vp_order are bound as fields only, with no click handling.
    target.head = Utils.findRequiredViewAsType(source, R.id.in_head_tab, "field 'head'", Indicator.class);
    target.vp_order = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vp_order'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_all, "field 'rl_all' and method 'click'");
    target.rl_all = Utils.castView(view, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
    viewRlAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_success, "field 'rl_success' and method 'click'");
    target.rl_success = Utils.castView(view, R.id.rl_success, "field 'rl_success'", RelativeLayout.class);
    viewRlSuccess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_to_pay, "field 'rl_to_pay' and method 'click'");
    target.rl_to_pay = Utils.castView(view, R.id.rl_to_pay, "field 'rl_to_pay'", RelativeLayout.class);
    viewRlToPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay, "field 'rl_pay' and method 'click'");
    target.rl_pay = Utils.castView(view, R.id.rl_pay, "field 'rl_pay'", RelativeLayout.class);
    viewRlPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cancel, "field 'rl_cancel' and method 'click'");
    target.rl_cancel = Utils.castView(view, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
    viewRlCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExpressOrderListActivity target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.head = null;
    target.vp_order = null;
    target.rl_all = null;
    target.rl_success = null;
    target.rl_to_pay = null;
    target.rl_pay = null;
    target.rl_cancel = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity through target.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewRlAll.setOnClickListener(null);
    viewRlAll = null;
    viewRlSuccess.setOnClickListener(null);
    viewRlSuccess = null;
    viewRlToPay.setOnClickListener(null);
    viewRlToPay = null;
    viewRlPay.setOnClickListener(null);
    viewRlPay = null;
    viewRlCancel.setOnClickListener(null);
    viewRlCancel = null;
  }
}
