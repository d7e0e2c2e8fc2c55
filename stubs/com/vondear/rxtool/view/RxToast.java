// Stand-in for RxTool (com.vondear.rxtool / rxui / rxfeature), not served by the registry:
// short toasts with the application context (RxTool.init) on android.widget.Toast.
package com.vondear.rxtool.view;

import android.widget.Toast;

import com.vondear.rxtool.RxTool;

public class RxToast {
    private static Toast toast;

    private static void show(String message) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(RxTool.getContext(), message, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void info(String message) {
        show(message);
    }

    public static void success(String message) {
        show(message);
    }

    public static void error(String message) {
        show(message);
    }
}
