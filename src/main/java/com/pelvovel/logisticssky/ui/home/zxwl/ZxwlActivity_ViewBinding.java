/*
 * Looks up the views of ZxwlActivity's layout by id, stores them in the activity's fields, and
 * sends clicks on five of them to the activity's single click(View) method, which tells them apart
 * by the view passed in. The constructor does every lookup at once and fails on the first required
 * id missing from the layout, and unbind later reverses all of it. The target and the five
 * clickable views are held here between the two calls, so unbind must run once, after binding.
 */
package com.pelvovel.logisticssky.ui.home.zxwl;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.utils.DrawableLeftCenterButton;
import com.youth.banner.Banner;

public class ZxwlActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind, and a null value marks the bindings as already cleared.
   */
  private ZxwlActivity target;

  /**
   * These five views are kept only so unbind can detach their click listeners; the typed fields on
   * the target are cleared separately.
   */
  private View tvFromView;
  private View tvToView;
  private View buttonSearchView;
  private View btnSearchCompanyView;
  private View ivZhuanhuanView;

  public ZxwlActivity_ViewBinding(ZxwlActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ZxwlActivity_ViewBinding(final ZxwlActivity target, View source) {
    this.target = target;

    View view;
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    // One lookup serves both the typed field and the listener, and the message names both uses so
    // a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.tv_from, "field 'tv_from' and method 'click'");
    target.tv_from = Utils.castView(view, R.id.tv_from, "field 'tv_from'", TextView.class);
    tvFromView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches click only once.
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
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.mSwitch, "field 'mSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.button_search, "field 'button_search' and method 'click'");
    target.button_search = Utils.castView(view, R.id.button_search, "field 'button_search'", DrawableLeftCenterButton.class);
    buttonSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_text = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'll_text'", LinearLayout.class);
    target.ll_voice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'll_voice'", LinearLayout.class);
    target.ll_company = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'll_company'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_search_company, "field 'btn_search_company' and method 'click'");
    target.btn_search_company = Utils.castView(view, R.id.btn_search_company, "field 'btn_search_company'", Button.class);
    btnSearchCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
    target.rv_history = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rv_history'", RecyclerView.class);
    target.rv_ads = Utils.findRequiredViewAsType(source, R.id.rv_ads, "field 'rv_ads'", RecyclerView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rb_line = Utils.findRequiredViewAsType(source, R.id.rb_line, "field 'rb_line'", RadioButton.class);
    target.rb_company = Utils.findRequiredViewAsType(source, R.id.rb_company, "field 'rb_company'", RadioButton.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_ads = Utils.findRequiredViewAsType(source, R.id.tv_ads, "field 'tv_ads'", TextView.class);
    // This view gets a listener but no field on the target, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.iv_zhuanhuan, "method 'click'");
    ivZhuanhuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZxwlActivity target = this.target;
    // A second unbind is rejected with an exception rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the check above fails on any later call.
    this.target = null;

    target.rxtitle = null;
    target.tv_from = null;
    target.tv_to = null;
    target.mSwitch = null;
    target.button_search = null;
    target.ll_text = null;
    target.ll_voice = null;
    target.ll_company = null;
    target.btn_search_company = null;
    target.et_company_name = null;
    target.rv_history = null;
    target.rv_ads = null;
    target.rg = null;
    target.rb_line = null;
    target.rb_company = null;
    target.banner = null;
    target.tv_ads = null;

    // Each anonymous listener holds a reference to the target, so removing them keeps a view that
    // outlives the activity from keeping the activity alive.
    tvFromView.setOnClickListener(null);
    tvFromView = null;
    tvToView.setOnClickListener(null);
    tvToView = null;
    buttonSearchView.setOnClickListener(null);
    buttonSearchView = null;
    btnSearchCompanyView.setOnClickListener(null);
    btnSearchCompanyView = null;
    ivZhuanhuanView.setOnClickListener(null);
    ivZhuanhuanView = null;
  }
}
