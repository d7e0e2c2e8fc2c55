package com.pelvovel.logisticssky.utils;

/**
 * 防止快速重复点击
 */
public class OneClickUtil {

    // 两次点击间隔不能少于1000ms
    private static final int MIN_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * True when this click comes less than MIN_DELAY_TIME after the last accepted one. The window
     * is shared by every caller; the first click is never fast, and a fast click does not move
     * the window.
     */
    public static boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        if (lastClickTime != 0 && currentClickTime - lastClickTime < MIN_DELAY_TIME) {
            return true;
        }
        lastClickTime = currentClickTime;
        return false;
    }
}
