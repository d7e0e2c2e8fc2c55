/*
 * Models a response that carries an error pair and a list. SalesListBean holds errmsg, errno and a
 * DataBean, whose List of ListBean entries each carry id, nickname, phone, headimgurl, created_at
 * and two is_ flags, all as Strings. Unlike the other beans here, the error fields sit beside data
 * at the top level. A reader would check errno before walking getData().getList().
 */
package com.pelvovel.logisticssky.entity.bean.my.sales;

import java.util.List;

public class SalesListBean {

    private DataBean data;
    /**
     * errmsg and errno are Strings. Test errno with equals, not ==, and parse it before any
     * numeric comparison. A null errno means it was never set.
     */
    private String errmsg;
    private String errno;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public String getErrno() {
        return errno;
    }

    public void setErrno(String errno) {
        this.errno = errno;
    }

    public static class DataBean {

        /**
         * Reached through getData().getList(), and both steps can return null. An empty list means
         * no entries rather than an error.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String created_at;
            private String headimgurl;
            /**
             * id is a String here while other beans use int ids. Values from this list cannot be
             * passed where an int id is expected without Integer.parseInt, which throws on null or
             * non-digits.
             */
            private String id;
            /**
             * is_improve and is_standard are flags kept as text. Call equals on the expected
             * constant rather than on the field, so a null field gives false instead of a
             * NullPointerException.
             */
            private String is_improve;
            private String is_standard;
            private String nickname;
            private String phone;

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIs_improve() {
                return is_improve;
            }

            public void setIs_improve(String is_improve) {
                this.is_improve = is_improve;
            }

            public String getIs_standard() {
                return is_standard;
            }

            public void setIs_standard(String is_standard) {
                this.is_standard = is_standard;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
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
