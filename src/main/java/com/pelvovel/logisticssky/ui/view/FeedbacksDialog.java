/*
 * Shows the dialog_feedbacks layout in an RxDialog with a text input and a confirm text view. Both
 * are exposed so a caller can read the typed text when the confirm view is tapped. Every
 * constructor forwards to RxDialog and then runs initView.
 */
package com.pelvovel.logisticssky.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vondear.rxui.view.dialog.RxDialog;
import com.pelvovel.logisticssky.R;

public class FeedbacksDialog extends RxDialog {
    /**
     * These fields have package access and are set in initView, so classes in this package can
     * reach them directly as well as through the accessors.
     */
    EditText liuyan;
    TextView sure;

    public EditText getLiuyan() {
        return liuyan;
    }

    public void setLiuyan(EditText liuyan) {
        this.liuyan = liuyan;
    }

    public TextView getSure() {
        return sure;
    }

    public void setSure(TextView sure) {
        this.sure = sure;
    }

    public FeedbacksDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();

    }

    public FeedbacksDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();

    }

    public FeedbacksDialog(Context context) {
        super(context);
        initView();

    }

    public FeedbacksDialog(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initView();
    }

    private void initView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_feedbacks, null);
        // findViewById is generic here, so its results are assigned without the casts used in the
        // other dialogs of this package.
        liuyan = inflate.findViewById(R.id.et_liuyan);
        sure = inflate.findViewById(R.id.tv_sure);
        setContentView(inflate);
    }
}
