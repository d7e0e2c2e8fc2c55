/*
 * Holds a data object with the strings apk_url and upgrade_point and the ints is_update and type;
 * it only stores values, so any decision based on them is made by the caller.
 */
package com.pelvovel.logisticssky.entity.bean;

public class Updata {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String apk_url;
        /**
         * Both ints default to 0, so an absent value reads the same as an explicit 0.
         */
        private int is_update;
        private int type;
        private String upgrade_point;

        public String getApk_url() {
            return apk_url;
        }

        public void setApk_url(String apk_url) {
            this.apk_url = apk_url;
        }

        public int getIs_update() {
            return is_update;
        }

        public void setIs_update(int is_update) {
            this.is_update = is_update;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUpgrade_point() {
            return upgrade_point;
        }

        public void setUpgrade_point(String upgrade_point) {
            this.upgrade_point = upgrade_point;
        }
    }
}
