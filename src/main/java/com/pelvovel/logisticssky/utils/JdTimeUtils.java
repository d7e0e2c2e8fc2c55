package com.pelvovel.logisticssky.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 上门取件时间
 */
public class JdTimeUtils {

    /**
     * The date `day` days from today, "yyyy-MM-dd"; pickup times append " HH:mm:00" to it.
     */
    public static String getTime(int day) {
        return format("yyyy-MM-dd", Calendar.DAY_OF_MONTH, day);
    }

    /**
     * Now plus `hour` hours, "yyyy-MM-dd HH:mm:ss" (the "两小时内" window is 0 to 2).
     */
    public static String getNowTime(int hour) {
        return format("yyyy-MM-dd HH:mm:ss", Calendar.HOUR_OF_DAY, hour);
    }

    /**
     * The date `day` days from today, as list requests send it: "yyyy-MM-dd".
     */
    public static String getTimes(int day) {
        return format("yyyy-MM-dd", Calendar.DAY_OF_MONTH, day);
    }

    /**
     * The date `day` days from today, as the month labels show it: "yyyy年MM月dd日".
     */
    public static String getTimes2(int day) {
        return format("yyyy年MM月dd日", Calendar.DAY_OF_MONTH, day);
    }

    /**
     * A time in seconds as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getTimeFromLong(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time * 1000));
    }

    private static String format(String pattern, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(field, amount);
        return new SimpleDateFormat(pattern).format(calendar.getTime());
    }
}
