/*
 * Holds an object with data, errmsg and errno, where data carries a list of entries. Each entry
 * keeps id, name, desc, logo_url, price, limit_price, start_time and end_time as strings.
 * Accessors store and return references unchanged; an entry is reached by
 * getData().getList().get(i), and data or list is null if it was never set.
 */
package com.pelvovel.logisticssky.entity.bean.home.market;

import java.util.List;

public class CouponCanUseBean {

    private DataBean data;
    private String errmsg;
    /**
     * errno is a String here, not a number, so checking it needs a string comparison or a parse by
     * the caller.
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

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String desc;
            /**
             * start_time and end_time are plain text, and no check that start comes before end is
             * done here.
             */
            private String end_time;
            /**
             * id is a String, unlike the long ids in KcxsLeftBean and KcxsPpBean.
             */
            private String id;
            /**
             * price and limit_price are strings, so comparing an amount against limit_price needs
             * both parsed first, since no numeric form is stored.
             */
            private String limit_price;
            private String logo_url;
            private String name;
            private String price;
            private String start_time;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLimit_price() {
                return limit_price;
            }

            public void setLimit_price(String limit_price) {
                this.limit_price = limit_price;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public void setLogo_url(String logo_url) {
                this.logo_url = logo_url;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }
        }
    }
}
