/*
 * Connects SubmitOrderActivity to its layout: seventeen views are stored in the activity's fields,
 * and nine views send their clicks to the activity's single click method. Five of the clickable
 * views are also fields: ck_xf, ck_df, ll_xieyi, rl_submit and ll_service_type. rl_bj, ll_qd,
 * rl_xf and rl_df exist here only as listener views. The constructor does every lookup and
 * listener setup in one pass. unbind, allowed once, nulls the fields and then detaches each
 * listener.
 */
package com.pelvovel.logisticssky.ui.home.express;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and that null is also what makes a second unbind throw.
   */
  private SubmitOrderActivity target;

  /**
   * Held so unbind can remove the listeners. rl_bj, ll_qd, rl_xf and rl_df are referenced only by
   * these fields.
   */
  private View viewCkXf;

  private View viewCkDf;

  private View viewLlXieyi;

  private View viewRlSubmit;

  private View viewLlServiceType;

  private View viewRlBj;

  private View viewLlQd;

  private View viewRlXf;

  private View viewRlDf;

  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    // Uses the activity window's decor view as the root, so the layout must already be set on the
    // window or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    this.target = target;

    View view;
    // Field-only lookups fail at once if an id is missing or its view is not the requested class,
    // such as ll not being a RelativeLayout.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", BaseTitle.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_fh = Utils.findRequiredViewAsType(source, R.id.tv_fh, "field 'tv_fh'", TextView.class);
    // ck_xf is a CheckBox that also gets a click listener. Android toggles a CheckBox before
    // calling its OnClickListener, so click sees the already updated checked state.
    view = Utils.findRequiredView(source, R.id.ck_xf, "field 'ck_xf' and method 'click'");
    target.ck_xf = Utils.castView(view, R.id.ck_xf, "field 'ck_xf'", CheckBox.class);
    viewCkXf = view;
    // The toggle happens before this listener runs, so a repeat click dropped by the debouncer has
    // still flipped the box.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_df, "field 'ck_df' and method 'click'");
    target.ck_df = Utils.castView(view, R.id.ck_df, "field 'ck_df'", CheckBox.class);
    viewCkDf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // check_xy has no listener here; its checked state changes only through the box's own toggle
    // or through code that sets it.
    target.check_xy = Utils.findRequiredViewAsType(source, R.id.check_xy, "field 'check_xy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_xieyi, "field 'll_xieyi' and method 'click'");
    target.ll_xieyi = Utils.castView(view, R.id.ll_xieyi, "field 'll_xieyi'", LinearLayout.class);
    viewLlXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    target.tv_xf = Utils.findRequiredViewAsType(source, R.id.tv_xf, "field 'tv_xf'", TextView.class);
    target.tv_df = Utils.findRequiredViewAsType(source, R.id.tv_df, "field 'tv_df'", TextView.class);
    target.tv_qsdfh = Utils.findRequiredViewAsType(source, R.id.tv_qsdfh, "field 'tv_qsdfh'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    // rl_submit forwards to the same click method as the other eight views, so that method must
    // tell them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.rl_submit, "field 'rl_submit' and method 'click'");
    target.rl_submit = Utils.castView(view, R.id.rl_submit, "field 'rl_submit'", RelativeLayout.class);
    viewRlSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_type, "field 'll_service_type' and method 'click'");
    target.ll_service_type = Utils.castView(view, R.id.ll_service_type, "field 'll_service_type'", LinearLayout.class);
    viewLlServiceType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_service_type = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tv_service_type'", TextView.class);
    // rl_bj has no activity field, so its listener is its only wiring, and the description names
    // only the method.
    view = Utils.findRequiredView(source, R.id.rl_bj, "method 'click'");
    viewRlBj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qd, "method 'click'");
    viewLlQd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xf, "method 'click'");
    viewRlXf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_df, "method 'click'");
    viewRlDf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitOrderActivity target = this.target;
    // A second call throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before the listeners are removed, so the listener views must be held
    // separately to still be reachable below.
    target.ll = null;
    target.title = null;
    target.tv_money = null;
    target.tv_fh = null;
    target.ck_xf = null;
    target.ck_df = null;
    target.check_xy = null;
    target.ll_xieyi = null;
    target.tv_total_money = null;
    target.tv_xieyi = null;
    target.tv_xf = null;
    target.tv_df = null;
    target.tv_qsdfh = null;
    target.tv_tip = null;
    target.rl_submit = null;
    target.ll_service_type = null;
    target.tv_service_type = null;

    // Each listener captures the activity through the final target parameter. Clearing it lets the
    // views drop that reference.
    viewCkXf.setOnClickListener(null);
    viewCkXf = null;
    viewCkDf.setOnClickListener(null);
    viewCkDf = null;
    viewLlXieyi.setOnClickListener(null);
    viewLlXieyi = null;
    viewRlSubmit.setOnClickListener(null);
    viewRlSubmit = null;
    viewLlServiceType.setOnClickListener(null);
    viewLlServiceType = null;
    viewRlBj.setOnClickListener(null);
    viewRlBj = null;
    viewLlQd.setOnClickListener(null);
    viewLlQd = null;
    viewRlXf.setOnClickListener(null);
    viewRlXf = null;
    viewRlDf.setOnClickListener(null);
    viewRlDf = null;
  }
}
