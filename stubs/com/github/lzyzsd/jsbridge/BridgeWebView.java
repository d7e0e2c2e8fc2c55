// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), not served by the registry: a WebView whose
// pages get a window.WebViewJavascriptBridge object (callHandler(name, data, callback),
// send(data, callback), init) over a JavaScript interface; each call runs the Java handler
// registered under that name (no name: the default handler) on the main thread, and what the
// handler answers goes back to the page's callback through evaluateJavascript.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var callbacks={},seq=0;"
            + "function call(name,data,cb){var id='';if(cb){id='cb_'+(++seq);callbacks[id]=cb;}"
            + "if(data===undefined||data===null)data='';else if(typeof data!=='string')data=JSON.stringify(data);"
            + "AndroidJsBridge.invoke(name||'',data,id);}"
            + "window.WebViewJavascriptBridge={init:function(){},registerHandler:function(){},"
            + "send:function(data,cb){call('',data,cb);},"
            + "callHandler:function(name,data,cb){call(name,data,cb);},"
            + "_reply:function(id,data){var cb=callbacks[id];delete callbacks[id];if(cb)cb(data);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), "AndroidJsBridge");
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /**
     * The page fills the room its layout gives it and takes the frame it is laid out in, as a
     * device's web view engine sees to; the host's web view has no engine to do either.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        setLeft(l);
        setTop(t);
        setRight(r);
        setBottom(b);
        super.onLayout(changed, l, t, r, b);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        messageHandlers.put(handlerName, handler);
    }

    void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
    }

    private class JsInterface {
        @JavascriptInterface
        public void invoke(final String handlerName, final String data, final String callbackId) {
            post(() -> {
                BridgeHandler handler = handlerName.isEmpty() ? defaultHandler : messageHandlers.get(handlerName);
                if (handler == null) {
                    return;
                }
                handler.handler(data, responseData -> {
                    if (!callbackId.isEmpty()) {
                        evaluateJavascript("WebViewJavascriptBridge._reply(" + JSONObject.quote(callbackId) + ","
                                + JSONObject.quote(responseData) + ");", null);
                    }
                });
            });
        }
    }
}
