package com.pelvovel.logisticssky.utils;

/**
 * Push singleton. ImLoginCallBack makes sure it exists before it sets up offline push after an
 * IM login.
 */
public class PushUtil {

    private static PushUtil instance;

    private PushUtil() {
    }

    public static synchronized PushUtil getInstance() {
        if (instance == null) {
            instance = new PushUtil();
        }
        return instance;
    }
}
