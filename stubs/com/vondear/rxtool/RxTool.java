// Stand-in for RxTool (com.vondear.rxtool / rxui / rxfeature), not served by the registry:
// keeps the application context that the other tools use.
package com.vondear.rxtool;

import android.content.Context;

public class RxTool {
    private static Context context;

    public static void init(Context context) {
        RxTool.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
