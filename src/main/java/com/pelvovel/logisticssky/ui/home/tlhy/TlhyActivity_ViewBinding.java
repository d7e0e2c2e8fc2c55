/*
 * Connects TlhyActivity's view fields and its click(View) handler to the views in its layout, and
 * undoes that on unbind. The constructor looks up each required id in the source view and assigns
 * the cast result to the activity's field. For eight clickable ids it installs a
 * DebouncingOnClickListener that forwards the tap to target.click. Those clickable views are also
 * kept in fields of this class, so unbind can detach their listeners.
 */
package com.pelvovel.logisticssky.ui.home.tlhy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TlhyActivity_ViewBinding implements Unbinder {
  private TlhyActivity target;

  private View tvFromView;
  private View tvToView;
  private View titleView;
  private View ivZhuanhuanView;
  private View buttonSearchView;
  private View clearHistoryView;
  private View rlRightView;
  private View rlLeftView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity's content
   * view is set, or the required lookups fail.
   */
  public TlhyActivity_ViewBinding(TlhyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TlhyActivity_ViewBinding(final TlhyActivity target, View source) {
    this.target = target;

    View view;
    // A findRequired lookup throws when the id is absent or the view has another type. The quoted
    // text names the field or method in that error.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", BaseTitle.class);
    view = Utils.findRequiredView(source, R.id.tv_from, "field 'tv_from' and method 'click'");
    target.tv_from = Utils.castView(view, R.id.tv_from, "field 'tv_from'", TextView.class);
    tvFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to, "field 'tv_to' and method 'click'");
    target.tv_to = Utils.castView(view, R.id.tv_to, "field 'tv_to'", TextView.class);
    tvToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.item_main_right_taglayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.mSwitch, "field 'mSwitch'", Switch.class);
    // title is both a bound field and a click source, so a tap on it reaches click(), whose switch
    // has no case for its id.
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'click'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.e_title = Utils.findRequiredViewAsType(source, R.id.e_title, "field 'e_title'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayoutCompat.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_zuo, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_you, "field 'tv_right'", TextView.class);
    // This view and the four after it get only a click listener. The activity keeps no field for
    // them.
    view = Utils.findRequiredView(source, R.id.iv_zhuanhuan, "method 'click'");
    ivZhuanhuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_search, "method 'click'");
    buttonSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_history, "method 'click'");
    clearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'click'");
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left, "method 'click'");
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Clears the target reference first, so a second call throws. It then nulls every view field on
   * the activity and removes each click listener, so the views no longer hold the activity.
   */
  @Override
  public void unbind() {
    TlhyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tv_from = null;
    target.tv_to = null;
    target.tagFlowLayout = null;
    target.mSwitch = null;
    target.title = null;
    target.e_title = null;
    target.ll1 = null;
    target.ll2 = null;
    target.tv_left = null;
    target.tv_right = null;

    // Listeners are removed through the saved views, because the activity's fields were just
    // nulled and five of these views never had a field there.
    tvFromView.setOnClickListener(null);
    tvFromView = null;
    tvToView.setOnClickListener(null);
    tvToView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    ivZhuanhuanView.setOnClickListener(null);
    ivZhuanhuanView = null;
    buttonSearchView.setOnClickListener(null);
    buttonSearchView = null;
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
  }
}
