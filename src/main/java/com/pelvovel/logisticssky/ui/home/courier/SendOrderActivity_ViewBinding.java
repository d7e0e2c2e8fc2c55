/*
 * Binds SendOrderActivity's views by id and routes taps on twelve of them to the activity's single
 * click(View) method. Four of the clickable views are also stored in activity fields. The other
 * eight are kept only here, so their listeners can be removed later. Construction looks up every
 * view under a root view and fails on a missing view or a wrong type. unbind clears the activity's
 * fields, then detaches every listener, and refuses to run twice.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class SendOrderActivity_ViewBinding implements Unbinder {
  private SendOrderActivity target;

  /**
   * Every view that gets a listener is kept here so unbind can detach it. Eight of them
   * (tvCydz1View through llSignView) have no matching field in the activity.
   */
  private View tvJjAddressView;
  private View tvSjAddressView;
  private View tvScanView;
  private View tvGetIntegralView;
  private View tvCydz1View;
  private View tvCydz2View;
  private View llNameView;
  private View llServiceView;
  private View llTimeView;
  private View llBeizhuView;
  private View llCouponsView;
  private View llSignView;

  /**
   * Searches from the window's decor view, so it must be called after the activity's content view
   * is set or the required lookups fail.
   */
  public SendOrderActivity_ViewBinding(SendOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it to call click.
   */
  public SendOrderActivity_ViewBinding(final SendOrderActivity target, View source) {
    this.target = target;

    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    View view;
    // The same view is looked up once, cast to TextView for the field, and then given a listener.
    // The quoted text only names the field and method in a failure message.
    view = Utils.findRequiredView(source, R.id.tv_jj_address, "field 'tv_jj_address' and method 'click'");
    target.tv_jj_address = Utils.castView(view, R.id.tv_jj_address, "field 'tv_jj_address'", TextView.class);
    tvJjAddressView = view;
    // The debouncing listener filters rapid repeat taps before forwarding the tapped view. click
    // must tell the views apart by the view it receives, since all twelve share one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sj_address, "field 'tv_sj_address' and method 'click'");
    target.tv_sj_address = Utils.castView(view, R.id.tv_sj_address, "field 'tv_sj_address'", TextView.class);
    tvSjAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Plain lookups: these views are only stored and get no listener.
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_weight_volume = Utils.findRequiredViewAsType(source, R.id.tv_weight_volume, "field 'tv_weight_volume'", TextView.class);
    target.tv_bj = Utils.findRequiredViewAsType(source, R.id.tv_bj, "field 'tv_bj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_scan, "field 'tv_scan' and method 'click'");
    target.tv_scan = Utils.castView(view, R.id.tv_scan, "field 'tv_scan'", TextView.class);
    tvScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_stamps = Utils.findRequiredViewAsType(source, R.id.tv_stamps, "field 'tv_stamps'", TextView.class);
    target.tv_coupons = Utils.findRequiredViewAsType(source, R.id.tv_coupons, "field 'tv_coupons'", TextView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_integral, "field 'tv_get_integral' and method 'click'");
    target.tv_get_integral = Utils.castView(view, R.id.tv_get_integral, "field 'tv_get_integral'", TextView.class);
    tvGetIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Bound only for its listener; the activity has no field for this view, so tvCydz1View is its
    // only reference.
    view = Utils.findRequiredView(source, R.id.tv_cydz1, "method 'click'");
    tvCydz1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cydz2, "method 'click'");
    tvCydz2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The four ll_ views are clickable rows; like tv_cydz1 and tv_cydz2, they exist here only to
    // forward taps to click.
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'click'");
    llNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'click'");
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'click'");
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_beizhu, "method 'click'");
    llBeizhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupons, "method 'click'");
    llCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign, "method 'click'");
    llSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Clears target first so that a second call throws instead of touching already-cleared fields.
   */
  @Override
  public void unbind() {
    SendOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls only the fifteen fields the activity declares; the listener-only views are handled
    // below through this class's own references.
    target.ll = null;
    target.rxtitle = null;
    target.tv_jj_address = null;
    target.tv_sj_address = null;
    target.rv_type = null;
    target.tv_time = null;
    target.tv_beizhu = null;
    target.tv_name = null;
    target.tv_weight_volume = null;
    target.tv_bj = null;
    target.tv_scan = null;
    target.tv_stamps = null;
    target.tv_coupons = null;
    target.tv_sign = null;
    target.tv_get_integral = null;

    // Removing each listener stops a later tap from calling click on an activity that is being
    // torn down. Nulling the reference lets the view be released.
    tvJjAddressView.setOnClickListener(null);
    tvJjAddressView = null;
    tvSjAddressView.setOnClickListener(null);
    tvSjAddressView = null;
    tvScanView.setOnClickListener(null);
    tvScanView = null;
    tvGetIntegralView.setOnClickListener(null);
    tvGetIntegralView = null;
    tvCydz1View.setOnClickListener(null);
    tvCydz1View = null;
    tvCydz2View.setOnClickListener(null);
    tvCydz2View = null;
    llNameView.setOnClickListener(null);
    llNameView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    llBeizhuView.setOnClickListener(null);
    llBeizhuView = null;
    llCouponsView.setOnClickListener(null);
    llCouponsView = null;
    llSignView.setOnClickListener(null);
    llSignView = null;
  }
}
