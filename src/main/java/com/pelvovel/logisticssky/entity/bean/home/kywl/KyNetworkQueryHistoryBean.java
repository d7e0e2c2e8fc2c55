/*
 * Holds one province, city and area triple as strings in DataBeanX.DataBean, read and written
 * through plain accessors.
 */
package com.pelvovel.logisticssky.entity.bean.home.kywl;

public class KyNetworkQueryHistoryBean {

    public static class DataBeanX {

        public static class DataBean {

            /**
             * The fields are independent; setting city does not clear or check area or province,
             * so a partial triple is possible.
             */
            private String area;
            private String city;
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

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }
        }
    }
}
