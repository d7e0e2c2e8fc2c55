/*
 * Looks up the views of OrderDetailActivity's layout by id, stores them in the activity's fields,
 * and sends taps on nine views to the activity's click(View). Seven of those clickable views are
 * also activity fields. Each is fetched once with findRequiredView and then cast, so the field and
 * the listener share one view; ll_fhxx and ll_qsxx are bound only for their clicks. The
 * one-argument constructor hands the window's decor view to the two-argument one, which does all
 * the work. unbind reverses this once: it nulls every field, detaches the nine listeners and drops
 * the stored views.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

/**
 * Connects the fields of the tracked-order OrderDetailActivity and its click(View) method to the
 * views of its layout.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks a binding already cleared.
   */
  private OrderDetailActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View viewTvDetail;

  private View viewFrAll;

  private View viewFrLittle;

  private View viewTvCys;

  private View viewLlFhxx;

  private View viewLlQsxx;

  private View viewLlGjOrWz;

  private View viewTvDetailLittle;

  private View viewTvState;

  /**
   * Binds against the activity's whole window, so the content view must already be set.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written, and the first missing or mistyped id throws, so views after
   * it are neither stored nor given listeners.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names both the field and the method because this one view serves both; it
    // appears only in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_gj_or_wz, "field 'll_gj_or_wz' and method 'click'");
    // castView checks the found view against LinearLayout and throws IllegalStateException on a
    // mismatch; the same view then goes into viewLlGjOrWz for unbind.
    target.ll_gj_or_wz = Utils.castView(view, R.id.ll_gj_or_wz, "field 'll_gj_or_wz'", LinearLayout.class);
    viewLlGjOrWz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so click must branch on its id to tell the nine sources apart.
        target.click(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call, for views that only
    // need a field.
    target.img_gj_or_wz = Utils.findRequiredViewAsType(source, R.id.img_gj_or_wz, "field 'img_gj_or_wz'", ImageView.class);
    target.tv_gj_or_wz = Utils.findRequiredViewAsType(source, R.id.tv_gj_or_wz, "field 'tv_gj_or_wz'", TextView.class);
    target.tv_location_little = Utils.findRequiredViewAsType(source, R.id.tv_location_little, "field 'tv_location_little'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_sbbh = Utils.findRequiredViewAsType(source, R.id.tv_sbbh, "field 'tv_sbbh'", TextView.class);
    target.tv_good_name = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tv_good_name'", TextView.class);
    target.tv_to_name = Utils.findRequiredViewAsType(source, R.id.tv_to_name, "field 'tv_to_name'", TextView.class);
    target.tv_rv_phone = Utils.findRequiredViewAsType(source, R.id.tv_rv_phone, "field 'tv_rv_phone'", TextView.class);
    target.tv_to_address = Utils.findRequiredViewAsType(source, R.id.tv_to_address, "field 'tv_to_address'", TextView.class);
    // tv_cys is both a field and a click source, like ll_gj_or_wz above; its listener sits on the
    // same view the field holds.
    view = Utils.findRequiredView(source, R.id.tv_cys, "field 'tv_cys' and method 'click'");
    target.tv_cys = Utils.castView(view, R.id.tv_cys, "field 'tv_cys'", TextView.class);
    viewTvCys = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_cys_dh = Utils.findRequiredViewAsType(source, R.id.tv_cys_dh, "field 'tv_cys_dh'", TextView.class);
    target.tv_hdbh = Utils.findRequiredViewAsType(source, R.id.tv_hdbh, "field 'tv_hdbh'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_order_num1 = Utils.findRequiredViewAsType(source, R.id.tv_order_num1, "field 'tv_order_num1'", TextView.class);
    target.tv_qsr = Utils.findRequiredViewAsType(source, R.id.tv_qsr, "field 'tv_qsr'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_to_address1 = Utils.findRequiredViewAsType(source, R.id.tv_to_address1, "field 'tv_to_address1'", TextView.class);
    target.tv_time1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tv_time1'", TextView.class);
    target.tv_remark1 = Utils.findRequiredViewAsType(source, R.id.tv_remark1, "field 'tv_remark1'", TextView.class);
    // rxtitle is the app's BaseTitle, so the lookup fails unless the layout's view with this id is
    // that class or a subclass.
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    view = Utils.findRequiredView(source, R.id.fr_all, "field 'fr_all' and method 'click'");
    target.fr_all = Utils.castView(view, R.id.fr_all, "field 'fr_all'", FrameLayout.class);
    viewFrAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // fr_all and fr_little are separate FrameLayouts with separate listeners, and both end in the
    // same click method.
    view = Utils.findRequiredView(source, R.id.fr_little, "field 'fr_little' and method 'click'");
    target.fr_little = Utils.castView(view, R.id.fr_little, "field 'fr_little'", FrameLayout.class);
    viewFrLittle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_fhxx = Utils.findRequiredViewAsType(source, R.id.tv_fhxx, "field 'tv_fhxx'", TextView.class);
    target.tv_qsxx = Utils.findRequiredViewAsType(source, R.id.tv_qsxx, "field 'tv_qsxx'", TextView.class);
    // v_fhxx and v_qsxx are typed as plain View, so any view with these ids passes the type check.
    target.v_fhxx = Utils.findRequiredViewAsType(source, R.id.v_fhxx, "field 'v_fhxx'", View.class);
    target.v_qsxx = Utils.findRequiredViewAsType(source, R.id.v_qsxx, "field 'v_qsxx'", View.class);
    target.ll_fhxx_all = Utils.findRequiredViewAsType(source, R.id.ll_fhxx_all, "field 'll_fhxx_all'", LinearLayout.class);
    target.ll_qsxx_all = Utils.findRequiredViewAsType(source, R.id.ll_qsxx_all, "field 'll_qsxx_all'", LinearLayout.class);
    target.ll_no_sign = Utils.findRequiredViewAsType(source, R.id.ll_no_sign, "field 'll_no_sign'", LinearLayout.class);
    // The field mMapView and the id map_view differ in name; the quoted text uses the field name
    // so that an error points at the activity.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tv_detail' and method 'click'");
    target.tv_detail = Utils.castView(view, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    viewTvDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_little, "field 'tv_detail_little' and method 'click'");
    target.tv_detail_little = Utils.castView(view, R.id.tv_detail_little, "field 'tv_detail_little'", TextView.class);
    viewTvDetailLittle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // tv_state, like tv_detail and tv_detail_little, is stored as a TextView field and also takes
    // taps.
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tv_state' and method 'click'");
    target.tv_state = Utils.castView(view, R.id.tv_state, "field 'tv_state'", TextView.class);
    viewTvState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Both lists are stored as RecyclerView only; no adapter or layout manager is set here.
    target.rv_list_hd = Utils.findRequiredViewAsType(source, R.id.rv_list_hd, "field 'rv_list_hd'", RecyclerView.class);
    target.rv_list_hw = Utils.findRequiredViewAsType(source, R.id.rv_list_hw, "field 'rv_list_hw'", RecyclerView.class);
    // ll_fhxx is not a field of the activity, so the view is kept only in viewLlFhxx for its
    // listener; the same holds for ll_qsxx below.
    view = Utils.findRequiredView(source, R.id.ll_fhxx, "method 'click'");
    viewLlFhxx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qsxx, "method 'click'");
    viewLlQsxx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields can still be cleared after this.target is nulled.
    OrderDetailActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, including the seven that also carry listeners, so
    // the activity keeps no reference to these views.
    target.ll_gj_or_wz = null;
    target.img_gj_or_wz = null;
    target.tv_gj_or_wz = null;
    target.tv_location_little = null;
    target.tv_location = null;
    target.tv_order_num = null;
    target.tv_sbbh = null;
    target.tv_good_name = null;
    target.tv_to_name = null;
    target.tv_rv_phone = null;
    target.tv_to_address = null;
    target.tv_cys = null;
    target.tv_cys_dh = null;
    target.tv_hdbh = null;
    target.tv_time = null;
    target.tv_remark = null;
    target.tv_order_num1 = null;
    target.tv_qsr = null;
    target.tv_phone = null;
    target.tv_to_address1 = null;
    target.tv_time1 = null;
    target.tv_remark1 = null;
    target.rxtitle = null;
    target.fr_all = null;
    target.fr_little = null;
    target.tv_fhxx = null;
    target.tv_qsxx = null;
    target.v_fhxx = null;
    target.v_qsxx = null;
    target.ll_fhxx_all = null;
    target.ll_qsxx_all = null;
    target.ll_no_sign = null;
    // Only the reference to the map view is dropped; nothing here calls the MapView itself.
    target.mMapView = null;
    target.tv_detail = null;
    target.tv_detail_little = null;
    target.tv_state = null;
    target.rv_list_hd = null;
    target.rv_list_hw = null;

    // The listeners are removed so these views stop calling into the unbound activity.
    viewTvDetail.setOnClickListener(null);
    viewTvDetail = null;
    // Listeners are cleared in a different order from binding. The order has no effect, since each
    // stored view is cleared once and then nulled.
    viewFrAll.setOnClickListener(null);
    viewFrAll = null;
    viewFrLittle.setOnClickListener(null);
    viewFrLittle = null;
    viewTvCys.setOnClickListener(null);
    viewTvCys = null;
    viewLlFhxx.setOnClickListener(null);
    viewLlFhxx = null;
    viewLlQsxx.setOnClickListener(null);
    viewLlQsxx = null;
    viewLlGjOrWz.setOnClickListener(null);
    viewLlGjOrWz = null;
    viewTvDetailLittle.setOnClickListener(null);
    viewTvDetailLittle = null;
    viewTvState.setOnClickListener(null);
    viewTvState = null;
  }
}
