/*
 * Serves only to hold its nested DataBean, which keeps three text names; the outer class has no
 * fields of its own.
 */
package com.pelvovel.logisticssky.entity.bean.home.zxwl;

public class ZxwlSearchZLBean {

    /**
     * Because DataBean is static, it is created without an outer instance, as new
     * ZxwlSearchZLBean.DataBean().
     */
    public static class DataBean {

        private String name;
        private String quName;
        private String shiName;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getQuName() {
            return quName;
        }

        public void setQuName(String quName) {
            this.quName = quName;
        }

        public String getShiName() {
            return shiName;
        }

        public void setShiName(String shiName) {
            this.shiName = shiName;
        }
    }
}
