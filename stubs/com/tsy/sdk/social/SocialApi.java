// Stand-in for the third-party social login/share SDK (com.tsy.sdk.social), not served by the registry.
// Plain stand-in: no WeChat/QQ/Weibo apps here; every share reports through its listener that the app is missing.
package com.tsy.sdk.social;

import android.app.Activity;
import android.content.Context;

import com.tsy.sdk.social.listener.AuthListener;
import com.tsy.sdk.social.listener.ShareListener;
import com.tsy.sdk.social.share_media.IShareMedia;

public class SocialApi {
    private static SocialApi instance;

    private SocialApi() {
    }

    public static synchronized SocialApi get(Context context) {
        if (instance == null) {
            instance = new SocialApi();
        }
        return instance;
    }

    /** No platform app is installed here, so the listener is told so through onError. */
    public void doOauthVerify(Activity activity, PlatformType platform, AuthListener listener) {
        listener.onError(platform, platform + " 客户端未安装");
    }

    /** No platform app is installed here, so the listener is told so through onError. */
    public void doShare(Activity activity, PlatformType platform, IShareMedia media, ShareListener listener) {
        listener.onError(platform, platform + " 客户端未安装");
    }
}
