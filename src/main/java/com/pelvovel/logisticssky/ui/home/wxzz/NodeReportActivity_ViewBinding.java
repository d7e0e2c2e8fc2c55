/*
 * Looks up the views of NodeReportActivity's layout by id, stores them in the activity's fields,
 * and sends taps on seven node buttons to the activity's click(View). The one-argument constructor
 * passes the window's decor view to the two-argument one. That constructor does every lookup and
 * attaches one listener per button. unbind undoes this: it nulls the activity's fields, detaches
 * each listener and drops the stored buttons. It may run only once per binding, and only after
 * construction has succeeded.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

/**
 * Connects the fields of NodeReportActivity and its click(View) method to the views of its layout.
 */
public class NodeReportActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses null to detect a repeated call.
   */
  private NodeReportActivity target;

  /**
   * The seven node buttons are kept so that unbind can remove their listeners.
   */
  private View viewNodeReportTh;

  private View viewNodeReportPzfh;

  private View viewNodeReportDzxh;

  private View viewNodeReportPs;

  private View viewNodeReportQs;

  private View viewNodeReportZzfl;

  private View viewNodeReportYcsb;

  /**
   * Binds against the activity's whole window, so the content view must already be set.
   */
  public NodeReportActivity_ViewBinding(NodeReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom under source. The first missing or mistyped view throws, so only the
   * fields before it are set and only the buttons before it have listeners.
   */
  public NodeReportActivity_ViewBinding(final NodeReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is not under source or the
    // view is not of the named class; the quoted text names the field in that message.
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    // ll is the last plain field; from here on, views are looked up only for their click listener
    // and are not stored in the activity.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // Every node button calls the same click(View); the id tells the nodes apart.
    view = Utils.findRequiredView(source, R.id.node_report_th, "method 'click'");
    viewNodeReportTh = view;
    // DebouncingOnClickListener ignores a further click in the same frame after one it has passed
    // on, so a fast double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.node_report_pzfh, "method 'click'");
    viewNodeReportPzfh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.node_report_dzxh, "method 'click'");
    viewNodeReportDzxh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.node_report_ps, "method 'click'");
    viewNodeReportPs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.node_report_qs, "method 'click'");
    viewNodeReportQs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.node_report_zzfl, "method 'click'");
    viewNodeReportZzfl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.node_report_ycsb, "method 'click'");
    viewNodeReportYcsb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local so the activity's fields can still be cleared once this.target has been
    // nulled.
    NodeReportActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the activity that reads these view fields gets null.
    target.rxtitle = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.ll = null;

    // The listeners are removed so these views stop calling into the unbound activity.
    viewNodeReportTh.setOnClickListener(null);
    viewNodeReportTh = null;
    viewNodeReportPzfh.setOnClickListener(null);
    viewNodeReportPzfh = null;
    viewNodeReportDzxh.setOnClickListener(null);
    viewNodeReportDzxh = null;
    viewNodeReportPs.setOnClickListener(null);
    viewNodeReportPs = null;
    viewNodeReportQs.setOnClickListener(null);
    viewNodeReportQs = null;
    viewNodeReportZzfl.setOnClickListener(null);
    viewNodeReportZzfl = null;
    viewNodeReportYcsb.setOnClickListener(null);
    viewNodeReportYcsb = null;
  }
}
