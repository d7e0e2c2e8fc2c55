// Stand-in for the Tencent IM SDK 3.x (com.tencent.imsdk), not served by the registry in this API version.
// Plain stand-in: no server; conversations, messages and profiles live in memory on this device.
package com.tencent.imsdk;

/** One part of a message; subclasses set their type. */
public class TIMElem {
    protected TIMElemType type = TIMElemType.Invalid;

    public TIMElemType getType() {
        return type;
    }
}
