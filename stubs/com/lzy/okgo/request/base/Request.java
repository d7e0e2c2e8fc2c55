/*
 * Stand-in for OkGo 3.x (com.lzy.okgo.request.base.Request), not served by the registry: the
 * common part of every request (url, headers, params, execute) on real okhttp3, run on the client
 * that OkGo was given, with OkGo's common headers.
 *
 * One setting: the system property `okgo.server` (an origin such as http://127.0.0.1:8123). When it
 * is set, every request goes to that origin with its path and query kept, and the original host
 * goes in the Host header.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    private static Handler mainHandler;

    protected final String url;
    protected final String method;
    protected final HttpHeaders headers = new HttpHeaders();
    /** Params in the order they were added; a key may hold several values. */
    protected final LinkedHashMap<String, List<String>> params = new LinkedHashMap<>();

    protected Request(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** isReplace (default true) drops the values the key had before. */
    public R params(String key, String value, boolean... isReplace) {
        if (key != null && value != null) {
            List<String> values = params.get(key);
            if (values == null || isReplace.length == 0 || isReplace[0]) {
                values = new ArrayList<>();
                params.put(key, values);
            }
            values.add(value);
        }
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, double value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    /** The body for this method, or null when the params go in the query string. */
    protected abstract RequestBody generateRequestBody();

    okhttp3.Request generateRequest() {
        HttpUrl original = HttpUrl.get(url);
        HttpUrl.Builder target = original.newBuilder();
        RequestBody body = generateRequestBody();
        if (body == null) {
            for (Map.Entry<String, List<String>> e : params.entrySet()) {
                for (String v : e.getValue()) {
                    target.addQueryParameter(e.getKey(), v);
                }
            }
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        String server = System.getProperty("okgo.server");
        if (server != null && !server.isEmpty()) {
            HttpUrl origin = HttpUrl.get(server);
            target.scheme(origin.scheme()).host(origin.host()).port(origin.port());
            int port = original.port();
            builder.header("Host", port == HttpUrl.defaultPort(original.scheme())
                    ? original.host() : original.host() + ":" + port);
        }
        HttpHeaders common = OkGo.getInstance().getCommonHeaders();
        for (String name : common.getNames()) {
            builder.header(name, common.get(name));
        }
        for (String name : headers.getNames()) {
            builder.header(name, headers.get(name));
        }
        return builder.url(target.build()).method(method, body).build();
    }

    /**
     * Runs the request asynchronously. onStart comes first (right away on the main thread), then
     * onSuccess for a 2xx answer or onError for any other answer or an I/O failure, then onFinish,
     * all on the main thread.
     */
    public void execute(Callback<T> callback) {
        runOnMain(() -> {
            callback.onStart(this);
            Call call = OkGo.getInstance().getOkHttpClient().newCall(generateRequest());
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    deliver(callback, new Response<>(null, -1, null, e));
                }

                @Override
                public void onResponse(Call call, okhttp3.Response raw) {
                    Response<T> response;
                    try {
                        T body = callback.convertResponse(raw);
                        Throwable error = raw.isSuccessful() ? null
                                : new IOException("HTTP " + raw.code() + " " + raw.message());
                        response = new Response<>(body, raw.code(), raw.headers(), error);
                    } catch (Throwable t) {
                        response = new Response<>(null, raw.code(), raw.headers(), t);
                    } finally {
                        raw.close();
                    }
                    deliver(callback, response);
                }
            });
        });
    }

    private void deliver(Callback<T> callback, Response<T> response) {
        handler().post(() -> {
            try {
                if (response.isSuccessful()) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            } finally {
                callback.onFinish();
            }
        });
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            handler().post(r);
        }
    }

    private static synchronized Handler handler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
