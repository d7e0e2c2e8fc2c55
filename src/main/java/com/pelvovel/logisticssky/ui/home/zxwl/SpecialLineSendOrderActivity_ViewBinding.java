/*
 * Binds the order-sending screen: 15 views are assigned to SpecialLineSendOrderActivity's fields,
 * and 15 views get click listeners. Every listener calls the same target.click, which must tell
 * the views apart by id. Views that are only clicked have no activity field and are kept in this
 * class's View fields, like the other clickable views, so unbind can remove every listener. unbind
 * sets the activity fields and the listeners to null, and a second call throws.
 */
package com.pelvovel.logisticssky.ui.home.zxwl;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class SpecialLineSendOrderActivity_ViewBinding implements Unbinder {
  private SpecialLineSendOrderActivity target;

  /**
   * Each field keeps a clickable view only so that unbind can remove its listener.
   */
  private View tvJjAddressView;
  private View tvSjAddressView;
  private View tvPhotoView;
  private View ivPhoto1View;
  private View ivPhoto2View;
  private View ivPhoto3View;
  private View tvCydz1View;
  private View tvCydz2View;
  private View llInfoView;
  private View llNumView;
  private View llThfsView;
  private View llShfsView;
  private View llSendTimeView;
  private View llPayTypeView;
  private View rlSendOrderView;

  public SpecialLineSendOrderActivity_ViewBinding(SpecialLineSendOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up in the given source view; the single-argument constructor passes the
   * window's decor view.
   */
  public SpecialLineSendOrderActivity_ViewBinding(final SpecialLineSendOrderActivity target,
      View source) {
    this.target = target;

    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    View view;
    // Both address views are fields and also click targets.
    view = Utils.findRequiredView(source, R.id.tv_jj_address, "field 'tv_jj_address' and method 'click'");
    target.tv_jj_address = Utils.castView(view, R.id.tv_jj_address, "field 'tv_jj_address'", TextView.class);
    tvJjAddressView = view;
    // The debouncing listener ignores a second click that arrives before the main thread has
    // handled the first, even on a different view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sj_address, "field 'tv_sj_address' and method 'click'");
    target.tv_sj_address = Utils.castView(view, R.id.tv_sj_address, "field 'tv_sj_address'", TextView.class);
    tvSjAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These fields only display or collect values and get no listeners; et_remark is the one
    // editable field.
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_thfs = Utils.findRequiredViewAsType(source, R.id.tv_thfs, "field 'tv_thfs'", TextView.class);
    target.tv_shfs = Utils.findRequiredViewAsType(source, R.id.tv_shfs, "field 'tv_shfs'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_send_time = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tv_send_time'", TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_photo, "field 'tv_photo' and method 'click'");
    // tv_photo is bound as an ImageView, so the layout must declare it as one, or castView throws.
    target.tv_photo = Utils.castView(view, R.id.tv_photo, "field 'tv_photo'", ImageView.class);
    tvPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo1, "field 'iv_photo1' and method 'click'");
    target.iv_photo1 = Utils.castView(view, R.id.iv_photo1, "field 'iv_photo1'", ImageView.class);
    ivPhoto1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo2, "field 'iv_photo2' and method 'click'");
    target.iv_photo2 = Utils.castView(view, R.id.iv_photo2, "field 'iv_photo2'", ImageView.class);
    ivPhoto2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo3, "field 'iv_photo3' and method 'click'");
    target.iv_photo3 = Utils.castView(view, R.id.iv_photo3, "field 'iv_photo3'", ImageView.class);
    ivPhoto3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // From here on, views are bound for clicks only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_cydz1, "method 'click'");
    tvCydz1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cydz2, "method 'click'");
    tvCydz2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_info, "method 'click'");
    llInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_num, "method 'click'");
    llNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_thfs, "method 'click'");
    llThfsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shfs, "method 'click'");
    llShfsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send_time, "method 'click'");
    llSendTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_type, "method 'click'");
    llPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The send button is wired last and, like the rest, goes through target.click.
    view = Utils.findRequiredView(source, R.id.rl_send_order, "method 'click'");
    rlSendOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpecialLineSendOrderActivity target = this.target;
    // Calling unbind again after target is cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets to null all 15 activity fields assigned in the constructor.
    target.ll = null;
    target.rxtitle = null;
    target.tv_jj_address = null;
    target.tv_sj_address = null;
    target.tv_info = null;
    target.tv_num = null;
    target.tv_thfs = null;
    target.tv_shfs = null;
    target.tv_pay_type = null;
    target.tv_send_time = null;
    target.et_remark = null;
    target.tv_photo = null;
    target.iv_photo1 = null;
    target.iv_photo2 = null;
    target.iv_photo3 = null;

    // Removing each listener drops its reference to the activity before the stored view is
    // released.
    tvJjAddressView.setOnClickListener(null);
    tvJjAddressView = null;
    tvSjAddressView.setOnClickListener(null);
    tvSjAddressView = null;
    tvPhotoView.setOnClickListener(null);
    tvPhotoView = null;
    ivPhoto1View.setOnClickListener(null);
    ivPhoto1View = null;
    ivPhoto2View.setOnClickListener(null);
    ivPhoto2View = null;
    ivPhoto3View.setOnClickListener(null);
    ivPhoto3View = null;
    tvCydz1View.setOnClickListener(null);
    tvCydz1View = null;
    tvCydz2View.setOnClickListener(null);
    tvCydz2View = null;
    llInfoView.setOnClickListener(null);
    llInfoView = null;
    llNumView.setOnClickListener(null);
    llNumView = null;
    llThfsView.setOnClickListener(null);
    llThfsView = null;
    llShfsView.setOnClickListener(null);
    llShfsView = null;
    llSendTimeView.setOnClickListener(null);
    llSendTimeView = null;
    llPayTypeView.setOnClickListener(null);
    llPayTypeView = null;
    rlSendOrderView.setOnClickListener(null);
    rlSendOrderView = null;
  }
}
