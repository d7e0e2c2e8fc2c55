/*
 * Network string callback whose onSuccess takes the response and does nothing with it.
 */
package com.pelvovel.logisticssky.listeners.home.baselistcallback;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class LlysCallBack extends StringCallback {
    @Override
    public void onSuccess(Response<String> response) {
    }
}
