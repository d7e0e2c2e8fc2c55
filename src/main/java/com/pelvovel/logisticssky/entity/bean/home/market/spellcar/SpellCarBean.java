/*
 * Holds one response for a list of offers in two wrapper levels: the root carries a DataBean,
 * which carries a list of ListBean rows, so callers reach rows through getData().getList(). Every
 * row value is a String. Each accessor only stores or returns the reference it was given, with no
 * conversion or checks.
 */
package com.pelvovel.logisticssky.entity.bean.home.market.spellcar;

import java.util.List;

public class SpellCarBean {

    /**
     * Null until setData is called, so getData().getList() throws NullPointerException on an
     * unfilled bean.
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
         * Returns the stored list itself, not a copy, so changes made through the returned list
         * show in this bean. It is null, not empty, when never set.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Static nested, so it needs no DataBean instance. From outside it is named
         * SpellCarBean.DataBean.ListBean, a different type from the same-named row types in the
         * other classes here.
         */
        public static class ListBean {

            private String company_logo;
            private String company_name;
            private String end_time;
            private String from_area;
            private String id;
            private String status;
            private String to_area;
            /**
             * Both unit prices are text, so callers must parse them: Double.parseDouble throws
             * NumberFormatException on an empty string and NullPointerException on null.
             */
            private String volume_unit_price;
            private String weight_unit_price;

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

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTo_area() {
                return to_area;
            }

            public void setTo_area(String to_area) {
                this.to_area = to_area;
            }

            public String getVolume_unit_price() {
                return volume_unit_price;
            }

            public void setVolume_unit_price(String volume_unit_price) {
                this.volume_unit_price = volume_unit_price;
            }

            public String getWeight_unit_price() {
                return weight_unit_price;
            }

            public void setWeight_unit_price(String weight_unit_price) {
                this.weight_unit_price = weight_unit_price;
            }
        }
    }
}
