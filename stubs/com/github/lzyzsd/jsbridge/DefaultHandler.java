// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), not served by the registry: the handler for
// messages the page sends without a handler name; it only acknowledges them.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("received");
        }
    }
}
