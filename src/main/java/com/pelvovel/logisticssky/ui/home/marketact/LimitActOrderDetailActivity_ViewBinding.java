/*
 * Binds the title bar, the text views, the two layouts and the recycler view of
 * LimitActOrderDetailActivity by id, and sets all of them back to null in unbind. Every field is
 * looked up as required, so a layout missing any of these ids fails when the binding is created,
 * not later when the field is used.
 */
package com.pelvovel.logisticssky.ui.home.marketact;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class LimitActOrderDetailActivity_ViewBinding implements Unbinder {
    private LimitActOrderDetailActivity target;

    /**
     * With no root view given, lookups search the activity's decor view, which covers the whole
     * window.
     */
    public LimitActOrderDetailActivity_ViewBinding(LimitActOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LimitActOrderDetailActivity_ViewBinding(LimitActOrderDetailActivity target, View source) {
        // target is kept so that unbind can clear the same fields it sets here.
        this.target = target;

        // ButterKnife's findRequiredViewAsType fails if the id is absent or the view is not of the
        // given class. The quoted field name appears in that error.
        target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
        target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
        target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
        target.tv_from_name = Utils.findRequiredViewAsType(source, R.id.tv_from_name, "field 'tv_from_name'", TextView.class);
        target.tv_from_address = Utils.findRequiredViewAsType(source, R.id.tv_from_address, "field 'tv_from_address'", TextView.class);
        target.tv_to_name = Utils.findRequiredViewAsType(source, R.id.tv_to_name, "field 'tv_to_name'", TextView.class);
        target.tv_to_address = Utils.findRequiredViewAsType(source, R.id.tv_to_address, "field 'tv_to_address'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
        target.tv_volume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tv_volume'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        target.tv_accept_time = Utils.findRequiredViewAsType(source, R.id.tv_accept_time, "field 'tv_accept_time'", TextView.class);
        target.tv_ydh = Utils.findRequiredViewAsType(source, R.id.tv_ydh, "field 'tv_ydh'", TextView.class);
        target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
        // ll_recept is the section whose visibility the activity toggles by order status.
        target.ll_recept = Utils.findRequiredViewAsType(source, R.id.ll_recept, "field 'll_recept'", LinearLayout.class);
        target.ll_fl = Utils.findRequiredViewAsType(source, R.id.ll_fl, "field 'll_fl'", LinearLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    /**
     * Unbind must run only once per binding.
     */
    @Override
    public void unbind() {
        LimitActOrderDetailActivity target = this.target;
        // A second unbind finds target already cleared and throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is set back to null here, so the activity holds no
        // references to its views after unbind.
        target.rxtitle = null;
        target.tv_time = null;
        target.tv_state = null;
        target.tv_from = null;
        target.tv_to = null;
        target.tv_from_name = null;
        target.tv_from_address = null;
        target.tv_to_name = null;
        target.tv_to_address = null;
        target.tv_name = null;
        target.tv_weight = null;
        target.tv_volume = null;
        target.tv_num = null;
        target.tv_remark = null;
        target.tv_accept_time = null;
        target.tv_ydh = null;
        target.tv_fee = null;
        target.ll_recept = null;
        target.ll_fl = null;
        target.rv = null;
    }
}
