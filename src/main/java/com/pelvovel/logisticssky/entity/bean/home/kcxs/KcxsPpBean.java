/*
 * Holds a brand name, a long id and a logo string in DataBeanX.DataBean, with plain getters and
 * setters and no validation.
 */
package com.pelvovel.logisticssky.entity.bean.home.kcxs;

public class KcxsPpBean {

    public static class DataBeanX {

        public static class DataBean {

            private String brand;
            /**
             * A primitive long, so it is 0 until set and cannot hold null to mark a missing id.
             */
            private long id;
            private String logo;

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }
    }
}
