/*
 * Holds one address split into province, city, county and address Strings, reached as
 * DepponNetworkQueryHistoryBean.DataBean.
 */
package com.pelvovel.logisticssky.entity.deppon;

public class DepponNetworkQueryHistoryBean {

    public static class DataBean {

        /**
         * Each part is a separate String and may be null on its own, so a plain concatenation for
         * display prints the text "null" for a missing part unless it is skipped.
         */
        private String address;
        private String city;
        private String county;
        private String province;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }
}
