/*
 * Looks up the home fragment's views in an inflated layout, stores them into fields of a
 * HomeFragment and routes clicks on many of them to its single HomeClick method. The constructor
 * does every lookup and listener registration in one pass. Views that carry a listener are also
 * kept in this object, so unbind can detach each listener as well as nulling the fragment's
 * fields. The target reference is non-null from construction until unbind, which may run only
 * once.
 */
package com.pelvovel.logisticssky.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private HomeFragment target;

  /**
   * Views that have a click listener are held here only so unbind can remove it; several of them,
   * such as tv_qx or ll_courier, have no field on the fragment and could not be reached any other
   * way.
   */
  private View tvHomeDingweiView;
  private View imgXiaomiView;
  private View tvCancelView;
  private View tvSendView;
  private View tvQxView;
  private View tvFsView;
  private View rlSearchView;
  private View newsView;
  private View llCourierView;
  private View llExpressView;
  private View llSpecialLineView;
  private View llCityDeliveryView;
  private View llTheTenderView;
  private View llJzTheTenderView;
  private View llTrackView;
  private View llTruckLocationView;

  /**
   * The "more services" entries, all handled by HomeClick.
   */
  private static final int[] MORE_IDS = {R.id.tv_more_express, R.id.tv_more_route, R.id.tv_more_zxxd,
      R.id.tv_more_deals, R.id.tv_more_ccps, R.id.tv_more_tlhy, R.id.tv_more_wlyq, R.id.tv_more_gjhd,
      R.id.tv_more_dcd, R.id.tv_more_fjwl, R.id.tv_more_wxfw, R.id.tv_more_wlgl, R.id.tv_more_recruit,
      R.id.tv_more_freeride, R.id.tv_more_wzcx, R.id.tv_more_fine, R.id.tv_more_tracking,
      R.id.tv_more_limit, R.id.tv_more_spellcar};
  /**
   * Slot i holds the view found for MORE_IDS[i], so both arrays always have the same length and
   * order.
   */
  private View[] moreViews = new View[MORE_IDS.length];

  /**
   * The source must be an inflated root that contains every id used below; a missing or wrongly
   * typed view throws while the constructor runs, and the message includes the given description
   * string.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click source, so it is found once as a plain View, cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_home_dingwei, "field 'tv_home_dingwei' and method 'HomeClick'");
    target.tv_home_dingwei = Utils.castView(view, R.id.tv_home_dingwei, "field 'tv_home_dingwei'", TextView.class);
    tvHomeDingweiView = view;
    // The debouncing listener drops a click that arrives before its re-enabling post runs, so a
    // rapid double tap triggers HomeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so HomeClick can tell the many sources apart by
        // their id.
        target.HomeClick(p0);
      }
    });
    // Views bound only as fields get no listener, so nothing for them is kept here and unbind only
    // nulls the field.
    target.img_tip = Utils.findRequiredViewAsType(source, R.id.img_tip, "field 'img_tip'", ImageView.class);
    target.img_kd = Utils.findRequiredViewAsType(source, R.id.img_kd, "field 'img_kd'", ImageView.class);
    target.img_2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img_2'", ImageView.class);
    target.img_3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img_3'", ImageView.class);
    target.img_4 = Utils.findRequiredViewAsType(source, R.id.img_4, "field 'img_4'", ImageView.class);
    target.img_5 = Utils.findRequiredViewAsType(source, R.id.img_5, "field 'img_5'", ImageView.class);
    target.img_6 = Utils.findRequiredViewAsType(source, R.id.img_6, "field 'img_6'", ImageView.class);
    target.img_7 = Utils.findRequiredViewAsType(source, R.id.img_7, "field 'img_7'", ImageView.class);
    target.img_hcdw = Utils.findRequiredViewAsType(source, R.id.img_hcdw, "field 'img_hcdw'", ImageView.class);
    target.auto_play = Utils.findRequiredViewAsType(source, R.id.auto_play, "field 'auto_play'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_xiaomi, "field 'img_xiaomi' and method 'HomeClick'");
    target.img_xiaomi = Utils.castView(view, R.id.img_xiaomi, "field 'img_xiaomi'", ImageView.class);
    imgXiaomiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.HomeClick(p0);
      }
    });
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_tip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tv_tip1'", TextView.class);
    target.rl_notice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rl_notice'", RelativeLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'HomeClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.HomeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'HomeClick'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.HomeClick(p0);
      }
    });
    target.et_detail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'et_detail'", EditText.class);
    target.company_contact = Utils.findRequiredViewAsType(source, R.id.company_contact, "field 'company_contact'", TextView.class);
    target.company_ordernum = Utils.findRequiredViewAsType(source, R.id.company_ordernum, "field 'company_ordernum'", TextView.class);
    target.company_fullname = Utils.findRequiredViewAsType(source, R.id.company_fullname, "field 'company_fullname'", TextView.class);
    target.company_address = Utils.findRequiredViewAsType(source, R.id.company_address, "field 'company_address'", TextView.class);
    target.item_taglayout = Utils.findRequiredViewAsType(source, R.id.item_taglayout, "field 'item_taglayout'", TagFlowLayout.class);
    // The field name differs from the layout id: recyclerView is filled from R.id.rv.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.rl_company = Utils.findRequiredViewAsType(source, R.id.rl_company, "field 'rl_company'", RelativeLayout.class);
    target.et_send = Utils.findRequiredViewAsType(source, R.id.et_send, "field 'et_send'", EditText.class);
    target.ll_xm2 = Utils.findRequiredViewAsType(source, R.id.ll_xm2, "field 'll_xm2'", LinearLayout.class);
    target.ll_xm = Utils.findRequiredViewAsType(source, R.id.ll_xm, "field 'll_xm'", LinearLayout.class);
    // Only the click is bound here; the fragment has no field for tv_qx, so the view survives only
    // in tvQxView.
    view = Utils.findRequiredView(source, R.id.tv_qx, "method 'HomeClick'");
    tvQxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.HomeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fs, "method 'HomeClick'");
    tvFsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.HomeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'HomeClick'");
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.HomeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.news, "method 'HomeClick'");
    newsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.HomeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_courier, "method 'HomeClick'");
    llCourierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.HomeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_express, "method 'HomeClick'");
    llExpressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.HomeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_special_line, "method 'HomeClick'");
    llSpecialLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.HomeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_city_delivery, "method 'HomeClick'");
    llCityDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.HomeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_the_tender, "method 'HomeClick'");
    llTheTenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.HomeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jz_the_tender, "method 'HomeClick'");
    llJzTheTenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.HomeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_track, "method 'HomeClick'");
    llTrackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.HomeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_truck_location, "method 'HomeClick'");
    llTruckLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.HomeClick(p0);
      }
    });
    // Binds the same click handling to each id in MORE_IDS, for example index 0 finds
    // tv_more_express and stores it in moreViews[0]; a missing id throws and stops the loop at
    // that entry.
    for (int i = 0; i < MORE_IDS.length; i++) {
      view = Utils.findRequiredView(source, MORE_IDS[i], "method 'HomeClick'");
      moreViews[i] = view;
      // A new listener is created on each pass, but each one just forwards to HomeClick with the
      // clicked view.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.HomeClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Copied into a local before this.target is cleared, so the field nulling below still has a
    // fragment to work on.
    HomeFragment target = this.target;
    // A second unbind fails here, because the first one left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields keeps it from holding the old view tree after unbind.
    target.tv_home_dingwei = null;
    target.img_tip = null;
    target.img_kd = null;
    target.img_2 = null;
    target.img_3 = null;
    target.img_4 = null;
    target.img_5 = null;
    target.img_6 = null;
    target.img_7 = null;
    target.img_hcdw = null;
    target.auto_play = null;
    target.img_xiaomi = null;
    target.tv_tip = null;
    target.tv_tips = null;
    target.tv_tip1 = null;
    target.rl_notice = null;
    target.ll_content = null;
    target.tv_cancel = null;
    target.tv_send = null;
    target.et_detail = null;
    target.company_contact = null;
    target.company_ordernum = null;
    target.company_fullname = null;
    target.company_address = null;
    target.item_taglayout = null;
    target.recyclerView = null;
    target.iv_avatar = null;
    target.rl_company = null;
    target.et_send = null;
    target.ll_xm2 = null;
    target.ll_xm = null;

    // Each anonymous listener captures the fragment, so removing it stops a view that outlives the
    // binding from keeping the fragment reachable or calling HomeClick later.
    tvHomeDingweiView.setOnClickListener(null);
    tvHomeDingweiView = null;
    imgXiaomiView.setOnClickListener(null);
    imgXiaomiView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvQxView.setOnClickListener(null);
    tvQxView = null;
    tvFsView.setOnClickListener(null);
    tvFsView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    newsView.setOnClickListener(null);
    newsView = null;
    llCourierView.setOnClickListener(null);
    llCourierView = null;
    llExpressView.setOnClickListener(null);
    llExpressView = null;
    llSpecialLineView.setOnClickListener(null);
    llSpecialLineView = null;
    llCityDeliveryView.setOnClickListener(null);
    llCityDeliveryView = null;
    llTheTenderView.setOnClickListener(null);
    llTheTenderView = null;
    llJzTheTenderView.setOnClickListener(null);
    llJzTheTenderView = null;
    llTrackView.setOnClickListener(null);
    llTrackView = null;
    llTruckLocationView.setOnClickListener(null);
    llTruckLocationView = null;
    // Walks moreViews by its own length, which equals MORE_IDS.length, clearing each listener and
    // then the slot.
    for (int i = 0; i < moreViews.length; i++) {
      moreViews[i].setOnClickListener(null);
      moreViews[i] = null;
    }
  }
}
