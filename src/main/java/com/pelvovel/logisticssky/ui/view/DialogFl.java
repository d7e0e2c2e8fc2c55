/*
 * Shows the dialog_fl layout as the whole content of an RxDialog and keeps no view references.
 * Each constructor forwards to the RxDialog constructor with the same parameters and then inflates
 * the layout.
 */
package com.pelvovel.logisticssky.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.vondear.rxui.view.dialog.RxDialog;
import com.pelvovel.logisticssky.R;

public class DialogFl extends RxDialog {
    public DialogFl(Context context, int themeResId) {
        super(context, themeResId);
        initView();

    }

    public DialogFl(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();

    }

    public DialogFl(Context context) {
        super(context);
        initView();

    }

    public DialogFl(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initView();
    }

    private void initView() {
        // Nothing inside is looked up by id, so callers get no handle on the layout's views from
        // this class.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_fl, null);
        setContentView(inflate);
    }
}
