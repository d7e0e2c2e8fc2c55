/*
 * Only the innermost DataBean, reached as WlzbDetailsIntroductionBean.DataBeanX.DataBean, holds
 * state: brand, model, price and guide_price, all as String behind direct accessors.
 */
package com.pelvovel.logisticssky.entity.bean.home.wlzb;

public class WlzbDetailsIntroductionBean {

    public static class DataBeanX {

        public static class DataBean {

            private String brand;
            /**
             * Both prices are text, so comparing or summing them needs a parse by the caller, and
             * a plain string comparison would order "100" before "99".
             */
            private String guide_price;
            private String model;
            private String price;

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public String getGuide_price() {
                return guide_price;
            }

            public void setGuide_price(String guide_price) {
                this.guide_price = guide_price;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
