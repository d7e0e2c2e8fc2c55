package com.pelvovel.logisticssky.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间格式化. Server times are Unix seconds, often sent as text; picker times are Dates.
 */
public class TimeUtil {

    /**
     * Remaining milliseconds as "HH:mm:ss"; the hours are not capped at 24, so 27 h 5 min 9 s
     * gives "27:05:09".
     */
    public static String getCountTimeByLong(long finishTime) {
        long totalSeconds = finishTime / 1000;
        long hour = totalSeconds / 3600;
        long minute = totalSeconds % 3600 / 60;
        long second = totalSeconds % 60;
        return String.format("%02d:%02d:%02d", hour, minute, second);
    }

    /** 选择器时间，年月日时分: "yyyy-MM-dd HH:mm". */
    public static String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }

    /** 选择器时间，年月日时分秒: "yyyy-MM-dd HH:mm:ss"; getTimeFromStrs reads it back. */
    public static String getTime2(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    /** 选择器时间: "yyyy-MM-dd HH:mm"; getTimeFromStr reads it back. */
    public static String getTimes(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }

    /** Seconds as "yyyy-MM-dd HH:mm". */
    public static String getTimeFromLong(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time * 1000));
    }

    /** Seconds as "yyyy-MM-dd HH:mm", the same text getTimes gives for the picker. */
    public static String getTimeFromLong2(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time * 1000));
    }

    /** Seconds given as text, shown as "yyyy-MM-dd HH:mm"; an empty or absent time gives "". */
    public static String getTimeFromLong3(String time) {
        return fromSeconds(time, "yyyy-MM-dd HH:mm");
    }

    /** Seconds given as text, shown as the date "yyyy-MM-dd"; an empty or absent time gives "". */
    public static String getTimeFromLong4(String time) {
        return fromSeconds(time, "yyyy-MM-dd");
    }

    /** "yyyy-MM-dd HH:mm" text back to seconds; 0 when the text is not in that form. */
    public static long getTimeFromStr(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" text (see getTime2) back to seconds, as text; "0" when unparsable. */
    public static String getTimeFromStrs(String time) {
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * An activity date as "yyyy.MM.dd". The text is either seconds or a date that starts with
     * "yyyy-MM-dd"; anything else is shown as it is.
     */
    public static String getTimeFromStr5(String time) {
        SimpleDateFormat out = new SimpleDateFormat("yyyy.MM.dd");
        if (time.matches("\\d+")) {
            return out.format(new Date(Long.parseLong(time) * 1000));
        }
        try {
            return out.format(new SimpleDateFormat("yyyy-MM-dd").parse(time));
        } catch (ParseException e) {
            return time;
        }
    }

    /** 月日时分: seconds given as text, shown as "MM月dd日 HH:mm"; an empty or absent time gives "". */
    public static String getTimeYrsfFromStr(String time) {
        return fromSeconds(time, "MM月dd日 HH:mm");
    }

    /**
     * A chat time in seconds: "HH:mm" today, "MM-dd" earlier this year, else "yyyy-MM-dd".
     */
    public static String getTimeStr(long timeStamp) {
        if (timeStamp == 0) return "";
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeStamp * 1000);
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            return new SimpleDateFormat("yyyy-MM-dd").format(then.getTime());
        }
        if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            return new SimpleDateFormat("MM-dd").format(then.getTime());
        }
        return new SimpleDateFormat("HH:mm").format(then.getTime());
    }

    /** Seconds given as text, in the given pattern; an empty or absent time gives "". */
    private static String fromSeconds(String time, String pattern) {
        if (time == null || time.isEmpty()) return "";
        return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(time) * 1000));
    }

    /**
     * Whether the end ("yyyy-MM-dd HH:mm") is at most 24 hours after the start; true while no end
     * is picked yet, false when either text is unparsable.
     */
    public static boolean judgmentDate(String startTime, String endTime) {
        if (endTime.isEmpty()) return true;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            long start = format.parse(startTime).getTime();
            long end = format.parse(endTime).getTime();
            return end - start <= 24 * 60 * 60 * 1000L;
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }
}
