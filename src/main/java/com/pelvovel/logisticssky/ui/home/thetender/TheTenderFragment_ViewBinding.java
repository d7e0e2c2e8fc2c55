/*
 * Connects the list fragment's refresh layout, list, publish button and empty layout to views in
 * its inflated layout, and routes the button's clicks to the fragment's click handler. unbind
 * clears those fields and the listener and may run only once, since a second call throws. Each
 * lookup fails at bind time if its id is missing or the view is of another type.
 */
package com.pelvovel.logisticssky.ui.home.thetender;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;

public class TheTenderFragment_ViewBinding implements Unbinder {
  private TheTenderFragment target;

  /**
   * Kept only so unbind can remove the button's listener.
   */
  private View tvBtnView;

  public TheTenderFragment_ViewBinding(final TheTenderFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'click'");
    target.tv_btn = Utils.castView(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TheTenderFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
    target.tv_btn = null;
    target.ll_empty = null;

    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
