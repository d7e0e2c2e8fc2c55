/*
 * Binds SalesSearchActivity's view fields to views found by id under a root view and routes taps
 * on the back, search and delete views to target.click. The one-argument constructor uses the
 * activity window's decor view as that root. unbind reverses the work: it nulls the bound fields
 * and detaches the three click listeners, and it can run only once.
 */
package com.pelvovel.logisticssky.ui.my.sales;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SalesSearchActivity_ViewBinding implements Unbinder {
  private SalesSearchActivity target;

  /**
   * Kept so unbind can remove the click listener from the img_back view; the next two fields do
   * the same for rl_search and img_del.
   */
  private View view2131296809;

  private View view2131297475;

  private View view2131296821;

  public SalesSearchActivity_ViewBinding(SalesSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesSearchActivity_ViewBinding(final SalesSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'click'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view2131296809 = view;
    // The debouncing wrapper drops taps that arrive in quick succession, so a double tap does not
    // start two searches or send two delete requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rl_search' and method 'click'");
    target.rl_search = Utils.castView(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    view2131297475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del, "field 'img_del' and method 'click'");
    target.img_del = Utils.castView(view, R.id.img_del, "field 'img_del'", ImageView.class);
    view2131296821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rl_history = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rl_history'", RelativeLayout.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flowlayout, "field 'tagFlowLayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    SalesSearchActivity target = this.target;
    // target is set to null first, so a second unbind call throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.et_search = null;
    target.rl_search = null;
    target.img_del = null;
    target.rl_history = null;
    target.tagFlowLayout = null;

    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131297475.setOnClickListener(null);
    view2131297475 = null;
    view2131296821.setOnClickListener(null);
    view2131296821 = null;
  }
}
