/*
 * Describes a pairing of two places as nested static classes, with only the innermost DataBean
 * holding data: province, city and area for the origin, and the same three for the destination.
 * The outer class and DataBeanX declare nothing of their own. DataBean's accessors store and
 * return Strings unchanged.
 */
package com.pelvovel.logisticssky.entity.bean.home.hyxx;

public class SubscribeLineEntity {

    public static class DataBeanX {

        public static class DataBean {

            /**
             * All six parts are independent Strings, and unset parts read as null. Nothing checks
             * that an area belongs to its city or that both ends are filled in.
             */
            private String from_area;
            private String from_city;
            private String from_provice;
            private String to_area;
            private String to_city;
            private String to_provice;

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

            public String getFrom_provice() {
                return from_provice;
            }

            public void setFrom_provice(String from_provice) {
                this.from_provice = from_provice;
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

            public String getTo_provice() {
                return to_provice;
            }

            public void setTo_provice(String to_provice) {
                this.to_provice = to_provice;
            }
        }
    }
}
