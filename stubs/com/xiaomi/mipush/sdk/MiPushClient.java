// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk.MiPushClient), not served by the registry.
// Plain stand-in: no push service here; registering does nothing and there are no notifications to clear.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static void clearNotification(Context context) {
    }
}
