/*
 * Looks up the five view fields of SpellCarShareActivity under a root view and nulls them again on
 * unbind. The binding can be unbound only once.
 */
package com.pelvovel.logisticssky.ui.home.marketact;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class SpellCarShareActivity_ViewBinding implements Unbinder {
    private SpellCarShareActivity target;

    /**
     * With no root given, lookup runs over the activity window's decor view, so the activity's
     * layout must already be set when this constructor runs.
     */
    public SpellCarShareActivity_ViewBinding(SpellCarShareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SpellCarShareActivity_ViewBinding(SpellCarShareActivity target, View source) {
        this.target = target;

        // Each required lookup fails at bind time if the id is missing or the view is not of the
        // given class.
        target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
        target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
        target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
        target.img_erm = Utils.findRequiredViewAsType(source, R.id.img_erm, "field 'img_erm'", ImageView.class);
        target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    }

    @Override
    public void unbind() {
        SpellCarShareActivity target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxtitle = null;
        target.img_bg = null;
        target.rl_share = null;
        target.img_erm = null;
        target.tv_share = null;
    }
}
