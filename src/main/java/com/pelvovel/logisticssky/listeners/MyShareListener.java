/*
 * Receives share outcomes for any platform; completion, error and cancel all return without
 * acting, so a share result changes nothing here.
 */
package com.pelvovel.logisticssky.listeners;

import com.tsy.sdk.social.PlatformType;
import com.tsy.sdk.social.listener.ShareListener;

public class MyShareListener implements ShareListener {
    @Override
    public void onComplete(PlatformType platform) {
    }

    @Override
    public void onError(PlatformType platform, String errMsg) {
    }

    @Override
    public void onCancel(PlatformType platform) {
    }
}
