/*
 * Connects SettingActivity's annotated fields and its click method to views in the activity's
 * layout. The constructor looks up each required view, failing if it is missing or of the wrong
 * type, stores it in the target's field and attaches a DebouncingOnClickListener that forwards to
 * target.click. Each clickable view is also kept privately so unbind can detach its listener.
 * unbind nulls the target's fields and may succeed only once.
 */
package com.pelvovel.logisticssky.ui.my.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewOutLogin;

  private View viewRlZhyaq;

  private View viewRlZhgl;

  private View viewRlQchc;

  private View viewRlDqbb;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", BaseTitle.class);
    target.tv_hc = Utils.findRequiredViewAsType(source, R.id.tv_hc, "field 'tv_hc'", TextView.class);
    target.version_name = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'version_name'", TextView.class);
    // The description string names both the field and the click method and appears in the error
    // raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.out_login, "field 'out_login' and method 'click'");
    target.out_login = Utils.castView(view, R.id.out_login, "field 'out_login'", TextView.class);
    viewOutLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhyaq, "field 'rl_zhyaq' and method 'click'");
    target.rl_zhyaq = Utils.castView(view, R.id.rl_zhyaq, "field 'rl_zhyaq'", RelativeLayout.class);
    viewRlZhyaq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhgl, "field 'rl_zhgl' and method 'click'");
    target.rl_zhgl = Utils.castView(view, R.id.rl_zhgl, "field 'rl_zhgl'", RelativeLayout.class);
    viewRlZhgl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qchc, "field 'rl_qchc' and method 'click'");
    target.rl_qchc = Utils.castView(view, R.id.rl_qchc, "field 'rl_qchc'", RelativeLayout.class);
    viewRlQchc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // rl_dqbb has no field in the activity; it is looked up only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.rl_dqbb, "method 'click'");
    viewRlDqbb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_hc = null;
    target.version_name = null;
    target.out_login = null;
    target.rl_zhyaq = null;
    target.rl_zhgl = null;
    target.rl_qchc = null;

    // Listeners are removed so the views no longer hold the listener that calls back into the
    // activity.
    viewOutLogin.setOnClickListener(null);
    viewOutLogin = null;
    viewRlZhyaq.setOnClickListener(null);
    viewRlZhyaq = null;
    viewRlZhgl.setOnClickListener(null);
    viewRlZhgl = null;
    viewRlQchc.setOnClickListener(null);
    viewRlQchc = null;
    viewRlDqbb.setOnClickListener(null);
    viewRlDqbb = null;
  }
}
