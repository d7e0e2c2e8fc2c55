/*
 * Binds PublishSourcesActivity's view fields to views found in a layout and routes clicks from
 * seven views to the activity's single click(View) method, using ButterKnife's Unbinder contract.
 * The constructor looks up each required view, casts it where a field holds it, and attaches a
 * debouncing listener. The seven clickable views are kept in fields of this class so unbind() can
 * detach their listeners later. unbind() is meant to follow the constructor once: it clears the
 * activity's fields and the listeners, and a second call throws.
 */
package com.pelvovel.logisticssky.ui.home.thetender;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class PublishSourcesActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind() nulls it; a null here marks the bindings as already cleared.
     */
    private PublishSourcesActivity target;
    /**
     * Clickable views are kept here only so unbind() can remove the listeners set in the
     * constructor; tv_notice is also stored in the activity, the other six get no activity field.
     */
    private View view7f090721;
    private View view7f090318;
    private View view7f090373;
    private View view7f090340;
    private View view7f090343;
    private View view7f090784;
    private View view7f09030a;

    /**
     * Searches the whole window's decor view, so the activity's layout must already be set when
     * this binding is created.
     */
    public PublishSourcesActivity_ViewBinding(PublishSourcesActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public PublishSourcesActivity_ViewBinding(final PublishSourcesActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws, naming the quoted field, if the id is absent from
        // source or the view is not of the given class, so a layout change surfaces at bind time
        // instead of as a null field later.
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
        target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
        target.et_detail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'et_detail'", EditText.class);
        target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.check_default = Utils.findRequiredViewAsType(source, R.id.check_default, "field 'check_default'", CheckBox.class);
        // tv_notice is both a field and a click source, so it is found once untyped, then cast,
        // and the same View gets the listener.
        view = Utils.findRequiredView(source, R.id.tv_notice, "field 'tv_notice' and method 'click'");
        target.tv_notice = Utils.castView(view, R.id.tv_notice, "field 'tv_notice'", TextView.class);
        view7f090721 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a quick double tap does not call click twice; v is passed on so click can
        // branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.rl_notice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rl_notice'", RelativeLayout.class);
        // From here on the views are bound only for clicks, and all of them share the one click
        // method, which must tell them apart by id.
        view = Utils.findRequiredView(source, R.id.ll_from, "method 'click'");
        view7f090318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_to, "method 'click'");
        view7f090373 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay_type, "method 'click'");
        view7f090340 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_phone, "method 'click'");
        view7f090343 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send_order, "method 'click'");
        view7f090784 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cydz, "method 'click'");
        view7f09030a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        PublishSourcesActivity target = this.target;
        // Guards against a second unbind: target is nulled right after this check, so a repeat
        // call throws instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields drops its references to the layout, so code reaching
        // these fields after unbind sees null.
        target.ll = null;
        target.rxtitle = null;
        target.tv_tip = null;
        target.tv_from = null;
        target.tv_to = null;
        target.et_detail = null;
        target.tv_pay_type = null;
        target.et_phone = null;
        target.check_default = null;
        target.tv_notice = null;
        target.rl_notice = null;

        // Listeners are removed before the references are dropped because each anonymous listener
        // captures target; left attached, they would keep the activity reachable from its views.
        view7f090721.setOnClickListener(null);
        view7f090721 = null;
        view7f090318.setOnClickListener(null);
        view7f090318 = null;
        view7f090373.setOnClickListener(null);
        view7f090373 = null;
        view7f090340.setOnClickListener(null);
        view7f090340 = null;
        view7f090343.setOnClickListener(null);
        view7f090343 = null;
        view7f090784.setOnClickListener(null);
        view7f090784 = null;
        view7f09030a.setOnClickListener(null);
        view7f09030a = null;
    }
}
