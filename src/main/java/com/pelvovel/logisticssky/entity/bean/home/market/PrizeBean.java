/*
 * Wraps a String errno and a DataBean whose list holds ListBean records, each pairing an int id
 * with gourd_value and logo_url text and three per-day int counts. The class only stores what
 * setters give it and returns the same references, so reading a record means getData, then
 * getList, then indexing.
 */
package com.pelvovel.logisticssky.entity.bean.home.market;

import java.util.List;

public class PrizeBean {

    private DataBean data;
    private String errno;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

            /**
             * The three per-day counts are plain ints that default to 0 when unset, and no method
             * relates them, so a give_num_day above limit_num_day is stored as given.
             */
            private int give_num_day;
            private String gourd_value;
            /**
             * Nothing here enforces unique ids; a list with two records sharing id 3 keeps both,
             * so a lookup by id must decide which one wins.
             */
            private int id;
            private int limit_num_day;
            private int limit_time_day;
            private String logo_url;

            public int getGive_num_day() {
                return give_num_day;
            }

            public void setGive_num_day(int give_num_day) {
                this.give_num_day = give_num_day;
            }

            public String getGourd_value() {
                return gourd_value;
            }

            public void setGourd_value(String gourd_value) {
                this.gourd_value = gourd_value;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getLimit_num_day() {
                return limit_num_day;
            }

            public void setLimit_num_day(int limit_num_day) {
                this.limit_num_day = limit_num_day;
            }

            public int getLimit_time_day() {
                return limit_time_day;
            }

            public void setLimit_time_day(int limit_time_day) {
                this.limit_time_day = limit_time_day;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public void setLogo_url(String logo_url) {
                this.logo_url = logo_url;
            }
        }
    }
}
