/*
 * Holds a data object with a current_page string and a list of address entries. Each entry is a
 * set of strings: address, area, city, id, name, phone, provice and telephone. Only the entry
 * class implements Serializable, so entries can be written with Java serialization on their own,
 * while the outer objects cannot.
 */
package com.pelvovel.logisticssky.entity.bean.home.courier;

import java.io.Serializable;
import java.util.List;

public class AddressListBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * A string; Integer.parseInt("2") yields 2 when the page is needed as an int.
         */
        private String current_page;
        /**
         * Null rather than empty until set.
         */
        private List<DataBean> data;

        public String getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(String current_page) {
            this.current_page = current_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * No serialVersionUID is declared, so Java derives one from the class shape; adding or
         * removing a field changes it and stops older serialized entries from being read back.
         */
        public static class DataBean implements Serializable {

            private String address;
            private String area;
            private String city;
            /**
             * The id is text, so compare entries with equals, not ==.
             */
            private String id;
            private String name;
            private String phone;
            private String provice;
            /**
             * phone and telephone are separate fields; either may be null without the other.
             */
            private String telephone;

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

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getProvice() {
                return provice;
            }

            public void setProvice(String provice) {
                this.provice = provice;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }
        }
    }
}
