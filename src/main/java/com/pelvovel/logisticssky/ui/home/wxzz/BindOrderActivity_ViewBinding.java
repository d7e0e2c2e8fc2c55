/*
 * Connects a BindOrderActivity to its layout. The constructor looks up each required view by id
 * under the source view, casts it to the field's type and stores it on the activity. It also
 * attaches click listeners that all forward to the activity's single click(View) method. The four
 * clickable views are kept in this object's own fields so unbind can detach their listeners later.
 * unbind may run once after construction; it nulls every field it set on the activity and removes
 * the four listeners.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.zhy.view.flowlayout.TagFlowLayout;

public class BindOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private BindOrderActivity target;

  /**
   * This field and the next three hold the clickable views so unbind can clear their listeners.
   * rl_bind and ll_share_user get no activity field, so these are the only references to them
   * here.
   */
  private View checkUpDownView;

  private View llMddView;

  private View rlBindView;

  private View llShareUserView;

  @UiThread
  public BindOrderActivity_ViewBinding(BindOrderActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's window. A missing one makes the required-view lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindOrderActivity_ViewBinding(final BindOrderActivity target, View source) {
    this.target = target;

    View view;
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.tv_serial_num = Utils.findRequiredViewAsType(source, R.id.tv_serial_num, "field 'tv_serial_num'", TextView.class);
    target.et_rv_name = Utils.findRequiredViewAsType(source, R.id.et_rv_name, "field 'et_rv_name'", EditText.class);
    target.et_rv_phone = Utils.findRequiredViewAsType(source, R.id.et_rv_phone, "field 'et_rv_phone'", EditText.class);
    target.et_good_name = Utils.findRequiredViewAsType(source, R.id.et_good_name, "field 'et_good_name'", EditText.class);
    target.tv_to_address = Utils.findRequiredViewAsType(source, R.id.tv_to_address, "field 'tv_to_address'", TextView.class);
    target.et_carrier_name = Utils.findRequiredViewAsType(source, R.id.et_carrier_name, "field 'et_carrier_name'", EditText.class);
    target.et_carrier_no = Utils.findRequiredViewAsType(source, R.id.et_carrier_no, "field 'et_carrier_no'", EditText.class);
    target.et_receipt_no = Utils.findRequiredViewAsType(source, R.id.et_receipt_no, "field 'et_receipt_no'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.tv_share_user = Utils.findRequiredViewAsType(source, R.id.tv_share_user, "field 'tv_share_user'", TextView.class);
    // check_up_down is both stored on the activity and clickable, so it is found as a plain View,
    // cast into the field separately, and that same view object receives the listener.
    view = Utils.findRequiredView(source, R.id.check_up_down, "field 'check_up_down' and method 'click'");
    target.check_up_down = Utils.castView(view, R.id.check_up_down, "field 'check_up_down'", CheckBox.class);
    checkUpDownView = view;
    // DebouncingOnClickListener drops a click that follows another too closely. Every listener in
    // this constructor routes to the same target.click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tag_flowlayout = Utils.findRequiredViewAsType(source, R.id.tag_flowlayout, "field 'tag_flowlayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_mdd, "field 'll_mdd' and method 'click'");
    target.ll_mdd = Utils.castView(view, R.id.ll_mdd, "field 'll_mdd'", LinearLayout.class);
    llMddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // rl_bind and ll_share_user are looked up only to attach listeners; the activity gets no field
    // for them.
    view = Utils.findRequiredView(source, R.id.rl_bind, "method 'click'");
    rlBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_user, "method 'click'");
    llShareUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindOrderActivity target = this.target;
    // A second unbind finds target already null and throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxtitle = null;
    target.tv_serial_num = null;
    target.et_rv_name = null;
    target.et_rv_phone = null;
    target.et_good_name = null;
    target.tv_to_address = null;
    target.et_carrier_name = null;
    target.et_carrier_no = null;
    target.et_receipt_no = null;
    target.et_remark = null;
    target.tv_share_user = null;
    target.check_up_down = null;
    target.tag_flowlayout = null;
    target.ll_mdd = null;

    // The listeners are removed before the references are dropped, because after this step the
    // views can no longer be reached from this object.
    checkUpDownView.setOnClickListener(null);
    checkUpDownView = null;
    llMddView.setOnClickListener(null);
    llMddView = null;
    rlBindView.setOnClickListener(null);
    rlBindView = null;
    llShareUserView.setOnClickListener(null);
    llShareUserView = null;
  }
}
