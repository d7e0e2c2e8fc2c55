/*
 * Binds InsuranceDetailActivity's title bar and row layouts to its fields and clears them on
 * unbind. Each lookup is required, so the layout must contain every listed id or construction
 * throws. unbind runs once and then rejects further calls.
 */
package com.pelvovel.logisticssky.ui.home.insurance;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class InsuranceDetailActivity_ViewBinding implements Unbinder {
  private InsuranceDetailActivity target;

  public InsuranceDetailActivity_ViewBinding(InsuranceDetailActivity target) {
    // Looks views up under the window's decor view, so the activity's content must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public InsuranceDetailActivity_ViewBinding(InsuranceDetailActivity target, View source) {
    this.target = target;

    // The two top rows bind intop1 and intop2. The rest bind in1 to in8 without in3, and in_i1 to
    // in_i3, matching the rows the activity reads in initUI.
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.lltop1 = Utils.findRequiredViewAsType(source, R.id.intop1, "field 'lltop1'", LinearLayout.class);
    target.lltop2 = Utils.findRequiredViewAsType(source, R.id.intop2, "field 'lltop2'", LinearLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.in1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.in2, "field 'll2'", LinearLayout.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.in4, "field 'll4'", LinearLayout.class);
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.in5, "field 'll5'", LinearLayout.class);
    target.ll6 = Utils.findRequiredViewAsType(source, R.id.in6, "field 'll6'", LinearLayout.class);
    target.ll7 = Utils.findRequiredViewAsType(source, R.id.in7, "field 'll7'", LinearLayout.class);
    target.ll8 = Utils.findRequiredViewAsType(source, R.id.in8, "field 'll8'", LinearLayout.class);
    target.lli1 = Utils.findRequiredViewAsType(source, R.id.in_i1, "field 'lli1'", LinearLayout.class);
    target.lli2 = Utils.findRequiredViewAsType(source, R.id.in_i2, "field 'lli2'", LinearLayout.class);
    target.lli3 = Utils.findRequiredViewAsType(source, R.id.in_i3, "field 'lli3'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InsuranceDetailActivity target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind throw rather than act
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxtitle = null;
    target.lltop1 = null;
    target.lltop2 = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll4 = null;
    target.ll5 = null;
    target.ll6 = null;
    target.ll7 = null;
    target.ll8 = null;
    target.lli1 = null;
    target.lli2 = null;
    target.lli3 = null;
  }
}
