/*
 * Connects an AliWithdrawalActivity to its layout. It looks up each annotated view by id, checks
 * its type and stores it in the activity's field, and it sends taps on the get-code text and the
 * submit row to the activity's click method. The one-argument constructor searches the window's
 * decor view. unbind clears every field and listener and may be called only once.
 */
package com.pelvovel.logisticssky.ui.my.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class AliWithdrawalActivity_ViewBinding implements Unbinder {
  private AliWithdrawalActivity target;

  private View tvGetCodeView;
  private View rlSubmitView;

  public AliWithdrawalActivity_ViewBinding(AliWithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AliWithdrawalActivity_ViewBinding(final AliWithdrawalActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", BaseTitle.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // This view is both a bound field and a click target, so it is looked up once, then cast for
    // the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'click'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    tvGetCodeView = view;
    // DebouncingOnClickListener filters rapid repeat taps before click runs, on top of the
    // activity's own OneClickUtil check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_submit, "field 'rl_submit' and method 'click'");
    target.rl_submit = Utils.castView(view, R.id.rl_submit, "field 'rl_submit'", RelativeLayout.class);
    rlSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_can_use = Utils.findRequiredViewAsType(source, R.id.tv_can_use, "field 'tv_can_use'", TextView.class);
    target.et_tx_money = Utils.findRequiredViewAsType(source, R.id.et_tx_money, "field 'et_tx_money'", EditText.class);
  }

  @Override
  public void unbind() {
    AliWithdrawalActivity target = this.target;
    // Throws on a second call, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_account = null;
    target.et_account = null;
    target.et_money = null;
    target.et_code = null;
    target.tv_get_code = null;
    target.tv_phone = null;
    target.rl_submit = null;
    target.tv_can_use = null;
    target.et_tx_money = null;

    // These stored view references exist so the listeners can still be removed here after the
    // activity's fields are already null.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    rlSubmitView.setOnClickListener(null);
    rlSubmitView = null;
  }
}
