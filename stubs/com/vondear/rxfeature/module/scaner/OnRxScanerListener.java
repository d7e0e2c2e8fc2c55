// Stand-in for RxTool (com.vondear.rxtool / rxui / rxfeature), not served by the registry:
// the callback of the app's code scanner screen.
package com.vondear.rxfeature.module.scaner;

import com.google.zxing.Result;

public interface OnRxScanerListener {
    void onSuccess(String type, Result result);

    void onFail(String type, String message);
}
