/*
 * Binds the activity's views in ButterKnife's generated style. The constructor looks up each id in
 * the source view and assigns the result to the activity's package-visible fields. It attaches a
 * debouncing click listener to six views, each of which forwards to target.OnClick. Those six
 * views are kept in fields so that unbind can remove their listeners. unbind also nulls every
 * bound field, and calling it a second time throws.
 */
package com.pelvovel.logisticssky.ui.home.luckydraw;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;

public class IntegralActivity_ViewBinding implements Unbinder {
  private IntegralActivity target;

  private View viewTvSign;

  private View viewTvInstructions;

  private View viewTvRules;

  private View viewLlNow;

  private View viewTvLogin;

  private View viewImgBack;

  public IntegralActivity_ViewBinding(IntegralActivity target) {
    // Uses the window's decor view as the lookup root, so every id must already be in the
    // activity's content. A required view that is absent makes the lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    View view;
      target.rv_today_task = Utils.findRequiredViewAsType(source, R.id.rv_today_task, "field 'rv_today_task'", RecyclerView.class);
    target.rv_sign = Utils.findRequiredViewAsType(source, R.id.rv_sign, "field 'rv_sign'", RecyclerView.class);
      // tv_sign is both a field and a click target, so it is found once, cast for the field, and
      // then given a listener.
      view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tv_sign' and method 'OnClick'");
      target.tv_sign = Utils.castView(view, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    viewTvSign = view;
      // ButterKnife's debouncing listener drops clicks that follow too quickly after a handled
      // one, then calls doClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
          target.OnClick(clickedView);
      }
    });
      target.tv_total_integral = Utils.findRequiredViewAsType(source, R.id.tv_total_integral, "field 'tv_total_integral'", TextView.class);
      target.tv_sign_todays = Utils.findRequiredViewAsType(source, R.id.tv_sign_todays, "field 'tv_sign_todays'", TextView.class);
      target.tv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tv_update_time'", TextView.class);
      target.rv_exchange = Utils.findRequiredViewAsType(source, R.id.rv_exchange, "field 'rv_exchange'", RecyclerView.class);
      target.rl_login = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rl_login'", RelativeLayout.class);
      target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
      target.ll_sign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'll_sign'", LinearLayout.class);
      target.ll_today_task = Utils.findRequiredViewAsType(source, R.id.ll_today_task, "field 'll_today_task'", LinearLayout.class);
      target.ll_change = Utils.findRequiredViewAsType(source, R.id.ll_change, "field 'll_change'", LinearLayout.class);
      view = Utils.findRequiredView(source, R.id.tv_instructions, "method 'OnClick'");
    viewTvInstructions = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
      view = Utils.findRequiredView(source, R.id.tv_rules, "method 'OnClick'");
    viewTvRules = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
          target.OnClick(clickedView);
      }
    });
      // ll_now gets the same forwarding listener as the other click targets.
      view = Utils.findRequiredView(source, R.id.ll_now, "method 'OnClick'");
    viewLlNow = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
          target.OnClick(clickedView);
      }
    });
      view = Utils.findRequiredView(source, R.id.tv_login, "method 'OnClick'");
    viewTvLogin = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
          target.OnClick(clickedView);
      }
    });
      view = Utils.findRequiredView(source, R.id.img_back, "method 'OnClick'");
    viewImgBack = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
          target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails here before touching
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      // Clearing the fields drops the activity's references to its views.
      target.rv_today_task = null;
      target.rv_sign = null;
      target.tv_sign = null;
      target.tv_total_integral = null;
      target.tv_sign_todays = null;
      target.tv_update_time = null;
      target.rv_exchange = null;
      target.rl_login = null;
      target.rl_head = null;
      target.ll_sign = null;
      target.ll_today_task = null;
      target.ll_change = null;
    // Each stored click view loses its listener, which drops that listener's reference to the
    // activity.
    viewTvSign.setOnClickListener(null);
      viewTvSign = null;
      viewTvInstructions.setOnClickListener(null);
      viewTvInstructions = null;
      viewTvRules.setOnClickListener(null);
      viewTvRules = null;
      viewLlNow.setOnClickListener(null);
      viewLlNow = null;
      viewTvLogin.setOnClickListener(null);
      viewTvLogin = null;
      viewImgBack.setOnClickListener(null);
      viewImgBack = null;
  }
}
