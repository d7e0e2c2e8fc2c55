/*
 * Butter Knife binding for LoginActivity. It looks up each view by id under a root view, by
 * default the window's decor view, and assigns it to the matching field. For the seven ids in the
 * @OnClick list it installs a listener that forwards to click. The clickable views are also kept
 * here so unbind can detach those listeners. unbind nulls every field and listener, and a second
 * call throws.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * This and the six fields below hold the click targets only so unbind can remove their
   * listeners.
   */
  private View tvGetCodeView;

  private View checkPswView;

  private View rlRegisterLoginView;

  private View tvRegisterView;

  private View tvForgectView;

  private View rlLoginView;

  private View rlBackView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binding to the decor view covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view before it is cast and stored.
    View view;
    target.tv_type_login = Utils.findRequiredViewAsType(source, R.id.tv_type_login, "field 'tv_type_login'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.rl_code = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rl_code'", RelativeLayout.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // For views that are both a field and a click target, findRequiredView runs before castView,
    // so a missing id's error names both uses.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'click'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    tvGetCodeView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous click has
    // been handled, so one tap cannot start an action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.rl_psw = Utils.findRequiredViewAsType(source, R.id.rl_psw, "field 'rl_psw'", RelativeLayout.class);
    target.et_psw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'et_psw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.check_psw, "field 'check_psw' and method 'click'");
    target.check_psw = Utils.castView(view, R.id.check_psw, "field 'check_psw'", CheckBox.class);
    checkPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.rl_register_forgect = Utils.findRequiredViewAsType(source, R.id.rl_register_forgect, "field 'rl_register_forgect'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_register_login, "field 'rl_register_login' and method 'click'");
    target.rl_register_login = Utils.castView(view, R.id.rl_register_login, "field 'rl_register_login'", LinearLayout.class);
    rlRegisterLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'click'");
    target.tv_register = Utils.castView(view, R.id.tv_register, "field 'tv_register'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgect, "field 'tv_forgect' and method 'click'");
    target.tv_forgect = Utils.castView(view, R.id.tv_forgect, "field 'tv_forgect'", TextView.class);
    tvForgectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_login, "field 'rl_login' and method 'click'");
    target.rl_login = Utils.castView(view, R.id.rl_login, "field 'rl_login'", RelativeLayout.class);
    rlLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.zc_check_all = Utils.findRequiredViewAsType(source, R.id.zc_check_all, "field 'zc_check_all'", CheckBox.class);
    // rl_back has no field and is bound only for its click, so the error message names just the
    // method.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared first, so a repeated unbind fails here rather than touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type_login = null;
    target.et_phone = null;
    target.rl_code = null;
    target.et_code = null;
    target.tv_get_code = null;
    target.rl_psw = null;
    target.et_psw = null;
    target.check_psw = null;
    target.rl_register_forgect = null;
    target.rl_register_login = null;
    target.tv_register = null;
    target.tv_forgect = null;
    target.rl_login = null;
    target.zc_check_all = null;

    // Detaching listeners stops the views from calling click on the activity after unbinding.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    checkPswView.setOnClickListener(null);
    checkPswView = null;
    rlRegisterLoginView.setOnClickListener(null);
    rlRegisterLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvForgectView.setOnClickListener(null);
    tvForgectView = null;
    rlLoginView.setOnClickListener(null);
    rlLoginView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
