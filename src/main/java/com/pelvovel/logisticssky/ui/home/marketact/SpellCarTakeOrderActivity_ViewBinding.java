/*
 * Binds SpellCarTakeOrderActivity's ten view fields and gives five clickable views a debouncing
 * listener that forwards to the activity's click(View). References to those five views are kept so
 * unbind can detach their listeners. Unbind nulls every field and listener and can run only once.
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

public class SpellCarTakeOrderActivity_ViewBinding implements Unbinder {
    private SpellCarTakeOrderActivity target;

    /**
     * Held only so unbind can remove the click listeners. The activity's fields alone would not
     * cover the submit button, which has no field.
     */
    private View jjAddressView;
    private View sjAddressView;
    private View jjdzView;
    private View sjdzView;
    private View submitView;

    public SpellCarTakeOrderActivity_ViewBinding(SpellCarTakeOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView fails at bind time if the id is missing from the layout. castView also
     * fails if the view is not a TextView.
     */
    public SpellCarTakeOrderActivity_ViewBinding(final SpellCarTakeOrderActivity target, View source) {
        this.target = target;

        target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
        View view1 = Utils.findRequiredView(source, R.id.tv_jj_address, "field 'tv_jj_address' and method 'click'");
        target.tv_jj_address = Utils.castView(view1, R.id.tv_jj_address, "field 'tv_jj_address'", TextView.class);
        jjAddressView = view1;
        // All five listeners call the same click method, which branches on the view id. The
        // activity adds its own fast-click check on top of this debouncing.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_sj_address, "field 'tv_sj_address' and method 'click'");
        target.tv_sj_address = Utils.castView(view2, R.id.tv_sj_address, "field 'tv_sj_address'", TextView.class);
        sjAddressView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_jjdz, "field 'tv_jjdz' and method 'click'");
        target.tv_jjdz = Utils.castView(view3, R.id.tv_jjdz, "field 'tv_jjdz'", TextView.class);
        jjdzView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_sjdz, "field 'tv_sjdz' and method 'click'");
        target.tv_sjdz = Utils.castView(view4, R.id.tv_sjdz, "field 'tv_sjdz'", TextView.class);
        sjdzView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_weight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'et_weight'", EditText.class);
        target.et_volume = Utils.findRequiredViewAsType(source, R.id.et_volume, "field 'et_volume'", EditText.class);
        target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
        target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
        // The submit button is bound for its click only, so the activity holds no reference to it.
        View view5 = Utils.findRequiredView(source, R.id.tv_submit, "method 'click'");
        submitView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    /**
     * Fields are nulled before listeners are detached. After this call the five views no longer
     * reach the activity through the bound listeners.
     */
    @Override
    public void unbind() {
        SpellCarTakeOrderActivity target = this.target;
        // A second unbind throws here, before any listener reference is touched.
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

        jjAddressView.setOnClickListener(null);
        jjAddressView = null;
        sjAddressView.setOnClickListener(null);
        sjAddressView = null;
        jjdzView.setOnClickListener(null);
        jjdzView = null;
        sjdzView.setOnClickListener(null);
        sjdzView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
