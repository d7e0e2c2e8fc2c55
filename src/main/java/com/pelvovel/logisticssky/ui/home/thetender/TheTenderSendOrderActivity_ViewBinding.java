/*
 * Wires TheTenderSendOrderActivity to its layout. The constructor finds each required view by id
 * and stores fifteen of them in the activity's fields. It also gives fifteen views a debouncing
 * click listener, and each listener forwards to the activity's single click(View) method. Eleven
 * of those clickable views have no field in the activity, so this object's own fields are the only
 * place they are kept. Binding happens once in the constructor, and unbind undoes it; a second
 * unbind call throws.
 */
package com.pelvovel.logisticssky.ui.home.thetender;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class TheTenderSendOrderActivity_ViewBinding implements Unbinder {
  private TheTenderSendOrderActivity target;

  /**
   * Each clickable view is held here so that unbind can detach its listener later.
   */
  private View jjAddressView;
  private View sjAddressView;
  private View imgAddHdView;
  private View getIntegralView;
  private View cydz1View;
  private View cydz2View;
  private View llInfoView;
  private View llNumView;
  private View llThfsView;
  private View llShfsView;
  private View llEndTimeView;
  private View llSendTimeView;
  private View llPayTypeView;
  private View rlSendOrderView;
  private View rlSendOrderNowView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public TheTenderSendOrderActivity_ViewBinding(TheTenderSendOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it and calls target.click on
   * every tap.
   */
  public TheTenderSendOrderActivity_ViewBinding(final TheTenderSendOrderActivity target,
      View source) {
    this.target = target;

    // Reused for each view that gets both a field and a listener: findRequiredView finds it once,
    // castView checks its class for the field, and the same object receives the listener.
    View view;
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    // The description string only feeds the exception message thrown when the id is absent; it
    // does not affect the lookup.
    view = Utils.findRequiredView(source, R.id.tv_jj_address, "field 'tv_jj_address' and method 'click'");
    target.tv_jj_address = Utils.castView(view, R.id.tv_jj_address, "field 'tv_jj_address'", TextView.class);
    jjAddressView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on a main-thread
    // post. The flag is shared by all such listeners, so a fast double tap, even on two different
    // views, reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sj_address, "field 'tv_sj_address' and method 'click'");
    target.tv_sj_address = Utils.castView(view, R.id.tv_sj_address, "field 'tv_sj_address'", TextView.class);
    sjAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // These display and input views are bound for field access only and get no listener here.
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_thfs = Utils.findRequiredViewAsType(source, R.id.tv_thfs, "field 'tv_thfs'", TextView.class);
    target.tv_shfs = Utils.findRequiredViewAsType(source, R.id.tv_shfs, "field 'tv_shfs'", TextView.class);
    target.tv_send_time = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tv_send_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_add_hd, "field 'img_add_hd' and method 'click'");
    target.img_add_hd = Utils.castView(view, R.id.img_add_hd, "field 'img_add_hd'", ImageView.class);
    imgAddHdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.rv_list_hw = Utils.findRequiredViewAsType(source, R.id.rv_list_hw, "field 'rv_list_hw'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_integral, "field 'tv_get_integral' and method 'click'");
    target.tv_get_integral = Utils.castView(view, R.id.tv_get_integral, "field 'tv_get_integral'", TextView.class);
    getIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Bound only to receive clicks: the activity has no field for it, and the View passed to click
    // is the only thing that tells these views apart.
    view = Utils.findRequiredView(source, R.id.tv_cydz1, "method 'click'");
    cydz1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cydz2, "method 'click'");
    cydz2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_info, "method 'click'");
    llInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_num, "method 'click'");
    llNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_thfs, "method 'click'");
    llThfsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shfs, "method 'click'");
    llShfsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'click'");
    llEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send_time, "method 'click'");
    llSendTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_type, "method 'click'");
    llPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_send_order, "method 'click'");
    rlSendOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Both rl_send_order and rl_send_order_now call the same click method, so any difference in
    // behaviour depends on the id of v inside the activity.
    view = Utils.findRequiredView(source, R.id.rl_send_order_now, "method 'click'");
    rlSendOrderNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Undoes the constructor: the activity's fields are nulled, then each stored clickable view
   * loses its listener and its reference here.
   */
  @Override
  public void unbind() {
    TheTenderSendOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call fails at the check above.
    this.target = null;

    target.ll = null;
    target.rxtitle = null;
    target.tv_jj_address = null;
    target.tv_sj_address = null;
    target.tv_info = null;
    target.tv_num = null;
    target.tv_thfs = null;
    target.tv_shfs = null;
    target.tv_send_time = null;
    target.tv_end_time = null;
    target.tv_pay_type = null;
    target.et_remark = null;
    target.img_add_hd = null;
    target.rv_list_hw = null;
    target.tv_get_integral = null;

    // Removing the listener drops the anonymous object that captured target, so the views no
    // longer hold the activity through their click handlers.
    jjAddressView.setOnClickListener(null);
    jjAddressView = null;
    sjAddressView.setOnClickListener(null);
    sjAddressView = null;
    imgAddHdView.setOnClickListener(null);
    imgAddHdView = null;
    getIntegralView.setOnClickListener(null);
    getIntegralView = null;
    cydz1View.setOnClickListener(null);
    cydz1View = null;
    cydz2View.setOnClickListener(null);
    cydz2View = null;
    llInfoView.setOnClickListener(null);
    llInfoView = null;
    llNumView.setOnClickListener(null);
    llNumView = null;
    llThfsView.setOnClickListener(null);
    llThfsView = null;
    llShfsView.setOnClickListener(null);
    llShfsView = null;
    llEndTimeView.setOnClickListener(null);
    llEndTimeView = null;
    llSendTimeView.setOnClickListener(null);
    llSendTimeView = null;
    llPayTypeView.setOnClickListener(null);
    llPayTypeView = null;
    rlSendOrderView.setOnClickListener(null);
    rlSendOrderView = null;
    rlSendOrderNowView.setOnClickListener(null);
    rlSendOrderNowView = null;
  }
}
