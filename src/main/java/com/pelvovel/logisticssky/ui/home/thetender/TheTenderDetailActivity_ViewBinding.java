/*
 * Connects a tender-detail screen's fields to views found by id in a layout, and wires two
 * clickable views to the screen's shared click handler. The constructor looks up each required
 * view, casts it to the field's type and assigns it onto the target. The action button is kept
 * both as a typed field and as a raw view reference so that its listener can be cleared later.
 * unbind may run only once: it nulls every assigned field and detaches both listeners, and a
 * second call throws. The one-argument constructor searches the activity's whole window.
 */
package com.pelvovel.logisticssky.ui.home.thetender;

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

public class TheTenderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Screen that receives the found views; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private TheTenderDetailActivity target;

  /**
   * Raw reference to the action button, held only so unbind can remove its click listener.
   */
  private View tvBtnView;

  /**
   * The view-all link has no field on the target, so this is the only reference to it for
   * detaching its listener in unbind.
   */
  private View tvLookAllView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found. The layout must already be set before this runs, or the required lookups fail.
   */
  public TheTenderDetailActivity_ViewBinding(TheTenderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws, with the quoted description, if the id is missing from source
   * or, for the typed forms, if the view is of another class. A layout change that drops or
   * retypes any of these ids therefore breaks the screen at bind time.
   */
  public TheTenderDetailActivity_ViewBinding(final TheTenderDetailActivity target, View source) {
    this.target = target;

    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.rl_zb = Utils.findRequiredViewAsType(source, R.id.rl_zb, "field 'rl_zb'", RelativeLayout.class);
    // v_zb is bound as a plain View, so any view class at that id is accepted.
    target.v_zb = Utils.findRequiredView(source, R.id.v_zb, "field 'v_zb'");
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    target.tv_zb_remark = Utils.findRequiredViewAsType(source, R.id.tv_zb_remark, "field 'tv_zb_remark'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_from_city = Utils.findRequiredViewAsType(source, R.id.tv_from_city, "field 'tv_from_city'", TextView.class);
    target.tv_to_city = Utils.findRequiredViewAsType(source, R.id.tv_to_city, "field 'tv_to_city'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_to_name = Utils.findRequiredViewAsType(source, R.id.tv_to_name, "field 'tv_to_name'", TextView.class);
    target.tv_to_address = Utils.findRequiredViewAsType(source, R.id.tv_to_address, "field 'tv_to_address'", TextView.class);
    target.tv_good_name = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tv_good_name'", TextView.class);
    target.tv_package = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'tv_package'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_volume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tv_volume'", TextView.class);
    target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    target.tv_hd = Utils.findRequiredViewAsType(source, R.id.tv_hd, "field 'tv_hd'", TextView.class);
    target.tv_pick_up_way = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_way, "field 'tv_pick_up_way'", TextView.class);
    target.tv_delivery_type = Utils.findRequiredViewAsType(source, R.id.tv_delivery_type, "field 'tv_delivery_type'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_send_time = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tv_send_time'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_hw_pic = Utils.findRequiredViewAsType(source, R.id.tv_hw_pic, "field 'tv_hw_pic'", TextView.class);
    target.rl_hw_pic = Utils.findRequiredViewAsType(source, R.id.rl_hw_pic, "field 'rl_hw_pic'", RelativeLayout.class);
    target.rv_list_hw = Utils.findRequiredViewAsType(source, R.id.rv_list_hw, "field 'rv_list_hw'", RecyclerView.class);
    target.ll_end = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'll_end'", LinearLayout.class);
    target.ll_take = Utils.findRequiredViewAsType(source, R.id.ll_take, "field 'll_take'", LinearLayout.class);
    target.tv_end_remark = Utils.findRequiredViewAsType(source, R.id.tv_end_remark, "field 'tv_end_remark'", TextView.class);
    target.tv_mail_no = Utils.findRequiredViewAsType(source, R.id.tv_mail_no, "field 'tv_mail_no'", TextView.class);
    target.tv_take_time = Utils.findRequiredViewAsType(source, R.id.tv_take_time, "field 'tv_take_time'", TextView.class);
    target.tv_take_name = Utils.findRequiredViewAsType(source, R.id.tv_take_name, "field 'tv_take_name'", TextView.class);
    target.tv_take_phone = Utils.findRequiredViewAsType(source, R.id.tv_take_phone, "field 'tv_take_phone'", TextView.class);
    target.tv_car_models = Utils.findRequiredViewAsType(source, R.id.tv_car_models, "field 'tv_car_models'", TextView.class);
    target.tv_car_numbers = Utils.findRequiredViewAsType(source, R.id.tv_car_numbers, "field 'tv_car_numbers'", TextView.class);
    // Found once and used for both the field and the listener; the description names both uses, so
    // a missing-id error points at each.
    View view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'click'");
    target.tv_btn = Utils.castView(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    tvBtnView = view;
    // DebouncingOnClickListener drops a click that comes right after one it has just handled, then
    // forwards to the activity's click. That method must tell its two sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.ll_the_tender_list = Utils.findRequiredViewAsType(source, R.id.ll_the_tender_list, "field 'll_the_tender_list'", LinearLayout.class);
    target.tv_tb_count = Utils.findRequiredViewAsType(source, R.id.tv_tb_count, "field 'tv_tb_count'", TextView.class);
    // The field is named recyclerView but is bound to the rv id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    // Reuses the local variable; this view is bound only for its listener and is stored nowhere on
    // the target.
    view = Utils.findRequiredView(source, R.id.tv_look_all, "method 'click'");
    tvLookAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below still reaches the
    // target.
    TheTenderDetailActivity target = this.target;
    // Stops a second unbind; without it the listener calls below would run on references already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxtitle = null;
    target.rl_zb = null;
    target.v_zb = null;
    target.tv_company_name = null;
    target.tv_fee = null;
    target.tv_zb_remark = null;
    target.tv_order_no = null;
    target.tv_state = null;
    target.tv_from_city = null;
    target.tv_to_city = null;
    target.tv_name = null;
    target.tv_address = null;
    target.tv_to_name = null;
    target.tv_to_address = null;
    target.tv_good_name = null;
    target.tv_package = null;
    target.tv_num = null;
    target.tv_weight = null;
    target.tv_volume = null;
    target.tv_pay_way = null;
    target.tv_hd = null;
    target.tv_pick_up_way = null;
    target.tv_delivery_type = null;
    target.tv_end_time = null;
    target.tv_send_time = null;
    target.tv_remark = null;
    target.tv_hw_pic = null;
    target.rl_hw_pic = null;
    target.rv_list_hw = null;
    target.ll_end = null;
    target.ll_take = null;
    target.tv_end_remark = null;
    target.tv_mail_no = null;
    target.tv_take_time = null;
    target.tv_take_name = null;
    target.tv_take_phone = null;
    target.tv_car_models = null;
    target.tv_car_numbers = null;
    target.tv_btn = null;
    target.ll_the_tender_list = null;
    target.tv_tb_count = null;
    target.recyclerView = null;

    // Detaching the listeners drops the anonymous classes' hold on the target, so the views no
    // longer keep the activity reachable.
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    tvLookAllView.setOnClickListener(null);
    tvLookAllView = null;
  }
}
