/*
 * Holds a single mailNo String, reached as DepponOrderHistoryBean.DataBean, which reads null until
 * set.
 */
package com.pelvovel.logisticssky.entity.deppon;

public class DepponOrderHistoryBean {

    public static class DataBean {

        private String mailNo;

        public String getMailNo() {
            return mailNo;
        }

        public void setMailNo(String mailNo) {
            this.mailNo = mailNo;
        }
    }
}
