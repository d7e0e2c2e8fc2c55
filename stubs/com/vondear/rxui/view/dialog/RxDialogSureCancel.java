// Stand-in for RxTool (com.vondear.rxtool / rxui / rxfeature), not served by the registry:
// a two-button dialog; the app gives it its own content view.
package com.vondear.rxui.view.dialog;

import android.content.Context;

public class RxDialogSureCancel extends RxDialog {
    public RxDialogSureCancel(Context context) {
        super(context);
    }
}
