/*
 * Wires the five clickable views of SelectLoginActivity to its click method through debouncing
 * listeners, without binding any fields. Each view reference is held only so unbind can remove its
 * listener. unbind works once and throws on a second call.
 */
package com.pelvovel.logisticssky.ui.my.reglog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;

public class SelectLoginActivity_ViewBinding implements Unbinder {
  private SelectLoginActivity target;

  private View rlBackView;

  private View llCodeLoginView;

  private View llPswLoginView;

  private View llWxLoginView;

  private View rlXieyiView;

  public SelectLoginActivity_ViewBinding(SelectLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id here is required. A layout lacking any of them makes the lookup throw during
   * construction, with the click method named in the message.
   */
  public SelectLoginActivity_ViewBinding(final SelectLoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    rlBackView = view;
    // Each listener forwards the tapped view to the one click method, which branches on the view
    // id. Taps that come too close together are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_code_login, "method 'click'");
    llCodeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_psw_login, "method 'click'");
    llPswLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx_login, "method 'click'");
    llWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xieyi, "method 'click'");
    rlXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Clearing target first makes any later call fail the null check. Detaching the listeners
   * releases the views' references to the activity.
   */
  @Override
  public void unbind() {
    SelectLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    llCodeLoginView.setOnClickListener(null);
    llCodeLoginView = null;
    llPswLoginView.setOnClickListener(null);
    llPswLoginView = null;
    llWxLoginView.setOnClickListener(null);
    llWxLoginView = null;
    rlXieyiView.setOnClickListener(null);
    rlXieyiView = null;
  }
}
