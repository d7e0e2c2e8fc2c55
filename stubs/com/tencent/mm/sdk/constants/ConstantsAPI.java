// Stand-in for the old WeChat SDK (com.tencent.mm.sdk), not served by the registry: command types,
// taken from the served opensdk.
package com.tencent.mm.sdk.constants;

public interface ConstantsAPI {
    int COMMAND_PAY_BY_WX = com.tencent.mm.opensdk.constants.ConstantsAPI.COMMAND_PAY_BY_WX;
}
