/*
 * Connects the detail screen's layout to the fields of WxfwDetails and sends taps on the
 * navigation-start text to the screen's onViewClicked. The constructor looks up every view under
 * the source root and stores it on the target. unbind must then be called once to null those
 * fields and detach the click listener, so the target is no longer held through its views.
 */
package com.pelvovel.logisticssky.ui.home.wxfw;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.utils.roundedUtils;
import com.youth.banner.Banner;

public class WxfwDetails_ViewBinding implements Unbinder {
  private WxfwDetails target;

  private View kaishidaohangView;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * activity layout.
   */
  public WxfwDetails_ViewBinding(WxfwDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  public WxfwDetails_ViewBinding(final WxfwDetails target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so a layout
    // missing any of these ids fails here rather than later when the field is used.
    target.title = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'title'", BaseTitle.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.rollview_pager, "field 'banner'", Banner.class);
    target.gongsimingzi = Utils.findRequiredViewAsType(source, R.id.gongsimingzi, "field 'gongsimingzi'", TextView.class);
    target.gongsitouxiang = Utils.findRequiredViewAsType(source, R.id.gongsitouxiang, "field 'gongsitouxiang'", roundedUtils.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.m_viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.kaishidaohang, "field 'kaishidaohang' and method 'onViewClicked'");
    target.kaishidaohang = Utils.castView(view, R.id.kaishidaohang, "field 'kaishidaohang'", TextView.class);
    // The view is kept in this class so unbind can remove its listener after the target's own
    // field has been nulled.
    kaishidaohangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.m_tbl, "field 'tabLayout'", TabLayout.class);
    target.company_type_tv = Utils.findRequiredViewAsType(source, R.id.company_type_tv, "field 'company_type_tv'", TextView.class);
    target.activityCompanyDetails = Utils.findRequiredViewAsType(source, R.id.activity_company_details, "field 'activityCompanyDetails'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WxfwDetails target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.banner = null;
    target.gongsimingzi = null;
    target.gongsitouxiang = null;
    target.viewPager = null;
    target.kaishidaohang = null;
    target.tabLayout = null;
    target.company_type_tv = null;
    target.activityCompanyDetails = null;

    // The listener is removed after the fields are nulled; the anonymous listener holds the
    // target, so it must be detached for the target to be released.
    kaishidaohangView.setOnClickListener(null);
    kaishidaohangView = null;
  }
}
