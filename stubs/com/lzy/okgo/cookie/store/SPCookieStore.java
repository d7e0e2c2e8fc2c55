/*
 * Stand-in for OkGo 3.x (com.lzy.okgo.cookie.store.SPCookieStore), not served by the registry:
 * cookies kept in SharedPreferences, so they outlive the process. One entry per cookie, keyed by
 * domain, path and name, holding the cookie in Set-Cookie form.
 */
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SPCookieStore {

    private final SharedPreferences prefs;

    public SPCookieStore(Context context) {
        prefs = context.getSharedPreferences("okgo_cookie", Context.MODE_PRIVATE);
    }

    /** Stores the cookies, replacing ones with the same domain, path and name; expired ones are removed. */
    public synchronized void saveCookie(List<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        long now = System.currentTimeMillis();
        for (Cookie cookie : cookies) {
            String key = cookie.domain() + "|" + cookie.path() + "|" + cookie.name();
            if (cookie.expiresAt() < now) {
                editor.remove(key);
            } else {
                editor.putString(key, cookie.toString());
            }
        }
        editor.apply();
    }

    /** The stored cookies that apply to the url and have not expired. */
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            String domain = e.getKey().substring(0, e.getKey().indexOf('|'));
            HttpUrl base = new HttpUrl.Builder().scheme("http").host(domain).build();
            Cookie cookie = Cookie.parse(base, String.valueOf(e.getValue()));
            if (cookie != null && cookie.expiresAt() >= now && cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }
}
