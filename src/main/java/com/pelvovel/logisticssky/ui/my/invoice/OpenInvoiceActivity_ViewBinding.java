/*
 * Connects OpenInvoiceActivity's form views to its annotated fields and sends taps on the
 * tv_all_use, tv_next and ll_address views to its click method. The constructor resolves every
 * view by id under one root, casts each to its field's type, and keeps the three clickable views
 * so unbind can detach their listeners. unbind nulls the seventeen view fields first, then removes
 * the listeners, and throws if it is called a second time.
 */
package com.pelvovel.logisticssky.ui.my.invoice;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class OpenInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are already gone.
   */
  private OpenInvoiceActivity target;

  private View viewTvAllUse;

  private View viewTvNext;

  private View viewLlAddress;

  public OpenInvoiceActivity_ViewBinding(OpenInvoiceActivity target) {
    // Searches from the window's decor view, so setContentView must already have run; any missing
    // id makes the required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public OpenInvoiceActivity_ViewBinding(final OpenInvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
    target.tv_fp_type = Utils.findRequiredViewAsType(source, R.id.tv_fp_type, "field 'tv_fp_type'", TextView.class);
    target.tv_fp_name = Utils.findRequiredViewAsType(source, R.id.tv_fp_name, "field 'tv_fp_name'", TextView.class);
    target.et_fptt = Utils.findRequiredViewAsType(source, R.id.et_fptt, "field 'et_fptt'", EditText.class);
    target.et_nsrsbh = Utils.findRequiredViewAsType(source, R.id.et_nsrsbh, "field 'et_nsrsbh'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.tv_can_use = Utils.findRequiredViewAsType(source, R.id.tv_can_use, "field 'tv_can_use'", TextView.class);
    target.et_khyh = Utils.findRequiredViewAsType(source, R.id.et_khyh, "field 'et_khyh'", EditText.class);
    target.et_yhzh = Utils.findRequiredViewAsType(source, R.id.et_yhzh, "field 'et_yhzh'", EditText.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.rg_type = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rg_type'", RadioGroup.class);
    target.ra_company = Utils.findRequiredViewAsType(source, R.id.ra_company, "field 'ra_company'", RadioButton.class);
    target.ra_person = Utils.findRequiredViewAsType(source, R.id.ra_person, "field 'ra_person'", RadioButton.class);
    target.ll_nsrsbh = Utils.findRequiredViewAsType(source, R.id.ll_nsrsbh, "field 'll_nsrsbh'", LinearLayout.class);
    // tv_all_use is both a field and a click source, so it is first resolved as a plain view, then
    // cast, and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_all_use, "field 'tv_all_use' and method 'click'");
    target.tv_all_use = Utils.castView(view, R.id.tv_all_use, "field 'tv_all_use'", TextView.class);
    viewTvAllUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // tv_next and ll_address have no field in the activity, so the view reference kept here is the
    // only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'click'");
    viewTvNext = view;
    // Each listener passes the tapped view to target.click, which branches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'click'");
    viewLlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    OpenInvoiceActivity target = this.target;
    // A second unbind finds target null and throws instead of touching fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxtitle = null;
    target.tv_fp_type = null;
    target.tv_fp_name = null;
    target.et_fptt = null;
    target.et_nsrsbh = null;
    target.et_email = null;
    target.et_money = null;
    target.tv_can_use = null;
    target.et_khyh = null;
    target.et_yhzh = null;
    target.tv_address = null;
    target.et_remark = null;
    target.rg_type = null;
    target.ra_company = null;
    target.ra_person = null;
    target.ll_nsrsbh = null;
    target.tv_all_use = null;

    // Listeners are removed through the saved views, because the activity fields are already null
    // and two of these views never had a field.
    viewTvAllUse.setOnClickListener(null);
    viewTvAllUse = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
  }
}
