/*
 * Holds one origin–destination pair. For each end it keeps an area value, an area name, a city, a
 * province and a latitude/longitude, all as Strings. Because the class is Serializable, an
 * instance can be passed whole wherever Java serialization is used. The class itself only stores
 * and returns values.
 */
package com.pelvovel.logisticssky.entity.bean.home.freeride;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or retyping a field changes that value and makes previously serialized instances
 * unreadable.
 */
public class FreeRideDataBean implements Serializable {

    private String fromArea;
    private String fromAreaName;
    private String fromCity;
    /**
     * Latitude and longitude are text rather than numbers, so callers must parse them. Nothing
     * checks that the lat and lon of an end are set together.
     */
    private String fromLat;
    private String fromLon;
    private String fromProvince;
    private String toArea;
    private String toAreaName;
    private String toCity;
    private String toLat;
    private String toLon;
    private String toProvince;

    public String getFromArea() {
        return fromArea;
    }

    public void setFromArea(String fromArea) {
        this.fromArea = fromArea;
    }

    public String getFromAreaName() {
        return fromAreaName;
    }

    public void setFromAreaName(String fromAreaName) {
        this.fromAreaName = fromAreaName;
    }

    public String getFromCity() {
        return fromCity;
    }

    public void setFromCity(String fromCity) {
        this.fromCity = fromCity;
    }

    public String getFromLat() {
        return fromLat;
    }

    public void setFromLat(String fromLat) {
        this.fromLat = fromLat;
    }

    public String getFromLon() {
        return fromLon;
    }

    public void setFromLon(String fromLon) {
        this.fromLon = fromLon;
    }

    public String getFromProvince() {
        return fromProvince;
    }

    public void setFromProvince(String fromProvince) {
        this.fromProvince = fromProvince;
    }

    public String getToArea() {
        return toArea;
    }

    public void setToArea(String toArea) {
        this.toArea = toArea;
    }

    public String getToAreaName() {
        return toAreaName;
    }

    public void setToAreaName(String toAreaName) {
        this.toAreaName = toAreaName;
    }

    public String getToCity() {
        return toCity;
    }

    public void setToCity(String toCity) {
        this.toCity = toCity;
    }

    public String getToLat() {
        return toLat;
    }

    public void setToLat(String toLat) {
        this.toLat = toLat;
    }

    public String getToLon() {
        return toLon;
    }

    public void setToLon(String toLon) {
        this.toLon = toLon;
    }

    public String getToProvince() {
        return toProvince;
    }

    public void setToProvince(String toProvince) {
        this.toProvince = toProvince;
    }
}
