/*
 * Wires AddFansActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each view by id, assigns it to the activity, and routes taps on tv_get_code
 * and rl_submit to click; unbind undoes all of it. The one-argument constructor binds against the
 * window's decor view, so the content view must already be set.
 */
package com.pelvovel.logisticssky.ui.my.fans;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class AddFansActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null target means the binding was already released.
   */
  private AddFansActivity target;

  /**
   * The clickable views are kept so unbind can remove the listeners installed here.
   */
  private View viewGetCode;

  private View viewSubmit;

  public AddFansActivity_ViewBinding(AddFansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddFansActivity_ViewBinding(final AddFansActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type.
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_yzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'et_yzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'click'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    viewGetCode = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled, so a fast double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // rl_submit is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.rl_submit, "method 'click'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddFansActivity target = this.target;
    // A second unbind is rejected with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxtitle = null;
    target.et_phone = null;
    target.et_yzm = null;
    target.tv_get_code = null;

    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
