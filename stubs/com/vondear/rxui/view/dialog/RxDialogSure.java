// Stand-in for RxTool (com.vondear.rxtool / rxui / rxfeature), not served by the registry:
// a one-button dialog; the app gives it its own content view.
package com.vondear.rxui.view.dialog;

import android.content.Context;

public class RxDialogSure extends RxDialog {
    public RxDialogSure(Context context) {
        super(context);
    }
}
