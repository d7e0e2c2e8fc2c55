/*
 * Binds the views of OrderDetailActivity's layout to the activity's fields by resource id, and
 * clears them again on unbind. Either constructor fills every field in one pass. The one-argument
 * form searches the activity window's decor view, so the activity's content must already be set.
 * This object holds the only link back to the activity, and unbind() cuts that link before nulling
 * the fields, so a second unbind() fails instead of running twice.
 */
package com.pelvovel.logisticssky.ui.my.myorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

/**
 * Implements ButterKnife's Unbinder so that whoever holds this object can release the bound views
 * through unbind().
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); null afterwards marks the bindings as
   * cleared.
   */
  private OrderDetailActivity target;

  /**
   * Uses the window's decor view as the search root, which covers every view inflated into the
   * activity. Calling this before the content view is set makes the required lookups below fail.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup finds the view under source by id and casts it to the given class. ButterKnife's
   * findRequiredViewAsType throws, quoting the field name, if the id is absent or the view has
   * another type. A layout change that drops or retypes one of these ids therefore fails here at
   * bind time, not later as a NullPointerException.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // rxtitle is bound as the app's BaseTitle, ll_cx as a LinearLayout, img_logo as an ImageView
    // and rv_list as a RecyclerView. Every other field, shr_phone_edt included, is a TextView.
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_jdr = Utils.findRequiredViewAsType(source, R.id.tv_jdr, "field 'tv_jdr'", TextView.class);
    target.tv_cx = Utils.findRequiredViewAsType(source, R.id.tv_cx, "field 'tv_cx'", TextView.class);
    target.tv_cph = Utils.findRequiredViewAsType(source, R.id.tv_cph, "field 'tv_cph'", TextView.class);
    target.ll_cx = Utils.findRequiredViewAsType(source, R.id.ll_cx, "field 'll_cx'", LinearLayout.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_other_time = Utils.findRequiredViewAsType(source, R.id.tv_other_time, "field 'tv_other_time'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_order_detail = Utils.findRequiredViewAsType(source, R.id.tv_order_detail, "field 'tv_order_detail'", TextView.class);
    target.tv_fhr_name = Utils.findRequiredViewAsType(source, R.id.tv_fhr_name, "field 'tv_fhr_name'", TextView.class);
    target.tv_fhr_phone = Utils.findRequiredViewAsType(source, R.id.tv_fhr_phone, "field 'tv_fhr_phone'", TextView.class);
    target.tv_fa_address = Utils.findRequiredViewAsType(source, R.id.tv_fa_address, "field 'tv_fa_address'", TextView.class);
    target.tv_shr_name = Utils.findRequiredViewAsType(source, R.id.tv_shr_name, "field 'tv_shr_name'", TextView.class);
    target.shr_phone_edt = Utils.findRequiredViewAsType(source, R.id.shr_phone_edt, "field 'shr_phone_edt'", TextView.class);
    target.tv_sh_address = Utils.findRequiredViewAsType(source, R.id.tv_sh_address, "field 'tv_sh_address'", TextView.class);
    target.tv_hw_name = Utils.findRequiredViewAsType(source, R.id.tv_hw_name, "field 'tv_hw_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_packag = Utils.findRequiredViewAsType(source, R.id.tv_packag, "field 'tv_packag'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_weight_type = Utils.findRequiredViewAsType(source, R.id.tv_weight_type, "field 'tv_weight_type'", TextView.class);
    target.tv_volume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tv_volume'", TextView.class);
    target.tv_th_way = Utils.findRequiredViewAsType(source, R.id.tv_th_way, "field 'tv_th_way'", TextView.class);
    target.tv_sh_way = Utils.findRequiredViewAsType(source, R.id.tv_sh_way, "field 'tv_sh_way'", TextView.class);
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
    target.tv_mdd = Utils.findRequiredViewAsType(source, R.id.tv_mdd, "field 'tv_mdd'", TextView.class);
    target.huidanfenshu = Utils.findRequiredViewAsType(source, R.id.huidanfenshu, "field 'huidanfenshu'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set by the constructor, in the same order, so the activity keeps no
    // references to its views. A field added to the constructor must also be nulled here.
    target.rxtitle = null;
    target.img_logo = null;
    target.tv_name = null;
    target.tv_jdr = null;
    target.tv_cx = null;
    target.tv_cph = null;
    target.ll_cx = null;
    target.tv_state = null;
    target.tv_other_time = null;
    target.tv_time = null;
    target.tv_order_detail = null;
    target.tv_fhr_name = null;
    target.tv_fhr_phone = null;
    target.tv_fa_address = null;
    target.tv_shr_name = null;
    target.shr_phone_edt = null;
    target.tv_sh_address = null;
    target.tv_hw_name = null;
    target.tv_num = null;
    target.tv_packag = null;
    target.tv_weight = null;
    target.tv_weight_type = null;
    target.tv_volume = null;
    target.tv_th_way = null;
    target.tv_sh_way = null;
    target.tv_total_money = null;
    target.tv_pay_type = null;
    target.tv_beizhu = null;
    target.tv_mdd = null;
    target.huidanfenshu = null;
    target.rv_list = null;
  }
}
