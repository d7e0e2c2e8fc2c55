/*
 * Stand-in for AMap's search SDK (com.amap.api.services), whose servers can't be reached here: the
 * coordinates of a found place (see poisearch.PoiSearch).
 */
package com.amap.api.services.core;

public class LatLonPoint {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
