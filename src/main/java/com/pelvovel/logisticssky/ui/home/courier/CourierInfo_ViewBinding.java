/*
 * Assigns CourierInfo's seven view fields from its layout and clears them again in unbind. It sets
 * no listeners, because the activity wires its own.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class CourierInfo_ViewBinding implements Unbinder {
  private CourierInfo target;

  /**
   * Searches the whole window, through its decor view, for the bound ids.
   */
  public CourierInfo_ViewBinding(CourierInfo target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so a missing id or a view of another class fails binding with the
   * quoted field name.
   */
  public CourierInfo_ViewBinding(CourierInfo target, View source) {
    this.target = target;

    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.img_subtract = Utils.findRequiredViewAsType(source, R.id.img_subtract, "field 'img_subtract'", ImageView.class);
    target.img_add = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'img_add'", ImageView.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
  }

  @Override
  public void unbind() {
    CourierInfo target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxtitle = null;
    target.rv = null;
    target.img_subtract = null;
    target.img_add = null;
    target.et_num = null;
    target.et_remark = null;
    target.tv_sure = null;
  }
}
