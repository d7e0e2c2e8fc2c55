/*
 * Holds one tracking result: the outer bean carries errno and errmsg with a DataBean naming a no,
 * name, logo, phone and state. That DataBean also holds a list of ListBean entries, each pairing a
 * time string with a content string. Each setter stores its argument as given, so the list
 * reference is shared with the caller and getters return null until set.
 */
package com.pelvovel.logisticssky.entity.bean.home.courier;

import java.util.List;

public class SearchResultOrderBean {

    private DataBean data;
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
         * Entries stay in the order given; nothing here sorts them by time, and since time is a
         * string any sort would be by text.
         */
        private List<ListBean> list;
        private String logo;
        private String name;
        private String no;
        private String phone;
        private String state;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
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

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * content and time are independent strings; an entry may have one null while the other is
         * set.
         */
        public static class ListBean {

            private String content;
            private String time;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
