/*
 * Connects LuckyDrawActivity to its layout. The constructor looks up three tip texts, three
 * RelativeLayout blocks, an invite button and a back area under a root view, and stores them in
 * the activity's fields. Clicks on the invite and back views go to the activity's click method
 * through debounced listeners. unbind undoes this once: it nulls the fields and detaches both
 * listeners.
 */
package com.pelvovel.logisticssky.ui.home.luckydraw;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;

public class LuckyDrawActivity_ViewBinding implements Unbinder {
  private LuckyDrawActivity target;

  /**
   * Kept so unbind can still detach the invite view's listener after the activity's own field has
   * been cleared.
   */
  private View tvInviteView;

  private View rlBackView;

  /**
   * Searches the whole window's decor view, so every id looked up below must be inside the
   * activity's inflated content.
   */
  @UiThread
  public LuckyDrawActivity_ViewBinding(LuckyDrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckyDrawActivity_ViewBinding(final LuckyDrawActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class. A layout
    // without these views therefore fails here, at bind time, not later with a null field.
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_tip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tv_tip1'", TextView.class);
    target.tv_tip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tv_tip2'", TextView.class);
    target.in_ll1 = Utils.findRequiredViewAsType(source, R.id.in_ll1, "field 'in_ll1'", RelativeLayout.class);
    target.in_ll2 = Utils.findRequiredViewAsType(source, R.id.in_ll2, "field 'in_ll2'", RelativeLayout.class);
    target.in_ll3 = Utils.findRequiredViewAsType(source, R.id.in_ll3, "field 'in_ll3'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tv_invite' and method 'click'");
    target.tv_invite = Utils.castView(view, R.id.tv_invite, "field 'tv_invite'", TextView.class);
    tvInviteView = view;
    // The debounced listener drops a click that comes right after another, so rapid taps do not
    // run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'click'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckyDrawActivity target = this.target;
    // A second unbind is an error rather than a no-op. The target is cleared before the fields, so
    // the next call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tip = null;
    target.tv_tip1 = null;
    target.tv_tip2 = null;
    target.in_ll1 = null;
    target.in_ll2 = null;
    target.in_ll3 = null;
    target.tv_invite = null;
    target.rl_back = null;

    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
