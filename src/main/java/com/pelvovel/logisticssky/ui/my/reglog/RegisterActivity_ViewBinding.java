/*
 * Connects RegisterActivity's layout to its fields and click handler through ButterKnife's
 * helpers. The constructor looks up each required view in the given root and casts it into the
 * matching target field. Each of the five clickable ids gets a DebouncingOnClickListener that
 * forwards the view to target.click, which branches on the id. References to those clickable views
 * are kept so unbind can detach their listeners. unbind clears the fields and listeners and can
 * run only once.
 */
package com.pelvovel.logisticssky.ui.my.reglog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners. rlBackView has no matching
   * field in the activity.
   */
  private View tvGetCodeView;

  private View checkPswView;

  private View rlSureView;

  private View rlXieyiView;

  private View rlBackView;

  /**
   * Uses the window's decor view as the lookup root, so every bound id must exist somewhere in the
   * activity's content.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is absent, using the description string in the
    // message. A layout lacking any of these ids therefore fails at bind time.
    target.tv_type_login = Utils.findRequiredViewAsType(source, R.id.tv_type_login, "field 'tv_type_login'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'click'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    tvGetCodeView = view;
    // The debouncing listener drops a tap that follows too closely on the previous one, then hands
    // the view to the single click method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.et_psw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'et_psw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.check_psw, "field 'check_psw' and method 'click'");
    target.check_psw = Utils.castView(view, R.id.check_psw, "field 'check_psw'", CheckBox.class);
    checkPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sure, "field 'rl_sure' and method 'click'");
    target.rl_sure = Utils.castView(view, R.id.rl_sure, "field 'rl_sure'", RelativeLayout.class);
    rlSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_xieyi, "field 'rl_xieyi' and method 'click'");
    target.rl_xieyi = Utils.castView(view, R.id.rl_xieyi, "field 'rl_xieyi'", LinearLayout.class);
    rlXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.check_all = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'check_all'", CheckBox.class);
    // The back button is bound only for clicks; the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type_login = null;
    target.et_phone = null;
    target.et_code = null;
    target.tv_get_code = null;
    target.et_psw = null;
    target.check_psw = null;
    target.rl_sure = null;
    target.tv_sure = null;
    target.rl_xieyi = null;
    target.check_all = null;

    // Removing the listeners drops these views' references, held through the anonymous listeners,
    // to the activity.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    checkPswView.setOnClickListener(null);
    checkPswView = null;
    rlSureView.setOnClickListener(null);
    rlSureView = null;
    rlXieyiView.setOnClickListener(null);
    rlXieyiView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
