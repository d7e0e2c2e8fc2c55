/*
 * Holds a single jdOrderNo String in the nested DataBean; the enclosing classes carry no fields.
 */
package com.pelvovel.logisticssky.entity.jd;

public class JdQueryHistory {

    public static class DataBeanX {

        public static class DataBean {

            private String jdOrderNo;

            public String getJdOrderNo() {
                return jdOrderNo;
            }

            public void setJdOrderNo(String jdOrderNo) {
                this.jdOrderNo = jdOrderNo;
            }
        }
    }
}
