/*
 * Connects SetPswActivity's title, two password fields and confirm button to their layout views,
 * and sends taps on the confirm and back views to its click method. unbind clears these references
 * and listeners once; a second call throws.
 */
package com.pelvovel.logisticssky.ui.my.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;

public class SetPswActivity_ViewBinding implements Unbinder {
  private SetPswActivity target;

  private View viewSure;

  private View viewBack;

  public SetPswActivity_ViewBinding(SetPswActivity target) {
    // Defaults the search root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SetPswActivity_ViewBinding(final SetPswActivity target, View source) {
    this.target = target;

    View view;
    target.tv_type_login = Utils.findRequiredViewAsType(source, R.id.tv_type_login, "field 'tv_type_login'", TextView.class);
    target.et_psw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'et_psw'", EditText.class);
    target.et_sure_psw = Utils.findRequiredViewAsType(source, R.id.et_sure_psw, "field 'et_sure_psw'", EditText.class);
    // rl_sure is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.rl_sure, "field 'rl_sure' and method 'click'");
    target.rl_sure = Utils.castView(view, R.id.rl_sure, "field 'rl_sure'", RelativeLayout.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The back view has no field, only a click listener, so it is held in viewBack solely for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetPswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type_login = null;
    target.et_psw = null;
    target.et_sure_psw = null;
    target.rl_sure = null;

    // Both listeners are detached so the views no longer reach the cleared activity.
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
