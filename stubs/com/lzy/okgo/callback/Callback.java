/*
 * Stand-in for OkGo 3.x (com.lzy.okgo.callback.Callback), not served by the registry: the request
 * life cycle, delivered on the main thread: onStart, then onSuccess or onError, then onFinish.
 * convertResponse turns the okhttp answer into the body type, on the network thread.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {

    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    T convertResponse(okhttp3.Response response) throws Throwable;
}
