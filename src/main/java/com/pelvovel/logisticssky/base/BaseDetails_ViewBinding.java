/*
 * Connects the views of a BaseDetails layout to that activity's fields and routes taps on seven of
 * them to its onViewClicked method. The constructor looks up each view by id under a root view,
 * casts it and stores it, and also keeps the clickable views in its own fields. unbind later
 * clears the activity fields and detaches the listeners from those stored views, and it may run
 * only once per binding.
 */
package com.pelvovel.logisticssky.base;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.utils.roundedUtils;
import com.youth.banner.Banner;

public class BaseDetails_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private BaseDetails target;

  /**
   * These references are kept only so unbind can remove each click listener; ll_live has a
   * listener but no field on the target.
   */
  private View boundGuanzhuView;
  private View boundDianzanView;
  private View boundKaishidaohangView;
  private View boundTvMsgView;
  private View boundZaixianxiadanView;
  private View boundFenxiangKyView;
  private View boundLlLiveView;

  public BaseDetails_ViewBinding(BaseDetails target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BaseDetails_ViewBinding(final BaseDetails target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the field in the quoted text
    // when the id is absent or the view has another type, so a layout change fails at bind time
    // rather than later.
    target.title = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'title'", BaseTitle.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.rollview_pager, "field 'banner'", Banner.class);
    target.gongsitouxiang = Utils.findRequiredViewAsType(source, R.id.gongsitouxiang, "field 'gongsitouxiang'", roundedUtils.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.m_viewpager, "field 'viewPager'", ViewPager.class);
    // view is reused for each clickable id: it is looked up once, cast into the field, remembered
    // for unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.guanzhu, "field 'guanzhu' and method 'onViewClicked'");
    target.guanzhu = Utils.castView(view, R.id.guanzhu, "field 'guanzhu'", ImageButton.class);
    boundGuanzhuView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has
    // finished posting, so a double tap calls onViewClicked once. All seven listeners pass the
    // tapped view, so onViewClicked can tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dianzan, "field 'dianzan' and method 'onViewClicked'");
    target.dianzan = Utils.castView(view, R.id.dianzan, "field 'dianzan'", ImageButton.class);
    boundDianzanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.kaishidaohang, "field 'kaishidaohang' and method 'onViewClicked'");
    target.kaishidaohang = Utils.castView(view, R.id.kaishidaohang, "field 'kaishidaohang'", TextView.class);
    boundKaishidaohangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg, "field 'tv_msg' and method 'onViewClicked'");
    target.tv_msg = Utils.castView(view, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    boundTvMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zaixianxiadan, "field 'zaixianxiadan' and method 'onViewClicked'");
    target.zaixianxiadan = Utils.castView(view, R.id.zaixianxiadan, "field 'zaixianxiadan'", TextView.class);
    boundZaixianxiadanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_call_phone = Utils.findRequiredViewAsType(source, R.id.tv_call_phone, "field 'tv_call_phone'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.m_tbl, "field 'tabLayout'", TabLayout.class);
    target.company_type_tv = Utils.findRequiredViewAsType(source, R.id.company_type_tv, "field 'company_type_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fenxiang_ky, "field 'fenxiangKy' and method 'onViewClicked'");
    target.fenxiangKy = Utils.castView(view, R.id.fenxiang_ky, "field 'fenxiangKy'", ImageButton.class);
    boundFenxiangKyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.img_live = Utils.findRequiredViewAsType(source, R.id.img_live, "field 'img_live'", ImageView.class);
    target.activityCompanyDetails = Utils.findRequiredViewAsType(source, R.id.activity_company_details, "field 'activityCompanyDetails'", RelativeLayout.class);
    // Only a listener is bound here; the ll_live view is not stored on the target.
    view = Utils.findRequiredView(source, R.id.ll_live, "method 'onViewClicked'");
    boundLlLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BaseDetails target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.banner = null;
    target.gongsitouxiang = null;
    target.viewPager = null;
    target.guanzhu = null;
    target.dianzan = null;
    target.kaishidaohang = null;
    target.tv_msg = null;
    target.zaixianxiadan = null;
    target.tv_call_phone = null;
    target.tabLayout = null;
    target.company_type_tv = null;
    target.fenxiangKy = null;
    target.img_live = null;
    target.activityCompanyDetails = null;

    // Listeners are removed through the remembered views because the target fields were already
    // nulled above, and the anonymous listeners hold a reference to the activity.
    boundGuanzhuView.setOnClickListener(null);
    boundGuanzhuView = null;
    boundDianzanView.setOnClickListener(null);
    boundDianzanView = null;
    boundKaishidaohangView.setOnClickListener(null);
    boundKaishidaohangView = null;
    boundTvMsgView.setOnClickListener(null);
    boundTvMsgView = null;
    boundZaixianxiadanView.setOnClickListener(null);
    boundZaixianxiadanView = null;
    boundFenxiangKyView.setOnClickListener(null);
    boundFenxiangKyView = null;
    boundLlLiveView.setOnClickListener(null);
    boundLlLiveView = null;
  }
}
