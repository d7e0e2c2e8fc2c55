package com.pelvovel.logisticssky.utils;

import com.pelvovel.logisticssky.MyApp;

import java.io.File;
import java.io.IOException;

/**
 * Temporary files in the app's cache folder.
 */
public class FileUtil {

    public enum FileType {
        AUDIO(".amr");

        private final String suffix;

        FileType(String suffix) {
            this.suffix = suffix;
        }
    }

    /** A new empty temp file of that type, or null when it can't be made. */
    public static File getTempFile(FileType type) {
        try {
            return File.createTempFile(type.name().toLowerCase(), type.suffix, MyApp.getContext().getCacheDir());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
