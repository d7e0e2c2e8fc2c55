package com.pelvovel.logisticssky.ui.home.courier;

import android.icu.text.Transliterator;

/**
 * Turns Chinese characters into lower-case pinyin without tones or spaces, e.g. "张三" becomes
 * "zhangsan", for the contact list's letter index and pinyin search. Latin letters and digits pass
 * through; text that cannot be transliterated is returned as it is.
 */
public class HanziToPinyin {
    private static Transliterator transliterator;

    public static String getPinYin(String input) {
        if (input == null || input.isEmpty()) {
            return input;
        }
        try {
            if (transliterator == null) {
                transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            return transliterator.transliterate(input).replace(" ", "").toLowerCase();
        } catch (RuntimeException e) {
            return input;
        }
    }
}
