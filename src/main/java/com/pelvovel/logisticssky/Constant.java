package com.pelvovel.logisticssky;

import android.os.Environment;

/**
 * App-wide constants.
 */
public class Constant {
    /**
     * Folder on the external storage where saved images (QR codes, posters) are written.
     */
    public static final String SAVE_REAL_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/logisticssky/";
}
