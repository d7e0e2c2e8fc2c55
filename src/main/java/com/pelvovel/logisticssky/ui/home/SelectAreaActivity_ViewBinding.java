/*
 * Binds SelectAreaActivity's views from a root view and wires the reposition view to the
 * activity's click method. unbind undoes both. Any required view missing from the layout makes the
 * constructor throw, with a message naming the field or method that needed it.
 */
package com.pelvovel.logisticssky.ui.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class SelectAreaActivity_ViewBinding implements Unbinder {
    private SelectAreaActivity target;

    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    private View repositionView;

    public SelectAreaActivity_ViewBinding(SelectAreaActivity target) {
        // With no root view given, the window decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public SelectAreaActivity_ViewBinding(final SelectAreaActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        target.rl_provicne = Utils.findRequiredViewAsType(source, R.id.rl_provicne, "field 'rl_provicne'", RelativeLayout.class);
        target.rl_city = Utils.findRequiredViewAsType(source, R.id.rl_city, "field 'rl_city'", RelativeLayout.class);
        target.pname = Utils.findRequiredViewAsType(source, R.id.pname, "field 'pname'", BaseTitle.class);
        target.rv_left = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rv_left'", RecyclerView.class);
        target.rv_right = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rv_right'", RecyclerView.class);
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxTitle'", BaseTitle.class);
        target.tv_dingwei = Utils.findRequiredViewAsType(source, R.id.tv_dingwei, "field 'tv_dingwei'", TextView.class);
        // Looked up as a plain View because it only needs a click listener, not a field on the
        // activity.
        repositionView = Utils.findRequiredView(source, R.id.tv_reposition, "method 'click'");
        // ButterKnife's debouncing listener filters rapid repeat clicks before forwarding the
        // click to target.click.
        repositionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SelectAreaActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.rl_provicne = null;
        target.rl_city = null;
        target.pname = null;
        target.rv_left = null;
        target.rv_right = null;
        target.rxTitle = null;
        target.tv_dingwei = null;

        // Removing the listener drops the anonymous class's reference to the activity before the
        // view reference is cleared.
        repositionView.setOnClickListener(null);
        repositionView = null;
    }
}
