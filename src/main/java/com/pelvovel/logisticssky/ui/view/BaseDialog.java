package com.pelvovel.logisticssky.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.pelvovel.logisticssky.R;

/**
 * Holds a Dialog for subclasses that set its content themselves (see DialogDepponPtype) and then
 * place it at the bottom of the screen with setDialogLocation.
 */
public class BaseDialog {
    protected Dialog dialog;
    protected Context mContext;

    public BaseDialog(Context context) {
        mContext = context;
        dialog = new Dialog(context, R.style.dialog);
    }

    /**
     * Full screen width, docked at the bottom.
     */
    protected void setDialogLocation(Context context, Dialog dialog) {
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
