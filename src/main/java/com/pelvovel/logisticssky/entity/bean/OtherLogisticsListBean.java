/*
 * Paged list response: the outer data object holds a list of company entries (id, full name,
 * address, distance, logo) and a meta object whose cursor gives count, current and next. The
 * nesting follows the response shape, so the list is reached through getData().getData() and the
 * paging numbers through getData().getMeta().getCursor(). Every field is plain and starts as null,
 * or 0 for the ints, until set.
 */
package com.pelvovel.logisticssky.entity.bean;

import java.util.List;

public class OtherLogisticsListBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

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

            private String address;
            /**
             * The distance is kept as text, so sorting or comparing by it needs parsing first.
             */
            private String distance;
            private String fullname;
            /**
             * The id reads 0 when the response does not set it.
             */
            private int id;
            private String logo;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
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

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }

        /**
         * Holds only the paging cursor.
         */
        public static class MetaBean {

            private CursorBean cursor;

            public CursorBean getCursor() {
                return cursor;
            }

            public void setCursor(CursorBean cursor) {
                this.cursor = cursor;
            }

            /**
             * count, current and next are ints that read 0 when not set, so a missing next cannot
             * be told apart from a next of 0.
             */
            public static class CursorBean {

                private int count;
                private int current;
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
