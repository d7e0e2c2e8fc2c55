/*
 * Connects each annotated view field of SpellCarDetailActivity to its view in the layout, and
 * clears the fields again. The one-argument constructor searches the window's decor view; the
 * two-argument one searches any given root and assigns every field through
 * Utils.findRequiredViewAsType, which throws when an id is absent or the view has another type.
 * unbind nulls the same fields and may run only once per binding.
 */
package com.pelvovel.logisticssky.ui.home.marketact;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.utils.TextRoundProgressBar;
import com.pelvovel.logisticssky.utils.roundedUtils;
import com.youth.banner.Banner;

public class SpellCarDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null and so marks the binding as spent.
   */
  private SpellCarDetailActivity target;

  public SpellCarDetailActivity_ViewBinding(SpellCarDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set on
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  public SpellCarDetailActivity_ViewBinding(SpellCarDetailActivity target, View source) {
    this.target = target;

    // Each lookup passes a description such as "field 'rxtitle'", which ButterKnife puts in its
    // error message when the view is missing or of the wrong type. Field and id names match
    // everywhere except banner, which is looked up as rollview_pager.
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.rollview_pager, "field 'banner'", Banner.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_stage = Utils.findRequiredViewAsType(source, R.id.tv_stage, "field 'tv_stage'", TextView.class);
    target.tv_from_to = Utils.findRequiredViewAsType(source, R.id.tv_from_to, "field 'tv_from_to'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_car_num = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tv_car_num'", TextView.class);
    target.tv_to_look = Utils.findRequiredViewAsType(source, R.id.tv_to_look, "field 'tv_to_look'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_end_weight = Utils.findRequiredViewAsType(source, R.id.tv_end_weight, "field 'tv_end_weight'", TextView.class);
    target.tv_start_price = Utils.findRequiredViewAsType(source, R.id.tv_start_price, "field 'tv_start_price'", TextView.class);
    target.tv_now_price = Utils.findRequiredViewAsType(source, R.id.tv_now_price, "field 'tv_now_price'", TextView.class);
    target.tv_lowest_price = Utils.findRequiredViewAsType(source, R.id.tv_lowest_price, "field 'tv_lowest_price'", TextView.class);
    target.tv_rules = Utils.findRequiredViewAsType(source, R.id.tv_rules, "field 'tv_rules'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.ll_live = Utils.findRequiredViewAsType(source, R.id.ll_live, "field 'll_live'", LinearLayout.class);
    target.tv_ts = Utils.findRequiredViewAsType(source, R.id.tv_ts, "field 'tv_ts'", TextView.class);
    target.tv_spell = Utils.findRequiredViewAsType(source, R.id.tv_spell, "field 'tv_spell'", TextView.class);
    target.tv_company_detail = Utils.findRequiredViewAsType(source, R.id.tv_company_detail, "field 'tv_company_detail'", TextView.class);
    // progressBar and rimg are cast to project view classes, so the views with these ids in the
    // layout must be of those types.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", TextRoundProgressBar.class);
    target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.ll_wxhy = Utils.findRequiredViewAsType(source, R.id.ll_wxhy, "field 'll_wxhy'", LinearLayout.class);
    target.ll_pyq = Utils.findRequiredViewAsType(source, R.id.ll_pyq, "field 'll_pyq'", LinearLayout.class);
    target.tv_countdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tv_countdown'", TextView.class);
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.rimg = Utils.findRequiredViewAsType(source, R.id.rimg, "field 'rimg'", roundedUtils.class);
    target.img_live = Utils.findRequiredViewAsType(source, R.id.img_live, "field 'img_live'", ImageView.class);
    target.tv_take_order = Utils.findRequiredViewAsType(source, R.id.tv_take_order, "field 'tv_take_order'", TextView.class);
  }

  @Override
  public void unbind() {
    SpellCarDetailActivity target = this.target;
    // A second unbind call throws IllegalStateException instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields lets the check above catch any later call, even one made
    // while the fields are being nulled.
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity must not touch these
    // views after unbind.
    target.rxtitle = null;
    target.banner = null;
    target.tv_company_name = null;
    target.tv_stage = null;
    target.tv_from_to = null;
    target.tv_address = null;
    target.tv_car_num = null;
    target.tv_to_look = null;
    target.tv_time = null;
    target.tv_end_weight = null;
    target.tv_start_price = null;
    target.tv_now_price = null;
    target.tv_lowest_price = null;
    target.tv_rules = null;
    target.tv_remark = null;
    target.tv_phone = null;
    target.ll_live = null;
    target.tv_ts = null;
    target.tv_spell = null;
    target.tv_company_detail = null;
    target.progressBar = null;
    target.rl_share = null;
    target.ll_share = null;
    target.ll_wxhy = null;
    target.ll_pyq = null;
    target.tv_countdown = null;
    target.tv_hour = null;
    target.tv_min = null;
    target.tv_second = null;
    target.ll_time = null;
    target.rimg = null;
    target.img_live = null;
    target.tv_take_order = null;
  }
}
