/*
 * Binds RecruitmentList2Activity's title, search box, refresh layout and list by id, searching the
 * window's decor view when no source view is given. Each lookup is required and cast to its
 * field's type, and unbind nulls the same four fields.
 */
package com.pelvovel.logisticssky.ui.home.recruitment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class RecruitmentList2Activity_ViewBinding implements Unbinder {
  private RecruitmentList2Activity target;

  @UiThread
  public RecruitmentList2Activity_ViewBinding(RecruitmentList2Activity target) {
    // The decor view can only be searched once the content layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitmentList2Activity_ViewBinding(RecruitmentList2Activity target, View source) {
    this.target = target;

    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentList2Activity target = this.target;
    // The first unbind nulls target, so calling it a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxtitle = null;
    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
    target.et_search = null;
  }
}
