/*
 * Stores one address record, made up of address, area, city, name, phone and provice, as strings
 * in DataBeanX.DataBean; the two outer classes have no fields.
 */
package com.pelvovel.logisticssky.entity.bean.home.kywl;

public class KyAddressBean {

    public static class DataBeanX {

        public static class DataBean {

            /**
             * Each setter simply overwrites its field; nothing ties area, city and provice
             * together or checks that they match.
             */
            private String address;
            private String area;
            private String city;
            private String name;
            private String phone;
            /**
             * The field and its accessors are spelled provice, and renaming the field changes the
             * getter and setter names that callers use.
             */
            private String provice;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * phone is kept as free text with no format or length check.
             */
            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getProvice() {
                return provice;
            }

            public void setProvice(String provice) {
                this.provice = provice;
            }
        }
    }
}
