/*
 * Binds PayWaysActivity's eleven view fields by ID and sends clicks from the eight IDs listed on
 * its click method to click(View). The constructor runs all lookups in one pass and throws through
 * Butter Knife's Utils if an ID is missing or has the wrong type. unbind() nulls the fields, takes
 * each listener off and may run only once.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class PayWaysActivity_ViewBinding implements Unbinder {
  private PayWaysActivity target;

  /**
   * Held only so unbind() can detach listeners; rl_xf, rl_df, rl_yj and rl_sure appear nowhere
   * else in the activity.
   */
  private View viewCkXf;

  private View viewCkDf;

  private View viewCkYj;

  private View viewLlXieyi;

  private View viewRlXf;

  private View viewRlDf;

  private View viewRlYj;

  private View viewRlSure;

  /**
   * Searches from the decor view, so the activity's content must already be set when this runs.
   */
  public PayWaysActivity_ViewBinding(PayWaysActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayWaysActivity_ViewBinding(final PayWaysActivity target, View source) {
    this.target = target;

    View view;
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    // ck_xf is both a field and a click source, so it is looked up once as a View, then cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ck_xf, "field 'ck_xf' and method 'click'");
    target.ck_xf = Utils.castView(view, R.id.ck_xf, "field 'ck_xf'", CheckBox.class);
    viewCkXf = view;
    // Debounced so a burst of taps reaches click() as one; click() then picks its branch by
    // v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_df, "field 'ck_df' and method 'click'");
    target.ck_df = Utils.castView(view, R.id.ck_df, "field 'ck_df'", CheckBox.class);
    viewCkDf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_yj, "field 'ck_yj' and method 'click'");
    target.ck_yj = Utils.castView(view, R.id.ck_yj, "field 'ck_yj'", CheckBox.class);
    viewCkYj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_ymoney = Utils.findRequiredViewAsType(source, R.id.tv_ymoney, "field 'tv_ymoney'", TextView.class);
    // Only the ImageView type is required here, matching the activity's field.
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.check_xy = Utils.findRequiredViewAsType(source, R.id.check_xy, "field 'check_xy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_xieyi, "field 'll_xieyi' and method 'click'");
    target.ll_xieyi = Utils.castView(view, R.id.ll_xieyi, "field 'll_xieyi'", LinearLayout.class);
    viewLlXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.et_yj_num = Utils.findRequiredViewAsType(source, R.id.et_yj_num, "field 'et_yj_num'", EditText.class);
    target.ll_yj = Utils.findRequiredViewAsType(source, R.id.ll_yj, "field 'll_yj'", LinearLayout.class);
    // Click-only views: they get no activity field, just the listener that forwards to click().
    view = Utils.findRequiredView(source, R.id.rl_xf, "method 'click'");
    viewRlXf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_df, "method 'click'");
    viewRlDf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yj, "method 'click'");
    viewRlYj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sure, "method 'click'");
    viewRlSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    PayWaysActivity target = this.target;
    // target doubles as the bound flag; once it is cleared, another unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxtitle = null;
    target.ck_xf = null;
    target.ck_df = null;
    target.ck_yj = null;
    target.tv_money = null;
    target.tv_ymoney = null;
    target.img_logo = null;
    target.check_xy = null;
    target.ll_xieyi = null;
    target.et_yj_num = null;
    target.ll_yj = null;

    // Detaching the listeners breaks the link from each view to the activity that runs through the
    // anonymous listeners.
    viewCkXf.setOnClickListener(null);
    viewCkXf = null;
    viewCkDf.setOnClickListener(null);
    viewCkDf = null;
    viewCkYj.setOnClickListener(null);
    viewCkYj = null;
    viewLlXieyi.setOnClickListener(null);
    viewLlXieyi = null;
    viewRlXf.setOnClickListener(null);
    viewRlXf = null;
    viewRlDf.setOnClickListener(null);
    viewRlDf = null;
    viewRlYj.setOnClickListener(null);
    viewRlYj = null;
    viewRlSure.setOnClickListener(null);
    viewRlSure = null;
  }
}
