/*
 * Binds TrackerAddCustomerActivity's title, its two input fields and its save label from a root
 * view, and routes debounced taps on rl_save to click. unbind may run once; it clears those fields
 * and the listener.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class TrackerAddCustomerActivity_ViewBinding implements Unbinder {
  private TrackerAddCustomerActivity target;

  /**
   * rl_save is bound only for clicks, so its view is kept here solely to detach the listener in
   * unbind.
   */
  private View rlSaveView;

  public TrackerAddCustomerActivity_ViewBinding(TrackerAddCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrackerAddCustomerActivity_ViewBinding(final TrackerAddCustomerActivity target,
      View source) {
    this.target = target;

    View view;
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_psw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'et_psw'", EditText.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_save, "method 'click'");
    rlSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrackerAddCustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxtitle = null;
    target.et_name = null;
    target.et_psw = null;
    target.tv_save = null;

    rlSaveView.setOnClickListener(null);
    rlSaveView = null;
  }
}
