// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), not served by the registry: answers a call the
// page made; the data goes to the page's callback.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
