/*
 * Stand-in for OkGo 3.x (com.lzy.okgo.request.DeleteRequest), not served by the registry: a DELETE
 * whose params go in the query string.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.RequestBody;

public class DeleteRequest<T> extends Request<T, DeleteRequest<T>> {

    public DeleteRequest(String url) {
        super("DELETE", url);
    }

    @Override
    protected RequestBody generateRequestBody() {
        return null;
    }
}
