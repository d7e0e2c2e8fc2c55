/*
 * Binds the views of VanQueryActivity's layout to its fields and releases them again. The
 * one-argument constructor looks views up under the window's decor view and passes that view to
 * the two-argument constructor. That constructor finds each id with Utils.findRequiredViewAsType,
 * which fails on a missing view or a view of another class. unbind clears the stored target first
 * and then nulls every field, so a second call throws instead of running twice.
 */
package com.pelvovel.logisticssky.ui.home.moreservice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class VanQueryActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null in unbind, and that null is how a
   * repeated unbind is detected.
   */
  private VanQueryActivity target;

  public VanQueryActivity_ViewBinding(VanQueryActivity target) {
    // Searches the whole window, so the activity's content view must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public VanQueryActivity_ViewBinding(VanQueryActivity target, View source) {
    this.target = target;

    // Every lookup is required: if the layout lacks an id or holds another view class there,
    // construction stops at that line, and the fields assigned above it stay set.
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rb_location = Utils.findRequiredViewAsType(source, R.id.rb_location, "field 'rb_location'", RadioButton.class);
    target.rb_histrack = Utils.findRequiredViewAsType(source, R.id.rb_histrack, "field 'rb_histrack'", RadioButton.class);
    // The car number field is bound as an EditText although its id starts with tv_, so the layout
    // must place an editable view under that id.
    target.tv_car_no = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tv_car_no'", EditText.class);
    target.ll_histrack = Utils.findRequiredViewAsType(source, R.id.ll_histrack, "field 'll_histrack'", LinearLayout.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_tip0 = Utils.findRequiredViewAsType(source, R.id.tv_tip0, "field 'tv_tip0'", TextView.class);
    target.tv_tip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tv_tip1'", TextView.class);
    target.tv_tip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tv_tip2'", TextView.class);
    target.tv_tip3 = Utils.findRequiredViewAsType(source, R.id.tv_tip3, "field 'tv_tip3'", TextView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.ll_start_time = Utils.findRequiredViewAsType(source, R.id.ll_start_time, "field 'll_start_time'", LinearLayout.class);
    target.ll_end_time = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'll_end_time'", LinearLayout.class);
    target.img_save = Utils.findRequiredViewAsType(source, R.id.img_save, "field 'img_save'", ImageView.class);
  }

  @Override
  public void unbind() {
    VanQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field removes the activity's references to the view tree after unbinding.
    target.rxtitle = null;
    target.rg = null;
    target.rb_location = null;
    target.rb_histrack = null;
    target.tv_car_no = null;
    target.ll_histrack = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_tip0 = null;
    target.tv_tip1 = null;
    target.tv_tip2 = null;
    target.tv_tip3 = null;
    target.rl_search = null;
    target.ll_start_time = null;
    target.ll_end_time = null;
    target.img_save = null;
  }
}
