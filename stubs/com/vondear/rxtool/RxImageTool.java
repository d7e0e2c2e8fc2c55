// Stand-in for RxTool (com.vondear.rxtool / rxui / rxfeature), not served by the registry:
// unit conversion with the display density.
package com.vondear.rxtool;

public class RxImageTool {
    public static int dp2px(float dpValue) {
        float scale = RxTool.getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
