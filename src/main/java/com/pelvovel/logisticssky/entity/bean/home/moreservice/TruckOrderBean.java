/*
 * Holds a list of orders in the data then list layout; each row mixes String fields with two int
 * fields, id and is_deal.
 */
package com.pelvovel.logisticssky.entity.bean.home.moreservice;

import java.util.List;

public class TruckOrderBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set, and returned by reference, so a caller that adds rows to the returned
         * list changes this bean's list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String address;
            private String areaname;
            private int id;
            /**
             * An int flag returned as stored. With no setter call it is 0, so an unfilled row
             * looks the same as one set to 0.
             */
            private int is_deal;
            /**
             * A plain String. Ordering rows by time requires the caller to parse it, since text
             * order matches time order only for fixed-width formats.
             */
            private String time;
            private String vnos;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAreaname() {
                return areaname;
            }

            public void setAreaname(String areaname) {
                this.areaname = areaname;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIs_deal() {
                return is_deal;
            }

            public void setIs_deal(int is_deal) {
                this.is_deal = is_deal;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getVnos() {
                return vnos;
            }

            public void setVnos(String vnos) {
                this.vnos = vnos;
            }
        }
    }
}
