/*
 * Shows the dialog_order_choose layout in an RxDialog and exposes two of its text views so a
 * caller can attach an action to each. All constructors, including the Activity overload, forward
 * to RxDialog and then run initView.
 */
package com.pelvovel.logisticssky.ui.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.vondear.rxui.view.dialog.RxDialog;
import com.pelvovel.logisticssky.R;

public class DialogOrderChoose extends RxDialog {

    private TextView mTvJd;
    private TextView mTvQx;

    public DialogOrderChoose(Context context, int themeResId) {
        super(context, themeResId);
        initView();

    }

    public DialogOrderChoose(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();

    }

    public DialogOrderChoose(Context context) {
        super(context);
        initView();

    }

    /**
     * The Activity overload calls a separate RxDialog constructor; the content setup afterward is
     * identical.
     */
    public DialogOrderChoose(Activity activity) {
        super(activity);
        initView();
    }

    public DialogOrderChoose(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initView();
    }

    /**
     * The accessors hand out the views found in initView; the setters replace only the field, not
     * the view on screen.
     */
    public TextView getmTvJd() {
        return mTvJd;
    }

    public void setmTvJd(TextView mTvJd) {
        this.mTvJd = mTvJd;
    }

    public TextView getmTvQx() {
        return mTvQx;
    }

    public void setmTvQx(TextView mTvQx) {
        this.mTvQx = mTvQx;
    }

    private void initView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_order_choose, null);
        // The field names differ from the ids: mTvJd is bound to tv_recept and mTvQx to tv_cancle.
        // When editing, check the layout id rather than the field name.
        mTvJd = (TextView) inflate.findViewById(R.id.tv_recept);
        mTvQx = (TextView) inflate.findViewById(R.id.tv_cancle);
        setContentView(inflate);
    }
}
