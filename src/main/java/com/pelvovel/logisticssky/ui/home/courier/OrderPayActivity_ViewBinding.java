/*
 * Connects OrderPayActivity's annotated fields and its click method to the views of its layout.
 * The constructor looks up each required view and casts it into the target's field. For every
 * clickable id it installs a DebouncingOnClickListener that forwards to target.click. The
 * clickable views are kept in private fields so that unbind can detach those listeners later.
 * unbind is meant to run once after binding: it nulls the target's view fields and the stored
 * views.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class OrderPayActivity_ViewBinding implements Unbinder {
  private OrderPayActivity target;

  private View viewCkXf;

  private View viewCkDf;

  private View viewCkYj;

  private View viewLlXieyi;

  private View viewRlXf;

  private View viewRlDf;

  private View viewRlYj;

  private View viewRlSure;

  /**
   * Binds against the activity's decor view, so lookups cover the whole window content.
   */
  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field or method when the layout lacks
    // the id, so a mismatched layout fails at bind time rather than on first use.
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    view = Utils.findRequiredView(source, R.id.ck_xf, "field 'ck_xf' and method 'click'");
    target.ck_xf = Utils.castView(view, R.id.ck_xf, "field 'ck_xf'", CheckBox.class);
    viewCkXf = view;
    // The debouncing listener ignores further taps until a posted reset runs on the main thread.
    // This keeps a quick double tap from running click twice, for example submitting the order
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_df, "field 'ck_df' and method 'click'");
    target.ck_df = Utils.castView(view, R.id.ck_df, "field 'ck_df'", CheckBox.class);
    viewCkDf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_yj, "field 'ck_yj' and method 'click'");
    target.ck_yj = Utils.castView(view, R.id.ck_yj, "field 'ck_yj'", CheckBox.class);
    viewCkYj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_ymoney = Utils.findRequiredViewAsType(source, R.id.tv_ymoney, "field 'tv_ymoney'", TextView.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.check_xy = Utils.findRequiredViewAsType(source, R.id.check_xy, "field 'check_xy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_xieyi, "field 'll_xieyi' and method 'click'");
    target.ll_xieyi = Utils.castView(view, R.id.ll_xieyi, "field 'll_xieyi'", LinearLayout.class);
    viewLlXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.et_yj_num = Utils.findRequiredViewAsType(source, R.id.et_yj_num, "field 'et_yj_num'", EditText.class);
    target.ll_yj = Utils.findRequiredViewAsType(source, R.id.ll_yj, "field 'll_yj'", LinearLayout.class);
    // The row ids have no field on the target. Only the view reference is kept, so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_xf, "method 'click'");
    viewRlXf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_df, "method 'click'");
    viewRlDf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yj, "method 'click'");
    viewRlYj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sure, "method 'click'");
    viewRlSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPayActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxtitle = null;
    target.ck_xf = null;
    target.ck_df = null;
    target.ck_yj = null;
    target.tv_money = null;
    target.tv_ymoney = null;
    target.img_logo = null;
    target.check_xy = null;
    target.ll_xieyi = null;
    target.et_yj_num = null;
    target.ll_yj = null;

    // Removing each listener drops the anonymous listener's reference to the activity, and nulling
    // the field releases the view itself.
    viewCkXf.setOnClickListener(null);
    viewCkXf = null;
    viewCkDf.setOnClickListener(null);
    viewCkDf = null;
    viewCkYj.setOnClickListener(null);
    viewCkYj = null;
    viewLlXieyi.setOnClickListener(null);
    viewLlXieyi = null;
    viewRlXf.setOnClickListener(null);
    viewRlXf = null;
    viewRlDf.setOnClickListener(null);
    viewRlDf = null;
    viewRlYj.setOnClickListener(null);
    viewRlYj = null;
    viewRlSure.setOnClickListener(null);
    viewRlSure = null;
  }
}
