/*
 * Connects CouponActivity's annotated fields and its click handler to the views of its layout, as
 * ButterKnife.bind builds it. The constructor looks up each id in the source view, casts the view
 * to the field's type and stores it on the target. The four clickable views also get a debouncing
 * listener that forwards the tap to target.click. unbind reverses this once by nulling the fields
 * and detaching the listeners, and the stored view references exist so those listeners can be
 * removed later.
 */
package com.pelvovel.logisticssky.ui.my.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.view.Indicator;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  private View imgBackView;
  private View rlWsyView;
  private View rlYsyView;
  private View rlYgqView;

  public CouponActivity_ViewBinding(CouponActivity target) {
    // Uses the activity's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is absent from the layout, and the message string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'click'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, then passes the view to click, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.head = Utils.findRequiredViewAsType(source, R.id.in_head_tab, "field 'head'", Indicator.class);
    target.vp_order = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vp_order'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_wsy, "field 'rl_wsy' and method 'click'");
    target.rl_wsy = Utils.castView(view, R.id.rl_wsy, "field 'rl_wsy'", RelativeLayout.class);
    rlWsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ysy, "field 'rl_ysy' and method 'click'");
    target.rl_ysy = Utils.castView(view, R.id.rl_ysy, "field 'rl_ysy'", RelativeLayout.class);
    rlYsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ygq, "field 'rl_ygq' and method 'click'");
    target.rl_ygq = Utils.castView(view, R.id.rl_ygq, "field 'rl_ygq'", RelativeLayout.class);
    rlYgqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.head = null;
    target.vp_order = null;
    target.rl_wsy = null;
    target.rl_ysy = null;
    target.rl_ygq = null;

    // The listeners are detached so these views no longer hold references back to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rlWsyView.setOnClickListener(null);
    rlWsyView = null;
    rlYsyView.setOnClickListener(null);
    rlYsyView = null;
    rlYgqView.setOnClickListener(null);
    rlYgqView = null;
  }
}
