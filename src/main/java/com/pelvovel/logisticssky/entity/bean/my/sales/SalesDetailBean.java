/*
 * Wraps one DataBean describing a single record. It has eight String fields (address,
 * company_name, cooperation, mobile, name, nature, product and remark) and a List of Strings in
 * user_img. Accessors store and return references only, without copying, checks or defaults.
 */
package com.pelvovel.logisticssky.entity.bean.my.sales;

import java.util.List;

public class SalesDetailBean {

    /**
     * Null until set. Callers must check it before reading the record's fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String address;
        private String company_name;
        /**
         * cooperation, nature and product are free text here. This class fixes no allowed values
         * for them.
         */
        private String cooperation;
        /**
         * mobile is a String with no format check, so it may be null, empty or not a number at
         * all.
         */
        private String mobile;
        private String name;
        private String nature;
        private String product;
        private String remark;
        /**
         * user_img is null until set and stored by reference. A list passed to setUser_img and
         * later changed by the caller changes what getUser_img returns, so check for null before
         * iterating.
         */
        private List<String> user_img;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCooperation() {
            return cooperation;
        }

        public void setCooperation(String cooperation) {
            this.cooperation = cooperation;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNature() {
            return nature;
        }

        public void setNature(String nature) {
            this.nature = nature;
        }

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<String> getUser_img() {
            return user_img;
        }

        public void setUser_img(List<String> user_img) {
            this.user_img = user_img;
        }
    }
}
