// Stand-in for the Tencent IM SDK 3.x (com.tencent.imsdk), not served by the registry in this API version.
// Plain stand-in: no server; conversations, messages and profiles live in memory on this device.
package com.tencent.imsdk;

/** Told when the account is forced offline or its sig expires; neither happens here. */
public interface TIMUserStatusListener {
    void onForceOffline();

    void onUserSigExpired();
}
