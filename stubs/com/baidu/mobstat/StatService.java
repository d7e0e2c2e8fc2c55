// Stand-in for the Baidu mobile statistics SDK (com.baidu.mobstat.StatService), not served by the registry.
// Plain stand-in: analytics; every call is a no-op and nothing is recorded or sent.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {

    public static void start(Context context) {
    }

    public static void autoTrace(Context context) {
    }

    public static void setUserId(Context context, String userId) {
    }
}
