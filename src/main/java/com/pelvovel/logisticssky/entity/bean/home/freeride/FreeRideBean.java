/*
 * Carries a list of trip records directly under the top object's data field, with no middle
 * wrapper. Each DataBean entry holds car model and number, company name, departure time, origin
 * and destination address, area, city and distance, headimgurl, phone, remark, a list of service
 * strings and sl_ratio. Members are bare getters and setters that store and return references
 * unchanged. There is no validation, parsing or derived state, so callers do all interpretation of
 * these values.
 */
package com.pelvovel.logisticssky.entity.bean.home.freeride;

import java.util.List;

public class FreeRideBean {

    private List<DataBean> data;

    /**
     * Returns the same list instance that was set, or null if setData was never called. A caller
     * that adds or removes entries on it changes this bean's contents too.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Every scalar field is a String, including the departure time, both distances and
         * sl_ratio, so numeric comparison or sorting needs parsing by the caller. An unset field
         * reads as null rather than as an empty string.
         */
        private String car_model;
        private String car_number;
        private String company_name;
        private String depart_time;
        private String from_address;
        private String from_area;
        private String from_city;
        private String from_distance;
        private String headimgurl;
        private String phone;
        private String remark;
        /**
         * Held by reference with no defensive copy. Null and an empty list are different states,
         * and callers must handle both.
         */
        private List<String> services;
        private String sl_ratio;
        private String to_address;
        private String to_area;
        private String to_city;
        private String to_distance;

        public String getCar_model() {
            return car_model;
        }

        public void setCar_model(String car_model) {
            this.car_model = car_model;
        }

        public String getCar_number() {
            return car_number;
        }

        public void setCar_number(String car_number) {
            this.car_number = car_number;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getDepart_time() {
            return depart_time;
        }

        public void setDepart_time(String depart_time) {
            this.depart_time = depart_time;
        }

        public String getFrom_address() {
            return from_address;
        }

        public void setFrom_address(String from_address) {
            this.from_address = from_address;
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

        public String getFrom_distance() {
            return from_distance;
        }

        public void setFrom_distance(String from_distance) {
            this.from_distance = from_distance;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<String> getServices() {
            return services;
        }

        /**
         * Keeps the caller's list object itself, so later changes the caller makes to that list
         * appear through getServices.
         */
        public void setServices(List<String> services) {
            this.services = services;
        }

        public String getSl_ratio() {
            return sl_ratio;
        }

        public void setSl_ratio(String sl_ratio) {
            this.sl_ratio = sl_ratio;
        }

        public String getTo_address() {
            return to_address;
        }

        public void setTo_address(String to_address) {
            this.to_address = to_address;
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

        public String getTo_distance() {
            return to_distance;
        }

        public void setTo_distance(String to_distance) {
            this.to_distance = to_distance;
        }
    }
}
