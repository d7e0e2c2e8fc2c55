/*
 * Holds one response whose root carries award_gourd, errmsg, errno and a single DataBean. That
 * DataBean holds one point as lat and lon, together with adr, spd, utc and drcName, all as
 * Strings.
 */
package com.pelvovel.logisticssky.entity.bean.home.moreservice;

import java.io.Serializable;

/**
 * Both this class and DataBean are Serializable, so a whole response can be serialized. With no
 * explicit serialVersionUID, the JVM derives one from the class shape, so adding or renaming
 * fields stops previously stored copies from being read back.
 */
public class VanQueryBean implements Serializable {

    /**
     * An int, so it reads 0 when never set.
     */
    private int award_gourd;
    private DataBean data;
    private String errmsg;
    private String errno;

    public int getAward_gourd() {
        return award_gourd;
    }

    public void setAward_gourd(int award_gourd) {
        this.award_gourd = award_gourd;
    }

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

    public static class DataBean implements Serializable {

        private String adr;
        private String drcName;
        /**
         * lat and lon are separate Strings. Double.parseDouble on them throws
         * NumberFormatException for "" and NullPointerException for null.
         */
        private String lat;
        private String lon;
        private String spd;
        private String utc;

        public String getAdr() {
            return adr;
        }

        public void setAdr(String adr) {
            this.adr = adr;
        }

        public String getDrcName() {
            return drcName;
        }

        public void setDrcName(String drcName) {
            this.drcName = drcName;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public String getSpd() {
            return spd;
        }

        public void setSpd(String spd) {
            this.spd = spd;
        }

        public String getUtc() {
            return utc;
        }

        public void setUtc(String utc) {
            this.utc = utc;
        }
    }
}
