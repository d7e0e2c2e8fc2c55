// Stand-in for RxTool (com.vondear.rxtool / rxui / rxfeature), not served by the registry:
// device information.
package com.vondear.rxtool;

import android.os.Build;

public class RxDeviceTool {
    /** Brand and model, e.g. "Xiaomi MI 8". */
    public static String getBuildBrandModel() {
        return Build.BRAND + " " + Build.MODEL;
    }
}
