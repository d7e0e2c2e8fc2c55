/*
 * Butter Knife binding for HyxxDetailsActivity. The constructor finds each annotated view in the
 * source view, casts it into the activity's fields, and attaches debouncing click listeners that
 * forward to the activity's click method. A required lookup throws an exception naming the field
 * or method when its id is missing from the layout. unbind reverses the binding by nulling the
 * activity's fields and removing the listeners, and it can run only once per instance.
 */
package com.pelvovel.logisticssky.ui.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class HyxxDetailsActivity_ViewBinding implements Unbinder {
  private HyxxDetailsActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View rlFromAddView;

  private View rlToAddView;

  private View btnZixunView;

  private View btnSelRoadView;

  private View btnOnekyecallView;

  /**
   * This form binds against the window's decor view, so the whole activity layout is searched for
   * the ids.
   */
  public HyxxDetailsActivity_ViewBinding(HyxxDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HyxxDetailsActivity_ViewBinding(final HyxxDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup, and held until its listener is attached.
    View view;
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_from_add = Utils.findRequiredViewAsType(source, R.id.tv_from_add, "field 'tv_from_add'", TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
    target.tv_to_add = Utils.findRequiredViewAsType(source, R.id.tv_to_add, "field 'tv_to_add'", TextView.class);
    target.goods = Utils.findRequiredViewAsType(source, R.id.goods, "field 'goods'", TextView.class);
    target.tiji = Utils.findRequiredViewAsType(source, R.id.tiji, "field 'tiji'", TextView.class);
    target.jianshu = Utils.findRequiredViewAsType(source, R.id.jianshu, "field 'jianshu'", TextView.class);
    target.yunfei = Utils.findRequiredViewAsType(source, R.id.yunfei, "field 'yunfei'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.ed_beizhu = Utils.findRequiredViewAsType(source, R.id.ed_beizhu, "field 'ed_beizhu'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.rg1 = Utils.findRequiredViewAsType(source, R.id.rg1, "field 'rg1'", AppCompatRadioButton.class);
    target.rg2 = Utils.findRequiredViewAsType(source, R.id.rg2, "field 'rg2'", AppCompatRadioButton.class);
    target.rg3 = Utils.findRequiredViewAsType(source, R.id.rg3, "field 'rg3'", AppCompatRadioButton.class);
    target.rg4 = Utils.findRequiredViewAsType(source, R.id.rg4, "field 'rg4'", AppCompatRadioButton.class);
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxTitle'", BaseTitle.class);
    target.huidancount = Utils.findRequiredViewAsType(source, R.id.ed_huidanshu, "field 'huidancount'", TextView.class);
    // The two address rows are both fields and click targets, so they are found, cast to
    // RelativeLayout and stored. The three buttons are kept here only for their listeners.
    view = Utils.findRequiredView(source, R.id.rl_to_add, "field 'rl_to_add' and method 'click'");
    target.rl_to_add = Utils.castView(view, R.id.rl_to_add, "field 'rl_to_add'", RelativeLayout.class);
    rlToAddView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_from_add, "field 'rl_from_add' and method 'click'");
    target.rl_from_add = Utils.castView(view, R.id.rl_from_add, "field 'rl_from_add'", RelativeLayout.class);
    rlFromAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The buttons have no field in the activity, so the lookup message names only the method.
    view = Utils.findRequiredView(source, R.id.btn_zixun, "method 'click'");
    btnZixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_onekyecall, "method 'click'");
    btnOnekyecallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_selRoad, "method 'click'");
    btnSelRoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    HyxxDetailsActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding references to views after unbind.
    target.tv_from = null;
    target.tv_from_add = null;
    target.tv_to = null;
    target.tv_to_add = null;
    target.goods = null;
    target.tiji = null;
    target.jianshu = null;
    target.yunfei = null;
    target.tv_weight = null;
    target.ed_beizhu = null;
    target.recyclerView = null;
    target.rg1 = null;
    target.rg2 = null;
    target.rg3 = null;
    target.rg4 = null;
    target.rxTitle = null;
    target.huidancount = null;
    target.rl_to_add = null;
    target.rl_from_add = null;

    // Removing each listener drops the views' references back to the activity through the
    // anonymous listener classes.
    rlToAddView.setOnClickListener(null);
    rlToAddView = null;
    rlFromAddView.setOnClickListener(null);
    rlFromAddView = null;
    btnZixunView.setOnClickListener(null);
    btnZixunView = null;
    btnOnekyecallView.setOnClickListener(null);
    btnOnekyecallView = null;
    btnSelRoadView.setOnClickListener(null);
    btnSelRoadView = null;
  }
}
