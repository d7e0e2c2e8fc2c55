/*
 * Binds JoinItemFragment's grid RecyclerView from the given root view, and clears it on `unbind`,
 * which throws if called a second time.
 */
package com.pelvovel.logisticssky.ui.join;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;

public class JoinItemFragment_ViewBinding implements Unbinder {
  private JoinItemFragment target;

  public JoinItemFragment_ViewBinding(JoinItemFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JoinItemFragment target = this.target;
    // A null target marks an earlier `unbind`, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
