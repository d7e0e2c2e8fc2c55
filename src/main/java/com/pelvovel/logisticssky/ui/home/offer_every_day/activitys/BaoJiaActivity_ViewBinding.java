/*
 * Binds the views of BaoJiaActivity's layout to its fields and sends debounced clicks on tv_start,
 * tv_end and xunjia to the activity's single click method. The constructor looks up each required
 * view in the source view, casts it and stores it on the target. It also keeps the three clickable
 * views so that unbind can later detach their listeners. unbind clears the target's fields and
 * those listeners, and it can run only once per binding.
 */
package com.pelvovel.logisticssky.ui.home.offer_every_day.activitys;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class BaoJiaActivity_ViewBinding implements Unbinder {
  private BaoJiaActivity target;

  private View tvStartClickView;

  private View tvEndClickView;

  private View xunjiaClickView;

  /**
   * Uses the activity window's decor view as the root, so each id is looked up across the whole
   * window.
   */
  public BaoJiaActivity_ViewBinding(BaoJiaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaoJiaActivity_ViewBinding(final BaoJiaActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'rxTitle'", BaseTitle.class);
    target.rv_right = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rv_right'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // tv_start is both a bound field and a click source, and the view is kept in tvStartClickView
    // because unbind must remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tv_start' and method 'click'");
    target.tv_start = Utils.castView(view, R.id.tv_start, "field 'tv_start'", TextView.class);
    tvStartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tv_end' and method 'click'");
    target.tv_end = Utils.castView(view, R.id.tv_end, "field 'tv_end'", TextView.class);
    tvEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // xunjia has no field on the activity; it is looked up only so that a click listener can be
    // attached.
    view = Utils.findRequiredView(source, R.id.xunjia, "method 'click'");
    xunjiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaoJiaActivity target = this.target;
    // target doubles as the bound flag, so a second call finds it null and throws; each binding is
    // released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.rv_right = null;
    target.progressBar = null;
    target.tv_start = null;
    target.tv_end = null;
    target.mSwipeRefreshLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer point at
    // listeners that capture the activity.
    tvStartClickView.setOnClickListener(null);
    tvStartClickView = null;
    tvEndClickView.setOnClickListener(null);
    tvEndClickView = null;
    xunjiaClickView.setOnClickListener(null);
    xunjiaClickView = null;
  }
}
