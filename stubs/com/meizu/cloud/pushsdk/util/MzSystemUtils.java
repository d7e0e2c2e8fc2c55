// Stand-in for the Meizu push SDK helper (com.meizu.cloud.pushsdk.util.MzSystemUtils), not served by the registry.
// Plain stand-in.
package com.meizu.cloud.pushsdk.util;

import android.content.Context;
import android.os.Build;

public class MzSystemUtils {

    /** True on a device whose brand is Meizu. */
    public static boolean isBrandMeizu(Context context) {
        return "meizu".equalsIgnoreCase(Build.BRAND);
    }
}
