/*
 * Binds the detail screen's title bar, name and password text views and recycler view to the
 * activity's fields. It also sets debounced listeners on the add-head row and the edit icon. Both
 * listeners call the activity's single click method, which tells them apart by view id. unbind
 * clears these fields and listeners, and throws if it is called a second time.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class TrackerCustomerDetailActivity_ViewBinding implements Unbinder {
  private TrackerCustomerDetailActivity target;

  private View llAddHeadView;

  private View imgEditView;

  public TrackerCustomerDetailActivity_ViewBinding(TrackerCustomerDetailActivity target) {
    // Looks up views in the decor view, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public TrackerCustomerDetailActivity_ViewBinding(final TrackerCustomerDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_psw = Utils.findRequiredViewAsType(source, R.id.tv_psw, "field 'tv_psw'", TextView.class);
    // A missing or wrongly typed view throws at bind time, naming the quoted field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_head, "method 'click'");
    llAddHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_edit, "method 'click'");
    // Stored so unbind can remove its listener.
    imgEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrackerCustomerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeat unbind fail the check above.
    this.target = null;

    target.rxtitle = null;
    target.tv_name = null;
    target.tv_psw = null;
    target.recyclerView = null;

    llAddHeadView.setOnClickListener(null);
    llAddHeadView = null;
    imgEditView.setOnClickListener(null);
    imgEditView = null;
  }
}
