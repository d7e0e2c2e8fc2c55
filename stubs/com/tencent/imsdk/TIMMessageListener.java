// Stand-in for the Tencent IM SDK 3.x (com.tencent.imsdk), not served by the registry in this API version.
// Plain stand-in: no server; conversations, messages and profiles live in memory on this device.
package com.tencent.imsdk;

import java.util.List;

/** Told of messages that arrive from others; with no server here, none ever arrive. */
public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
