/*
 * Connects SalesListActivity's layout to its fields and sends clicks on the back, search, date and
 * all views to one click method, which branches on the view id. Views that are both fields and
 * click sources are found once and cast, so the field and the listener share one view. unbind
 * nulls the fields and removes all four listeners; a second call throws.
 */
package com.pelvovel.logisticssky.ui.my.sales;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.view.Indicator;

public class SalesListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind.
     */
    private SalesListActivity target;

    /**
     * Holds the four clickable views so unbind can remove their listeners.
     */
    private View view7f090229;
    private View view7f0904b0;
    private View view7f090483;
    private View view7f09025b;

    @UiThread
    public SalesListActivity_ViewBinding(SalesListActivity target) {
        // Searches the decor view, so setContentView must have run first, as SalesListActivity's
        // onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalesListActivity_ViewBinding(final SalesListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'click'");
        // castView checks the found view's type and throws on a mismatch.
        target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
        view7f090229 = view;
        // The debouncing listener drops rapid repeat clicks, then passes the view to click, which
        // branches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.head = Utils.findRequiredViewAsType(source, R.id.in_head_tab, "field 'head'", Indicator.class);
        target.vp_order = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vp_order'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.rl_month, "field 'rl_month' and method 'click'");
        target.rl_month = Utils.castView(view, R.id.rl_month, "field 'rl_month'", RelativeLayout.class);
        view7f0904b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_all, "field 'rl_all' and method 'click'");
        target.rl_all = Utils.castView(view, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
        view7f090483 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
        // The search icon gets only a listener, with no field.
        view = Utils.findRequiredView(source, R.id.img_search, "method 'click'");
        view7f09025b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SalesListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeat call hits the check above.
        this.target = null;

        target.img_back = null;
        target.head = null;
        target.vp_order = null;
        target.rl_month = null;
        target.rl_all = null;
        target.tv_month = null;

        // Listeners are removed through the saved references, because the target's fields are
        // already null at this point and img_search never had a field.
        view7f090229.setOnClickListener(null);
        view7f090229 = null;
        view7f0904b0.setOnClickListener(null);
        view7f0904b0 = null;
        view7f090483.setOnClickListener(null);
        view7f090483 = null;
        view7f09025b.setOnClickListener(null);
        view7f09025b = null;
    }
}
