/*
 * Connects CompanyOrderDetailActivity's view fields to views found by id under a root view, and
 * releases them again. The one-argument constructor uses the activity window's decor view as the
 * root and passes it to the two-argument constructor. That constructor looks up each id with
 * Utils.findRequiredViewAsType, casting to the class given and using the quoted field name when a
 * lookup fails. unbind clears the stored target first and then nulls every field it set, so a
 * binding can be released only once.
 */
package com.pelvovel.logisticssky.ui.my.myorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class CompanyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call.
   */
  private CompanyOrderDetailActivity target;

  public CompanyOrderDetailActivity_ViewBinding(CompanyOrderDetailActivity target) {
    // Works only after the activity has a window, since the lookup starts from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The ids must exist under source with the classes listed below, or the lookup fails for the
   * named field.
   */
  public CompanyOrderDetailActivity_ViewBinding(CompanyOrderDetailActivity target, View source) {
    this.target = target;

    // Each line sets one field the activity declares with @BindView using the same id.
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.tv_mdd = Utils.findRequiredViewAsType(source, R.id.tv_mdd, "field 'tv_mdd'", TextView.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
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
    target.ll_take = Utils.findRequiredViewAsType(source, R.id.ll_take, "field 'll_take'", LinearLayout.class);
    target.tv_mail_no = Utils.findRequiredViewAsType(source, R.id.tv_mail_no, "field 'tv_mail_no'", TextView.class);
    target.tv_take_time = Utils.findRequiredViewAsType(source, R.id.tv_take_time, "field 'tv_take_time'", TextView.class);
    target.tv_take_name = Utils.findRequiredViewAsType(source, R.id.tv_take_name, "field 'tv_take_name'", TextView.class);
    target.tv_take_phone = Utils.findRequiredViewAsType(source, R.id.tv_take_phone, "field 'tv_take_phone'", TextView.class);
    target.tv_car_models = Utils.findRequiredViewAsType(source, R.id.tv_car_models, "field 'tv_car_models'", TextView.class);
    target.tv_car_numbers = Utils.findRequiredViewAsType(source, R.id.tv_car_numbers, "field 'tv_car_numbers'", TextView.class);
  }

  /**
   * Ends the binding; after this the activity's view fields are null and must not be used.
   */
  @Override
  public void unbind() {
    CompanyOrderDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer holds the activity.
    this.target = null;

    // Nulls the same fields the constructor set.
    target.rxtitle = null;
    target.tv_mdd = null;
    target.img_logo = null;
    target.tv_company_name = null;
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
    target.ll_take = null;
    target.tv_mail_no = null;
    target.tv_take_time = null;
    target.tv_take_name = null;
    target.tv_take_phone = null;
    target.tv_car_models = null;
    target.tv_car_numbers = null;
  }
}
