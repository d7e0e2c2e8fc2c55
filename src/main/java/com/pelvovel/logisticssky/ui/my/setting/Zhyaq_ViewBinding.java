/*
 * Connects a Zhyaq screen to its layout. It looks up the title bar and phone text by id and stores
 * them in the screen's fields, and routes taps on the change-phone and change-password rows to the
 * screen's click method. unbind undoes both steps and may run only once.
 */
package com.pelvovel.logisticssky.ui.my.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class Zhyaq_ViewBinding implements Unbinder {
  private Zhyaq target;

  private View rlUpdatePhoneView;
  private View rlUpdatePasswordView;

  public Zhyaq_ViewBinding(Zhyaq target) {
    // Without an explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public Zhyaq_ViewBinding(final Zhyaq target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", BaseTitle.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_update_phone, "method 'click'");
    // Kept so unbind can detach the listener later, since the screen itself holds no field for
    // these rows.
    rlUpdatePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_update_password, "method 'click'");
    rlUpdatePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    Zhyaq target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_phone = null;

    rlUpdatePhoneView.setOnClickListener(null);
    rlUpdatePhoneView = null;
    rlUpdatePasswordView.setOnClickListener(null);
    rlUpdatePasswordView = null;
  }
}
