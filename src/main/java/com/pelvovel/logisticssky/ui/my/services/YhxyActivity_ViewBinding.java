/*
 * Connects YhxyActivity to its layout. The title field comes from the rxtitle id, and each of the
 * nine views tv_1 to tv_9 gets a DebouncingOnClickListener that passes the tapped view to
 * YhxyActivity.click, which picks the page by id. Each view is also kept in its own field so that
 * unbind can remove its listener later. unbind works only once: it clears target first, so a
 * second call throws IllegalStateException.
 */
package com.pelvovel.logisticssky.ui.my.services;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class YhxyActivity_ViewBinding implements Unbinder {
  private YhxyActivity target;

  /**
   * Kept only so that unbind can clear its listener; tv2View to tv9View follow the same pattern
   * for tv_2 to tv_9.
   */
  private View tv1View;
  private View tv2View;
  private View tv3View;
  private View tv4View;
  private View tv5View;
  private View tv6View;
  private View tv7View;
  private View tv8View;
  private View tv9View;

  /**
   * Searches the window's decor view, so the activity's content must already be set.
   */
  public YhxyActivity_ViewBinding(YhxyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous listeners can call its click method.
   */
  public YhxyActivity_ViewBinding(final YhxyActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming field 'title', if rxtitle is absent or is not a BaseTitle.
    target.title = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'title'", BaseTitle.class);
    // A missing tv id fails with a message naming method 'click' instead of a field.
    view = Utils.findRequiredView(source, R.id.tv_1, "method 'click'");
    tv1View = view;
    // The debouncing listener blocks further clicks on the bound views until the main thread has
    // handled this one, and click then applies OneClickUtil's timing check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "method 'click'");
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "method 'click'");
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "method 'click'");
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5, "method 'click'");
    tv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6, "method 'click'");
    tv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7, "method 'click'");
    tv7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_8, "method 'click'");
    tv8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_9, "method 'click'");
    tv9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling this.target lets the fields still be cleared below.
    YhxyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // Removing each listener drops the reference back to the activity before the view field is
    // nulled.
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    tv5View.setOnClickListener(null);
    tv5View = null;
    tv6View.setOnClickListener(null);
    tv6View = null;
    tv7View.setOnClickListener(null);
    tv7View = null;
    tv8View.setOnClickListener(null);
    tv8View = null;
    tv9View.setOnClickListener(null);
    tv9View = null;
  }
}
