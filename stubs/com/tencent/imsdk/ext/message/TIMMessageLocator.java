// Stand-in for the Tencent IM SDK 3.x (com.tencent.imsdk), not served by the registry in this API version.
// Plain stand-in: no server; conversations, messages and profiles live in memory on this device.
package com.tencent.imsdk.ext.message;

/** Points at a revoked message; with no server nothing is revoked, so none is ever handed out. */
public class TIMMessageLocator {
}
