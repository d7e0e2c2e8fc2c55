/*
 * Connects AddressSelectionActivity's annotated fields to views found by id under a root view. It
 * routes clicks on five of those views to target.click through debounced listeners. The swap icon
 * and the clear button have no field, but their views are still kept here so unbind can detach
 * them. unbind nulls every field it set and removes every listener, and a second call throws
 * because target is already null.
 */
package com.pelvovel.logisticssky.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AddressSelectionActivity_ViewBinding implements Unbinder {
  private AddressSelectionActivity target;

  private View viewTvFrom;

  private View viewTvTo;

  private View viewButtonSearch;

  private View viewIvZhuanhuan;

  private View viewClearHistory;

  public AddressSelectionActivity_ViewBinding(AddressSelectionActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddressSelectionActivity_ViewBinding(final AddressSelectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if no view has the id; the quoted text names the field and method in
    // that failure message.
    view = Utils.findRequiredView(source, R.id.tv_from, "field 'tv_from' and method 'click'");
    target.tv_from = Utils.castView(view, R.id.tv_from, "field 'tv_from'", TextView.class);
    viewTvFrom = view;
    // The debounced listener ignores further taps until the main thread has run the current one,
    // so a rapid double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to, "field 'tv_to' and method 'click'");
    target.tv_to = Utils.castView(view, R.id.tv_to, "field 'tv_to'", TextView.class);
    viewTvTo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Views with no click handling are looked up and cast in one step.
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.mSwitch, "field 'mSwitch'", Switch.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.item_main_right_taglayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.e_title = Utils.findRequiredViewAsType(source, R.id.e_title, "field 'e_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_search, "field 'button' and method 'click'");
    target.button = Utils.castView(view, R.id.button_search, "field 'button'", Button.class);
    viewButtonSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_zhuanhuan, "method 'click'");
    viewIvZhuanhuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_history, "method 'click'");
    viewClearHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddressSelectionActivity target = this.target;
    // target is cleared right after this check, so any later call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_from = null;
    target.tv_to = null;
    target.mSwitch = null;
    target.tagFlowLayout = null;
    target.title = null;
    target.e_title = null;
    target.button = null;
    target.rl = null;

    // Listeners are removed before the references are dropped, so the detached views no longer
    // call into the activity.
    viewTvFrom.setOnClickListener(null);
    viewTvFrom = null;
    viewTvTo.setOnClickListener(null);
    viewTvTo = null;
    viewButtonSearch.setOnClickListener(null);
    viewButtonSearch = null;
    viewIvZhuanhuan.setOnClickListener(null);
    viewIvZhuanhuan = null;
    viewClearHistory.setOnClickListener(null);
    viewClearHistory = null;
  }
}
