/*
 * Holds a nested result of company and price entries: the top object wraps a DataBeanX, which
 * wraps a list of DataBean items, each describing one company product with its codes, image, two
 * rates, two prices and a promised arrival time. No value is checked or converted, so a caller
 * reading a price goes through data, then data again, then the list, and guards each level against
 * null.
 */
package com.pelvovel.logisticssky.entity.bean.home.express;

import java.util.List;

public class CompanyAndPriceBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * Shares its name with the outer data field but is a list; getData on the outer object
         * returns this wrapper, not the list itself.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String companyCode;
            /**
             * Discount and original prices are separate strings, and no rule here ties one to the
             * other; showing a saving means parsing both and allowing for either being null or
             * blank.
             */
            private String discountPrice;
            private String heavyRate;
            private String id;
            private String img;
            /**
             * Light and heavy rates sit side by side as raw text, and nothing in this class
             * chooses between them.
             */
            private String lightRate;
            private String name;
            private String originalPrice;
            private String productCode;
            private String productName;
            private String promiseArriveTime;

            public String getCompanyCode() {
                return companyCode;
            }

            public void setCompanyCode(String companyCode) {
                this.companyCode = companyCode;
            }

            public String getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(String discountPrice) {
                this.discountPrice = discountPrice;
            }

            public String getHeavyRate() {
                return heavyRate;
            }

            public void setHeavyRate(String heavyRate) {
                this.heavyRate = heavyRate;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getLightRate() {
                return lightRate;
            }

            public void setLightRate(String lightRate) {
                this.lightRate = lightRate;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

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
        }
    }
}
