/*
 * A loading dialog built on RxDialog whose content is replaced by the photo_loading layout. Every
 * constructor calls the matching parent constructor and then initView, so the text view is ready
 * for setmTextView as soon as the dialog exists. getDialogContentView exposes the inflated root so
 * callers can reach other children.
 */
package com.pelvovel.logisticssky.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.vondear.rxui.view.dialog.RxDialog;
import com.vondear.rxui.view.progressing.SpinKitView;
import com.pelvovel.logisticssky.R;

public class PhotoLoading extends RxDialog {
    private View mDialogContentView;
    private SpinKitView mLoadingView;
    private TextView mTextView;

    public PhotoLoading(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    public PhotoLoading(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    public PhotoLoading(Context context) {
        super(context);
        initView(context);
    }

    /**
     * An Activity also matches the Context form; this overload passes it to the parent's Activity
     * constructor.
     */
    public PhotoLoading(Activity mContext) {
        super(mContext);
        initView(mContext);
    }

    public PhotoLoading(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initView(context);
    }

    /**
     * Changes the message under the loader; it can be called before or while the dialog is shown,
     * since initView has run by then.
     */
    public void setmTextView(String string) {
        mTextView.setText(string);

    }

    private void initView(Context context) {
        //初始化布局
        mDialogContentView = LayoutInflater.from(context).inflate(R.layout.photo_loading, null);
        mTextView = mDialogContentView.findViewById(R.id.tv);
        setContentView(mDialogContentView);

    }

    public View getDialogContentView() {
        return mDialogContentView;
    }
}
