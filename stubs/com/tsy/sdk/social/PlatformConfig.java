// Stand-in for the third-party social login/share SDK (com.tsy.sdk.social), not served by the registry.
// Plain stand-in: no WeChat/QQ/Weibo apps here; every share reports through its listener that the app is missing.
package com.tsy.sdk.social;

/** App ids per platform; kept only. */
public class PlatformConfig {
    private static String weixinAppId;
    private static String qqAppId;

    public static void setWeixin(String appId) {
        weixinAppId = appId;
    }

    public static void setQQ(String appId) {
        qqAppId = appId;
    }
}
