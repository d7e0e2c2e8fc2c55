/*
 * Wraps a list of DataBean records inside DataBeanX, with each record pairing a from side and a to
 * side. Each side holds area, city and provice as a String name plus a matching int id, so a
 * record carries twelve values in six name-id pairs. Readers go getData().getData() and must check
 * both hops for null, while the int ids read 0 when absent.
 */
package com.pelvovel.logisticssky.entity.bean.home.zxwl;

import java.util.List;

public class HistorysBean {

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

            /**
             * Each name field sits next to its id, such as from_area with from_area_id; a setter
             * updates only one field, so changing a place means setting both the name and the id
             * or the pair falls out of step.
             */
            private String from_area;
            private int from_area_id;
            private String from_city;
            private int from_city_id;
            /**
             * The accessors follow the field spelling as it is, getFrom_provice and
             * getFrom_provice_id, so renaming a field means renaming its accessors too.
             */
            private String from_provice;
            private int from_provice_id;
            /**
             * The to side mirrors the from side field for field, so swapping origin and
             * destination means copying all six values across.
             */
            private String to_area;
            private int to_area_id;
            private String to_city;
            private int to_city_id;
            private String to_provice;
            /**
             * equals is not overridden, so two records with identical values are still unequal as
             * objects; treating two records as the same route means comparing the ids yourself.
             */
            private int to_provice_id;

            public String getFrom_area() {
                return from_area;
            }

            public void setFrom_area(String from_area) {
                this.from_area = from_area;
            }

            public int getFrom_area_id() {
                return from_area_id;
            }

            public void setFrom_area_id(int from_area_id) {
                this.from_area_id = from_area_id;
            }

            public String getFrom_city() {
                return from_city;
            }

            public void setFrom_city(String from_city) {
                this.from_city = from_city;
            }

            public int getFrom_city_id() {
                return from_city_id;
            }

            public void setFrom_city_id(int from_city_id) {
                this.from_city_id = from_city_id;
            }

            public String getFrom_provice() {
                return from_provice;
            }

            public void setFrom_provice(String from_provice) {
                this.from_provice = from_provice;
            }

            public int getFrom_provice_id() {
                return from_provice_id;
            }

            public void setFrom_provice_id(int from_provice_id) {
                this.from_provice_id = from_provice_id;
            }

            public String getTo_area() {
                return to_area;
            }

            public void setTo_area(String to_area) {
                this.to_area = to_area;
            }

            public int getTo_area_id() {
                return to_area_id;
            }

            public void setTo_area_id(int to_area_id) {
                this.to_area_id = to_area_id;
            }

            public String getTo_city() {
                return to_city;
            }

            public void setTo_city(String to_city) {
                this.to_city = to_city;
            }

            public int getTo_city_id() {
                return to_city_id;
            }

            public void setTo_city_id(int to_city_id) {
                this.to_city_id = to_city_id;
            }

            public String getTo_provice() {
                return to_provice;
            }

            public void setTo_provice(String to_provice) {
                this.to_provice = to_provice;
            }

            public int getTo_provice_id() {
                return to_provice_id;
            }

            public void setTo_provice_id(int to_provice_id) {
                this.to_provice_id = to_provice_id;
            }
        }
    }
}
