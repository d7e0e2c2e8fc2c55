// Stand-in for the old WeChat SDK (com.tencent.mm.sdk), not served by the registry: the WeChat API
// object; handleIntent reads a WeChat result out of an intent, if it carries one.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public interface IWXAPI {
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
