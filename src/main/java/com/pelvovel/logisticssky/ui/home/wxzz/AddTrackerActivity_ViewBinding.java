/*
 * Connects the add-tracker layout to the fields of AddTrackerActivity and routes taps on the
 * search text, the scan icon and the apply row to the activity's single click method, which tells
 * them apart by view id. The constructor binds all the views. unbind, called once, nulls the
 * fields and removes the three listeners.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class AddTrackerActivity_ViewBinding implements Unbinder {
  private AddTrackerActivity target;

  private View rlApplyView;

  private View tvSearchView;

  private View imgScanningView;

  public AddTrackerActivity_ViewBinding(AddTrackerActivity target) {
    // The decor view is used as the root, so ids are found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public AddTrackerActivity_ViewBinding(final AddTrackerActivity target, View source) {
    this.target = target;

    View view;
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    // A missing or mistyped view throws here, naming both the field and the click method in the
    // message.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'click'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_scanning, "field 'img_scanning' and method 'click'");
    target.img_scanning = Utils.castView(view, R.id.img_scanning, "field 'img_scanning'", ImageView.class);
    imgScanningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    // The apply row has a listener but no field on the target, so its view is kept only here, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_apply, "method 'click'");
    rlApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddTrackerActivity target = this.target;
    // A second call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxtitle = null;
    target.tv_search = null;
    target.et_num = null;
    target.img_scanning = null;
    target.tv_text = null;

    // Each anonymous listener holds a reference to target, so the three listeners are detached
    // through the views kept in this class.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    imgScanningView.setOnClickListener(null);
    imgScanningView = null;
    rlApplyView.setOnClickListener(null);
    rlApplyView = null;
  }
}
