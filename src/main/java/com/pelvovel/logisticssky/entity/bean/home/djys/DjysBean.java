/*
 * Plain holder types with no behaviour: the outer DjysBean and DataBeanX carry no fields and only
 * nest DataBean, which stores one entry's text fields plus a nested CompanyActivityBean wrapping a
 * list of strings. Every value is kept as a String with no parsing or checks, so each field stays
 * null until a setter assigns it.
 */
package com.pelvovel.logisticssky.entity.bean.home.djys;

import java.util.List;

public class DjysBean {

    /**
     * Has no fields of its own, so code reaching a DataBean builds a DataBeanX.DataBean directly;
     * nothing here links a DataBeanX instance to any DataBean.
     */
    public static class DataBeanX {

        public static class DataBean {

            private String address;
            private CompanyActivityBean company_activity;
            private String contact;
            /**
             * distance, like and view are held as text, not numbers, so comparing or sorting by
             * them needs parsing first, and the caller must handle a null or non-numeric value.
             */
            private String distance;
            private String fullname;
            private String like;
            private String logo;
            private String phone;
            private String view;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public CompanyActivityBean getCompany_activity() {
                return company_activity;
            }

            public void setCompany_activity(CompanyActivityBean company_activity) {
                this.company_activity = company_activity;
            }

            public String getContact() {
                return contact;
            }

            public void setContact(String contact) {
                this.contact = contact;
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

            public String getLike() {
                return like;
            }

            public void setLike(String like) {
                this.like = like;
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

            public String getView() {
                return view;
            }

            public void setView(String view) {
                this.view = view;
            }

            public static class CompanyActivityBean {

                /**
                 * getData returns the same list reference that setData stored, so changes made
                 * through either side are shared; it is null until set.
                 */
                private List<String> data;

                public List<String> getData() {
                    return data;
                }

                public void setData(List<String> data) {
                    this.data = data;
                }
            }
        }
    }
}
