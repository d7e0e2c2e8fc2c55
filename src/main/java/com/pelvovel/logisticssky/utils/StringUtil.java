package com.pelvovel.logisticssky.utils;

import java.math.BigDecimal;

public class StringUtil {

    /**
     * A price without trailing zeros: "12.50" gives "12.5" and "30.00" gives "30". Null, empty or
     * non-numeric text is returned as it is.
     */
    public static String getNum(String num) {
        if (num == null || num.equals("")) {
            return num;
        }
        try {
            return new BigDecimal(num).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return num;
        }
    }
}
