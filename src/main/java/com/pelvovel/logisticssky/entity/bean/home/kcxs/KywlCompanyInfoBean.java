/*
 * Wraps one DataBean and an errmsg string at the top level, unlike the sibling beans, whose outer
 * class is empty. DataBean carries ids, a full name, coordinates, a logo, a list of image strings
 * and a type name, and every accessor just reads or writes its field.
 */
package com.pelvovel.logisticssky.entity.bean.home.kcxs;

import java.util.List;

public class KywlCompanyInfoBean {

    /**
     * Stays null until setData is called, so callers reading fields of data should check for that
     * first.
     */
    private DataBean data;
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

        private String concern_id;
        private String fullname;
        /**
         * lat and lng are kept as strings, so any map or distance use needs them parsed; no range
         * check happens here.
         */
        private String lat;
        private String like_id;
        private String lng;
        private String logo;
        /**
         * The setter stores the given list reference itself, so a caller's later edits to that
         * list remain visible through getReal_image().
         */
        private List<String> real_image;
        private String typename;

        public String getConcern_id() {
            return concern_id;
        }

        public void setConcern_id(String concern_id) {
            this.concern_id = concern_id;
        }

        public String getFullname() {
            return fullname;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLike_id() {
            return like_id;
        }

        public void setLike_id(String like_id) {
            this.like_id = like_id;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public List<String> getReal_image() {
            return real_image;
        }

        public void setReal_image(List<String> real_image) {
            this.real_image = real_image;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }
    }
}
