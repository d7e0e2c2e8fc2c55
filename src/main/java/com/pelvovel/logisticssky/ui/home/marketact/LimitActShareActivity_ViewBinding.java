/*
 * Binds LimitActShareActivity's view fields by resource id and clears them again. The one-argument
 * constructor searches the activity's decor view, and the two-argument one takes any root view.
 * Each lookup fails if the id is missing or the view has the wrong type, and the quoted field name
 * goes into the error, so the layout must contain all thirteen views. unbind reverses the binding:
 * it works once and nulls every field the constructor set.
 */
package com.pelvovel.logisticssky.ui.home.marketact;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class LimitActShareActivity_ViewBinding implements Unbinder {
    /**
     * unbind clears this, and a null value marks the bindings as already released.
     */
    private LimitActShareActivity target;

    public LimitActShareActivity_ViewBinding(LimitActShareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LimitActShareActivity_ViewBinding(LimitActShareActivity target, View source) {
        this.target = target;

        target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
        target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
        target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
        target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
        target.img_erm = Utils.findRequiredViewAsType(source, R.id.img_erm, "field 'img_erm'", ImageView.class);
        target.ll_wxhy = Utils.findRequiredViewAsType(source, R.id.ll_wxhy, "field 'll_wxhy'", LinearLayout.class);
        target.ll_pyq = Utils.findRequiredViewAsType(source, R.id.ll_pyq, "field 'll_pyq'", LinearLayout.class);
        target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
        target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
        target.tv_dmoney = Utils.findRequiredViewAsType(source, R.id.tv_dmoney, "field 'tv_dmoney'", TextView.class);
        target.tv_dymoney = Utils.findRequiredViewAsType(source, R.id.tv_dymoney, "field 'tv_dymoney'", TextView.class);
        target.tv_fmoney = Utils.findRequiredViewAsType(source, R.id.tv_fmoney, "field 'tv_fmoney'", TextView.class);
        target.tv_fymoney = Utils.findRequiredViewAsType(source, R.id.tv_fymoney, "field 'tv_fymoney'", TextView.class);
    }

    @Override
    public void unbind() {
        LimitActShareActivity target = this.target;
        // A second unbind call throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are nulled, so this binding no longer
        // keeps the activity reachable.
        this.target = null;

        target.rxtitle = null;
        target.img_bg = null;
        target.tv_company_name = null;
        target.rl_share = null;
        target.img_erm = null;
        target.ll_wxhy = null;
        target.ll_pyq = null;
        target.tv_from = null;
        target.tv_to = null;
        target.tv_dmoney = null;
        target.tv_dymoney = null;
        target.tv_fmoney = null;
        target.tv_fymoney = null;
    }
}
