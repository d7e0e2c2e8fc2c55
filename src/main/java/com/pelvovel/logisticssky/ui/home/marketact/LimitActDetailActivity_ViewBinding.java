/*
 * Injects LimitActDetailActivity's views into its fields. The constructor looks up each id in a
 * source view and casts it to the field's type, and unbind clears every field. The one-argument
 * constructor uses the activity's window decor view as the source, so the layout must already be
 * set. A binding can be unbound only once.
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

public class LimitActDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, which marks this binding as
   * cleared.
   */
  private LimitActDetailActivity target;

  public LimitActDetailActivity_ViewBinding(LimitActDetailActivity target) {
    // The decor view contains the whole activity layout, so each id below is searched across the
    // full screen.
    this(target, target.getWindow().getDecorView());
  }

  public LimitActDetailActivity_ViewBinding(LimitActDetailActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType fails, naming the quoted field, if the id is missing
    // or the view is not of the given class. Here, rimg must be a roundedUtils and progressBar a
    // TextRoundProgressBar.
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.rimg = Utils.findRequiredViewAsType(source, R.id.rimg, "field 'rimg'", roundedUtils.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_company_detail = Utils.findRequiredViewAsType(source, R.id.tv_company_detail, "field 'tv_company_detail'", TextView.class);
    target.tv_from_to = Utils.findRequiredViewAsType(source, R.id.tv_from_to, "field 'tv_from_to'", TextView.class);
    target.tv_dmoney = Utils.findRequiredViewAsType(source, R.id.tv_dmoney, "field 'tv_dmoney'", TextView.class);
    target.tv_dymoney = Utils.findRequiredViewAsType(source, R.id.tv_dymoney, "field 'tv_dymoney'", TextView.class);
    target.tv_fmoney = Utils.findRequiredViewAsType(source, R.id.tv_fmoney, "field 'tv_fmoney'", TextView.class);
    target.tv_fymoney = Utils.findRequiredViewAsType(source, R.id.tv_fymoney, "field 'tv_fymoney'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_xg = Utils.findRequiredViewAsType(source, R.id.tv_xg, "field 'tv_xg'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.ll_live = Utils.findRequiredViewAsType(source, R.id.ll_live, "field 'll_live'", LinearLayout.class);
    target.tv_ts = Utils.findRequiredViewAsType(source, R.id.tv_ts, "field 'tv_ts'", TextView.class);
    target.tv_spell = Utils.findRequiredViewAsType(source, R.id.tv_spell, "field 'tv_spell'", TextView.class);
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
    target.img_live = Utils.findRequiredViewAsType(source, R.id.img_live, "field 'img_live'", ImageView.class);
    target.tv_take_order = Utils.findRequiredViewAsType(source, R.id.tv_take_order, "field 'tv_take_order'", TextView.class);
  }

  @Override
  public void unbind() {
    LimitActDetailActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding cannot be reused even if clearing a field fails.
    this.target = null;

    // After unbind, the activity holds no references to its views, and every one of these fields
    // reads as null.
    target.rxtitle = null;
    target.rimg = null;
    target.tv_company_name = null;
    target.tv_company_detail = null;
    target.tv_from_to = null;
    target.tv_dmoney = null;
    target.tv_dymoney = null;
    target.tv_fmoney = null;
    target.tv_fymoney = null;
    target.tv_address = null;
    target.tv_xg = null;
    target.tv_remark = null;
    target.tv_phone = null;
    target.ll_live = null;
    target.tv_ts = null;
    target.tv_spell = null;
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
    target.img_live = null;
    target.tv_take_order = null;
  }
}
