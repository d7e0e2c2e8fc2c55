/*
 * Carries a list of past query records, each a DataBean holding an id, a company code and a
 * province, city and area as plain Strings.
 */
package com.pelvovel.logisticssky.entity.bean.home.express;

import java.util.List;

public class ExpressNetworkQueryHistoryBean {

    /**
     * Null until set; setData stores the given list and getData returns that same reference, so
     * edits to it show through both.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * area, city and province are separate fields, with no check that they belong together.
         */
        private String area;
        private String city;
        private String companyCode;
        private String id;
        private String province;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCompanyCode() {
            return companyCode;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }
}
