/*
 * Holds a list of entries under data.list; each entry has a from and a to group of province, city
 * and area, plus detail, pay_type and update_time. There is no status field. An entry is reached
 * with getData().getList().get(i), and either level is null until set. id is an int here, while
 * every other bean in these packages keeps id as a String, and is_refresh is an int as well.
 */
package com.pelvovel.logisticssky.entity.bean.home.sources;

import java.util.List;

public class SourcesBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Held by reference from setList; nothing copies or wraps it, so changes to the caller's
         * list appear here.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String detail;
            /**
             * The from_ and to_ fields form two parallel groups of province, city and area; they
             * are independent Strings and may be set in any combination.
             */
            private String from_area;
            private String from_city;
            private String from_province;
            /**
             * int fields default to 0 when never set, so an id of 0 cannot be told apart from a
             * missing one.
             */
            private int id;
            /**
             * is_refresh is a plain int, not a boolean: any value is accepted, and the code here
             * gives no meaning to particular numbers.
             */
            private int is_refresh;
            private String pay_type;
            private String to_area;
            private String to_city;
            private String to_province;
            /**
             * update_time is raw text; nothing here parses it, so any sorting or date math is up
             * to the caller.
             */
            private String update_time;

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public String getFrom_area() {
                return from_area;
            }

            public void setFrom_area(String from_area) {
                this.from_area = from_area;
            }

            public String getFrom_city() {
                return from_city;
            }

            public void setFrom_city(String from_city) {
                this.from_city = from_city;
            }

            public String getFrom_province() {
                return from_province;
            }

            public void setFrom_province(String from_province) {
                this.from_province = from_province;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIs_refresh() {
                return is_refresh;
            }

            public void setIs_refresh(int is_refresh) {
                this.is_refresh = is_refresh;
            }

            public String getPay_type() {
                return pay_type;
            }

            public void setPay_type(String pay_type) {
                this.pay_type = pay_type;
            }

            public String getTo_area() {
                return to_area;
            }

            public void setTo_area(String to_area) {
                this.to_area = to_area;
            }

            public String getTo_city() {
                return to_city;
            }

            public void setTo_city(String to_city) {
                this.to_city = to_city;
            }

            public String getTo_province() {
                return to_province;
            }

            public void setTo_province(String to_province) {
                this.to_province = to_province;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }
        }
    }
}
