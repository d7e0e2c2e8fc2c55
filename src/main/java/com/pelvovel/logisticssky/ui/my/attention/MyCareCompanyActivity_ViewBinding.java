/*
 * Looks up MyCareCompanyActivity's views by id and stores them in its fields. Clicks on the
 * tv_the_tender view and the check_all checkbox are routed to the activity's click method, and
 * unbind clears the fields and both listeners.
 */
package com.pelvovel.logisticssky.ui.my.attention;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class MyCareCompanyActivity_ViewBinding implements Unbinder {
  private MyCareCompanyActivity target;

  private View tvTheTenderView;
  private View checkAllView;

  @UiThread
  public MyCareCompanyActivity_ViewBinding(MyCareCompanyActivity target) {
    // With no source given, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCareCompanyActivity_ViewBinding(final MyCareCompanyActivity target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    View view;
    // findRequiredView fails with the given description if the id is missing from the layout. The
    // raw view is kept in tvTheTenderView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_the_tender, "field 'tv_the_tender' and method 'click'");
    target.tv_the_tender = Utils.castView(view, R.id.tv_the_tender, "field 'tv_the_tender'", TextView.class);
    tvTheTenderView = view;
    // Both clickable views share target.click, which receives the tapped view to tell them apart.
    // DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_all, "field 'check_all' and method 'click'");
    target.check_all = Utils.castView(view, R.id.check_all, "field 'check_all'", CheckBox.class);
    checkAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCareCompanyActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
    target.rxtitle = null;
    target.tv_the_tender = null;
    target.tv_all = null;
    target.check_all = null;
    target.rl_bottom = null;

    // The listeners capture the activity, so they are removed from the saved views, and those
    // references dropped, after unbinding.
    tvTheTenderView.setOnClickListener(null);
    tvTheTenderView = null;
    checkAllView.setOnClickListener(null);
    checkAllView = null;
  }
}
