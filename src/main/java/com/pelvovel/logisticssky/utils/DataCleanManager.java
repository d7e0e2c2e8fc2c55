/*
 * Sizes and clears the internal cache folder, plus the external one when storage is mounted. Both
 * public methods walk the folders recursively: getFolderSize adds up file lengths for the total,
 * and deleteDir removes entries depth first. getFormatSize then turns the byte count into a
 * two-decimal string.
 */
package com.pelvovel.logisticssky.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小与清除: the app's internal cache folder and, when storage is mounted, its external one.
 */
public class DataCleanManager {

    /** The size of both cache folders, e.g. "0.00K", "12.35MB". */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        // getExternalCacheDir can be null even when storage is mounted, so it is checked before
        // being measured.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                && context.getExternalCacheDir() != null) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /** Deletes everything inside both cache folders. */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // No null check is needed here, because deleteDir treats a null folder as already
            // deleted.
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Children go first because File.delete fails on a non-empty directory. The walk stops at the
     * first failure, and then dir itself is deleted.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String child : children) {
                if (!deleteDir(new File(dir, child))) {
                    return false;
                }
            }
        }
        return dir == null || dir.delete();
    }

    private static long getFolderSize(File file) {
        long size = 0;
        File[] fileList = file.listFiles();
        // listFiles gives null for a plain file or an unreadable folder, which counts as 0 bytes.
        if (fileList == null) return 0;
        for (File f : fileList) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    /**
     * For example, 1536 bytes gives 1.5 KB, so "1.50KB". 12950000 bytes gives about 12646.48 KB
     * and then "12.35MB". Under 1024 bytes the result is "0.00K", with a different suffix.
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0.00K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
