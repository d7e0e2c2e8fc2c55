/*
 * Wires the order-detail screen's views into fields of ExpressOrderDetailActivity and sends taps
 * on the cancel, pay and logistics text views to its click method. The constructor looks up each
 * view by id inside the given root, and Utils fails at once if a view is missing or has the wrong
 * type. It keeps the three clickable views so that unbind can detach their listeners later. unbind
 * clears every field set here and removes those listeners, and it may run only once, because a
 * second call throws.
 */
package com.pelvovel.logisticssky.ui.home.express;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class ExpressOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private ExpressOrderDetailActivity target;

  /**
   * The three clickable views are kept here as well as in the target's fields, because unbind
   * nulls the target's fields before it removes the listeners.
   */
  private View viewTvCancel;

  private View viewTvTopay;

  private View viewTvWl;

  /**
   * Binds against the activity's whole window, so the content view must already be set or the
   * required lookups fail.
   */
  public ExpressOrderDetailActivity_ViewBinding(ExpressOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExpressOrderDetailActivity_ViewBinding(final ExpressOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", BaseTitle.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_to_name = Utils.findRequiredViewAsType(source, R.id.tv_to_name, "field 'tv_to_name'", TextView.class);
    target.tv_to_address = Utils.findRequiredViewAsType(source, R.id.tv_to_address, "field 'tv_to_address'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_smjh = Utils.findRequiredViewAsType(source, R.id.tv_smjh, "field 'tv_smjh'", TextView.class);
    target.tv_product_type = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tv_product_type'", TextView.class);
    target.tv_sign_bill = Utils.findRequiredViewAsType(source, R.id.tv_sign_bill, "field 'tv_sign_bill'", TextView.class);
    target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_yuan_money = Utils.findRequiredViewAsType(source, R.id.tv_yuan_money, "field 'tv_yuan_money'", TextView.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_order_ynum = Utils.findRequiredViewAsType(source, R.id.tv_order_ynum, "field 'tv_order_ynum'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    // The lookup and the cast are two separate steps, so the plain View can be kept for the
    // listener while the field gets the typed TextView. The description names both the field and
    // the method, so an error message for a missing id reports both.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'click'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    viewTvCancel = view;
    // ButterKnife's debouncing listener filters out a rapid repeat tap before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views call the same click(View) method, so the activity must tell them apart
        // by view id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_topay, "field 'tv_topay' and method 'click'");
    target.tv_topay = Utils.castView(view, R.id.tv_topay, "field 'tv_topay'", TextView.class);
    viewTvTopay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wl, "field 'tv_wl' and method 'click'");
    target.tv_wl = Utils.castView(view, R.id.tv_wl, "field 'tv_wl'", TextView.class);
    viewTvWl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_sfje = Utils.findRequiredViewAsType(source, R.id.tv_sfje, "field 'tv_sfje'", TextView.class);
    target.ll_pay_state = Utils.findRequiredViewAsType(source, R.id.ll_pay_state, "field 'll_pay_state'", LinearLayout.class);
    target.ll_pay_way = Utils.findRequiredViewAsType(source, R.id.ll_pay_way, "field 'll_pay_way'", LinearLayout.class);
    target.ll_fee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'll_fee'", LinearLayout.class);
    target.ll_sign_bill = Utils.findRequiredViewAsType(source, R.id.ll_sign_bill, "field 'll_sign_bill'", LinearLayout.class);
    // These three are bound as plain View with no cast, so a view of any type at these ids is
    // accepted.
    target.v_pay_way = Utils.findRequiredView(source, R.id.v_pay_way, "field 'v_pay_way'");
    target.v_fee = Utils.findRequiredView(source, R.id.v_fee, "field 'v_fee'");
    target.v_sign_bill = Utils.findRequiredView(source, R.id.v_sign_bill, "field 'v_sign_bill'");
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are nulled, so a
    // second unbind hits the null check instead of running twice.
    ExpressOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ll = null;
    target.tv_name = null;
    target.tv_address = null;
    target.tv_to_name = null;
    target.tv_to_address = null;
    target.tv_info = null;
    target.tv_smjh = null;
    target.tv_product_type = null;
    target.tv_sign_bill = null;
    target.tv_pay_way = null;
    target.tv_money = null;
    target.tv_yuan_money = null;
    target.tv_fee = null;
    target.tv_end_time = null;
    target.tv_beizhu = null;
    target.tv_order_num = null;
    target.tv_order_ynum = null;
    target.tv_create_time = null;
    target.tv_tip = null;
    target.tv_cancel = null;
    target.tv_topay = null;
    target.tv_wl = null;
    target.tv_sfje = null;
    target.ll_pay_state = null;
    target.ll_pay_way = null;
    target.ll_fee = null;
    target.ll_sign_bill = null;
    target.v_pay_way = null;
    target.v_fee = null;
    target.v_sign_bill = null;

    // The saved references are used here because target.tv_cancel, tv_topay and tv_wl were already
    // nulled above.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvTopay.setOnClickListener(null);
    viewTvTopay = null;
    viewTvWl.setOnClickListener(null);
    viewTvWl = null;
  }
}
