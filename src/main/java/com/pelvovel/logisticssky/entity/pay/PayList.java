/*
 * Holds one page of entries. data wraps DataBeanX, whose data list holds DataBean rows and whose
 * meta carries a cursor with an int next. Each row has cphm, pay_time, user_name and zje Strings
 * plus an int id. Every reference field is null until set.
 */
package com.pelvovel.logisticssky.entity.pay;

import java.util.List;

public class PayList {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * setData stores the given List reference and getData returns that same object, so changes
         * through either are seen by both. It may be null.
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

            private String cphm;
            /**
             * id is an int, so a row whose id was never set reads 0.
             */
            private int id;
            private String pay_time;
            private String user_name;
            private String zje;

            public String getCphm() {
                return cphm;
            }

            public void setCphm(String cphm) {
                this.cphm = cphm;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPay_time() {
                return pay_time;
            }

            public void setPay_time(String pay_time) {
                this.pay_time = pay_time;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getZje() {
                return zje;
            }

            public void setZje(String zje) {
                this.zje = zje;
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
                 * next is an int, so an unset cursor value reads 0, the same as a set 0. The
                 * cursor object itself stays null until setCursor is called, so check it before
                 * calling getNext.
                 */
                private int next;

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
