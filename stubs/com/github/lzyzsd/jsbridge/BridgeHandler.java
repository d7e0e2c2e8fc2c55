// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), not served by the registry: handles a call
// the page makes through the bridge.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
