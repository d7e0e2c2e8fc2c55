/*
 * Holds seven strings that are fixed at construction. The class has no setters, so changing any
 * value means building a new instance. Longitude and latitude stay as text, so any numeric use
 * needs parsing by the caller.
 */
package com.pelvovel.logisticssky.entity.bean.home.poi;

/**
 * One keyword-search hit: coordinates as text, the place title, its street address and the
 * province, city and district names.
 */
public class PoiAddressBean {

    private String longitude;
    private String latitude;
    private String text;
    private String detailAddress;
    private String province;
    private String city;
    private String district;

    /**
     * All seven parameters are Strings, so passing latitude before longitude, or city before
     * province, still compiles and silently swaps the fields.
     */
    public PoiAddressBean(String longitude, String latitude, String text, String detailAddress,
                          String province, String city, String district) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.text = text;
        this.detailAddress = detailAddress;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getText() {
        return text;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
