/*
 * Shows the dialog_recept_order layout in an RxDialog with two input fields and a confirm text
 * view. It exposes all three so a caller can attach a click listener and read the typed name and
 * phone text. Constructors forward to RxDialog and then run initView.
 */
package com.pelvovel.logisticssky.ui.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vondear.rxui.view.dialog.RxDialog;
import com.pelvovel.logisticssky.R;

public class DialogReceptOrder extends RxDialog {
    /**
     * These fields are set only in initView. Replacing one through its setter does not swap the
     * view inside the inflated layout.
     */
    private TextView mTvSure;
    private EditText mEtName;
    private EditText mEtPhone;

    public DialogReceptOrder(Context context, int themeResId) {
        super(context, themeResId);
        initView();

    }

    public DialogReceptOrder(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();

    }

    public DialogReceptOrder(Context context) {
        super(context);
        initView();

    }

    /**
     * The Activity overload uses a different RxDialog constructor, but the content is the same.
     */
    public DialogReceptOrder(Activity activity) {
        super(activity);
        initView();
    }

    public DialogReceptOrder(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initView();
    }

    public TextView getmTvSure() {
        return mTvSure;
    }

    public void setmTvSure(TextView mTvSure) {
        this.mTvSure = mTvSure;
    }

    public EditText getmEtName() {
        return mEtName;
    }

    public void setmEtName(EditText mEtName) {
        this.mEtName = mEtName;
    }

    public EditText getmEtPhone() {
        return mEtPhone;
    }

    public void setmEtPhone(EditText mEtPhone) {
        this.mEtPhone = mEtPhone;
    }

    private void initView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_recept_order, null);
        mTvSure = (TextView) inflate.findViewById(R.id.tv_sure);
        // This class neither clears nor checks the inputs. A dialog instance that is shown again
        // still holds the text typed earlier.
        mEtName = (EditText) inflate.findViewById(R.id.et_name);
        mEtPhone = (EditText) inflate.findViewById(R.id.et_phone);
        setContentView(inflate);
    }
}
