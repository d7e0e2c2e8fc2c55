/*
 * Holds the detail of one order as a single DataBean under data, with nine fields: eight Strings
 * plus the int is_deal. It overlaps the row type of TruckOrderBean but is a separate type with no
 * id, so moving values between the two means copying them field by field.
 */
package com.pelvovel.logisticssky.entity.bean.home.moreservice;

public class TruckOrderDetailBean {

    /**
     * Null until setData is called, so readers must check it before calling any DataBean getter.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String address;
        private String areaname;
        /**
         * arrival_time, subscription_time and time are each kept as separate unparsed Strings, and
         * nothing here orders or relates them.
         */
        private String arrival_time;
        /**
         * Defaults to 0 when never set, as in TruckOrderBean's rows.
         */
        private int is_deal;
        private String lonlat;
        /**
         * Kept as text exactly as set; no number is extracted from it here.
         */
        private String price_msg;
        private String subscription_time;
        private String time;
        private String vnos;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public String getArrival_time() {
            return arrival_time;
        }

        public void setArrival_time(String arrival_time) {
            this.arrival_time = arrival_time;
        }

        public int getIs_deal() {
            return is_deal;
        }

        public void setIs_deal(int is_deal) {
            this.is_deal = is_deal;
        }

        public String getLonlat() {
            return lonlat;
        }

        public void setLonlat(String lonlat) {
            this.lonlat = lonlat;
        }

        public String getPrice_msg() {
            return price_msg;
        }

        public void setPrice_msg(String price_msg) {
            this.price_msg = price_msg;
        }

        public String getSubscription_time() {
            return subscription_time;
        }

        public void setSubscription_time(String subscription_time) {
            this.subscription_time = subscription_time;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getVnos() {
            return vnos;
        }

        public void setVnos(String vnos) {
            this.vnos = vnos;
        }
    }
}
