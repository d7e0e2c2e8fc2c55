/*
 * Looks up the freight screen's views by id, stores them in FreightActivity's fields, and sends
 * clicks on the origin view, destination view and query button to its single onClick. The stored
 * View references let unbind remove those listeners later. unbind can run once only.
 */
package com.pelvovel.logisticssky.ui.home.zxwl;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class FreightActivity_ViewBinding implements Unbinder {
  private FreightActivity target;

  private View tvFromView;
  private View tvToView;
  private View rlGetView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public FreightActivity_ViewBinding(FreightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FreightActivity_ViewBinding(final FreightActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or has the wrong type, and the message names the quoted field.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxTitle'", BaseTitle.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_from, "field 'tv_from' and method 'onClick'");
    target.tv_from = Utils.castView(view, R.id.tv_from, "field 'tv_from'", TextView.class);
    tvFromView = view;
    // The debouncing listener ignores a click that arrives before the main thread has finished
    // with the previous one, across all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to, "field 'tv_to' and method 'onClick'");
    target.tv_to = Utils.castView(view, R.id.tv_to, "field 'tv_to'", TextView.class);
    tvToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_weight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'et_weight'", EditText.class);
    target.et_volume = Utils.findRequiredViewAsType(source, R.id.et_volume, "field 'et_volume'", EditText.class);
    // The query button is bound for clicks only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.rl_get, "method 'onClick'");
    rlGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FreightActivity target = this.target;
    // A second unbind throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tv_from = null;
    target.tv_to = null;
    target.et_weight = null;
    target.et_volume = null;

    // Clearing the listeners drops the anonymous listeners' references to the activity.
    tvFromView.setOnClickListener(null);
    tvFromView = null;
    tvToView.setOnClickListener(null);
    tvToView = null;
    rlGetView.setOnClickListener(null);
    rlGetView = null;
  }
}
