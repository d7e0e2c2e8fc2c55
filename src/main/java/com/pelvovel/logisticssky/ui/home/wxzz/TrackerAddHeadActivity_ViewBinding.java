/*
 * Binds the add-head screen's views to its activity. The constructor looks up the title bar and
 * the name and phone inputs by id and stores them in the activity's fields. It also sets debounced
 * click listeners on the save row and the contact icon, and both forward to the activity's click
 * method. unbind undoes all of this and may run once; a second call throws because target is
 * already null.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class TrackerAddHeadActivity_ViewBinding implements Unbinder {
  private TrackerAddHeadActivity target;

  private View rlSaveView;

  private View imgLxrView;

  public TrackerAddHeadActivity_ViewBinding(TrackerAddHeadActivity target) {
    // The one-argument form searches the window's decor view, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TrackerAddHeadActivity_ViewBinding(final TrackerAddHeadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the quoted field in the message.
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_save, "method 'click'");
    // Kept so unbind can later detach this listener.
    rlSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_lxr, "method 'click'");
    imgLxrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrackerAddHeadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxtitle = null;
    target.et_name = null;
    target.et_phone = null;

    // Detaching the listeners drops the anonymous callbacks that hold target.
    rlSaveView.setOnClickListener(null);
    rlSaveView = null;
    imgLxrView.setOnClickListener(null);
    imgLxrView = null;
  }
}
