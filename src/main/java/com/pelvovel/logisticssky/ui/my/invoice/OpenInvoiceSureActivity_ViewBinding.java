/*
 * Links the view fields of OpenInvoiceSureActivity to views in its layout and clears them again.
 * The one-argument constructor searches the activity window's decor view; the two-argument one
 * searches any given source view. Each field is filled by Utils.findRequiredViewAsType with its
 * resource id, a text naming the field and the expected class. unbind nulls the stored target
 * first and then every bound field, so a second call finds no target and throws
 * IllegalStateException.
 */
package com.pelvovel.logisticssky.ui.my.invoice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class OpenInvoiceSureActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks the bindings as cleared.
     */
    private OpenInvoiceSureActivity target;

    public OpenInvoiceSureActivity_ViewBinding(OpenInvoiceSureActivity target) {
        // Uses the decor view as the search root, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public OpenInvoiceSureActivity_ViewBinding(OpenInvoiceSureActivity target, View source) {
        this.target = target;

        // The quoted field name labels the error raised when a view with this id is absent or of
        // another class.
        target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
        target.tv_fp_type = Utils.findRequiredViewAsType(source, R.id.tv_fp_type, "field 'tv_fp_type'", TextView.class);
        target.tv_fp_name = Utils.findRequiredViewAsType(source, R.id.tv_fp_name, "field 'tv_fp_name'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_fptt = Utils.findRequiredViewAsType(source, R.id.tv_fptt, "field 'tv_fptt'", TextView.class);
        target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_khyh = Utils.findRequiredViewAsType(source, R.id.tv_khyh, "field 'tv_khyh'", TextView.class);
        target.tv_yhzh = Utils.findRequiredViewAsType(source, R.id.tv_yhzh, "field 'tv_yhzh'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        target.tv_nsrsbh = Utils.findRequiredViewAsType(source, R.id.tv_nsrsbh, "field 'tv_nsrsbh'", TextView.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        // The five row containers are bound as LinearLayout, matching the field types the activity
        // uses to show and hide them.
        target.ll_bank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'll_bank'", LinearLayout.class);
        target.ll_bank_account = Utils.findRequiredViewAsType(source, R.id.ll_bank_account, "field 'll_bank_account'", LinearLayout.class);
        target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
        target.ll_remark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'll_remark'", LinearLayout.class);
        target.ll_nsrsbh = Utils.findRequiredViewAsType(source, R.id.ll_nsrsbh, "field 'll_nsrsbh'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OpenInvoiceSureActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call to unbind fails at the check above.
        this.target = null;

        // Every field set in the constructor is nulled here, so adding a binding means adding its
        // reset too.
        target.rxtitle = null;
        target.tv_fp_type = null;
        target.tv_fp_name = null;
        target.tv_type = null;
        target.tv_fptt = null;
        target.tv_email = null;
        target.tv_money = null;
        target.tv_khyh = null;
        target.tv_yhzh = null;
        target.tv_address = null;
        target.tv_remark = null;
        target.tv_nsrsbh = null;
        target.tv_submit = null;
        target.ll_bank = null;
        target.ll_bank_account = null;
        target.ll_address = null;
        target.ll_remark = null;
        target.ll_nsrsbh = null;
    }
}
