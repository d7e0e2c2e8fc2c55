/*
 * Holds one entry with address, brand names, distance, full name, logo and phone, nested as
 * DataBeanX.DataBean; the two outer classes have no fields. The accessors copy nothing and
 * validate nothing.
 */
package com.pelvovel.logisticssky.entity.bean.home.kcxs;

import java.util.List;

public class KcxsXcRightBean {

    public static class DataBeanX {

        public static class DataBean {

            private String address;
            /**
             * brand is a list of names, not a single string; the setter keeps the caller's list
             * object, so later changes to that list show through getBrand().
             */
            private List<String> brand;
            /**
             * distance is stored as text, so sorting by it numerically requires the caller to
             * parse it.
             */
            private String distance;
            private String fullname;
            private String logo;
            private String phone;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public List<String> getBrand() {
                return brand;
            }

            public void setBrand(List<String> brand) {
                this.brand = brand;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getFullname() {
                return fullname;
            }

            public void setFullname(String fullname) {
                this.fullname = fullname;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
