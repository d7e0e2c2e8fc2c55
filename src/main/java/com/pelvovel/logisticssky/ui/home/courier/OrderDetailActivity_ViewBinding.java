/*
 * Binds the views of an OrderDetailActivity layout to its fields. It also wires four of them to
 * the activity's single click(View) method: the rl_wlxx row, the tv_order_copy text, and the
 * rl_cancel and rl_topay rows. Each clickable view is also kept in a field of this object so
 * unbind can detach its listener later. Construction must happen after the activity's layout is in
 * place, and unbind undoes everything once and refuses to run a second time.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.ui.view.CircleImageView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; unbind checks it for null to detect a repeated call.
   */
  private OrderDetailActivity target;

  /**
   * Holds the rl_wlxx view so unbind can remove its click listener after the activity's own field
   * has been nulled.
   */
  private View view7f0904e2;

  private View view7f09072f;

  private View view7f09048d;

  private View view7f0904d9;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It is fetched untyped first so the same instance can be cast
    // into the activity field, kept in this object's field, and given a listener.
    View view;
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", CircleImageView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    // The description names both the field and the click method, so a missing view fails with a
    // message that covers both uses.
    view = Utils.findRequiredView(source, R.id.rl_wlxx, "field 'rl_wlxx' and method 'click'");
    target.rl_wlxx = Utils.castView(view, R.id.rl_wlxx, "field 'rl_wlxx'", RelativeLayout.class);
    view7f0904e2 = view;
    // All four listeners forward to the same target.click, so the activity tells the views apart
    // by the clicked view's id. The debouncing base class ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // This is the final constructor parameter captured by the listener, not this object's
        // field. The call would keep reaching the activity after unbind, which is why unbind
        // detaches each listener.
        target.click(clickedView);
      }
    });
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.ll_yes = Utils.findRequiredViewAsType(source, R.id.ll_yes, "field 'll_yes'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_ydetail = Utils.findRequiredViewAsType(source, R.id.tv_ydetail, "field 'tv_ydetail'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_to_name = Utils.findRequiredViewAsType(source, R.id.tv_to_name, "field 'tv_to_name'", TextView.class);
    target.tv_to_address = Utils.findRequiredViewAsType(source, R.id.tv_to_address, "field 'tv_to_address'", TextView.class);
    target.tv_product_info = Utils.findRequiredViewAsType(source, R.id.tv_product_info, "field 'tv_product_info'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_order_company = Utils.findRequiredViewAsType(source, R.id.tv_order_company, "field 'tv_order_company'", TextView.class);
    target.tv_order_ynum = Utils.findRequiredViewAsType(source, R.id.tv_order_ynum, "field 'tv_order_ynum'", TextView.class);
    // Follows the same pattern as rl_wlxx: tv_order_copy is both a bound field and a source of
    // click callbacks.
    view = Utils.findRequiredView(source, R.id.tv_order_copy, "field 'tv_order_copy' and method 'click'");
    target.tv_order_copy = Utils.castView(view, R.id.tv_order_copy, "field 'tv_order_copy'", TextView.class);
    view7f09072f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_yuan_money = Utils.findRequiredViewAsType(source, R.id.tv_yuan_money, "field 'tv_yuan_money'", TextView.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    target.tv_order_state = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tv_order_state'", TextView.class);
    // With rl_topay below, this completes the four clickable views, and all of them route to the
    // one click method.
    view = Utils.findRequiredView(source, R.id.rl_cancel, "field 'rl_cancel' and method 'click'");
    target.rl_cancel = Utils.castView(view, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
    view7f09048d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_topay, "field 'rl_topay' and method 'click'");
    target.rl_topay = Utils.castView(view, R.id.rl_topay, "field 'rl_topay'", RelativeLayout.class);
    view7f0904d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Guards against a second call, after which the stored clickable views are already null and
    // setOnClickListener on them would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor filled, including the four clickable ones, so the activity
    // no longer holds the view tree through them.
    target.rxtitle = null;
    target.ll = null;
    target.tv_tip = null;
    target.img_logo = null;
    target.tv_company_name = null;
    target.tv_state = null;
    target.rl_wlxx = null;
    target.tv_no = null;
    target.ll_yes = null;
    target.tv_time = null;
    target.tv_ydetail = null;
    target.tv_name = null;
    target.tv_address = null;
    target.tv_to_name = null;
    target.tv_to_address = null;
    target.tv_product_info = null;
    target.tv_create_time = null;
    target.tv_beizhu = null;
    target.tv_order_num = null;
    target.tv_order_company = null;
    target.tv_order_ynum = null;
    target.tv_order_copy = null;
    target.tv_money = null;
    target.tv_yuan_money = null;
    target.tv_fee = null;
    target.tv_pay_way = null;
    target.tv_order_state = null;
    target.rl_cancel = null;
    target.rl_topay = null;

    // Listeners are removed through this object's own references, because the activity's fields
    // for these views were nulled just above.
    view7f0904e2.setOnClickListener(null);
    view7f0904e2 = null;
    view7f09072f.setOnClickListener(null);
    view7f09072f = null;
    view7f09048d.setOnClickListener(null);
    view7f09048d = null;
    view7f0904d9.setOnClickListener(null);
    view7f0904d9 = null;
  }
}
