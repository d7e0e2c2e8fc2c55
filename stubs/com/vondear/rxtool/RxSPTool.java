// Stand-in for RxTool (com.vondear.rxtool / rxui / rxfeature), not served by the registry:
// simple values in one SharedPreferences file; an absent string reads as "", an absent int as -1.
package com.vondear.rxtool;

import android.content.Context;
import android.content.SharedPreferences;

public class RxSPTool {
    private static final String FILE = "RxSPTool";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    /** The string stored under key (as by putString), or "" when there is none. */
    public static String getContent(Context context, String key) {
        String value = getString(context, key);
        return value == null ? "" : value;
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return sp(context).getInt(key, -1);
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
