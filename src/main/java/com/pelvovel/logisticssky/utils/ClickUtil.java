/*
 * Throttles clicks app-wide: isNotFastClick returns true at most once per DELAY milliseconds,
 * because every caller shares the static lastClickTime.
 */
package com.pelvovel.logisticssky.utils;

/**
 * 是否快速点击
 */

public class ClickUtil {

    private static ClickUtil instance;
    public final static int DELAY = 1000;
    private static long lastClickTime;

    public static ClickUtil getInstance() {
        if(instance == null){
            instance = new ClickUtil();
        }
    return instance;
    }

    public static boolean isNotFastClick() {
        long time = System.currentTimeMillis();
        // A rejected click does not move lastClickTime, so the window counts from the last
        // accepted click.
        if (time - lastClickTime > DELAY) {
            lastClickTime = time;
            return true;
        }
        return false;
    }

}
