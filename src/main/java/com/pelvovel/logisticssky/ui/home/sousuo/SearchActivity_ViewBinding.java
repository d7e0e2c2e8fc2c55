/*
 * Binds the search activity's list, back icon, search box, search button and delete icon by id.
 * Clicks on the back icon, search button and delete icon are routed into SearchActivity.click.
 * Each clickable view is kept in its own field so that unbind can remove its listener. The
 * listeners are ButterKnife's debouncing kind, which ignore a click that arrives too soon after
 * the previous one.
 */
package com.pelvovel.logisticssky.ui.home.sousuo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View imgBackView;

  private View rlSearchView;

  private View imgDelView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // The single-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    // The description names both the field and the click method, so the exception for a missing
    // view says what depended on it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'click'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    // All three listeners pass the clicked view on, and click tells them apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rl_search' and method 'click'");
    target.rl_search = Utils.castView(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del, "field 'img_del' and method 'click'");
    target.img_del = Utils.castView(view, R.id.img_del, "field 'img_del'", ImageView.class);
    imgDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.img_back = null;
    target.et_search = null;
    target.rl_search = null;
    target.img_del = null;

    // The listeners are removed so the views stop reaching the activity through target.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    imgDelView.setOnClickListener(null);
    imgDelView = null;
  }
}
