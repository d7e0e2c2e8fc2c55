/*
 * Connects WxfwACtivit's views once its layout is set. It looks up the title bar and the grid by
 * id and stores them in the activity's fields, then routes taps on the search button to click
 * through a debouncing listener. unbind undoes this, clearing the fields and the listener, and may
 * run only once.
 */
package com.pelvovel.logisticssky.ui.home.wxfw;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class WxfwACtivit_ViewBinding implements Unbinder {
  private WxfwACtivit target;

  private View buttonSearch;

  @UiThread
  public WxfwACtivit_ViewBinding(WxfwACtivit activit) {
    // Without an explicit root, the views are looked up from the window's decor view.
    this(activit, activit.getWindow().getDecorView());
  }

  @UiThread
  public WxfwACtivit_ViewBinding(final WxfwACtivit target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", BaseTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    buttonSearch = Utils.findRequiredView(source, R.id.button_search, "method 'click'");
    buttonSearch.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WxfwACtivit target = this.target;
    // A second unbind finds target null and throws, since the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.recyclerView = null;

    buttonSearch.setOnClickListener(null);
    buttonSearch = null;
  }
}
