/*
 * Stand-in for OkGo 3.x (com.lzy.okgo.model.Response), not served by the registry: what a callback
 * gets: the converted body, the HTTP code (-1 when no answer came), the answer's headers, and the
 * exception when the request failed (I/O error or a non-2xx answer).
 */
package com.lzy.okgo.model;

import okhttp3.Headers;

public class Response<T> {

    private final T body;
    private final int code;
    private final Headers headers;
    private final Throwable exception;

    public Response(T body, int code, Headers headers, Throwable exception) {
        this.body = body;
        this.code = code;
        this.headers = headers;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    public Headers headers() {
        return headers;
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }
}
