/*
 * Models a contact response: errmsg sits beside a data object that holds one record's address,
 * coordinates, several phone fields, contact name, duty, head image and wechat. It also holds
 * company_special_sub, a wrapper around a list of sub-entries, each of which repeats address,
 * contact, coordinates and phone and adds a sub_name. The sub-entry fields match those of
 * ZxContactBean.DataBeanX.SubBean.DataBean, but the types are distinct, so moving data between
 * them means copying field by field.
 */
package com.pelvovel.logisticssky.entity.bean.home;

import java.util.List;

public class CompanyDetaiContactEntity {

    private DataBeanX data;
    /**
     * Stored independently of data; nothing here ties a non-null errmsg to a null data, so callers
     * check each.
     */
    private String errmsg;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    /**
     * The X suffix keeps this class apart from the sub-entry DataBean nested further down.
     */
    public static class DataBeanX {

        private String address;
        /**
         * A wrapper object, not a list: reaching the sub-entries takes
         * getCompany_special_sub().getData(), and either step may return null.
         */
        private CompanySpecialSubBean company_special_sub;
        private String contact;
        /**
         * A plain string, so any use as an image source is left to the caller.
         */
        private String contact_headimage;
        private String duty;
        /**
         * kefu_tel, phone, tel and tousu_tel are four separate strings, and each may be null on
         * its own, so code that picks a number to show must check each one.
         */
        private String kefu_tel;
        /**
         * Coordinates are strings and need parsing for a map position. For example,
         * Double.parseDouble("30.5") yields 30.5, and a null value throws NullPointerException.
         */
        private String lat;
        private String lng;
        private String phone;
        private String tel;
        private String tousu_tel;
        /**
         * wechat is a plain string with no format check.
         */
        private String wechat;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public CompanySpecialSubBean getCompany_special_sub() {
            return company_special_sub;
        }

        public void setCompany_special_sub(CompanySpecialSubBean company_special_sub) {
            this.company_special_sub = company_special_sub;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getContact_headimage() {
            return contact_headimage;
        }

        public void setContact_headimage(String contact_headimage) {
            this.contact_headimage = contact_headimage;
        }

        public String getDuty() {
            return duty;
        }

        public void setDuty(String duty) {
            this.duty = duty;
        }

        public String getKefu_tel() {
            return kefu_tel;
        }

        public void setKefu_tel(String kefu_tel) {
            this.kefu_tel = kefu_tel;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getTousu_tel() {
            return tousu_tel;
        }

        public void setTousu_tel(String tousu_tel) {
            this.tousu_tel = tousu_tel;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        /**
         * Holds only the sub-entry list.
         */
        public static class CompanySpecialSubBean {

            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * One sub-entry; all its fields are strings and null until set.
             */
            public static class DataBean {

                private String address;
                private String contact;
                private String lat;
                private String lng;
                private String phone;
                /**
                 * The only field the sub-entry has that the outer record lacks.
                 */
                private String sub_name;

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

                public String getLat() {
                    return lat;
                }

                public void setLat(String lat) {
                    this.lat = lat;
                }

                public String getLng() {
                    return lng;
                }

                public void setLng(String lng) {
                    this.lng = lng;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getSub_name() {
                    return sub_name;
                }

                public void setSub_name(String sub_name) {
                    this.sub_name = sub_name;
                }
            }
        }
    }
}
