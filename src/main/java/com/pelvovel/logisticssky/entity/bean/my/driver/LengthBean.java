/*
 * Wraps a single length string in two nested static classes; the outer classes hold no fields, so
 * only DataBean carries data.
 */
package com.pelvovel.logisticssky.entity.bean.my.driver;

public class LengthBean {

    public static class DataBeanX {

        public static class DataBean {

            private String length;

            public String getLength() {
                return length;
            }

            public void setLength(String length) {
                this.length = length;
            }
        }
    }
}
