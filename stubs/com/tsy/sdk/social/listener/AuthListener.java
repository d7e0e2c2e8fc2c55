// Stand-in for the third-party social login/share SDK (com.tsy.sdk.social), not served by the registry.
// Plain stand-in: what a sign-in hands back (see SocialApi.doOauthVerify).
package com.tsy.sdk.social.listener;

import com.tsy.sdk.social.PlatformType;

import java.util.Map;

public interface AuthListener {
    void onComplete(PlatformType platform, Map<String, String> map);

    void onError(PlatformType platform, String errMsg);

    void onCancel(PlatformType platform);
}
