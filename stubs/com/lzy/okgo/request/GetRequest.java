/*
 * Stand-in for OkGo 3.x (com.lzy.okgo.request.GetRequest), not served by the registry: a GET
 * whose params go in the query string.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.RequestBody;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super("GET", url);
    }

    @Override
    protected RequestBody generateRequestBody() {
        return null;
    }
}
