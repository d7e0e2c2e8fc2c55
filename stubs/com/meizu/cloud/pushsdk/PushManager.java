// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk.PushManager), not served by the registry.
// Plain stand-in: no push service here; registering does nothing.
package com.meizu.cloud.pushsdk;

import android.content.Context;

public class PushManager {

    public static void register(Context context, String appId, String appKey) {
    }
}
