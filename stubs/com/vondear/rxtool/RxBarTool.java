// Stand-in for RxTool (com.vondear.rxtool / rxui / rxfeature), not served by the registry:
// status bar helpers.
package com.vondear.rxtool;

import android.app.Activity;
import android.view.WindowManager;

public class RxBarTool {
    /** Full screen: the status bar is hidden. */
    public static void hideStatusBar(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
