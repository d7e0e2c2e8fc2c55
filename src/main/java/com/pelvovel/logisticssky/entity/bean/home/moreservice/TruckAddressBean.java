/*
 * Holds a list of addresses in the data then list layout; each row has an address, an areaname, an
 * int id and a lonlat string.
 */
package com.pelvovel.logisticssky.entity.bean.home.moreservice;

import java.io.Serializable;
import java.util.List;

public class TruckAddressBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Only this row type is Serializable. Because it is a static nested class, it holds no
         * reference to DataBean, so a single row can be serialized on its own while the wrappers
         * cannot.
         */
        public static class ListBean implements Serializable {

            private String address;
            private String areaname;
            /**
             * An int, so an unset id reads as 0, the same as an explicit 0.
             */
            private int id;
            /**
             * Both coordinates share one String, and nothing here splits or checks it.
             */
            private String lonlat;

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

            public String getLonlat() {
                return lonlat;
            }

            public void setLonlat(String lonlat) {
                this.lonlat = lonlat;
            }
        }
    }
}
