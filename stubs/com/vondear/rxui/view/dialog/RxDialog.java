// Stand-in for RxTool (com.vondear.rxtool / rxui / rxfeature), not served by the registry:
// the base Dialog of the app's dialogs: no title bar and a transparent window background, so the
// content view the subclass sets draws its own shape; centred unless a gravity is given.
package com.vondear.rxui.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public class RxDialog extends Dialog {

    public RxDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(Gravity.CENTER);
    }

    public RxDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(Gravity.CENTER);
    }

    public RxDialog(Context context) {
        super(context);
        initView(Gravity.CENTER);
    }

    public RxDialog(Activity context) {
        super(context);
        initView(Gravity.CENTER);
    }

    /** alpha: opacity of the dialog window (0..1); gravity: where the window sits on screen. */
    public RxDialog(Context context, float alpha, int gravity) {
        super(context);
        initView(gravity);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    private void initView(int gravity) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(gravity);
    }
}
