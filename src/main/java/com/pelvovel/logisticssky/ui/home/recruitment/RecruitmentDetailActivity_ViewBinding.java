/*
 * Binds RecruitmentDetailActivity's view fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view. The two-argument one looks up each id
 * under the given source view and casts the result to the field's type. unbind nulls the same
 * eleven fields, and each lookup is required, so a missing id or a wrong view class fails the bind
 * rather than leaving a null field.
 */
package com.pelvovel.logisticssky.ui.home.recruitment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class RecruitmentDetailActivity_ViewBinding implements Unbinder {
  private RecruitmentDetailActivity target;

  @UiThread
  public RecruitmentDetailActivity_ViewBinding(RecruitmentDetailActivity target) {
    // Because the decor view is searched, the content layout must already be set on the window
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitmentDetailActivity_ViewBinding(RecruitmentDetailActivity target, View source) {
    this.target = target;

    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.tv_dizhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tv_dizhi'", TextView.class);
    target.tv_experience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tv_experience'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    target.tv_lxfs = Utils.findRequiredViewAsType(source, R.id.tv_lxfs, "field 'tv_lxfs'", TextView.class);
    target.tv_gwzz = Utils.findRequiredViewAsType(source, R.id.tv_gwzz, "field 'tv_gwzz'", TextView.class);
    target.tv_rzxq = Utils.findRequiredViewAsType(source, R.id.tv_rzxq, "field 'tv_rzxq'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // map_view is the only id here whose name differs from its field, mMapView.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentDetailActivity target = this.target;
    // The first call nulls target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are nulled, the activity must not touch its views again.
    target.rxtitle = null;
    target.tv_position = null;
    target.tv_dizhi = null;
    target.tv_experience = null;
    target.tv_num = null;
    target.tv_salary = null;
    target.tv_lxfs = null;
    target.tv_gwzz = null;
    target.tv_rzxq = null;
    target.tv_phone = null;
    target.mMapView = null;
  }
}
