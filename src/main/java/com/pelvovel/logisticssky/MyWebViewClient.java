/*
 * Subclasses the JsBridge web view client, passing the bridge view to it unchanged.
 */
package com.pelvovel.logisticssky;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

public class MyWebViewClient extends BridgeWebViewClient {
    public MyWebViewClient(BridgeWebView webView) {
        super(webView);
    }
}
