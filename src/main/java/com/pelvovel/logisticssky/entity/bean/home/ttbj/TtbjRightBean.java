/*
 * Wraps a list of DataBean records two levels deep: the outer TtbjRightBean holds a DataBeanX,
 * whose data field holds the list, so a reader goes getData().getData() and must check both steps
 * for null. Each record keeps user_id and company_id as int and its contact, name, phone, image
 * and distance values as String.
 */
package com.pelvovel.logisticssky.entity.bean.home.ttbj;

import java.util.List;

public class TtbjRightBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            // Keeps the passed list reference as it is, with no copy and no null guard.
            this.data = data;
        }

        public static class DataBean {

            /**
             * chat_records_count is a String, so any arithmetic needs a parse by the caller, and
             * that parse fails on null or non-numeric text.
             */
            private String chat_records_count;
            /**
             * The int ids default to 0 when never set, so 0 cannot tell an absent id from a real
             * zero.
             */
            private int company_id;
            private String contact;
            private String distance;
            private String fullname;
            private String headimgurl;
            private String phone;
            private int user_id;

            public String getChat_records_count() {
                return chat_records_count;
            }

            public void setChat_records_count(String chat_records_count) {
                this.chat_records_count = chat_records_count;
            }

            public int getCompany_id() {
                return company_id;
            }

            public void setCompany_id(int company_id) {
                this.company_id = company_id;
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

            public String getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }
        }
    }
}
