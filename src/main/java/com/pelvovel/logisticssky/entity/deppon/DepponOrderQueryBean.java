/*
 * Nests TraceListBean three levels deep. The three outer classes declare no fields, so only
 * TraceListBean holds data: a city, a description and a time, each a String stored and returned
 * unchanged.
 */
package com.pelvovel.logisticssky.entity.deppon;

public class DepponOrderQueryBean {

    public static class DataBean {

        public static class ResponseParamBean {

            /**
             * time is text, not a parsed date, so ordering entries is left to the caller.
             */
            public static class TraceListBean {

                private String city;
                private String description;
                private String time;

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }
            }
        }
    }
}
