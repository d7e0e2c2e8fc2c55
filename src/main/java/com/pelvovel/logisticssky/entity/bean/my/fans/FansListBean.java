/*
 * Holds one page of user rows as nested plain data: a wrapper with current page, total and a list.
 * Each row carries a bind time, count, image URL, id, name and phone. There is no logic; getters
 * return what the setters stored.
 */
package com.pelvovel.logisticssky.entity.bean.my.fans;

import java.util.List;

public class FansListBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * current_page is an int while total is a String, so comparing them needs a parse first.
         * An unset page reads 0.
         */
        private int current_page;
        /**
         * Null until set, which callers must tell apart from an empty list.
         */
        private List<DataBean> data;
        private String total;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public static class DataBean {

            private String bind_time;
            /**
             * count is text, not a number.
             */
            private String count;
            private String headimgurl;
            /**
             * id is an int, so an unset row id reads as 0.
             */
            private int id;
            private String name;
            /**
             * The phone is stored as given, with no format check.
             */
            private String phone;

            public String getBind_time() {
                return bind_time;
            }

            public void setBind_time(String bind_time) {
                this.bind_time = bind_time;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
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
        }
    }
}
