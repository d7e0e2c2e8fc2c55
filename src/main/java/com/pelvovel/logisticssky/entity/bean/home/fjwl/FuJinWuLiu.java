/*
 * Holds place records two levels deep. The outer object's data points to a DataBeanX, and that
 * object's own data field holds the list of DataBean entries. Each entry has a fullname, an int
 * id, lat and lng strings and an int type. Every member is a plain getter or setter, and nothing
 * validates, copies or derives a value.
 */
package com.pelvovel.logisticssky.entity.bean.home.fjwl;

import java.util.List;

public class FuJinWuLiu {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String fullname;
            private int id;
            /**
             * Coordinates are kept as text, so a caller must parse lat and lng before any
             * arithmetic. An unset coordinate stays null, while an unset id or type reads as 0.
             */
            private String lat;
            private String lng;
            private int type;

            public String getFullname() {
                return fullname;
            }

            public void setFullname(String fullname) {
                this.fullname = fullname;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
