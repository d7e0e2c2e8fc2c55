/*
 * Finds the six views of CourierSuccessActivity by id and stores them in its fields, then nulls
 * each one again in unbind. The view-based constructor does the lookups, and the one-argument form
 * searches the activity's decor view.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class CourierSuccessActivity_ViewBinding implements Unbinder {
    private CourierSuccessActivity target;

    public CourierSuccessActivity_ViewBinding(CourierSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CourierSuccessActivity_ViewBinding(CourierSuccessActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the
        // requested class, so a layout change breaks binding when the screen is created.
        target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
        target.tv_jf_tip = Utils.findRequiredViewAsType(source, R.id.tv_jf_tip, "field 'tv_jf_tip'", TextView.class);
        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
        target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
        target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    }

    @Override
    
    public void unbind() {
        CourierSuccessActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxtitle = null;
        target.tv_jf_tip = null;
        target.tv_1 = null;
        target.tv_2 = null;
        target.tv_3 = null;
        target.tv_tip = null;
    }
}
