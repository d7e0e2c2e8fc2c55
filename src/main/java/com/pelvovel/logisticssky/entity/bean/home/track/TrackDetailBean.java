/*
 * Holds one tracking detail response: errno and errmsg strings beside a DataBean. That DataBean
 * carries device readings, location fields, permission-style flags and order links. Every field is
 * a plain stored value with no logic, so Strings are null and online is 0 until set.
 */
package com.pelvovel.logisticssky.entity.bean.home.track;

public class TrackDetailBean {

    private DataBean data;
    /**
     * The error message and code are separate strings. Neither is checked or derived from the
     * other here.
     */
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

        /**
         * Readings such as electricity, frequency and signal are strings, so any level or
         * threshold logic must parse them first.
         */
        private String electricity;
        private String frequency;
        /**
         * gcj_latitude and gcj_longitude arrive as two strings. A map caller must parse both and
         * handle null or empty values before building a point.
         */
        private String gcj_latitude;
        private String gcj_longitude;
        /**
         * is_bind, is_can_operate, is_own and is_view are strings rather than booleans. Checks
         * must compare text values, and a null flag must be handled apart from any expected value.
         */
        private String is_bind;
        private String is_can_operate;
        private String is_own;
        private String is_view;
        /**
         * online is the only int in this object, so an unset value reads 0 instead of null, unlike
         * the string flags above.
         */
        private int online;
        /**
         * Both order_id and order_no are kept, and nothing here links them or keeps them in step.
         */
        private String order_id;
        private String order_no;
        private String signal;
        private String status;

        public String getElectricity() {
            return electricity;
        }

        public void setElectricity(String electricity) {
            this.electricity = electricity;
        }

        public String getFrequency() {
            return frequency;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public String getGcj_latitude() {
            return gcj_latitude;
        }

        public void setGcj_latitude(String gcj_latitude) {
            this.gcj_latitude = gcj_latitude;
        }

        public String getGcj_longitude() {
            return gcj_longitude;
        }

        public void setGcj_longitude(String gcj_longitude) {
            this.gcj_longitude = gcj_longitude;
        }

        public String getIs_bind() {
            return is_bind;
        }

        public void setIs_bind(String is_bind) {
            this.is_bind = is_bind;
        }

        public String getIs_can_operate() {
            return is_can_operate;
        }

        public void setIs_can_operate(String is_can_operate) {
            this.is_can_operate = is_can_operate;
        }

        public String getIs_own() {
            return is_own;
        }

        public void setIs_own(String is_own) {
            this.is_own = is_own;
        }

        public String getIs_view() {
            return is_view;
        }

        public void setIs_view(String is_view) {
            this.is_view = is_view;
        }

        public int getOnline() {
            return online;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getSignal() {
            return signal;
        }

        public void setSignal(String signal) {
            this.signal = signal;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
