/*
 * Holds the full detail of one record under a single data object. Each end, origin and
 * destination, has a province name, city name, area name, address and a latitude/longitude.
 * Alongside these are fee, name, number, pay_type, receipt_count, remark, unit, user_id, volume,
 * weight and a list of image_url strings. Every field is a String except that list, and every
 * member is a bare getter or setter with no parsing, defaults or validation.
 */
package com.pelvovel.logisticssky.entity.bean.home.hyxx;

import java.util.List;

public class HyxxDetailsBean {

    /**
     * Null until setData is called; callers read every detail field through this one reference.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String fee;
        /**
         * The origin area name lives in form_area_name, whose accessors are getForm_area_name and
         * setForm_area_name rather than using the from_ prefix of the neighbouring fields.
         */
        private String form_area_name;
        private String from_address;
        private String from_city_name;
        /**
         * Coordinates for both ends are Strings. A caller plotting the two points must parse
         * from_lat, from_lng, to_lat and to_lng and handle null for any unset one.
         */
        private String from_lat;
        private String from_lng;
        private String from_provice_name;
        /**
         * Unlike HyxxBean's single image_url String, this is a List of strings held by reference,
         * and null and empty are distinct cases.
         */
        private List<String> image_url;
        private String name;
        private String number;
        private String pay_type;
        /**
         * receipt_count, volume and weight hold numeric-looking values as text, so sums or
         * comparisons need parsing by the caller.
         */
        private String receipt_count;
        private String remark;
        /**
         * The destination address is held in to_address_name, while the origin uses from_address;
         * both are plain text.
         */
        private String to_address_name;
        private String to_area_name;
        private String to_city_name;
        private String to_lat;
        private String to_lng;
        private String to_provice_name;
        private String unit;
        /**
         * user_id is a String here, while GjhdBean keeps its user_id as an int, so comparing ids
         * across the two needs a conversion.
         */
        private String user_id;
        private String volume;
        private String weight;

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getForm_area_name() {
            return form_area_name;
        }

        public void setForm_area_name(String form_area_name) {
            this.form_area_name = form_area_name;
        }

        public String getFrom_address() {
            return from_address;
        }

        public void setFrom_address(String from_address) {
            this.from_address = from_address;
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

        public String getFrom_provice_name() {
            return from_provice_name;
        }

        public void setFrom_provice_name(String from_provice_name) {
            this.from_provice_name = from_provice_name;
        }

        public List<String> getImage_url() {
            return image_url;
        }

        /**
         * Stores the caller's list itself, so later edits the caller makes to that list show
         * through getImage_url.
         */
        public void setImage_url(List<String> image_url) {
            this.image_url = image_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getReceipt_count() {
            return receipt_count;
        }

        public void setReceipt_count(String receipt_count) {
            this.receipt_count = receipt_count;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTo_address_name() {
            return to_address_name;
        }

        public void setTo_address_name(String to_address_name) {
            this.to_address_name = to_address_name;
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

        public String getTo_provice_name() {
            return to_provice_name;
        }

        public void setTo_provice_name(String to_provice_name) {
            this.to_provice_name = to_provice_name;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }
}
