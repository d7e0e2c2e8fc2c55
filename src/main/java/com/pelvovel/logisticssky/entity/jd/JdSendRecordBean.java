/*
 * Holds one record in JdSendRecordBean.DataBeanX.DataBean: addr, createdAt, jdOrder, money, name
 * and phone, each a String set and read without checks. The outer classes declare no fields.
 */
package com.pelvovel.logisticssky.entity.jd;

public class JdSendRecordBean {

    public static class DataBeanX {

        public static class DataBean {

            private String addr;
            /**
             * createdAt is camel case, unlike created_at in the Deppon order bean, so code that
             * maps both must use each spelling.
             */
            private String createdAt;
            private String jdOrder;
            /**
             * money is text, so totals or comparisons need the caller to parse it; a non-numeric
             * value fails there, not here.
             */
            private String money;
            private String name;
            private String phone;

            public String getAddr() {
                return addr;
            }

            public void setAddr(String addr) {
                this.addr = addr;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public String getJdOrder() {
                return jdOrder;
            }

            public void setJdOrder(String jdOrder) {
                this.jdOrder = jdOrder;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
