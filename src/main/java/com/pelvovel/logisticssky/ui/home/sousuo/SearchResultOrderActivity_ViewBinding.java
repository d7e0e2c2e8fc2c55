/*
 * Binds SearchResultOrderActivity's title and list fields to views found by id under a root view,
 * cast to each field's type, and clears them on unbind.
 */
package com.pelvovel.logisticssky.ui.home.sousuo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class SearchResultOrderActivity_ViewBinding implements Unbinder {
  private SearchResultOrderActivity target;

  public SearchResultOrderActivity_ViewBinding(SearchResultOrderActivity target) {
    // The activity's decor view is the root, so the whole window's layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SearchResultOrderActivity_ViewBinding(SearchResultOrderActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or of another view type, naming the field in the message.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxTitle'", BaseTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchResultOrderActivity target = this.target;
    // A second unbind throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.recyclerView = null;
  }
}
