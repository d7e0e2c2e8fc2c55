/*
 * Holds one page of invoice rows as nested plain data: an errno and errmsg pair, then a data
 * wrapper with a total and a list. Each row carries content, id, money, status and an update time.
 * There is no logic; values pass through unchanged.
 */
package com.pelvovel.logisticssky.entity.bean.my.invoice;

import java.util.List;

public class InvoiceListBean {

    private DataBeanX data;
    private String errmsg;
    /**
     * errno is text, so compare it as a string.
     */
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

        /**
         * Null until set, which differs from an empty list.
         */
        private List<DataBean> data;
        /**
         * total is a String; parse it before comparing it with the list size.
         */
        private String total;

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

        /**
         * A row holds a subset of InvoiceDetailBean's fields, with updated_at in place of
         * created_at. All of them are Strings.
         */
        public static class DataBean {

            private String content;
            private String id;
            /**
             * money is text, so summing rows needs a parse per row.
             */
            private String money;
            private String status;
            private String updated_at;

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

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }
        }
    }
}
