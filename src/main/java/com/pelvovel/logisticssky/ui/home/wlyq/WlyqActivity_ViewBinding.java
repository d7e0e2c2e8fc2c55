/*
 * Binds WlyqActivity's title, text views, tag layout and progress bar by id and routes clicks on
 * the left, right, clear-history and search views to the activity's click method. Each click view
 * is kept in a field so that unbind can detach its listener and then clear the activity's fields.
 */
package com.pelvovel.logisticssky.ui.home.wlyq;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.zhy.view.flowlayout.TagFlowLayout;

public class WlyqActivity_ViewBinding implements Unbinder {
  private WlyqActivity target;

  /**
   * The click views are kept here so unbind can remove their listeners.
   */
  private View rlLeftView;
  private View rlRightView;
  private View clearHistoryView;
  private View buttonSearchView;

  public WlyqActivity_ViewBinding(WlyqActivity target) {
    // Without an explicit root view, views are looked up from the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WlyqActivity_ViewBinding(final WlyqActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", BaseTitle.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_zuo, "field 'tv_from'", TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_you, "field 'tv_to'", TextView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.item_main_right_taglayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    View view;
    // findRequiredView throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.rl_left, "method 'click'");
    rlLeftView = view;
    // DebouncingOnClickListener ignores a further click that comes before the previous one has
    // been handled, so a double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'click'");
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_history, "method 'click'");
    clearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_search, "method 'click'");
    buttonSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    WlyqActivity target = this.target;
    // A second call to unbind throws, because the target reference was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tv_from = null;
    target.tv_to = null;
    target.tagFlowLayout = null;
    target.progressBar = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the unbound activity.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
    buttonSearchView.setOnClickListener(null);
    buttonSearchView = null;
  }
}
