/*
 * Binds the feedback screen's title bar, two text inputs and submit label from a view tree into
 * fields of a FeedBackActivity, and clears those fields again in unbind; the binding runs only
 * once per instance, since a second unbind throws.
 */
package com.pelvovel.logisticssky.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class FeedBackActivity_ViewBinding implements Unbinder {

    private FeedBackActivity target;

    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        // With no root view given, the lookups search the whole window starting at its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not the given type.
        target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
        target.et_feedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'et_feedback'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    }

    @Override
    public void unbind() {
        FeedBackActivity target = this.target;
        // The target doubles as the bound flag: it is set in the constructor, and nulling it makes
        // a repeated unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxtitle = null;
        target.et_feedback = null;
        target.et_phone = null;
        target.tv_submit = null;
    }
}
