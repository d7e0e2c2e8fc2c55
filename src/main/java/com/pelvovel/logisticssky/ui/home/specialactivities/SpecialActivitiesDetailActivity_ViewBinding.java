/*
 * Connects SpecialActivitiesDetailActivity's annotated view fields and click methods to its
 * layout. The constructor looks up each required view in source, which defaults to the window's
 * decor view, and assigns the thirteen view fields. For the eight clickable ids it keeps each view
 * and sets a debounced listener: six forward to click and two to OnClick. unbind reverses all of
 * this once. It clears target, nulls the fields and removes each listener, and throws if it is
 * called a second time.
 */
package com.pelvovel.logisticssky.ui.home.specialactivities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.utils.roundedUtils;

import pl.droidsonroids.gif.GifImageView;

public class SpecialActivitiesDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind uses null to spot a repeated call.
   */
  private SpecialActivitiesDetailActivity target;

  /**
   * Each of these clickable views is kept only so that unbind can remove the listener set on it.
   */
  private View tvCarQueryView;

  private View tvCompanyView;

  private View tvZxzxView;

  private View tvPhoneView;

  private View tvPhone2View;

  private View rlCompanyDetailView;

  private View llWxhyView;

  private View llPyqView;

  public SpecialActivitiesDetailActivity_ViewBinding(SpecialActivitiesDetailActivity target) {
    // Looks up views across the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialActivitiesDetailActivity_ViewBinding(final SpecialActivitiesDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or of another type, and the quoted text
    // names the field in that error.
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.rl_base = Utils.findRequiredViewAsType(source, R.id.rl_base, "field 'rl_base'", RelativeLayout.class);
    target.rimg = Utils.findRequiredViewAsType(source, R.id.rimg, "field 'rimg'", roundedUtils.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    target.gif_money = Utils.findRequiredViewAsType(source, R.id.gif_money, "field 'gif_money'", GifImageView.class);
    // Each of these six ids forwards to click, which dispatches on the view id.
    // DebouncingOnClickListener drops rapid repeated taps, so a double tap does not start the same
    // screen twice.
    view = Utils.findRequiredView(source, R.id.tv_car_query, "method 'click'");
    tvCarQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company, "method 'click'");
    tvCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zxzx, "method 'click'");
    tvZxzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'click'");
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone2, "method 'click'");
    tvPhone2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_detail, "method 'click'");
    rlCompanyDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Both share rows forward to OnClick rather than click.
    view = Utils.findRequiredView(source, R.id.ll_wxhy, "method 'OnClick'");
    llWxhyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pyq, "method 'OnClick'");
    llPyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpecialActivitiesDetailActivity target = this.target;
    // A second unbind finds target already null and stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxtitle = null;
    target.rl_base = null;
    target.rimg = null;
    target.tv_name = null;
    target.tv_line = null;
    target.tv_car = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_detail = null;
    target.ll_head = null;
    target.ll_share = null;
    target.rl_share = null;
    target.gif_money = null;

    // Each listener is removed before its reference is dropped, so the views can no longer call
    // back into the released activity.
    tvCarQueryView.setOnClickListener(null);
    tvCarQueryView = null;
    tvCompanyView.setOnClickListener(null);
    tvCompanyView = null;
    tvZxzxView.setOnClickListener(null);
    tvZxzxView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvPhone2View.setOnClickListener(null);
    tvPhone2View = null;
    rlCompanyDetailView.setOnClickListener(null);
    rlCompanyDetailView = null;
    llWxhyView.setOnClickListener(null);
    llWxhyView = null;
    llPyqView.setOnClickListener(null);
    llPyqView = null;
  }
}
