/*
 * Butter Knife binding for ChargeActivity. The constructor finds the title, the submit row, both
 * check boxes and the amount field in the source view and assigns them to the activity's fields.
 * Clicks on the submit row and on both boxes go to click through debounced listeners. unbind
 * reverses this and may run only once.
 */
package com.pelvovel.logisticssky.ui.my.wallet;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class ChargeActivity_ViewBinding implements Unbinder {
  private ChargeActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View rlSubmitView;

  private View ckAliView;

  private View ckWxView;

  @UiThread
  public ChargeActivity_ViewBinding(ChargeActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeActivity_ViewBinding(final ChargeActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", BaseTitle.class);
    // A required lookup throws if the id is missing from the layout, with a message naming the
    // field and the method bound to it.
    view = Utils.findRequiredView(source, R.id.rl_submit, "field 'rl_submit' and method 'click'");
    target.rl_submit = Utils.castView(view, R.id.rl_submit, "field 'rl_submit'", RelativeLayout.class);
    rlSubmitView = view;
    // The debouncing listener ignores a second click that arrives right after the first, so a
    // quick double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_ali, "field 'ck_ali' and method 'click'");
    target.ck_ali = Utils.castView(view, R.id.ck_ali, "field 'ck_ali'", CheckBox.class);
    ckAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_wx, "field 'ck_wx' and method 'click'");
    target.ck_wx = Utils.castView(view, R.id.ck_wx, "field 'ck_wx'", CheckBox.class);
    ckWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rl_submit = null;
    target.ck_ali = null;
    target.ck_wx = null;
    target.et_price = null;

    rlSubmitView.setOnClickListener(null);
    rlSubmitView = null;
    ckAliView.setOnClickListener(null);
    ckAliView = null;
    ckWxView.setOnClickListener(null);
    ckWxView = null;
  }
}
