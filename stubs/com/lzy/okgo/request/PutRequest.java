/*
 * Stand-in for OkGo 3.x (com.lzy.okgo.request.PutRequest), not served by the registry: a PUT
 * with a JSON or form body (see BodyRequest).
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

public class PutRequest<T> extends BodyRequest<T, PutRequest<T>> {

    public PutRequest(String url) {
        super("PUT", url);
    }
}
