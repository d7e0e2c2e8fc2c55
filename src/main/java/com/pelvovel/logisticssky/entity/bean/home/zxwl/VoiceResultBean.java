/*
 * Stores status text (errno and errmsg) and one data object with a from and a to province, city
 * and area, all as Strings; nothing is checked or converted.
 */
package com.pelvovel.logisticssky.entity.bean.home.zxwl;

public class VoiceResultBean {

    private DataBean data;
    private String errmsg;
    /**
     * errno is a String, so a check against a numeric code must compare text or parse it, and an
     * unset value is null.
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
     * Each of the six place fields may be null on its own, for example to_city set while to_area
     * is null; joining them with + without checks puts the text "null" into the result.
     */
    public static class DataBean {

        private String from_area;
        private String from_city;
        private String from_province;
        private String to_area;
        private String to_city;
        private String to_province;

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

        public String getFrom_province() {
            return from_province;
        }

        public void setFrom_province(String from_province) {
            this.from_province = from_province;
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
    }
}
