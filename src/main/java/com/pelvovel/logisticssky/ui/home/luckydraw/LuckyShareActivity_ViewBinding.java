/*
 * Connects LuckyShareActivity to its layout. The constructor finds the title bar, the share area
 * and the QR image under a root view and assigns them to the activity. Clicks on the two share
 * buttons go to OnClick, which tells them apart by view id. unbind clears those fields, detaches
 * both listeners and may run only once.
 */
package com.pelvovel.logisticssky.ui.home.luckydraw;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class LuckyShareActivity_ViewBinding implements Unbinder {
  private LuckyShareActivity target;

  /**
   * The two button views have no fields on the activity, so they are kept here only so unbind can
   * remove their listeners.
   */
  private View llWxhyView;

  private View llPyqView;

  @UiThread
  public LuckyShareActivity_ViewBinding(LuckyShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckyShareActivity_ViewBinding(final LuckyShareActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'title'", BaseTitle.class);
    target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    target.img_erm = Utils.findRequiredViewAsType(source, R.id.img_erm, "field 'img_erm'", ImageView.class);
    // The description names only the method because this view is not stored on the activity. It
    // appears in the error thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_wxhy, "method 'OnClick'");
    llWxhyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pyq, "method 'OnClick'");
    llPyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckyShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rl_share = null;
    target.img_erm = null;

    llWxhyView.setOnClickListener(null);
    llWxhyView = null;
    llPyqView.setOnClickListener(null);
    llPyqView = null;
  }
}
