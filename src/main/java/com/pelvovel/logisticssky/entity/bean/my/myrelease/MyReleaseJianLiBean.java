/*
 * Defines a record of six String fields: address, created_at, logo, name, phone and position.
 * MyReleaseJianLiBean and DataBeanX hold no fields and only group the type, which is named in full
 * as MyReleaseJianLiBean.DataBeanX.DataBean. Accessors store and return values as given.
 */
package com.pelvovel.logisticssky.entity.bean.my.myrelease;

public class MyReleaseJianLiBean {

    public static class DataBeanX {

        /**
         * Static nesting lets this type be built with new MyReleaseJianLiBean.DataBeanX.DataBean()
         * without any outer instance. Every field stays null until its setter runs.
         */
        public static class DataBean {

            private String address;
            /**
             * created_at is plain text. Nothing here parses it or checks its format, so any date
             * handling belongs to the caller.
             */
            private String created_at;
            private String logo;
            private String name;
            private String phone;
            private String position;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }
        }
    }
}
