/*
 * Finds the title, pager, radio group and both radio buttons under the root view and stores them
 * in the activity's fields. unbind nulls them again.
 */
package com.pelvovel.logisticssky.ui.home.moreservice;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class TruckOrderActivity_ViewBinding implements Unbinder {
  private TruckOrderActivity target;

  public TruckOrderActivity_ViewBinding(TruckOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TruckOrderActivity_ViewBinding(TruckOrderActivity target, View source) {
    this.target = target;

    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rb_jxz = Utils.findRequiredViewAsType(source, R.id.rb_jxz, "field 'rb_jxz'", RadioButton.class);
    target.rb_finish = Utils.findRequiredViewAsType(source, R.id.rb_finish, "field 'rb_finish'", RadioButton.class);
  }

  @Override
  public void unbind() {
    TruckOrderActivity target = this.target;
    // unbind works only once; `target` is cleared first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxtitle = null;
    target.vp = null;
    target.rg = null;
    target.rb_jxz = null;
    target.rb_finish = null;
  }
}
