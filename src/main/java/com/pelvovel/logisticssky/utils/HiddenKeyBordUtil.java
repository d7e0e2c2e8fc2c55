/*
 * Hides the soft keyboard for the window holding the given view, using the input method service
 * from the application context.
 */
package com.pelvovel.logisticssky.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.pelvovel.logisticssky.MyApp;

/**
 * 隐藏键盘
 */

public class HiddenKeyBordUtil {

    public static void toHiddenKeyBord(View view){
        //隐藏键盘
        InputMethodManager inputMethodManager = (InputMethodManager) MyApp.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves the keyboard up if it was opened with SHOW_FORCED.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
