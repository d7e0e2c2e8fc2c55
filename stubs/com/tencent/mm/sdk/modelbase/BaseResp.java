// Stand-in for the old WeChat SDK (com.tencent.mm.sdk), not served by the registry: a response from
// WeChat, handed on from the served opensdk; error codes are the opensdk's.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;

    public abstract int getType();

    public interface ErrCode {
        int ERR_OK = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK;
        int ERR_COMM = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_COMM;
        int ERR_USER_CANCEL = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_USER_CANCEL;
    }
}
