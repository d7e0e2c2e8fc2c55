/*
 * Binds the views of InsuranceActivity's layout to that activity's fields and clears them again.
 * The constructor looks up each view id under a root view and stores the view in the matching
 * field, failing at once if any view is missing. unbind nulls every field and can run only once
 * per binding object.
 */
package com.pelvovel.logisticssky.ui.home.insurance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class InsuranceActivity_ViewBinding implements Unbinder {
  private InsuranceActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs or the required lookups fail.
   */
  public InsuranceActivity_ViewBinding(InsuranceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: ButterKnife's findRequiredViewAsType throws an
   * IllegalStateException naming the quoted field when the id is absent under source or the view
   * is not of the given class.
   */
  public InsuranceActivity_ViewBinding(InsuranceActivity target, View source) {
    this.target = target;

    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.ll_fl = Utils.findRequiredViewAsType(source, R.id.ll_fl, "field 'll_fl'", LinearLayout.class);
    // Field names and ids differ here: ll1 to ll8 take in1 to in8, lli1 to lli4 take in_i1 to
    // in_i4, and inp1 to inp5 below take in_p1 to in_p5.
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.in1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.in2, "field 'll2'", LinearLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.in3, "field 'll3'", LinearLayout.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.in4, "field 'll4'", LinearLayout.class);
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.in5, "field 'll5'", LinearLayout.class);
    target.ll6 = Utils.findRequiredViewAsType(source, R.id.in6, "field 'll6'", LinearLayout.class);
    target.ll7 = Utils.findRequiredViewAsType(source, R.id.in7, "field 'll7'", LinearLayout.class);
    target.ll8 = Utils.findRequiredViewAsType(source, R.id.in8, "field 'll8'", LinearLayout.class);
    target.lli1 = Utils.findRequiredViewAsType(source, R.id.in_i1, "field 'lli1'", LinearLayout.class);
    target.lli2 = Utils.findRequiredViewAsType(source, R.id.in_i2, "field 'lli2'", LinearLayout.class);
    target.lli3 = Utils.findRequiredViewAsType(source, R.id.in_i3, "field 'lli3'", LinearLayout.class);
    target.lli4 = Utils.findRequiredViewAsType(source, R.id.in_i4, "field 'lli4'", LinearLayout.class);
    target.tvXy1 = Utils.findRequiredViewAsType(source, R.id.tv_xy1, "field 'tvXy1'", TextView.class);
    target.tvXy2 = Utils.findRequiredViewAsType(source, R.id.tv_xy2, "field 'tvXy2'", TextView.class);
    target.tvXy3 = Utils.findRequiredViewAsType(source, R.id.tv_xy3, "field 'tvXy3'", TextView.class);
    // These five rows are RelativeLayouts, unlike the LinearLayout rows above, and the class
    // passed must match the layout or binding fails.
    target.inp1 = Utils.findRequiredViewAsType(source, R.id.in_p1, "field 'inp1'", RelativeLayout.class);
    target.inp2 = Utils.findRequiredViewAsType(source, R.id.in_p2, "field 'inp2'", RelativeLayout.class);
    target.inp3 = Utils.findRequiredViewAsType(source, R.id.in_p3, "field 'inp3'", RelativeLayout.class);
    target.inp4 = Utils.findRequiredViewAsType(source, R.id.in_p4, "field 'inp4'", RelativeLayout.class);
    target.inp5 = Utils.findRequiredViewAsType(source, R.id.in_p5, "field 'inp5'", RelativeLayout.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads and clears the stored target first, so a second call finds null and throws instead of
    // touching the activity again.
    InsuranceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity holds no references to the views after unbinding, and
    // any of these fields used after this point is null.
    target.rxtitle = null;
    target.ll_fl = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.ll5 = null;
    target.ll6 = null;
    target.ll7 = null;
    target.ll8 = null;
    target.lli1 = null;
    target.lli2 = null;
    target.lli3 = null;
    target.lli4 = null;
    target.tvXy1 = null;
    target.tvXy2 = null;
    target.tvXy3 = null;
    target.inp1 = null;
    target.inp2 = null;
    target.inp3 = null;
    target.inp4 = null;
    target.inp5 = null;
    target.tv_money = null;
    target.tv_submit = null;
  }
}
