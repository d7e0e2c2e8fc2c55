// Stand-in for the old WeChat SDK (com.tencent.mm.sdk), not served by the registry: creates the API
// object over the served opensdk's, which does the work; what opensdk's handleIntent finds is
// handed on to the handler as the old SDK's request/response types. An intent that carries no
// WeChat result (the only kind here, with no WeChat installed) does nothing.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        final com.tencent.mm.opensdk.openapi.IWXAPI api =
                com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(context, appId);
        return (intent, handler) -> api.handleIntent(intent, new com.tencent.mm.opensdk.openapi.IWXAPIEventHandler() {
            @Override
            public void onReq(final com.tencent.mm.opensdk.modelbase.BaseReq req) {
                BaseReq oldReq = new BaseReq() {
                    @Override
                    public int getType() {
                        return req.getType();
                    }
                };
                oldReq.transaction = req.transaction;
                oldReq.openId = req.openId;
                handler.onReq(oldReq);
            }

            @Override
            public void onResp(final com.tencent.mm.opensdk.modelbase.BaseResp resp) {
                BaseResp oldResp = new BaseResp() {
                    @Override
                    public int getType() {
                        return resp.getType();
                    }
                };
                oldResp.errCode = resp.errCode;
                oldResp.errStr = resp.errStr;
                oldResp.transaction = resp.transaction;
                oldResp.openId = resp.openId;
                handler.onResp(oldResp);
            }
        });
    }
}
