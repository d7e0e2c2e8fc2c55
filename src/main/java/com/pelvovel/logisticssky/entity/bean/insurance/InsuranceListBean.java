/*
 * Holds a list of insurance summaries as nested plain data. An outer object's data holds a list of
 * rows, and each row carries the sender, goods, price, period and status of one record. Nothing
 * here computes anything; values pass through getters and setters unchanged.
 */
package com.pelvovel.logisticssky.entity.bean.insurance;

import java.util.List;

public class InsuranceListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set, so an absent list is not the same as an empty one; callers need to check
         * for both.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Static, so rows can be built on their own without an enclosing list.
         */
        public static class ListBean {

            private String end_time;
            private String from_name;
            private String goods_name;
            /**
             * Id and status are Strings. Status is kept as given, with no mapping to labels here.
             */
            private String id;
            /**
             * Price is text as well; parse it before any arithmetic.
             */
            private String insurance_price;
            private String start_time;
            private String status;

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getFrom_name() {
                return from_name;
            }

            public void setFrom_name(String from_name) {
                this.from_name = from_name;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getInsurance_price() {
                return insurance_price;
            }

            public void setInsurance_price(String insurance_price) {
                this.insurance_price = insurance_price;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
