/*
 * Stand-in for OkGo 3.x (com.lzy.okgo.interceptor.HttpLoggingInterceptor), not served by the
 * registry: an okhttp interceptor that logs each request and answer to java.util.logging under the
 * given tag, at the colour level, as much as the print level says (BASIC: lines, HEADERS: and
 * headers, BODY: and bodies).
 */
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {

    public enum Level { NONE, BASIC, HEADERS, BODY }

    private final Logger logger;
    private Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.NONE) {
            return chain.proceed(request);
        }
        boolean headers = printLevel == Level.HEADERS || printLevel == Level.BODY;
        boolean bodies = printLevel == Level.BODY;

        log("--> " + request.method() + " " + request.url());
        if (headers) {
            logHeaders(request.headers());
        }
        // Any request body is logged as UTF-8 text here, binary ones included, whereas OkGo logs
        // only plain-text bodies and marks other bodies as omitted.
        if (bodies && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            log(buffer.readUtf8());
        }
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long ms = (System.nanoTime() - start) / 1_000_000;
        log("<-- " + response.code() + " " + response.message() + " " + response.request().url() + " (" + ms + "ms)");
        if (headers) {
            logHeaders(response.headers());
        }
        if (bodies && response.body() != null) {
            // This peeks at most 1 MB and logs any response body as text, whereas OkGo skips
            // bodies that are not plain text.
            log(response.peekBody(1024 * 1024).string());
        }
        return response;
    }

    private void logHeaders(Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            log("\t" + headers.name(i) + ": " + headers.value(i));
        }
    }

    private void log(String message) {
        logger.log(colorLevel, message);
    }
}
