/*
 * Connects ExpressMainActivity to its inflated views. It assigns title and banner, and sends
 * clicks on tv_zxxd, tv_jgsx, tv_wdcx and tv_ddjl to the activity's click method through
 * DebouncingOnClickListener. Each clickable view is kept in a view7f field so that unbind can
 * remove its listener later. unbind clears the fields and may run only once.
 */
package com.pelvovel.logisticssky.ui.home.express;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.youth.banner.Banner;

public class ExpressMainActivity_ViewBinding implements Unbinder {
  private ExpressMainActivity target;

  private View view7f090851;

  private View view7f0906c4;

  private View view7f090801;

  private View view7f090637;

  public ExpressMainActivity_ViewBinding(ExpressMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExpressMainActivity_ViewBinding(final ExpressMainActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type fails here with an error that names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", BaseTitle.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.rollview_pager, "field 'banner'", Banner.class);
    // The four entries get listeners only; the activity has no field for any of them.
    view = Utils.findRequiredView(source, R.id.tv_zxxd, "method 'click'");
    view7f090851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jgsx, "method 'click'");
    view7f0906c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wdcx, "method 'click'");
    view7f090801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ddjl, "method 'click'");
    view7f090637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExpressMainActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.banner = null;

    // Removing each listener before nulling its field drops the references from the views back to
    // the activity.
    view7f090851.setOnClickListener(null);
    view7f090851 = null;
    view7f0906c4.setOnClickListener(null);
    view7f0906c4 = null;
    view7f090801.setOnClickListener(null);
    view7f090801 = null;
    view7f090637.setOnClickListener(null);
    view7f090637 = null;
  }
}
