/*
 * Holds a list of priced options in three levels. The outer bean wraps one DataBeanX, which pairs
 * a single goodsWeight string with a list of DataBean entries, and each entry carries company and
 * product codes and names, two price strings and a promiseArriveTime. Every setter stores the
 * reference it is given with no checks, so each getter returns null until it is set. A caller
 * reading getData().getData() must therefore test both levels.
 */
package com.pelvovel.logisticssky.entity.bean.home.courier;

import java.io.Serializable;
import java.util.List;

public class CompanyAndPriceBean {

    /**
     * Null until setData is called; getData then returns null rather than an empty wrapper.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * The list reference is kept as given, not copied, so a caller that later adds to or
         * clears its own list changes what getData returns here too.
         */
        private List<DataBean> data;
        /**
         * One value held beside the list rather than on each entry; it is text, so any weight
         * arithmetic needs the caller to parse it first.
         */
        private String goodsWeight;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public String getGoodsWeight() {
            return goodsWeight;
        }

        public void setGoodsWeight(String goodsWeight) {
            this.goodsWeight = goodsWeight;
        }

        /**
         * Serializable with no serialVersionUID declared, so Java derives one from the class
         * shape, and adding, removing or renaming a field changes it so earlier serialized copies
         * no longer read back. As a static nested class it serializes without its enclosing
         * classes, which are not Serializable.
         */
        public static class DataBean implements Serializable {

            private String addition_img;
            private String companyCode;
            /**
             * discountPrice and originalPrice are both strings, so comparing or subtracting them
             * needs parsing, and either may be null.
             */
            private String discountPrice;
            private String id;
            private String img;
            private String name;
            private String originalPrice;
            private String productCode;
            private String productName;
            private String promiseArriveTime;
            private String serviceType;

            public String getAddition_img() {
                return addition_img;
            }

            public void setAddition_img(String addition_img) {
                this.addition_img = addition_img;
            }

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

            public String getServiceType() {
                return serviceType;
            }

            public void setServiceType(String serviceType) {
                this.serviceType = serviceType;
            }
        }
    }
}
