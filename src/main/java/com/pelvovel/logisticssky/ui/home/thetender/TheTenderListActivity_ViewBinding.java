/*
 * Looks up nine views of TheTenderListActivity by id and stores them in the activity's fields, and
 * unbind sets those fields back to null. Every lookup is required, so a missing id or a view of
 * the wrong class makes Utils throw an exception naming the quoted field. No listeners are
 * attached, so unbinding only clears references.
 */
package com.pelvovel.logisticssky.ui.home.thetender;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;

public class TheTenderListActivity_ViewBinding implements Unbinder {
  private TheTenderListActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public TheTenderListActivity_ViewBinding(TheTenderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TheTenderListActivity_ViewBinding(TheTenderListActivity target, View source) {
    this.target = target;

    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    target.tv_get_integral = Utils.findRequiredViewAsType(source, R.id.tv_get_integral, "field 'tv_get_integral'", TextView.class);
    // The field vp is filled from the id vp_order, so the field name and the id do not match; keep
    // this pairing when changing either one.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vp'", ViewPager.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rb_all = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rb_all'", RadioButton.class);
    target.rb_dcl = Utils.findRequiredViewAsType(source, R.id.rb_dcl, "field 'rb_dcl'", RadioButton.class);
    target.rb_zbz = Utils.findRequiredViewAsType(source, R.id.rb_zbz, "field 'rb_zbz'", RadioButton.class);
    target.rb_yjb = Utils.findRequiredViewAsType(source, R.id.rb_yjb, "field 'rb_yjb'", RadioButton.class);
  }

  @Override
  public void unbind() {
    TheTenderListActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_send = null;
    target.tv_get_integral = null;
    target.vp = null;
    target.rg = null;
    target.rb_all = null;
    target.rb_dcl = null;
    target.rb_zbz = null;
    target.rb_yjb = null;
  }
}
