/*
 * Holds a single transNo string in DataBeanX.DataBean, with one getter, one setter and nothing
 * else.
 */
package com.pelvovel.logisticssky.entity.bean.home.kywl;

public class KyTdhyCargoTrackHistoryBean {

    public static class DataBeanX {

        public static class DataBean {

            private String transNo;

            public String getTransNo() {
                return transNo;
            }

            public void setTransNo(String transNo) {
                this.transNo = transNo;
            }
        }
    }
}
