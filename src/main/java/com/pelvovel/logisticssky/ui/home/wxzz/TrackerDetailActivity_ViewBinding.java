/*
 * Wires TrackerDetailActivity's annotated fields to views in its layout and routes taps on three
 * of those views to its click method. The constructor looks up each view from the given root and
 * fails with an exception when a required id is missing. unbind reverses the wiring and may be
 * called only once.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class TrackerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks this binding as already released.
   */
  private TrackerDetailActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View llSbplClickView;

  private View rlNextClickView;

  private View tvToDetailClickView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public TrackerDetailActivity_ViewBinding(TrackerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrackerDetailActivity_ViewBinding(final TrackerDetailActivity target, View source) {
    this.target = target;

    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    View view;
    // The view is looked up once, then cast for the field and reused as the click source.
    view = Utils.findRequiredView(source, R.id.ll_sbpl, "field 'll_sbpl' and method 'click'");
    target.ll_sbpl = Utils.castView(view, R.id.ll_sbpl, "field 'll_sbpl'", LinearLayout.class);
    llSbplClickView = view;
    // The debouncing listener ignores further taps until the first one's handling is posted back.
    // This keeps one quick double tap from opening a screen or dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_next, "field 'rl_next' and method 'click'");
    target.rl_next = Utils.castView(view, R.id.rl_next, "field 'rl_next'", RelativeLayout.class);
    rlNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.ll_order = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'll_order'", LinearLayout.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_detail, "field 'tv_to_detail' and method 'click'");
    target.tv_to_detail = Utils.castView(view, R.id.tv_to_detail, "field 'tv_to_detail'", TextView.class);
    tvToDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.ll_state = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'll_state'", LinearLayout.class);
    target.tv_states = Utils.findRequiredViewAsType(source, R.id.tv_states, "field 'tv_states'", TextView.class);
    target.tv_dc = Utils.findRequiredViewAsType(source, R.id.tv_dc, "field 'tv_dc'", TextView.class);
    target.tv_xh = Utils.findRequiredViewAsType(source, R.id.tv_xh, "field 'tv_xh'", TextView.class);
    target.tv_ll = Utils.findRequiredViewAsType(source, R.id.tv_ll, "field 'tv_ll'", TextView.class);
    target.tv_lbs = Utils.findRequiredViewAsType(source, R.id.tv_lbs, "field 'tv_lbs'", TextView.class);
    target.tv_sbpl = Utils.findRequiredViewAsType(source, R.id.tv_sbpl, "field 'tv_sbpl'", TextView.class);
    target.tv_sb_num = Utils.findRequiredViewAsType(source, R.id.tv_sb_num, "field 'tv_sb_num'", TextView.class);
  }

  @Override
  public void unbind() {
    TrackerDetailActivity target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxtitle = null;
    target.ll_sbpl = null;
    target.rl_next = null;
    target.ll_order = null;
    target.tv_order_num = null;
    target.tv_to_detail = null;
    target.tv_state = null;
    target.ll_state = null;
    target.tv_states = null;
    target.tv_dc = null;
    target.tv_xh = null;
    target.tv_ll = null;
    target.tv_lbs = null;
    target.tv_sbpl = null;
    target.tv_sb_num = null;

    // Removing the listeners stops later taps from reaching click on a released activity.
    llSbplClickView.setOnClickListener(null);
    llSbplClickView = null;
    rlNextClickView.setOnClickListener(null);
    rlNextClickView = null;
    tvToDetailClickView.setOnClickListener(null);
    tvToDetailClickView = null;
  }
}
