package com.pelvovel.logisticssky.utils.bar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏: colour, dark or light icons, or content drawn under a see-through bar, for one activity's
 * window. Calls chain: XyySofia.with(this).statusBarDarkFont().statusBarBackground(color).
 */
public class XyySofia {

    private final Window window;

    private XyySofia(Activity activity) {
        window = activity.getWindow();
    }

    public static XyySofia with(Activity activity) {
        return new XyySofia(activity);
    }

    /** Dark status bar icons and text, for light backgrounds. */
    public XyySofia statusBarDarkFont() {
        View decor = window.getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        return this;
    }

    /** Light status bar icons and text, for dark backgrounds. */
    public XyySofia statusBarLightFont() {
        View decor = window.getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        return this;
    }

    /** Paints the status bar in that colour. */
    public XyySofia statusBarBackground(int color) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        return this;
    }

    /** Lays the content out under the status bar, which becomes transparent. */
    public XyySofia invasionStatusBar() {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        return statusBarBackground(Color.TRANSPARENT);
    }

    /** A black status bar with that alpha (0 to 255) over the content. */
    public XyySofia statusBarBackgroundAlpha(int alpha) {
        return statusBarBackground(Color.argb(alpha, 0, 0, 0));
    }
}
