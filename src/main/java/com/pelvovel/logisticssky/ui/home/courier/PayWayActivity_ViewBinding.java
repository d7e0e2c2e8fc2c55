/*
 * Binds PayWayActivity's view fields to views found by ID under a source view, and routes clicks
 * on eight of those views to the activity's click(View). The constructor does every lookup and
 * listener registration at once. It must therefore run after the activity's content is in place,
 * and any missing ID or wrong view type makes Butter Knife's Utils throw. unbind() reverses the
 * work: it clears the activity's fields, removes each click listener and drops the held views, and
 * it may be called only once.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.ui.view.CircleImageView;

public class PayWayActivity_ViewBinding implements Unbinder {
  private PayWayActivity target;

  /**
   * Each view* field keeps a clicked view so unbind() can remove its listener. Views such as rl_xf
   * have no matching activity field, so these fields are the only references to them.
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
   * Uses the window's decor view as the search root, so every ID is looked up across the whole
   * activity window.
   */
  public PayWayActivity_ViewBinding(PayWayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayWayActivity_ViewBinding(final PayWayActivity target, View source) {
    this.target = target;

    View view;
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    // ck_xf is both a field and a click source, so it is found once as a plain View, cast for the
    // field, and kept for its listener.
    view = Utils.findRequiredView(source, R.id.ck_xf, "field 'ck_xf' and method 'click'");
    target.ck_xf = Utils.castView(view, R.id.ck_xf, "field 'ck_xf'", CheckBox.class);
    viewCkXf = view;
    // Butter Knife's DebouncingOnClickListener suppresses rapid repeated clicks. It then forwards
    // the click to click(v), which picks its branch by v's ID.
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
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_ymoney = Utils.findRequiredViewAsType(source, R.id.tv_ymoney, "field 'tv_ymoney'", TextView.class);
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    // img_logo must be a CircleImageView; a different view type under that ID makes the cast fail
    // here.
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", CircleImageView.class);
    target.check_xy = Utils.findRequiredViewAsType(source, R.id.check_xy, "field 'check_xy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ck_yj, "field 'ck_yj' and method 'click'");
    target.ck_yj = Utils.castView(view, R.id.ck_yj, "field 'ck_yj'", CheckBox.class);
    viewCkYj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.ll_yj = Utils.findRequiredViewAsType(source, R.id.ll_yj, "field 'll_yj'", LinearLayout.class);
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
    // rl_xf, rl_df, rl_yj and rl_sure only carry clicks, so they get no field cast, just a
    // listener.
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
    PayWayActivity target = this.target;
    // A second unbind() fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxtitle = null;
    target.ck_xf = null;
    target.ck_df = null;
    target.tv_money = null;
    target.tv_ymoney = null;
    target.tv_xieyi = null;
    target.img_logo = null;
    target.check_xy = null;
    target.ck_yj = null;
    target.ll_yj = null;
    target.ll_xieyi = null;
    target.et_yj_num = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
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
