/*
 * Stand-in for OkGo 3.x (com.lzy.okgo.request.PostRequest), not served by the registry: a POST
 * with a JSON or form body (see BodyRequest).
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

public class PostRequest<T> extends BodyRequest<T, PostRequest<T>> {

    public PostRequest(String url) {
        super("POST", url);
    }
}
