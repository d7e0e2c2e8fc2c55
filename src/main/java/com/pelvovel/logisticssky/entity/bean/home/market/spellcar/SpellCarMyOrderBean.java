/*
 * Holds one response for a list of orders in the same data then list layout as SpellCarBean,
 * reached through getData().getList(). Each row carries its own id and status and, separately, an
 * activity_id and activity_status. All row values are Strings kept exactly as set, with no
 * conversion, defaults or validation.
 */
package com.pelvovel.logisticssky.entity.bean.home.market.spellcar;

import java.util.List;

public class SpellCarMyOrderBean {

    /**
     * Null until set, so callers must check it before reading the list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        /**
         * Returns the stored reference. An unset list is null rather than empty, so loops over it
         * need a null check first.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A different type from SpellCarBean's ListBean despite the same simple name, so code that
         * imports both must qualify them.
         */
        public static class ListBean {

            /**
             * Weights are text, so comparing them as Strings gives the wrong order:
             * "900".compareTo("1000") is positive because '9' sorts after '1'. Parse both values
             * before comparing.
             */
            private String accept_weight;
            private String activity_id;
            private String activity_status;
            private String company_logo;
            private String company_name;
            private String end_time;
            private String from_area;
            private String id;
            /**
             * Kept as text like the weights. Parsing is left to callers, and an absent value stays
             * null.
             */
            private String lowest_price;
            /**
             * Each row has two separate status fields, this one and activity_status. They are set
             * and read independently, and nothing here keeps them consistent.
             */
            private String status;
            private String target_weight;
            private String to_area;

            public String getAccept_weight() {
                return accept_weight;
            }

            public void setAccept_weight(String accept_weight) {
                this.accept_weight = accept_weight;
            }

            public String getActivity_id() {
                return activity_id;
            }

            public void setActivity_id(String activity_id) {
                this.activity_id = activity_id;
            }

            public String getActivity_status() {
                return activity_status;
            }

            public void setActivity_status(String activity_status) {
                this.activity_status = activity_status;
            }

            public String getCompany_logo() {
                return company_logo;
            }

            public void setCompany_logo(String company_logo) {
                this.company_logo = company_logo;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getFrom_area() {
                return from_area;
            }

            public void setFrom_area(String from_area) {
                this.from_area = from_area;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLowest_price() {
                return lowest_price;
            }

            public void setLowest_price(String lowest_price) {
                this.lowest_price = lowest_price;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTarget_weight() {
                return target_weight;
            }

            public void setTarget_weight(String target_weight) {
                this.target_weight = target_weight;
            }

            public String getTo_area() {
                return to_area;
            }

            public void setTo_area(String to_area) {
                this.to_area = to_area;
            }
        }
    }
}
