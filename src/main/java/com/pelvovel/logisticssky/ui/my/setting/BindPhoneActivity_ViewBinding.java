/*
 * Looks up BindPhoneActivity's views in a root view and assigns them to its fields, failing with a
 * message that names the field when a required view is missing. The confirm button and the code
 * button each get a debouncing listener that forwards the tap to click(). unbind() clears the
 * fields and removes both listeners, and it can run only once per binding.
 */
package com.pelvovel.logisticssky.ui.my.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View rlSureView;

  private View tvGetCodeView;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // The one-argument form uses the activity's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.ll_tip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'll_tip'", LinearLayout.class);
    target.tv_now_phone = Utils.findRequiredViewAsType(source, R.id.tv_now_phone, "field 'tv_now_phone'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // Each clickable view is kept in a field so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_sure, "field 'rl_sure' and method 'click'");
    target.rl_sure = Utils.castView(view, R.id.rl_sure, "field 'rl_sure'", RelativeLayout.class);
    rlSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'click'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxtitle = null;
    target.ll_tip = null;
    target.tv_now_phone = null;
    target.et_phone = null;
    target.et_code = null;
    target.rl_sure = null;
    target.tv_get_code = null;

    // Removing the listeners stops taps from reaching an activity whose fields are now null.
    rlSureView.setOnClickListener(null);
    rlSureView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
  }
}
