/*
 * Wraps a single DataBean that pairs a product code with its original price, both unparsed Strings
 * that are null until set; the outer data is also null until setData runs, so readers check it
 * first.
 */
package com.pelvovel.logisticssky.entity.bean.home.express;

public class ExpressKyPriceBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String originalPrice;
        private String productCode;

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }
    }
}
