/*
 * Binds the three views of the recruitment list layout to the activity's fields by id, and clears
 * them again on unbind. The single-argument constructor searches from the window's decor view.
 * Each lookup throws an exception naming the field if its id is missing or the view has the wrong
 * type.
 */
package com.pelvovel.logisticssky.ui.home.recruitment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class RecruitmentListActivity_ViewBinding implements Unbinder {
  private RecruitmentListActivity target;

  public RecruitmentListActivity_ViewBinding(RecruitmentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecruitmentListActivity_ViewBinding(RecruitmentListActivity target, View source) {
    this.target = target;

    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecruitmentListActivity target = this.target;
    // A second unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.rxtitle = null;
    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
