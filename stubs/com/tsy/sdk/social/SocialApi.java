// Stand-in for the third-party social login/share SDK (com.tsy.sdk.social), not served by the registry.
// Plain stand-in: no WeChat/QQ/Weibo apps here; every share reports through its listener that the app is missing,
// and so does a sign-in, unless the device's side (the start's `wechat CODE` step) has WeChat answer it.
package com.tsy.sdk.social;

import android.app.Activity;
import android.content.Context;

import com.tsy.sdk.social.listener.AuthListener;
import com.tsy.sdk.social.listener.ShareListener;
import com.tsy.sdk.social.share_media.IShareMedia;

import java.util.Collections;

public class SocialApi {
    private static SocialApi instance;
    /** The auth code WeChat answers the next sign-in with; null while no WeChat app is here. */
    private static String weixinCode;

    private SocialApi() {
    }

    public static synchronized SocialApi get(Context context) {
        if (instance == null) {
            instance = new SocialApi();
        }
        return instance;
    }

    /** The WeChat app answers the next sign-in: the user authorises it and WeChat hands back code. */
    public static void answerWeixin(String code) {
        weixinCode = code;
    }

    /**
     * A sign-in: WeChat, once answerWeixin has been given a code, hands the listener that code (its
     * "code" entry) once; otherwise no platform app is installed, and the listener is told so.
     */
    public void doOauthVerify(Activity activity, PlatformType platform, AuthListener listener) {
        if (platform == PlatformType.WEIXIN && weixinCode != null) {
            String code = weixinCode;
            weixinCode = null;
            listener.onComplete(platform, Collections.singletonMap("code", code));
            return;
        }
        listener.onError(platform, platform + " 客户端未安装");
    }

    /** No platform app is installed here, so the listener is told so through onError. */
    public void doShare(Activity activity, PlatformType platform, IShareMedia media, ShareListener listener) {
        listener.onError(platform, platform + " 客户端未安装");
    }
}
