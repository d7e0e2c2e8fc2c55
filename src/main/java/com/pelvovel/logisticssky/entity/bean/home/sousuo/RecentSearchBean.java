/*
 * Holds an errmsg/errno pair and a DataBeanX wrapper whose data list carries entries of content,
 * id and searType, all Strings. An entry is reached through getData().getData().get(i), and any
 * unset level is null.
 */
package com.pelvovel.logisticssky.entity.bean.home.sousuo;

import java.util.List;

public class RecentSearchBean {

    private DataBeanX data;
    private String errmsg;
    private String errno;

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

    public String getErrno() {
        return errno;
    }

    public void setErrno(String errno) {
        this.errno = errno;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Stores the given list itself, so the bean and the caller share it.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String content;
            private String id;
            /**
             * searType is free text, and nothing here restricts it to a fixed set of values, so
             * comparisons need equals and must allow for null.
             */
            private String searType;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSearType() {
                return searType;
            }

            public void setSearType(String searType) {
                this.searType = searType;
            }
        }
    }
}
