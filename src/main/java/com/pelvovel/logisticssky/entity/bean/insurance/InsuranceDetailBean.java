/*
 * Holds one insurance record's detail as nested plain data: a top-level errno and errmsg pair
 * beside a data object with sender, route, goods and policy fields. It has no logic. Every getter
 * returns exactly what the matching setter stored, and any field never set stays null.
 */
package com.pelvovel.logisticssky.entity.bean.insurance;

public class InsuranceDetailBean {

    /**
     * Null until set, so reads of nested fields need a null check first.
     */
    private DataBean data;
    private String errmsg;
    /**
     * The error number is kept as a String, so comparisons against a code must be string
     * comparisons, not numeric ones.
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
     * Static nested class, so it can be created without an outer instance. Every field is a
     * String, including the numbers and times.
     */
    public static class DataBean {

        /**
         * End and start times are stored as the raw strings given, with no parsing or format check
         * here.
         */
        private String end_time;
        /**
         * The origin is split into province, city and area, each its own field; joining them for
         * display is left to callers.
         */
        private String from_area;
        private String from_city;
        private String from_mobile;
        private String from_name;
        private String from_province;
        private String goods_name;
        /**
         * Goods value and insurance price are text. Any sum or comparison needs parsing first,
         * which can fail on a blank or non-numeric value.
         */
        private String goods_value;
        private String insurance_price;
        private String order_no;
        /**
         * Pieces, volume and weight are also text, with no unit recorded here.
         */
        private String pieces;
        private String start_time;
        /**
         * The destination mirrors the origin split but has no name or mobile field.
         */
        private String to_area;
        private String to_city;
        private String to_province;
        private String volume;
        private String weight;

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getFrom_area() {
            return from_area;
        }

        public void setFrom_area(String from_area) {
            this.from_area = from_area;
        }

        public String getFrom_city() {
            return from_city;
        }

        public void setFrom_city(String from_city) {
            this.from_city = from_city;
        }

        public String getFrom_mobile() {
            return from_mobile;
        }

        public void setFrom_mobile(String from_mobile) {
            this.from_mobile = from_mobile;
        }

        public String getFrom_name() {
            return from_name;
        }

        public void setFrom_name(String from_name) {
            this.from_name = from_name;
        }

        public String getFrom_province() {
            return from_province;
        }

        public void setFrom_province(String from_province) {
            this.from_province = from_province;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_value() {
            return goods_value;
        }

        public void setGoods_value(String goods_value) {
            this.goods_value = goods_value;
        }

        public String getInsurance_price() {
            return insurance_price;
        }

        public void setInsurance_price(String insurance_price) {
            this.insurance_price = insurance_price;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getPieces() {
            return pieces;
        }

        public void setPieces(String pieces) {
            this.pieces = pieces;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getTo_area() {
            return to_area;
        }

        public void setTo_area(String to_area) {
            this.to_area = to_area;
        }

        public String getTo_city() {
            return to_city;
        }

        public void setTo_city(String to_city) {
            this.to_city = to_city;
        }

        public String getTo_province() {
            return to_province;
        }

        public void setTo_province(String to_province) {
            this.to_province = to_province;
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
