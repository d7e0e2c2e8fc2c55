/*
 * Holds one page of logistics companies as nested plain data. The outer data object wraps a list
 * of companies and a meta object, whose cursor holds count, current and next. The name data is
 * used twice: once for the wrapper and once for the list inside it. No paging logic lives here;
 * callers read the cursor themselves.
 */
package com.pelvovel.logisticssky.entity.bean.my.attention;

import java.util.List;

public class LogisticsCompanyBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * The company list is null until set, which differs from an empty page.
         */
        private List<DataBean> data;
        private MetaBean meta;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public MetaBean getMeta() {
            return meta;
        }

        public void setMeta(MetaBean meta) {
            this.meta = meta;
        }

        public static class DataBean {

            /**
             * Company id and type are ints, so a missing value reads as 0 rather than null.
             */
            private int company_id;
            /**
             * Follow and like are Strings, not booleans, so any yes/no test must compare text.
             */
            private String follow;
            private String fullname;
            private String like;
            private String logo;
            /**
             * type holds a number and type_name its text label. Both are stored separately and
             * never checked against each other here.
             */
            private int type;
            private String type_name;

            public int getCompany_id() {
                return company_id;
            }

            public void setCompany_id(int company_id) {
                this.company_id = company_id;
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

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }
        }

        public static class MetaBean {

            private CursorBean cursor;

            public CursorBean getCursor() {
                return cursor;
            }

            public void setCursor(CursorBean cursor) {
                this.cursor = cursor;
            }

            public static class CursorBean {

                /**
                 * Ints default to 0, so a cursor that was never filled reports count, current and
                 * next all as 0.
                 */
                private int count;
                private int current;
                /**
                 * next is a plain int, with no special end value defined here.
                 */
                private int next;

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public int getCurrent() {
                    return current;
                }

                public void setCurrent(int current) {
                    this.current = current;
                }

                public int getNext() {
                    return next;
                }

                public void setNext(int next) {
                    this.next = next;
                }
            }
        }
    }
}
