/*
 * Looks up SalesDetailActivity's views under a root view, stores them in the activity's fields,
 * and sends clicks on the img_add view to the activity's click method. unbind undoes both steps
 * and may run only once.
 */
package com.pelvovel.logisticssky.ui.my.sales;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseTitle;

public class SalesDetailActivity_ViewBinding implements Unbinder {
    /**
     * The constructor sets this and unbind clears it, so null here means the bindings are already
     * gone.
     */
    private SalesDetailActivity target;

    /**
     * Holds the img_add view so unbind can remove its listener. The target has no field for that
     * view.
     */
    private View view7f090222;

    @UiThread
    public SalesDetailActivity_ViewBinding(SalesDetailActivity target) {
        // The search root is the window's decor view, so the content view must already be set or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalesDetailActivity_ViewBinding(final SalesDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type, so a
        // layout mismatch fails at bind time.
        target.rxtitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxtitle'", BaseTitle.class);
        target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
        target.et_nature = Utils.findRequiredViewAsType(source, R.id.et_nature, "field 'et_nature'", EditText.class);
        target.et_product = Utils.findRequiredViewAsType(source, R.id.et_product, "field 'et_product'", EditText.class);
        target.et_cooperation = Utils.findRequiredViewAsType(source, R.id.et_cooperation, "field 'et_cooperation'", EditText.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_add, "method 'click'");
        view7f090222 = view;
        // The debouncing listener drops rapid repeat clicks, then hands the clicked view to
        // target.click.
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
        SalesDetailActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxtitle = null;
        target.et_company_name = null;
        target.et_nature = null;
        target.et_product = null;
        target.et_cooperation = null;
        target.et_name = null;
        target.et_phone = null;
        target.et_address = null;
        target.et_remark = null;
        target.rv_list = null;

        view7f090222.setOnClickListener(null);
        view7f090222 = null;
    }
}
