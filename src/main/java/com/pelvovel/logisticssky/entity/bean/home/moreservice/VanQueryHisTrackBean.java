/*
 * Holds a history response with the same root fields as VanQueryBean, except that data is a list
 * of DataBean points; each point has address, gtm, lat and lon as Strings.
 */
package com.pelvovel.logisticssky.entity.bean.home.moreservice;

import java.io.Serializable;
import java.util.List;

public class VanQueryHisTrackBean implements Serializable {

    private int award_gourd;
    /**
     * Declared as the List interface, so serializing an instance succeeds only if the concrete
     * list assigned is itself serializable, as ArrayList is.
     */
    private List<DataBean> data;
    private String errmsg;
    private String errno;

    public int getAward_gourd() {
        return award_gourd;
    }

    public void setAward_gourd(int award_gourd) {
        this.award_gourd = award_gourd;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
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
     * Not the same type as VanQueryBean.DataBean. The two share a simple name but have different
     * fields, so neither can be assigned to the other.
     */
    public static class DataBean implements Serializable {

        private String address;
        private String gtm;
        private String lat;
        private String lon;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getGtm() {
            return gtm;
        }

        public void setGtm(String gtm) {
            this.gtm = gtm;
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
    }
}
