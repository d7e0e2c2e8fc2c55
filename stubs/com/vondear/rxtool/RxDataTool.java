// Stand-in for RxTool (com.vondear.rxtool / rxui / rxfeature), not served by the registry:
// data checks and formatting.
package com.vondear.rxtool;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class RxDataTool {
    /** Whether the text is made of digits only (e.g. "12", not "1.5" or "a1"). */
    public static boolean isNumber(String str) {
        return str != null && str.matches("\\d+");
    }

    /** The value rounded half-up to digit decimal places, e.g. (74.999, 2) gives "75.00". */
    public static String getRoundUp(double value, int digit) {
        return new BigDecimal(Double.toString(value)).setScale(digit, RoundingMode.HALF_UP).toString();
    }
}
