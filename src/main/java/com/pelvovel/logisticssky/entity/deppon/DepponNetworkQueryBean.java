/*
 * Holds a list of outlets under data, each with address, name, phone, distance, three is-flags and
 * coordinates, plus an errmsg beside the list. All outlet fields are Strings, and no setter checks
 * or converts its value.
 */
package com.pelvovel.logisticssky.entity.deppon;

import java.util.List;

public class DepponNetworkQueryBean {

    /**
     * Reads null when unset, so a for-each over it must be guarded; an empty list just runs no
     * iterations.
     */
    private List<DataBean> data;
    private String errmsg;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public static class DataBean {

        private String deptAddress;
        private String deptName;
        private String deptTel;
        private String distance;
        /**
         * isDelivery, isPickup and isReceive are Strings, not booleans, so callers test them by
         * comparing text with equals.
         */
        private String isDelivery;
        private String isPickup;
        private String isReceive;
        /**
         * lat and lng must be parsed before use as numbers, for example
         * Double.parseDouble("31.23") gives 31.23. A null value throws NullPointerException, and
         * an empty one throws NumberFormatException.
         */
        private String lat;
        private String lng;

        public String getDeptAddress() {
            return deptAddress;
        }

        public void setDeptAddress(String deptAddress) {
            this.deptAddress = deptAddress;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getDeptTel() {
            return deptTel;
        }

        public void setDeptTel(String deptTel) {
            this.deptTel = deptTel;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getIsDelivery() {
            return isDelivery;
        }

        public void setIsDelivery(String isDelivery) {
            this.isDelivery = isDelivery;
        }

        public String getIsPickup() {
            return isPickup;
        }

        public void setIsPickup(String isPickup) {
            this.isPickup = isPickup;
        }

        public String getIsReceive() {
            return isReceive;
        }

        public void setIsReceive(String isReceive) {
            this.isReceive = isReceive;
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
    }
}
