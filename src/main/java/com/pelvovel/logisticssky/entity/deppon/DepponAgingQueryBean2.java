/*
 * Declares the same five String fields as DepponAgingQueryBean.DataBean, but as a separate type.
 * An instance of one cannot be assigned or cast to the other, so code handling both must copy
 * fields across by hand.
 */
package com.pelvovel.logisticssky.entity.deppon;

public class DepponAgingQueryBean2 {

    public static class DataBean {

        /**
         * A field added or renamed here is not reflected in the other class, so a change meant for
         * both has to be made in each.
         */
        private String expressPrice;
        private String productCode;
        private String productName;
        private String promiseArriveTime;
        private String remark;

        public String getExpressPrice() {
            return expressPrice;
        }

        public void setExpressPrice(String expressPrice) {
            this.expressPrice = expressPrice;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getPromiseArriveTime() {
            return promiseArriveTime;
        }

        public void setPromiseArriveTime(String promiseArriveTime) {
            this.promiseArriveTime = promiseArriveTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
