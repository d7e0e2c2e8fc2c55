/*
 * Shows a two-option RxDialog from the dialog_the_tender layout. It binds the option text views
 * mInternal and mOpen in the constructor before setting the content, and callers attach click
 * handling through the getters.
 */
package com.pelvovel.logisticssky.ui.view.thetender;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.vondear.rxui.view.dialog.RxDialog;
import com.pelvovel.logisticssky.R;

public class DialogTheTender extends RxDialog {
    private TextView mInternal,mOpen;

    public TextView getmOpen() {
        return mOpen;
    }

    /**
     * Replacing a reference here does not change what the dialog displays.
     */
    public void setmOpen(TextView mOpen) {
        this.mOpen = mOpen;
    }

    public TextView getmInternal() {
        return mInternal;
    }

    public void setmInternal(TextView mInternal) {
        this.mInternal = mInternal;
    }

    public DialogTheTender(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_the_tender, null);
        mInternal=(TextView) view.findViewById(R.id.tv_internal);
        mOpen=(TextView)view.findViewById(R.id.tv_open);

        setContentView(view);
    }

}
