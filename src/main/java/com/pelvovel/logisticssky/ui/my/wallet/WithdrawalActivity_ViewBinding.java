/*
 * Binds WithdrawalActivity's annotated view fields from a root view. It routes clicks on
 * rl_submit, ck_ali and ck_wx to the activity's click(View). It keeps those three views so that
 * unbind can later detach their listeners. Construction binds everything at once. unbind clears
 * the fields and listeners and may run only once.
 */
package com.pelvovel.logisticssky.ui.my.wallet;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  /**
   * Kept references to the clickable views, needed only so unbind can remove their listeners.
   */
  private View view7f0904cd;

  private View view7f0900f6;

  private View view7f0900f8;

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // Without an explicit root, the activity window's decor view is searched, which covers the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, so a missing view fails at
    // bind time instead of later as a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", BaseTitle.class);
    view = Utils.findRequiredView(source, R.id.rl_submit, "field 'rl_submit' and method 'click'");
    target.rl_submit = Utils.castView(view, R.id.rl_submit, "field 'rl_submit'", RelativeLayout.class);
    view7f0904cd = view;
    // A debouncing listener drops a second click arriving right after the first, so a double tap
    // on submit does not run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_ali, "field 'ck_ali' and method 'click'");
    target.ck_ali = Utils.castView(view, R.id.ck_ali, "field 'ck_ali'", CheckBox.class);
    view7f0900f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_wx, "field 'ck_wx' and method 'click'");
    target.ck_wx = Utils.castView(view, R.id.ck_wx, "field 'ck_wx'", CheckBox.class);
    view7f0900f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating the
    // teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rl_submit = null;
    target.ck_ali = null;
    target.ck_wx = null;
    target.tv_price = null;

    // Removing the listeners stops the anonymous classes, which capture target, from keeping the
    // activity reachable through its views.
    view7f0904cd.setOnClickListener(null);
    view7f0904cd = null;
    view7f0900f6.setOnClickListener(null);
    view7f0900f6 = null;
    view7f0900f8.setOnClickListener(null);
    view7f0900f8 = null;
  }
}
