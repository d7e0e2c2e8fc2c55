/*
 * Wires InvoiceListActivity's layout views into its fields and routes taps on four of them to its
 * click method, then undoes all of it in unbind. The constructor looks up each view by id under
 * one root view, casts it to the field's type, and keeps the four clickable views in its own
 * fields. unbind uses those kept views to detach the listeners after clearing the activity's
 * fields. unbind may run only once; a second call throws.
 */
package com.pelvovel.logisticssky.ui.my.invoice;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.view.Indicator;

public class InvoiceListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private InvoiceListActivity target;

  private View viewImgBack;

  private View viewRlAll;

  private View viewRlToAudit;

  private View viewTvRight;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; a required lookup throws if its id is absent.
   */
  public InvoiceListActivity_ViewBinding(InvoiceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceListActivity_ViewBinding(final InvoiceListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'click'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    viewImgBack = view;
    // All four clickable views share target.click and pass it the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.head = Utils.findRequiredViewAsType(source, R.id.in_head_tab, "field 'head'", Indicator.class);
    target.vp_order = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vp_order'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_to_audit, "field 'rl_to_audit' and method 'click'");
    target.rl_to_audit = Utils.castView(view, R.id.rl_to_audit, "field 'rl_to_audit'", RelativeLayout.class);
    viewRlToAudit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_all, "field 'rl_all' and method 'click'");
    target.rl_all = Utils.castView(view, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
    viewRlAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_to_audit = Utils.findRequiredViewAsType(source, R.id.tv_to_audit, "field 'tv_to_audit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'click'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the nulling below can
    // still reach the activity.
    InvoiceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.head = null;
    target.vp_order = null;
    target.rl_to_audit = null;
    target.rl_all = null;
    target.tv_all = null;
    target.tv_to_audit = null;
    target.tv_right = null;

    // Listeners are removed through the kept view references, because the activity fields were
    // nulled just above.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewRlToAudit.setOnClickListener(null);
    viewRlToAudit = null;
    viewRlAll.setOnClickListener(null);
    viewRlAll = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
