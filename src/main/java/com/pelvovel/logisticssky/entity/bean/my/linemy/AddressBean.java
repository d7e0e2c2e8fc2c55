/*
 * Holds a list of address records in three nested levels: AddressBean wraps one DataBeanX, which
 * wraps a List of DataBean entries. Each entry carries text names and int ids for provice, city
 * and area, plus an address line, lat and lng coordinates, an int id and an is_default marker.
 * Every accessor only stores or returns a field, with no checks, conversion or copying. A reader
 * therefore walks getData().getData() and must guard each step against null.
 */
package com.pelvovel.logisticssky.entity.bean.my.linemy;

import java.util.List;

public class AddressBean {

    /**
     * Null until setData runs. Reaching the list takes two lookups, and either can return null, so
     * both need a check before iterating.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * Stored by reference. A list passed to setData is the same object the caller holds, so
         * later changes on either side show through getData.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One address entry. Its int fields read 0 and its String fields null for any value never
         * set, so a 0 id cannot be told apart from a missing one.
         */
        public static class DataBean {

            private String address;
            private String area;
            private int area_id;
            private String city;
            private int city_id;
            private int id;
            /**
             * is_default is an int rather than a boolean, so tests compare numbers. An entry never
             * given a value reads as 0.
             */
            private int is_default;
            /**
             * Coordinates are kept as Strings. Numeric use needs Double.parseDouble, which throws
             * on null or non-numeric text, so parse only after checking.
             */
            private String lat;
            private String lng;
            private String provice;
            private int provice_id;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public int getArea_id() {
                return area_id;
            }

            public void setArea_id(int area_id) {
                this.area_id = area_id;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public int getCity_id() {
                return city_id;
            }

            public void setCity_id(int city_id) {
                this.city_id = city_id;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIs_default() {
                return is_default;
            }

            public void setIs_default(int is_default) {
                this.is_default = is_default;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public String getProvice() {
                return provice;
            }

            public void setProvice(String provice) {
                this.provice = provice;
            }

            public int getProvice_id() {
                return provice_id;
            }

            public void setProvice_id(int provice_id) {
                this.provice_id = provice_id;
            }
        }
    }
}
