/*
 * Holds a single entry rather than a list: data is one DataBean with fourteen String fields, next
 * to an errmsg but no errno. Unlike the list beans, the entry is reached with just getData(),
 * which is null until setData runs. The entry repeats city, link_name, number, position, salary
 * and working_year from the list entries. It adds address, lat, lng, phone, company_id, user_id,
 * job_require and position_statement.
 */
package com.pelvovel.logisticssky.entity.bean.home.recruitment;

public class ZhaoPinDetailBean {

    private DataBean data;
    /**
     * The only status field here; unlike ZhaoPinBean, no errno is kept.
     */
    private String errmsg;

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

    public static class DataBean {

        private String address;
        private String city;
        /**
         * company_id and user_id are text here, while AllTheTenderBean and
         * SpecialActivityDeailBean hold company_id as an int, so values moved between them need
         * parsing.
         */
        private String company_id;
        private String job_require;
        /**
         * lat and lng are Strings; turning them into numbers, for example with Double.parseDouble,
         * throws on null or non-numeric text, so check them first.
         */
        private String lat;
        private String link_name;
        private String lng;
        private String number;
        /**
         * phone is stored exactly as given; no format or length check happens here.
         */
        private String phone;
        private String position;
        private String position_statement;
        private String salary;
        private String user_id;
        private String working_year;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getJob_require() {
            return job_require;
        }

        public void setJob_require(String job_require) {
            this.job_require = job_require;
        }

        public String getLat() {
            return lat;
        }

        /**
         * Setters accept null and any text, and nothing links lat with lng, so one can be set
         * without the other.
         */
        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLink_name() {
            return link_name;
        }

        public void setLink_name(String link_name) {
            this.link_name = link_name;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getPosition_statement() {
            return position_statement;
        }

        public void setPosition_statement(String position_statement) {
            this.position_statement = position_statement;
        }

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getWorking_year() {
            return working_year;
        }

        public void setWorking_year(String working_year) {
            this.working_year = working_year;
        }
    }
}
