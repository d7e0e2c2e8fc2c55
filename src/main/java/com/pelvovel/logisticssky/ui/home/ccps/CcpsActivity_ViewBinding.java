/*
 * Connects CcpsActivity's annotated fields and its click handler to the views of its layout, and
 * undoes this on unbind. The constructor looks up each view by id and fails if one is missing or
 * of the wrong type. It stores each found view in the activity's field and routes the ten
 * clickable views to CcpsActivity.click through debounced listeners. Those views are also kept
 * here so unbind can detach their listeners. unbind may run only once.
 */
package com.pelvovel.logisticssky.ui.home.ccps;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CcpsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which checks it and throws if called again.
     */
    private CcpsActivity target;

    /**
     * Each click view is held here because several of them (rl_left, rl_right, clear_history and
     * others) have no field in the activity, only the click method.
     */
    private View viewBtnCc;
    private View viewBtnPs;
    private View viewRlLeft;
    private View viewRlRight;
    private View viewClearHistory;
    private View viewButtonSearch;
    private View viewRlLeft2;
    private View viewRlRight2;
    private View viewRlCategory;
    private View viewRlSize;

    /**
     * Binds against the window's decor view, so it must run after the activity's content view is
     * set, or the required lookups fail.
     */
    public CcpsActivity_ViewBinding(CcpsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CcpsActivity_ViewBinding(final CcpsActivity target, View source) {
        this.target = target;

        View view;
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", BaseTitle.class);
        target.tv_zuo = Utils.findRequiredViewAsType(source, R.id.tv_zuo, "field 'tv_zuo'", TextView.class);
        target.tv_you = Utils.findRequiredViewAsType(source, R.id.tv_you, "field 'tv_you'", TextView.class);
        target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.item_main_right_taglayout, "field 'tagFlowLayout'", TagFlowLayout.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayoutCompat.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayoutCompat.class);
        // btn_cc is both a field and a click target, so one lookup fills the field and gets the
        // listener. The message names both so that a missing view says which binding needed it.
        view = Utils.findRequiredView(source, R.id.btn_cc, "field 'btn_cc' and method 'click'");
        target.btn_cc = Utils.castView(view, R.id.btn_cc, "field 'btn_cc'", TextView.class);
        viewBtnCc = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so rapid
        // repeated taps do not each call click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ps, "field 'btn_ps' and method 'click'");
        target.btn_ps = Utils.castView(view, R.id.btn_ps, "field 'btn_ps'", TextView.class);
        viewBtnPs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.tv_zuo2 = Utils.findRequiredViewAsType(source, R.id.tv_zuo2, "field 'tv_zuo2'", TextView.class);
        target.tv_you2 = Utils.findRequiredViewAsType(source, R.id.tv_you2, "field 'tv_you2'", TextView.class);
        target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
        target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
        // This view is bound for the click method only, so it is kept in viewRlLeft rather than in
        // the activity.
        view = Utils.findRequiredView(source, R.id.rl_left, "method 'click'");
        viewRlLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_right, "method 'click'");
        viewRlRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_history, "method 'click'");
        viewClearHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_search, "method 'click'");
        viewButtonSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_left2, "method 'click'");
        viewRlLeft2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_right2, "method 'click'");
        viewRlRight2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_category, "method 'click'");
        viewRlCategory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_size, "method 'click'");
        viewRlSize = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    /**
     * Clears target first so a repeated call throws. It then sets every view field in the activity
     * to null and removes each click listener, releasing both the views and the activity.
     */
    @Override
    public void unbind() {
        CcpsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxTitle = null;
        target.tv_zuo = null;
        target.tv_you = null;
        target.tagFlowLayout = null;
        target.ll1 = null;
        target.ll2 = null;
        target.btn_cc = null;
        target.btn_ps = null;
        target.tv_zuo2 = null;
        target.tv_you2 = null;
        target.tv_category = null;
        target.tv_size = null;

        // Each anonymous listener holds the activity through the final target parameter, so
        // removing it drops that reference from the view.
        viewBtnCc.setOnClickListener(null);
        viewBtnCc = null;
        viewBtnPs.setOnClickListener(null);
        viewBtnPs = null;
        viewRlLeft.setOnClickListener(null);
        viewRlLeft = null;
        viewRlRight.setOnClickListener(null);
        viewRlRight = null;
        viewClearHistory.setOnClickListener(null);
        viewClearHistory = null;
        viewButtonSearch.setOnClickListener(null);
        viewButtonSearch = null;
        viewRlLeft2.setOnClickListener(null);
        viewRlLeft2 = null;
        viewRlRight2.setOnClickListener(null);
        viewRlRight2 = null;
        viewRlCategory.setOnClickListener(null);
        viewRlCategory = null;
        viewRlSize.setOnClickListener(null);
        viewRlSize = null;
    }
}
