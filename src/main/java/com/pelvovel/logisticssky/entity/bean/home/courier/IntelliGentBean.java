/*
 * Wraps one DataBean of contact and address strings alongside errmsg and errno strings. The
 * DataBean holds a name, a mobile and a phone, plus province, city and county names and a detail
 * string, all set and returned unchanged. Nothing here reads errno, so choosing between using data
 * and showing errmsg is the caller's job.
 */
package com.pelvovel.logisticssky.entity.bean.home.courier;

public class IntelliGentBean {

    /**
     * Null until setData is called; getData does no null guard.
     */
    private DataBean data;
    private String errmsg;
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

    public static class DataBean {

        private String city_name;
        private String county_name;
        /**
         * The address is split into province_name, city_name, county_name and detail as separate
         * strings, and nothing here joins them, so a caller needing one full address must
         * concatenate them itself.
         */
        private String detail;
        private String mobile;
        private String name;
        private String phone;
        private String province_name;

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getCounty_name() {
            return county_name;
        }

        public void setCounty_name(String county_name) {
            this.county_name = county_name;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }
    }
}
