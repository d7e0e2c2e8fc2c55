/*
 * Holds a list of tracked orders: errno and errmsg strings beside a DataBean with a count and a
 * list of ListBean rows. Each row carries creation time, destination, ids, receiver name and
 * status as strings. All classes only store and return values, so every field is null until set.
 */
package com.pelvovel.logisticssky.entity.bean.home.track;

import java.util.List;

public class TrackOrderListBean {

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
         * The count is text and is stored separately from the list. Nothing here keeps it equal to
         * list.size(), so paging code must decide which of the two to rely on.
         */
        private String count;
        /**
         * The setter keeps the given list reference rather than a copy.
         */
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * created_at is a string with no enforced format, so sorting by date needs parsing.
             */
            private String created_at;
            private String destination;
            private String id;
            private String order_no;
            private String receive_name;
            /**
             * status is free text here, and no allowed values are enforced.
             */
            private String status;

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getDestination() {
                return destination;
            }

            public void setDestination(String destination) {
                this.destination = destination;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getReceive_name() {
                return receive_name;
            }

            public void setReceive_name(String receive_name) {
                this.receive_name = receive_name;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
