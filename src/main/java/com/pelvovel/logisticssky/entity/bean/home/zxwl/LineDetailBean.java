/*
 * Holds a single result: errno and errmsg as String beside one DataBean. The DataBean keeps
 * seventeen String fields describing two endpoints, a from side with address, area, city and
 * province names plus lat and lng, and a to side with the same plus its own to_contact and
 * to_phone, along with contact, phone and effect, which carry no side prefix. No field is numeric,
 * so every value, coordinates included, comes back exactly as stored, or null when unset.
 */
package com.pelvovel.logisticssky.entity.bean.home.zxwl;

public class LineDetailBean {

    private DataBean data;
    private String errmsg;
    /**
     * errno is text, so a success check compares with equals, and a null errno must be handled
     * before calling equals on it.
     */
    private String errno;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public String getErrno() {
        return errno;
    }

    public void setErrno(String errno) {
        this.errno = errno;
    }

    /**
     * DataBean is static, so it can be built on its own without a LineDetailBean instance.
     */
    public static class DataBean {

        /**
         * contact and phone carry no side prefix, while the to side has its own to_contact and
         * to_phone; the two pairs are separate fields, and setting one leaves the other untouched.
         */
        private String contact;
        private String effect;
        private String from_address;
        private String from_area_name;
        private String from_city_name;
        /**
         * Coordinates are Strings; placing a point needs both lat and lng parsed, and a null or
         * non-numeric value in either one makes the parse fail.
         */
        private String from_lat;
        private String from_lng;
        /**
         * The from side spells from_province_name and the to side to_provice_name, and the
         * accessors copy each spelling, so getFrom_province_name pairs with getTo_provice_name.
         */
        private String from_province_name;
        private String phone;
        private String to_address;
        private String to_area_name;
        private String to_city_name;
        private String to_contact;
        private String to_lat;
        private String to_lng;
        private String to_phone;
        private String to_provice_name;

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getEffect() {
            return effect;
        }

        public void setEffect(String effect) {
            this.effect = effect;
        }

        public String getFrom_address() {
            return from_address;
        }

        public void setFrom_address(String from_address) {
            this.from_address = from_address;
        }

        public String getFrom_area_name() {
            return from_area_name;
        }

        public void setFrom_area_name(String from_area_name) {
            this.from_area_name = from_area_name;
        }

        public String getFrom_city_name() {
            return from_city_name;
        }

        public void setFrom_city_name(String from_city_name) {
            this.from_city_name = from_city_name;
        }

        public String getFrom_lat() {
            return from_lat;
        }

        public void setFrom_lat(String from_lat) {
            this.from_lat = from_lat;
        }

        public String getFrom_lng() {
            return from_lng;
        }

        public void setFrom_lng(String from_lng) {
            this.from_lng = from_lng;
        }

        public String getFrom_province_name() {
            return from_province_name;
        }

        public void setFrom_province_name(String from_province_name) {
            this.from_province_name = from_province_name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getTo_address() {
            return to_address;
        }

        public void setTo_address(String to_address) {
            this.to_address = to_address;
        }

        public String getTo_area_name() {
            return to_area_name;
        }

        public void setTo_area_name(String to_area_name) {
            this.to_area_name = to_area_name;
        }

        public String getTo_city_name() {
            return to_city_name;
        }

        public void setTo_city_name(String to_city_name) {
            this.to_city_name = to_city_name;
        }

        public String getTo_contact() {
            return to_contact;
        }

        public void setTo_contact(String to_contact) {
            this.to_contact = to_contact;
        }

        public String getTo_lat() {
            return to_lat;
        }

        public void setTo_lat(String to_lat) {
            this.to_lat = to_lat;
        }

        public String getTo_lng() {
            return to_lng;
        }

        public void setTo_lng(String to_lng) {
            this.to_lng = to_lng;
        }

        public String getTo_phone() {
            return to_phone;
        }

        public void setTo_phone(String to_phone) {
            this.to_phone = to_phone;
        }

        public String getTo_provice_name() {
            return to_provice_name;
        }

        public void setTo_provice_name(String to_provice_name) {
            this.to_provice_name = to_provice_name;
        }
    }
}
