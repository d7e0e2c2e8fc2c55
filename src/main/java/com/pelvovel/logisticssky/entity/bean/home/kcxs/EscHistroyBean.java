/*
 * Holds one record with buy time, city name, price, title and truck image, all as strings, nested
 * two levels deep. Each getter returns its field as stored and each setter overwrites it without
 * checks, so a field that was never set reads as null.
 */
package com.pelvovel.logisticssky.entity.bean.home.kcxs;

/**
 * Neither this class nor DataBeanX has fields; they only scope DataBean, which is referenced as
 * EscHistroyBean.DataBeanX.DataBean.
 */
public class EscHistroyBean {

    public static class DataBeanX {

        public static class DataBean {

            private String buy_time;
            private String city_name;
            private String price;
            private String title;
            private String truck_image;

            public String getBuy_time() {
                return buy_time;
            }

            public void setBuy_time(String buy_time) {
                this.buy_time = buy_time;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            /**
             * Price is kept as text; no parsing or formatting happens here.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTruck_image() {
                return truck_image;
            }

            public void setTruck_image(String truck_image) {
                this.truck_image = truck_image;
            }
        }
    }
}
