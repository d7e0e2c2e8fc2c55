/*
 * Binds SearchResultCompanyActivity's title, list and refresh-layout fields to views found by id
 * under a root view, cast to each field's type, and clears those fields again on unbind.
 */
package com.pelvovel.logisticssky.ui.home.sousuo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class SearchResultCompanyActivity_ViewBinding implements Unbinder {
  private SearchResultCompanyActivity target;

  public SearchResultCompanyActivity_ViewBinding(SearchResultCompanyActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SearchResultCompanyActivity_ViewBinding(SearchResultCompanyActivity target, View source) {
    this.target = target;

    // The required lookup throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxTitle'", BaseTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchResultCompanyActivity target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
