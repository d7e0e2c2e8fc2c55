/*
 * Connects the fee screen's views to FeeActivity fields and routes taps on tv_start, tv_end,
 * tv_from, tv_to and rl_get to its single click method, which has to tell them apart by view id.
 * Each clickable view is kept in its own field so unbind can detach its listener after the
 * activity's references have been nulled. The one-argument constructor uses the window's decor
 * view as the search root; lookups fail when an id is missing or of another type. Clearing target
 * at the start of unbind makes a repeated call throw IllegalStateException.
 */
package com.pelvovel.logisticssky.ui.home.zxwl;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class FeeActivity_ViewBinding implements Unbinder {
    private FeeActivity target;

    /**
     * One reference per clickable view, used only by unbind to remove the listener it set.
     */
    private View tvStartView;
    private View tvEndView;
    private View tvFromView;
    private View tvToView;
    private View rlGetView;

    public FeeActivity_ViewBinding(FeeActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public FeeActivity_ViewBinding(final FeeActivity target, View source) {
        this.target = target;

        View view;
        // This screen's title is looked up under R.id.rxtitle, not rx_title as on the violation
        // screens, so the layout must use that id.
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxTitle'", BaseTitle.class);
        target.et_weight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'et_weight'", EditText.class);
        target.et_volume = Utils.findRequiredViewAsType(source, R.id.et_volume, "field 'et_volume'", EditText.class);
        target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
        target.rl_num = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rl_num'", RelativeLayout.class);
        target.ll_dizhi = Utils.findRequiredViewAsType(source, R.id.ll_dizhi, "field 'll_dizhi'", LinearLayout.class);
        // The view is fetched once and then cast, because it serves both as the tv_start field and
        // as a click source.
        view = Utils.findRequiredView(source, R.id.tv_start, "field 'tv_start' and method 'click'");
        target.tv_start = Utils.castView(view, R.id.tv_start, "field 'tv_start'", TextView.class);
        tvStartView = view;
        // Each clickable view gets its own debouncing listener, and all of them forward to the
        // same click method with the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end, "field 'tv_end' and method 'click'");
        target.tv_end = Utils.castView(view, R.id.tv_end, "field 'tv_end'", TextView.class);
        tvEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Bound as a plain field with no listener; any showing or hiding is left to the activity.
        target.ll_psf = Utils.findRequiredViewAsType(source, R.id.ll_psf, "field 'll_psf'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_from, "field 'tv_from' and method 'click'");
        target.tv_from = Utils.castView(view, R.id.tv_from, "field 'tv_from'", TextView.class);
        tvFromView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to, "field 'tv_to' and method 'click'");
        target.tv_to = Utils.castView(view, R.id.tv_to, "field 'tv_to'", TextView.class);
        tvToView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The group and its two buttons are bound without listeners here, so any reaction to a
        // changed choice must be set up by the activity itself.
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        target.rb_yj = Utils.findRequiredViewAsType(source, R.id.rb_yj, "field 'rb_yj'", RadioButton.class);
        target.rb_psf = Utils.findRequiredViewAsType(source, R.id.rb_psf, "field 'rb_psf'", RadioButton.class);
        target.rv_special_line = Utils.findRequiredViewAsType(source, R.id.rv_special_line, "field 'rv_special_line'", RecyclerView.class);
        // The refresh layout is only bound; its refresh listener, if any, is attached by the
        // activity.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // rl_get has no activity field, only a click handler, so rlGetView is the sole reference
        // kept to it.
        view = Utils.findRequiredView(source, R.id.rl_get, "method 'click'");
        rlGetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FeeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A null target means bindings were already cleared; without this check the fields would
        // be nulled twice.
        this.target = null;

        target.rxTitle = null;
        target.et_weight = null;
        target.et_volume = null;
        target.et_num = null;
        target.rl_num = null;
        target.ll_dizhi = null;
        target.tv_start = null;
        target.tv_end = null;
        target.ll_psf = null;
        target.tv_from = null;
        target.tv_to = null;
        target.rg = null;
        target.rb_yj = null;
        target.rb_psf = null;
        target.rv_special_line = null;
        target.mSwipeRefreshLayout = null;

        // Listeners are removed after the fields are nulled, using the copies kept in this class.
        tvStartView.setOnClickListener(null);
        tvStartView = null;
        tvEndView.setOnClickListener(null);
        tvEndView = null;
        tvFromView.setOnClickListener(null);
        tvFromView = null;
        tvToView.setOnClickListener(null);
        tvToView = null;
        // rl_get is detached the same way even though the activity never held a field for it.
        rlGetView.setOnClickListener(null);
        rlGetView = null;
    }
}
