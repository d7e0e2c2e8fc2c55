/*
 * Binds the truck search screen's seven views by resource id into the activity's package-visible
 * fields, and clears them again in unbind(). The one-argument constructor searches the window's
 * decor view, so it must run after the layout is set. A missing id or a wrong view type makes
 * findRequiredViewAsType throw.
 */
package com.pelvovel.logisticssky.ui.home.moreservice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class TruckSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); a second unbind() then throws IllegalStateException.
     */
    private TruckSearchActivity target;

    public TruckSearchActivity_ViewBinding(TruckSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TruckSearchActivity_ViewBinding(TruckSearchActivity target, View source) {
        this.target = target;

        target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
        target.ed_cph = Utils.findRequiredViewAsType(source, R.id.ed_cph, "field 'ed_cph'", EditText.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.img_del = Utils.findRequiredViewAsType(source, R.id.img_del, "field 'img_del'", ImageView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.tv_tip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tv_tip1'", TextView.class);
    }

    @Override
    public void unbind() {
        TruckSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are touched, so this binding cannot be unbound again.
        this.target = null;

        // Nulling the fields drops the activity's view references; code that uses them afterwards
        // sees null.
        target.rxtitle = null;
        target.ed_cph = null;
        target.tv_search = null;
        target.img_del = null;
        target.rv = null;
        target.tv_tip = null;
        target.tv_tip1 = null;
    }
}
