package com.pelvovel.logisticssky.ui.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.pelvovel.logisticssky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/**
 * The promotion page, whose "share" call shows the share choice. (Sharing captures the
 * WebView, which Robolectric never sizes, so the capture itself is not run here.)
 */
@RunWith(RobolectricTestRunner.class)
public class MyPromoteActivityTest extends MyScreensTestBase {

    @Test
    public void thePageIsOpenedWithTheTokenAndAsksForTheShareChoice() {
        MyPromoteActivity promote = start(MyPromoteActivity.class);
        WebView web = promote.findViewById(R.id.JsBridgeWebView);
        assertEquals("https://www.freight.example/webnew/public/index.php/service/index?token=tok-1001",
                shadowOf(web).getLastLoadedUrl());
        View share = promote.findViewById(R.id.ll_share);
        assertEquals(View.GONE, share.getVisibility());

        Map<String, BridgeHandler> handlers = ReflectionHelpers.getField(web, "messageHandlers");
        handlers.get("share").handler("{}", data -> { });
        assertEquals(View.VISIBLE, share.getVisibility());

        // On the laid-out screen, sharing to a friend captures the page and hands it to WeChat.
        layout(share);
        tap(promote, R.id.ll_wxhy);
        assertEquals("您还未安装微信客户端", toast());
        assertEquals(View.GONE, share.getVisibility());
    }
}
