/*
 * Holds one entry with address, contact, distance, follow, fullname, like, logo, phone and view,
 * all Strings, reached as WxpysBean.DataBeanXX.DataBeanX. DataBeanXX declares no members and only
 * nests DataBeanX, and the outer class likewise declares none. Every setter stores its argument as
 * given, with no checks.
 */
package com.pelvovel.logisticssky.entity.bean.wxpys;

public class WxpysBean {

    public static class DataBeanXX {

        public static class DataBeanX {

            private String address;
            private String contact;
            /**
             * distance, follow, like and view are text, so sorting or adding needs parsing;
             * compared as Strings, "100" comes before "20".
             */
            private String distance;
            private String follow;
            private String fullname;
            private String like;
            private String logo;
            /**
             * phone and contact are separate fields, and setPhone stores the value unchanged, so
             * any formatting before dialing or display is up to the caller.
             */
            private String phone;
            private String view;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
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

            public String getFollow() {
                return follow;
            }

            public void setFollow(String follow) {
                this.follow = follow;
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
        }
    }
}
