/*
 * Stand-in for AMap's search SDK (com.amap.api.services), whose servers can't be reached here: a
 * keyword search of places. searchPOIAsyn fetches the places list that the backend stand-in serves
 * at the path amap/places (its data file amap/places.json) under the origin in the system property
 * okgo.server (the one the OkGo stand-in uses): a JSON array of {name, address, location: {lat,
 * lng}, province, city, district}.
 * It keeps the places whose name or address holds the keyword and, with the city limit on and a
 * city given, those in that city; then takes page pageNum (from 0) of pageSize places, and hands
 * the page to the listener on the main thread with AMapException.CODE_AMAP_SUCCESS. A fetch that
 * fails (no origin, no answer, an error status, not a JSON array) gives a null result and -1.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** A keyword, the type of place (not used: the places list has no types) and the city. */
    public static class Query {
        private final String keyWord;
        private final String city;
        private int pageSize = 20;
        private int pageNum;
        private boolean cityLimit;

        public Query(String keyWord, String ctgr, String city) {
            this.keyWord = keyWord;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            PoiResult result;
            int code;
            try {
                result = search(fetch());
                code = AMapException.CODE_AMAP_SUCCESS;
            } catch (IOException | RuntimeException e) {
                result = null;
                code = -1;
            }
            PoiResult answer = result;
            int rCode = code;
            main.post(() -> listener.onPoiSearched(answer, rCode));
        }).start();
    }

    private static JSONArray fetch() throws IOException {
        // Without the okgo.server origin the URL is malformed, which counts as a failed fetch.
        URL url = new URL(System.getProperty("okgo.server") + "/amap/places");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return JSON.parseArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } finally {
            connection.disconnect();
        }
    }

    private PoiResult search(JSONArray places) {
        boolean limited = query.cityLimit && query.city != null && !query.city.isEmpty();
        ArrayList<PoiItem> found = new ArrayList<>();
        List<String> otherCities = new ArrayList<>();
        for (int i = 0; i < places.size(); i++) {
            JSONObject place = places.getJSONObject(i);
            String name = place.getString("name");
            String address = place.getString("address");
            String city = place.getString("city");
            if (!holds(name) && !holds(address)) {
                continue;
            }
            if (limited && !query.city.equals(city)) {
                if (!otherCities.contains(city)) {
                    otherCities.add(city);
                }
                continue;
            }
            JSONObject at = place.getJSONObject("location");
            found.add(new PoiItem(name, address, new LatLonPoint(at.getDoubleValue("lat"), at.getDoubleValue("lng")),
                    place.getString("province"), city, place.getString("district")));
        }
        int from = Math.min(query.pageNum * query.pageSize, found.size());
        int to = Math.min(from + query.pageSize, found.size());
        return new PoiResult(query, new ArrayList<>(found.subList(from, to)),
                found.isEmpty() ? otherCities : new ArrayList<>());
    }

    private boolean holds(String text) {
        return text != null && text.contains(query.keyWord);
    }
}
