/*
 * Connects InvoiceDetailActivity's view fields to their views and later clears them again. Each
 * constructor looks up every field by id through Utils.findRequiredViewAsType, which throws if a
 * view is missing or has the wrong type. The string passed with each lookup names the field for
 * that error message. unbind sets the same fields back to null, so the activity no longer holds
 * the views.
 */
package com.pelvovel.logisticssky.ui.my.invoice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class InvoiceDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, which marks this binding as
     * used up.
     */
    private InvoiceDetailActivity target;

    /**
     * Uses the window's decor view as the search root, so every bound id must exist somewhere in
     * the activity's window.
     */
    public InvoiceDetailActivity_ViewBinding(InvoiceDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any root view can be passed here. All twenty lookups must succeed; if one throws, the fields
     * assigned before it stay set.
     */
    public InvoiceDetailActivity_ViewBinding(InvoiceDetailActivity target, View source) {
        this.target = target;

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
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.ll_bank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'll_bank'", LinearLayout.class);
        target.ll_bank_account = Utils.findRequiredViewAsType(source, R.id.ll_bank_account, "field 'll_bank_account'", LinearLayout.class);
        target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
        target.ll_remark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'll_remark'", LinearLayout.class);
        target.ll_nsrsbh = Utils.findRequiredViewAsType(source, R.id.ll_nsrsbh, "field 'll_nsrsbh'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InvoiceDetailActivity target = this.target;
        // A second call to unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This list must match the constructor's lookups, because a field assigned there but
        // missing here would keep its view after unbind.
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
        target.tv_time = null;
        target.tv_state = null;
        target.tv_tip = null;
        target.ll_bank = null;
        target.ll_bank_account = null;
        target.ll_address = null;
        target.ll_remark = null;
        target.ll_nsrsbh = null;
    }
}
