/*
 * Holds a paged list of tender entries as a two-level tree: the top object carries one DataBeanX,
 * which carries a page marker and a list of DataBean rows. Every type is a plain mutable holder
 * with no logic. Each getter returns the stored field and each setter replaces it without checks,
 * so any field reads null until it is set. Readers must step through getData twice, with a null
 * check at each level, to reach the rows.
 */
package com.pelvovel.logisticssky.entity.bean.home.thetender;

import java.util.List;

public class TheTenderListBean {

    /**
     * This is the single wrapper for the page. It stays null until setData is called, so
     * getData().getData() throws NullPointerException if nothing was stored.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * The page marker is kept as text, not a number. Any code that pages forward must parse it
         * and cope with null or non-numeric values.
         */
        private String current_page;
        /**
         * These are the rows of the current page. The setter keeps the caller's list reference
         * rather than a copy, so later changes to that list show through getData.
         */
        private List<DataBean> data;

        public String getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(String current_page) {
            this.current_page = current_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One tender row. Every field is a String, including numeric-looking ones such as pieces,
         * volume, weight and tender_num. Arithmetic or sorting on them needs parsing first.
         */
        public static class DataBean {

            private String from_city;
            private String from_name;
            private String id;
            private String order_no;
            private String pieces;
            private String status;
            private String tender_num;
            private String to_city;
            private String to_name;
            private String update_time;
            private String volume;
            private String weight;
            private String weight_type;

            public String getFrom_city() {
                return from_city;
            }

            public void setFrom_city(String from_city) {
                this.from_city = from_city;
            }

            public String getFrom_name() {
                return from_name;
            }

            public void setFrom_name(String from_name) {
                this.from_name = from_name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getPieces() {
                return pieces;
            }

            public void setPieces(String pieces) {
                this.pieces = pieces;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTender_num() {
                return tender_num;
            }

            public void setTender_num(String tender_num) {
                this.tender_num = tender_num;
            }

            public String getTo_city() {
                return to_city;
            }

            public void setTo_city(String to_city) {
                this.to_city = to_city;
            }

            public String getTo_name() {
                return to_name;
            }

            public void setTo_name(String to_name) {
                this.to_name = to_name;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getVolume() {
                return volume;
            }

            public void setVolume(String volume) {
                this.volume = volume;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getWeight_type() {
                return weight_type;
            }

            public void setWeight_type(String weight_type) {
                this.weight_type = weight_type;
            }
        }
    }
}
