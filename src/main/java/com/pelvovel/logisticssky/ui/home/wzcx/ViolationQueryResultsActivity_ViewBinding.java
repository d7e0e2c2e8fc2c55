/*
 * Binds the results screen's title, list and five text views from the layout into the activity's
 * fields and clears them again in unbind. No click handlers are wired here, so unbind only nulls
 * fields and keeps no extra view references. The one-argument constructor uses the window's decor
 * view as the search root; each lookup fails if the id is missing or the view has another type.
 */
package com.pelvovel.logisticssky.ui.home.wzcx;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class ViolationQueryResultsActivity_ViewBinding implements Unbinder {
    private ViolationQueryResultsActivity target;

    public ViolationQueryResultsActivity_ViewBinding(ViolationQueryResultsActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Each lookup names its field in the description string so a missing or mistyped view reports
     * which field failed.
     */
    public ViolationQueryResultsActivity_ViewBinding(ViolationQueryResultsActivity target, View source) {
        this.target = target;

        target.rx_title = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rx_title'", BaseTitle.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ry, "field 'recyclerView'", RecyclerView.class);
        target.tv_zcs = Utils.findRequiredViewAsType(source, R.id.tv_zcs, "field 'tv_zcs'", TextView.class);
        target.tv_wcl = Utils.findRequiredViewAsType(source, R.id.tv_wcl, "field 'tv_wcl'", TextView.class);
        target.tv_eclje = Utils.findRequiredViewAsType(source, R.id.tv_eclje, "field 'tv_eclje'", TextView.class);
        target.tv_zkf = Utils.findRequiredViewAsType(source, R.id.tv_zkf, "field 'tv_zkf'", TextView.class);
        target.tv_cph = Utils.findRequiredViewAsType(source, R.id.tv_cph, "field 'tv_cph'", TextView.class);
    }

    @Override
    public void unbind() {
        ViolationQueryResultsActivity target = this.target;
        // Clearing target before nulling fields makes a repeated unbind throw instead of silently
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rx_title = null;
        target.recyclerView = null;
        target.tv_zcs = null;
        target.tv_wcl = null;
        target.tv_eclje = null;
        target.tv_zkf = null;
        target.tv_cph = null;
    }
}
