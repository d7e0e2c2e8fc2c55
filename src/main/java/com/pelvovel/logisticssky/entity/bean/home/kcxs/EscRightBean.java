/*
 * Carries one record of city name, creation time, model, price, register time, title and truck
 * image, each as a String inside DataBeanX.DataBean. Getters return the field as stored and
 * setters replace it with no checks, so a field that was never set reads as null.
 */
package com.pelvovel.logisticssky.entity.bean.home.kcxs;

/**
 * The outer class and DataBeanX declare no fields and serve only as the enclosing scope for
 * DataBean.
 */
public class EscRightBean {

    public static class DataBeanX {

        public static class DataBean {

            private String city_name;
            /**
             * created_at and register_time are plain strings; no date parsing or format check
             * happens here, so ordering or comparing them is left to the caller.
             */
            private String created_at;
            private String model;
            private String price;
            private String register_time;
            private String title;
            private String truck_image;

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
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

            public String getRegister_time() {
                return register_time;
            }

            public void setRegister_time(String register_time) {
                this.register_time = register_time;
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
