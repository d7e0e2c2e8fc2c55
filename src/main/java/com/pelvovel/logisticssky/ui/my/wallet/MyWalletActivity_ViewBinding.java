/*
 * Butter Knife binding for MyWalletActivity. It assigns the title, the recharge, withdrawal and
 * detail rows and the balance text from the source view. Clicks on the three rows go to click
 * through debounced listeners. unbind clears those fields, then detaches and drops the listeners;
 * calling it twice throws.
 */
package com.pelvovel.logisticssky.ui.my.wallet;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  private View rlChargeView;

  private View rlWithdrawalView;

  private View rlDetailView;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", BaseTitle.class);
    // findRequiredView throws if rl_charge is missing from the layout, with a message naming both
    // the field and the click method bound to it.
    view = Utils.findRequiredView(source, R.id.rl_charge, "field 'rl_charge' and method 'click'");
    target.rl_charge = Utils.castView(view, R.id.rl_charge, "field 'rl_charge'", RelativeLayout.class);
    rlChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_withdrawal, "field 'rl_withdrawal' and method 'click'");
    target.rl_withdrawal = Utils.castView(view, R.id.rl_withdrawal, "field 'rl_withdrawal'", RelativeLayout.class);
    rlWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "field 'rl_detail' and method 'click'");
    target.rl_detail = Utils.castView(view, R.id.rl_detail, "field 'rl_detail'", RelativeLayout.class);
    rlDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The balance text has no listener, so it is only assigned and is not kept for unbind.
    target.wallet = Utils.findRequiredViewAsType(source, R.id.wallet, "field 'wallet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.title = null;
    target.rl_charge = null;
    target.rl_withdrawal = null;
    target.rl_detail = null;
    target.wallet = null;

    rlChargeView.setOnClickListener(null);
    rlChargeView = null;
    rlWithdrawalView.setOnClickListener(null);
    rlWithdrawalView = null;
    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
  }
}
