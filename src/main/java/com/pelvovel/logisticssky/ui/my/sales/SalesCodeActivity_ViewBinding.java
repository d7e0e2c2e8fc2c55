/*
 * Assigns SalesCodeActivity's three view fields from a root view and clears them in unbind. No
 * listeners are set, because rl_change's click is wired in initUI. A second unbind throws, because
 * target is already null.
 */
package com.pelvovel.logisticssky.ui.my.sales;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class SalesCodeActivity_ViewBinding implements Unbinder {
  private SalesCodeActivity target;

  /**
   * Takes the decor view as root, so the content view must already be set.
   */
  public SalesCodeActivity_ViewBinding(SalesCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesCodeActivity_ViewBinding(SalesCodeActivity target, View source) {
    this.target = target;

    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.img_erm = Utils.findRequiredViewAsType(source, R.id.img_erm, "field 'img_erm'", ImageView.class);
    target.rl_change = Utils.findRequiredViewAsType(source, R.id.rl_change, "field 'rl_change'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SalesCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxtitle = null;
    target.img_erm = null;
    target.rl_change = null;
  }
}
