/*
 * Connects ExpressAgingQueryActivity to its inflated views. It finds each view by id, assigns the
 * activity's view fields, and routes clicks on et_qy, et_to, rl_submit, img_subtract and img_add
 * to the activity's click method through DebouncingOnClickListener. The view7f fields keep the
 * clicked views so that unbind can remove their listeners and drop every reference. unbind may run
 * only once, and a second call throws IllegalStateException.
 */
package com.pelvovel.logisticssky.ui.home.express;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class ExpressAgingQueryActivity_ViewBinding implements Unbinder {
  private ExpressAgingQueryActivity target;

  private View view7f090222;

  private View view7f0904cd;

  private View view7f090262;

  private View view7f09018f;

  private View view7f09017f;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public ExpressAgingQueryActivity_ViewBinding(ExpressAgingQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExpressAgingQueryActivity_ViewBinding(final ExpressAgingQueryActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error that names the field or method when the view is
    // missing or has the wrong type.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_qy, "field 'et_qy' and method 'click'");
    target.et_qy = Utils.castView(view, R.id.et_qy, "field 'et_qy'", TextView.class);
    view7f09017f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_to, "field 'et_to' and method 'click'");
    target.et_to = Utils.castView(view, R.id.et_to, "field 'et_to'", TextView.class);
    view7f09018f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_submit, "field 'rl_submit' and method 'click'");
    target.rl_submit = Utils.castView(view, R.id.rl_submit, "field 'rl_submit'", RelativeLayout.class);
    view7f0904cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // img_subtract and img_add only get a click listener; the activity has no field for either of
    // them.
    view = Utils.findRequiredView(source, R.id.img_subtract, "method 'click'");
    view7f090262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'click'");
    view7f090222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExpressAgingQueryActivity target = this.target;
    // A null target means the bindings have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners leaves the views holding no reference back to the
    // activity.
    target.ll = null;
    target.rxtitle = null;
    target.rv_type = null;
    target.et_num = null;
    target.et_qy = null;
    target.et_to = null;
    target.rl_submit = null;

    view7f09017f.setOnClickListener(null);
    view7f09017f = null;
    view7f09018f.setOnClickListener(null);
    view7f09018f = null;
    view7f0904cd.setOnClickListener(null);
    view7f0904cd = null;
    view7f090262.setOnClickListener(null);
    view7f090262 = null;
    view7f090222.setOnClickListener(null);
    view7f090222 = null;
  }
}
