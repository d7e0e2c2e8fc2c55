/*
 * Binds the list and title bar fields of AllTheTenderActivity to views found under a root view and
 * nulls them on unbind. Both views are required, and a second unbind throws because the target
 * reference is cleared after the first.
 */
package com.pelvovel.logisticssky.ui.home.thetender;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class AllTheTenderActivity_ViewBinding implements Unbinder {
  private AllTheTenderActivity target;

  public AllTheTenderActivity_ViewBinding(AllTheTenderActivity target) {
    // Defaults the search root to the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public AllTheTenderActivity_ViewBinding(AllTheTenderActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
  }

  @Override
  public void unbind() {
    AllTheTenderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rxtitle = null;
  }
}
