/*
 * Butter Knife binding that copies the coupon screen's views into the activity's fields by id.
 * Taps on the no-coupon bar reach click through a debouncing listener, and unbind clears
 * everything and works only once.
 */
package com.pelvovel.logisticssky.ui.my;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class CouponsActivity_ViewBinding implements Unbinder {
  private CouponsActivity target;

  private View llNoCouponClickView;

  public CouponsActivity_ViewBinding(CouponsActivity target) {
    // Without a source view, lookups start from the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CouponsActivity_ViewBinding(CouponsActivity target, View source) {
    this.target = target;

    View view;
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // findRequiredView throws if the id is missing from the layout, naming the field and the
    // method in its message.
    view = Utils.findRequiredView(source, R.id.ll_no_coupon, "field 'll_no_coupon' and method 'click'");
    target.ll_no_coupon = Utils.castView(view, R.id.ll_no_coupon, "field 'll_no_coupon'", LinearLayout.class);
    llNoCouponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CouponsActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxtitle = null;
    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.ll_no_coupon = null;

    // Removing the listener stops the view from calling back into the activity.
    llNoCouponClickView.setOnClickListener(null);
    llNoCouponClickView = null;
  }
}
