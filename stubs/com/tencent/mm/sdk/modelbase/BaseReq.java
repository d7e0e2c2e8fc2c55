// Stand-in for the old WeChat SDK (com.tencent.mm.sdk), not served by the registry: a request from
// WeChat, handed on from the served opensdk.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();
}
