/*
 * Carries a result in three top-level fields, errno, errmsg and data. Data's DataBean holds ten
 * String fields that are stored and returned unchanged. errno is an int, so an unset bean reads 0,
 * the same as a set 0, while errmsg and data read null until set.
 */
package com.pelvovel.logisticssky.entity.pay;

public class PayDetailBean {

    private DataBean data;
    private String errmsg;
    /**
     * As a primitive, errno cannot tell a missing value from 0, so a non-null data is the surer
     * sign that a body was filled in.
     */
    private int errno;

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

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public static class DataBean {

        /**
         * This field is spelt chuf_number here but chufa_number in WxpayBean, so copying between
         * the two must map it by hand.
         */
        private String chuf_number;
        /**
         * chufa_price, service_price, znj_price and zje are Strings, so summing or comparing them
         * needs parsing first. This class does no arithmetic and enforces no relation between
         * them.
         */
        private String chufa_price;
        /**
         * chufa_time and pay_time are text in whatever form they were set.
         */
        private String chufa_time;
        private String cphm;
        private String pay_time;
        private String service_price;
        private String user_name;
        private String wzqu;
        private String zje;
        private String znj_price;

        public String getChuf_number() {
            return chuf_number;
        }

        public void setChuf_number(String chuf_number) {
            this.chuf_number = chuf_number;
        }

        public String getChufa_price() {
            return chufa_price;
        }

        public void setChufa_price(String chufa_price) {
            this.chufa_price = chufa_price;
        }

        public String getChufa_time() {
            return chufa_time;
        }

        public void setChufa_time(String chufa_time) {
            this.chufa_time = chufa_time;
        }

        public String getCphm() {
            return cphm;
        }

        public void setCphm(String cphm) {
            this.cphm = cphm;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getService_price() {
            return service_price;
        }

        public void setService_price(String service_price) {
            this.service_price = service_price;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getWzqu() {
            return wzqu;
        }

        public void setWzqu(String wzqu) {
            this.wzqu = wzqu;
        }

        public String getZje() {
            return zje;
        }

        public void setZje(String zje) {
            this.zje = zje;
        }

        public String getZnj_price() {
            return znj_price;
        }

        public void setZnj_price(String znj_price) {
            this.znj_price = znj_price;
        }
    }
}
