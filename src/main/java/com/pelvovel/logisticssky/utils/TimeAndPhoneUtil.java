package com.pelvovel.logisticssky.utils;

/**
 * 停留时长
 */
public class TimeAndPhoneUtil {

    /**
     * The whole seconds between two millisecond times, as text for the stay_time parameter: end
     * 65000 and start 2000 give "63".
     */
    public static String TimePoor(long endTime, long startTime) {
        return String.valueOf((endTime - startTime) / 1000);
    }
}
