/*
 * Connects TrackOrderListActivity's annotated fields and its click method to views found under a
 * given root. The one-argument constructor uses the activity's window decor view as that root. The
 * two-argument one looks up each view by id and stores it in the activity's field, and for the
 * four clickable ids it installs a DebouncingOnClickListener that calls click. unbind reverses
 * this once, clearing the fields and listeners and dropping the target, so a second call throws.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.view.Indicator;

public class TrackOrderListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private TrackOrderListActivity target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners.
   */
  private View imgBackView;
  private View rlMonthView;
  private View rlAllView;
  private View imgSearchView;

  public TrackOrderListActivity_ViewBinding(TrackOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrackOrderListActivity_ViewBinding(final TrackOrderListActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, for the error raised when the id is
    // missing from source.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'click'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.head = Utils.findRequiredViewAsType(source, R.id.in_head_tab, "field 'head'", Indicator.class);
    target.vp_order = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vp_order'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_month, "field 'rl_month' and method 'click'");
    target.rl_month = Utils.castView(view, R.id.rl_month, "field 'rl_month'", RelativeLayout.class);
    rlMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_all, "field 'rl_all' and method 'click'");
    target.rl_all = Utils.castView(view, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
    rlAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // img_search has no field in the activity, only the click handler, so its view is kept here
    // and not assigned to target.
    view = Utils.findRequiredView(source, R.id.img_search, "method 'click'");
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before nulling the field, so the views can still be cleared after
    // the guard.
    TrackOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.head = null;
    target.vp_order = null;
    target.rl_month = null;
    target.rl_all = null;
    target.tv_month = null;
    target.tv_num = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rlMonthView.setOnClickListener(null);
    rlMonthView = null;
    rlAllView.setOnClickListener(null);
    rlAllView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
  }
}
