// Stand-in for the third-party social login/share SDK (com.tsy.sdk.social), not served by the registry.
// Plain stand-in: no WeChat/QQ/Weibo apps here; every share reports through its listener that the app is missing.
package com.tsy.sdk.social;

public enum PlatformType {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA_WB
}
