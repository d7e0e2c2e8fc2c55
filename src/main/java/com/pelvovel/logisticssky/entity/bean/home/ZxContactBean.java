/*
 * Models a contact response shaped like CompanyDetaiContactEntity: errmsg sits beside a data
 * object with address, coordinates, phone, tel, contact, duty, headimgurl, wechat and an int
 * user_id, plus a sub wrapper around a list of sub-entries. Compared with that class, the head
 * image field is named headimgurl, there is no kefu_tel or tousu_tel, and user_id is added. The
 * sub-entry has the same six fields as CompanyDetaiContactEntity's, yet the types are separate, so
 * code shared between them must copy values.
 */
package com.pelvovel.logisticssky.entity.bean.home;

import java.util.List;

public class ZxContactBean {

    private DataBeanX data;
    /**
     * Independent of data; either, both or neither may be set.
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

    public static class DataBeanX {

        private String address;
        private String contact;
        private String duty;
        /**
         * A plain string; the matching field in CompanyDetaiContactEntity is contact_headimage.
         */
        private String headimgurl;
        /**
         * Coordinates stay strings, so parse them before use; for example,
         * Double.parseDouble("120.1") gives 120.1.
         */
        private String lat;
        private String lng;
        /**
         * phone and tel are separate strings and may each be null.
         */
        private String phone;
        /**
         * A wrapper object: sub-entries are reached through getSub().getData(), with a null check
         * at each step.
         */
        private SubBean sub;
        private String tel;
        /**
         * The one int in this record; it reads 0 when unset, the same as an explicit 0.
         */
        private int user_id;
        private String wechat;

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

        public String getDuty() {
            return duty;
        }

        public void setDuty(String duty) {
            this.duty = duty;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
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

        public SubBean getSub() {
            return sub;
        }

        public void setSub(SubBean sub) {
            this.sub = sub;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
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
        public static class SubBean {

            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * One sub-entry with six strings, each null until set; sub_name is the field the outer
             * record lacks.
             */
            public static class DataBean {

                private String address;
                private String contact;
                private String lat;
                private String lng;
                private String phone;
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
