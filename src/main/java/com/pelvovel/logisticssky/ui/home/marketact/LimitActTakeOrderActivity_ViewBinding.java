/*
 * Binds LimitActTakeOrderActivity's views and routes clicks on its five clickable views to its
 * click method. The one-argument constructor looks the views up in the decor view. Each clickable
 * view is found, cast into its field, remembered in a private field and given a
 * DebouncingOnClickListener that calls target.click with the tapped view. click then tells the
 * five apart by id. unbind nulls every field and detaches those five listeners, and it can run
 * only once.
 */
package com.pelvovel.logisticssky.ui.home.marketact;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class LimitActTakeOrderActivity_ViewBinding implements Unbinder {
    private LimitActTakeOrderActivity target;

    /**
     * Kept only so unbind can remove the listeners after the activity's fields are nulled.
     */
    private View viewJjDz;
    private View viewSjDz;
    private View viewJjAddress;
    private View viewSjAddress;
    private View viewSubmit;

    public LimitActTakeOrderActivity_ViewBinding(LimitActTakeOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LimitActTakeOrderActivity_ViewBinding(LimitActTakeOrderActivity target, View source) {
        this.target = target;

        target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
        // Found as a plain View first because the same instance is both cast into the field and
        // given the listener; the message names both uses for the missing-view error.
        View ttJjAddress = Utils.findRequiredView(source, R.id.tv_jj_address, "field 'tv_jj_address' and method 'click'");
        target.tv_jj_address = Utils.castView(ttJjAddress, R.id.tv_jj_address, "field 'tv_jj_address'", TextView.class);
        viewJjAddress = ttJjAddress;
        // ButterKnife's debouncing listener runs before the OneClickUtil check inside click, so a
        // tap must pass both filters.
        ttJjAddress.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                // target here is the captured constructor parameter, not this.target, so clearing
                // the field does not stop clicks; only removing the listener in unbind does.
                target.click(arg0);
            }
        });
        View ttSjAddress = Utils.findRequiredView(source, R.id.tv_sj_address, "field 'tv_sj_address' and method 'click'");
        target.tv_sj_address = Utils.castView(ttSjAddress, R.id.tv_sj_address, "field 'tv_sj_address'", TextView.class);
        viewSjAddress = ttSjAddress;
        ttSjAddress.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                target.click(arg0);
            }
        });
        View ttJjdz = Utils.findRequiredView(source, R.id.tv_jjdz, "field 'tv_jjdz' and method 'click'");
        target.tv_jjdz = Utils.castView(ttJjdz, R.id.tv_jjdz, "field 'tv_jjdz'",TextView.class);
        viewJjDz = ttJjdz;
        ttJjdz.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                target.click(arg0);
            }
        });
        View ttSjdz = Utils.findRequiredView(source, R.id.tv_sjdz, "field 'tv_sjdz' and method 'click'");
        target.tv_sjdz = Utils.castView(ttSjdz, R.id.tv_sjdz, "field 'tv_sjdz'",TextView.class);
        viewSjDz = ttSjdz;
        ttSjdz.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                target.click(arg0);
            }
        });
        // The input fields get no listeners and are bound by type only.
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_weight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'et_weight'", EditText.class);
        target.et_volume = Utils.findRequiredViewAsType(source, R.id.et_volume, "field 'et_volume'", EditText.class);
        target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
        target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
        View ttSubmit = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'click'");
        target.tv_submit = Utils.castView(ttSubmit, R.id.tv_submit, "field 'tv_submit'",TextView.class);
        viewSubmit = ttSubmit;
        ttSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                target.click(arg0);
            }
        });
    }

    @Override
    public void unbind() {
        LimitActTakeOrderActivity target = this.target;
        // A second call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxtitle = null;
        target.tv_jj_address = null;
        target.tv_sj_address = null;
        target.tv_jjdz = null;
        target.tv_sjdz = null;
        target.et_name = null;
        target.et_weight = null;
        target.et_volume = null;
        target.et_num = null;
        target.et_remark = null;
        target.tv_submit = null;

        // Detaching the listeners stops the views from calling click on an activity whose view
        // fields are now null.
        viewJjAddress.setOnClickListener(null);
        viewJjAddress = null;

        viewSjAddress.setOnClickListener(null);
        viewSjAddress = null;

        viewJjDz.setOnClickListener(null);
        viewJjDz = null;

        viewSjDz.setOnClickListener(null);
        viewSjDz = null;

        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
