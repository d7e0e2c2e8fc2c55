/*
 * Holds one isReg value under data, which is null until set.
 */
package com.pelvovel.logisticssky.entity.bean.my.wallet;

public class BindWxBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * isReg is a String, not a boolean, so callers compare its text; the getter is getIsReg,
         * following the field name as spelled.
         */
        private String isReg;

        public String getIsReg() {
            return isReg;
        }

        public void setIsReg(String isReg) {
            this.isReg = isReg;
        }
    }
}
