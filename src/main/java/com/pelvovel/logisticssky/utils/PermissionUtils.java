package com.pelvovel.logisticssky.utils;

import android.app.Activity;

/**
 * Permission helper that each BaseActivity builds for itself, holding the activity that asks.
 */
public class PermissionUtils {

    private Activity activity;

    public PermissionUtils(Activity activity) {
        this.activity = activity;
    }
}
