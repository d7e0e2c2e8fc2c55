/*
 * Connects Zhgl's title and two status labels to views under a root view. It routes taps on rl_wx
 * and rv_phone to Zhgl.click through DebouncingOnClickListener, which ignores rapid repeat taps.
 * unbind clears the fields and removes both listeners.
 */
package com.pelvovel.logisticssky.ui.my.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class Zhgl_ViewBinding implements Unbinder {
  private Zhgl target;

  /**
   * The two clickable views are kept only so that unbind can remove their listeners.
   */
  private View view7f0904e4;

  private View view7f09050a;

  /**
   * Uses the activity window's decor view as the root, so the layout must already be set.
   */
  public Zhgl_ViewBinding(Zhgl target) {
    this(target, target.getWindow().getDecorView());
  }

  public Zhgl_ViewBinding(final Zhgl target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when its id is missing or has the wrong type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", BaseTitle.class);
    target.tv_phone_state = Utils.findRequiredViewAsType(source, R.id.tv_phone_state, "field 'tv_phone_state'", TextView.class);
    target.tv_wx_state = Utils.findRequiredViewAsType(source, R.id.tv_wx_state, "field 'tv_wx_state'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wx, "method 'click'");
    view7f0904e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_phone, "method 'click'");
    view7f09050a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Zhgl target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_phone_state = null;
    target.tv_wx_state = null;

    view7f0904e4.setOnClickListener(null);
    view7f0904e4 = null;
    view7f09050a.setOnClickListener(null);
    view7f09050a = null;
  }
}
