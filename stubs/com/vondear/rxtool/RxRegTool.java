// Stand-in for RxTool (com.vondear.rxtool / rxui / rxfeature), not served by the registry:
// format checks with regular expressions.
package com.vondear.rxtool;

import java.util.regex.Pattern;

public class RxRegTool {
    /** Mainland mobile number: 11 digits on a carrier prefix (13x, 14x, 15x, 16x, 17x, 18x, 19x). */
    private static final Pattern MOBILE = Pattern.compile(
            "^(13[0-9]|14[5-9]|15[0-35-9]|16[2567]|17[0-8]|18[0-9]|19[0-35-9])\\d{8}$");

    public static boolean isMobile(String string) {
        return string != null && MOBILE.matcher(string).matches();
    }
}
