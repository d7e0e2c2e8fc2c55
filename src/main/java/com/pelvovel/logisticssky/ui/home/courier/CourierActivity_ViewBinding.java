/*
 * Connects CourierActivity's view fields to views in its layout and routes clicks on eleven views
 * to its click method. The constructor looks up each id under the given root and casts it to the
 * field's type. For clickable views it also keeps the view in a private field so that unbind can
 * later detach its listener. Binding needs the activity's layout in place first, because every
 * lookup here is a required one. unbind reverses all of this once and refuses a second call.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class CourierActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CourierActivity target;

  /**
   * Clickable views kept only so that unbind can remove their listeners. Each is set in the
   * constructor and cleared in unbind.
   */
  private View llSmjhView;

  private View tvJjAddressView;

  private View tvSjAddressView;

  private View tvJjdzView;

  private View tvSjdzView;

  private View tvXyView;

  private View llInfoView;

  private View llBjView;

  private View llPayTypeView;

  private View llTimeView;

  private View tvListView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found.
   */
  public CourierActivity_ViewBinding(CourierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourierActivity_ViewBinding(final CourierActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted description if the id is
    // missing or the view is not of the given class.
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // A view that is both a field and a click target is found once, cast for the field, then
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_smjh, "field 'll_smjh' and method 'click'");
    target.ll_smjh = Utils.castView(view, R.id.ll_smjh, "field 'll_smjh'", LinearLayout.class);
    llSmjhView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap calls click only once. click receives the tapped view, which lets one method tell all
    // targets apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jj_address, "field 'tv_jj_address' and method 'click'");
    target.tv_jj_address = Utils.castView(view, R.id.tv_jj_address, "field 'tv_jj_address'", TextView.class);
    tvJjAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sj_address, "field 'tv_sj_address' and method 'click'");
    target.tv_sj_address = Utils.castView(view, R.id.tv_sj_address, "field 'tv_sj_address'", TextView.class);
    tvSjAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jjdz, "field 'tv_jjdz' and method 'click'");
    target.tv_jjdz = Utils.castView(view, R.id.tv_jjdz, "field 'tv_jjdz'", TextView.class);
    tvJjdzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sjdz, "field 'tv_sjdz' and method 'click'");
    target.tv_sjdz = Utils.castView(view, R.id.tv_sjdz, "field 'tv_sjdz'", TextView.class);
    tvSjdzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These views are only read or updated by the activity, so they get a field and no listener.
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_bj = Utils.findRequiredViewAsType(source, R.id.tv_bj, "field 'tv_bj'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rl_tip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'rl_tip'", RelativeLayout.class);
    // tv_xy is bound between plain fields but, like the address views, also sends its clicks to
    // click.
    view = Utils.findRequiredView(source, R.id.tv_xy, "field 'tv_xy' and method 'click'");
    target.tv_xy = Utils.castView(view, R.id.tv_xy, "field 'tv_xy'", TextView.class);
    tvXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_smjh = Utils.findRequiredViewAsType(source, R.id.tv_smjh, "field 'tv_smjh'", TextView.class);
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.rv_logo = Utils.findRequiredViewAsType(source, R.id.rv_logo, "field 'rv_logo'", RecyclerView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    // The remaining five views have no field on the activity. Only their listener is wired, and
    // the stored view is the sole handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.ll_info, "method 'click'");
    llInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bj, "method 'click'");
    llBjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_type, "method 'click'");
    llPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'click'");
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_list, "method 'click'");
    tvListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * May be called at most once. Afterwards the activity's bound fields and the stored click views
   * are all null.
   */
  @Override
  public void unbind() {
    CourierActivity target = this.target;
    // target is cleared before any other step, so if a later step throws, a repeat call still
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of a layout that is going away.
    target.rxtitle = null;
    target.ll = null;
    target.ll_smjh = null;
    target.tv_jj_address = null;
    target.tv_sj_address = null;
    target.tv_jjdz = null;
    target.tv_sjdz = null;
    target.tv_info = null;
    target.tv_bj = null;
    target.tv_pay_type = null;
    target.tv_time = null;
    target.rl_tip = null;
    target.tv_xy = null;
    target.tv_smjh = null;
    target.rv_type = null;
    target.rv_logo = null;
    target.tv_tip = null;

    // Removing each listener drops the reference from the view to the listener and, through it, to
    // the activity.
    llSmjhView.setOnClickListener(null);
    llSmjhView = null;
    tvJjAddressView.setOnClickListener(null);
    tvJjAddressView = null;
    tvSjAddressView.setOnClickListener(null);
    tvSjAddressView = null;
    tvJjdzView.setOnClickListener(null);
    tvJjdzView = null;
    tvSjdzView.setOnClickListener(null);
    tvSjdzView = null;
    tvXyView.setOnClickListener(null);
    tvXyView = null;
    llInfoView.setOnClickListener(null);
    llInfoView = null;
    llBjView.setOnClickListener(null);
    llBjView = null;
    llPayTypeView.setOnClickListener(null);
    llPayTypeView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    tvListView.setOnClickListener(null);
    tvListView = null;
  }
}
