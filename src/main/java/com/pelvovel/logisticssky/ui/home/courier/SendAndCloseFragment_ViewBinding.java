/*
 * Binds SendAndCloseFragment's pager, radio group and five radio buttons by looking up each view
 * id under the given root view. A view that is missing or of the wrong type makes the lookup fail,
 * with the quoted field name in the message.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;

public class SendAndCloseFragment_ViewBinding implements Unbinder {
  private SendAndCloseFragment target;

  /**
   * Every field is assigned before the fragment uses it, so construction must follow inflating the
   * layout.
   */
  public SendAndCloseFragment_ViewBinding(SendAndCloseFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_have_to_take, "field 'viewPager'", ViewPager.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rb_all = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rb_all'", RadioButton.class);
    target.rb_dqdyf = Utils.findRequiredViewAsType(source, R.id.rb_dqdyf, "field 'rb_dqdyf'", RadioButton.class);
    target.rb_dzf = Utils.findRequiredViewAsType(source, R.id.rb_dzf, "field 'rb_dzf'", RadioButton.class);
    target.rb_yzf = Utils.findRequiredViewAsType(source, R.id.rb_yzf, "field 'rb_yzf'", RadioButton.class);
    target.rb_yqx = Utils.findRequiredViewAsType(source, R.id.rb_yqx, "field 'rb_yqx'", RadioButton.class);
  }

  @Override
  public void unbind() {
    SendAndCloseFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views that are being torn down.
    target.viewPager = null;
    target.rg = null;
    target.rb_all = null;
    target.rb_dqdyf = null;
    target.rb_dzf = null;
    target.rb_yzf = null;
    target.rb_yqx = null;
  }
}
