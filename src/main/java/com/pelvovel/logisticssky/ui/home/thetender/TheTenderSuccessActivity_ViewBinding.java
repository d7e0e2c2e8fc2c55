/*
 * Binds TheTenderSuccessActivity's five views to its fields and connects tv_btn taps to the
 * activity's click method through a debouncing listener. Only tv_btn is kept in btnView, because
 * it is the only view here whose listener unbind must remove; img_save's listener is set by the
 * activity itself.
 */
package com.pelvovel.logisticssky.ui.home.thetender;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class TheTenderSuccessActivity_ViewBinding implements Unbinder {
  private TheTenderSuccessActivity target;

  private View btnView;

  public TheTenderSuccessActivity_ViewBinding(TheTenderSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the listener created below captures it.
   */
  public TheTenderSuccessActivity_ViewBinding(final TheTenderSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    // One lookup serves both the tv_btn field and the listener; castView throws with the quoted
    // description if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'click'");
    target.tv_btn = Utils.castView(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.img_save = Utils.findRequiredViewAsType(source, R.id.img_save, "field 'img_save'", ImageView.class);
  }

  @Override
  public void unbind() {
    TheTenderSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind call hits the IllegalStateException above.
    this.target = null;

    target.rxtitle = null;
    target.tv_state = null;
    target.tv_detail = null;
    target.tv_btn = null;
    target.img_save = null;

    // Detaching the listener releases the reference it captured to the activity.
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
