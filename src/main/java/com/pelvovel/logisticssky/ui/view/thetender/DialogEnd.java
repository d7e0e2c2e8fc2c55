/*
 * An RxDialog with an edit box, a title and confirm/cancel text views, built from the
 * dialog_end_the_tender layout. The constructor inflates and binds the views, and callers use the
 * getters to read the entered text from mContent and attach click listeners to mSure and mClose.
 * The dialog itself wires no listeners.
 */
package com.pelvovel.logisticssky.ui.view.thetender;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vondear.rxui.view.dialog.RxDialog;
import com.pelvovel.logisticssky.R;

public class DialogEnd extends RxDialog {
    private TextView mSure,mClose,title,view;
    private EditText mContent;

    public TextView getmSure() {
        return mSure;
    }

    public void setmSure(TextView mSure) {
        this.mSure = mSure;
    }

    public TextView getmClose() {
        return mClose;
    }

    public void setmClose(TextView mClose) {
        this.mClose = mClose;
    }

    public EditText getmContent() {
        return mContent;
    }

    public void setmContent(EditText mContent) {
        this.mContent = mContent;
    }

    public TextView getTitle() {
        return title;
    }

    public void setTitle(TextView title) {
        this.title = title;
    }

    /**
     * Returns the TextView bound from textView10, not the dialog's root or content view.
     */
    public TextView getView() {
        return view;
    }

    public void setView(TextView view) {
        this.view = view;
    }

    public DialogEnd(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_end_the_tender, null);
        mContent=(EditText) view.findViewById(R.id.et_content);
        mClose=(TextView)view.findViewById(R.id.tv_cancle);
        mSure=(TextView)view.findViewById(R.id.tv_sure);
        title=(TextView)view.findViewById(R.id.tv_title);
        // The local inflated View shadows the field of the same name, so this. is needed to store
        // the TextView in the field instead of reassigning the local.
        this.view=(TextView)view.findViewById(R.id.textView10);
        setContentView(view);
    }

}
