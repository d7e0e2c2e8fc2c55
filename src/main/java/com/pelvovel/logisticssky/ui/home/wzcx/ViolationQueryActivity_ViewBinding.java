/*
 * Connects the query screen's views to the activity's fields and routes taps on tv_next to its
 * click method, then undoes both in unbind. The one-argument constructor uses the window's decor
 * view as the search root; the two-argument one looks up each id under the given root and fails if
 * a required view is absent or of the wrong type. Because target is cleared at the start of
 * unbind, a second call throws IllegalStateException.
 */
package com.pelvovel.logisticssky.ui.home.wzcx;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class ViolationQueryActivity_ViewBinding implements Unbinder {
    private ViolationQueryActivity target;

    /**
     * Kept so unbind can still detach the click listener after the activity's tv_next field has
     * been nulled.
     */
    private View tvNextView;

    public ViolationQueryActivity_ViewBinding(ViolationQueryActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public ViolationQueryActivity_ViewBinding(final ViolationQueryActivity target, View source) {
        this.target = target;

        View view;
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", BaseTitle.class);
        target.et_cph = Utils.findRequiredViewAsType(source, R.id.et_cph, "field 'et_cph'", EditText.class);
        target.et_cldah = Utils.findRequiredViewAsType(source, R.id.et_cldah, "field 'et_cldah'", EditText.class);
        target.et_fdjh = Utils.findRequiredViewAsType(source, R.id.et_fdjh, "field 'et_fdjh'", EditText.class);
        // The view is fetched once and then cast, because the same view serves both as the field
        // and as the click source; the description names both for error messages.
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'click'");
        target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
        tvNextView = view;
        // The debouncing listener lets rapid double taps reach click only once, so one press sends
        // one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'radioGroup'", RadioGroup.class);
        target.rb_blue = Utils.findRequiredViewAsType(source, R.id.rb_blue, "field 'rb_blue'", RadioButton.class);
        target.rb_yellow = Utils.findRequiredViewAsType(source, R.id.rb_yellow, "field 'rb_yellow'", RadioButton.class);
    }

    @Override
    public void unbind() {
        ViolationQueryActivity target = this.target;
        // A null target means bindings were already cleared, so repeated unbinding fails loudly
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxTitle = null;
        target.et_cph = null;
        target.et_cldah = null;
        target.et_fdjh = null;
        target.tv_next = null;
        target.radioGroup = null;
        target.rb_blue = null;
        target.rb_yellow = null;

        // Dropping the listener releases its reference to the activity held through the anonymous
        // class.
        tvNextView.setOnClickListener(null);
        tvNextView = null;
    }
}
