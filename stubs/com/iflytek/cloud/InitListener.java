// Stand-in for the iFlytek speech SDK (com.iflytek.cloud, MSC), not served by the registry.
// Plain stand-in: there is no speech recognizer here; every session ends in onError.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
