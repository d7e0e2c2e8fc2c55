/*
 * Holds one page of order summaries: the outer bean wraps a DataBeanX that pairs current_page with
 * a list of DataBean rows. Each row uses a subset of the field names in OrderDetailBean.DataBean,
 * such as orderNo, status, createTime and the from_ and to_ names and cities, all as strings.
 */
package com.pelvovel.logisticssky.entity.bean.home.courier;

import java.util.List;

public class OrderListBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * current_page is a string, so paging code must parse it before incrementing, and
         * Integer.parseInt throws on null or non-digit text.
         */
        private String current_page;
        /**
         * Rows keep the order of the list passed to setData; the reference is stored, not copied.
         */
        private List<DataBean> data;

        public String getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(String current_page) {
            this.current_page = current_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Holds no address, phone or money fields; those names appear only in
         * OrderDetailBean.DataBean.
         */
        public static class DataBean {

            private String createTime;
            private String express_id;
            private String express_img;
            private String from_city;
            private String from_name;
            private String orderNo;
            /**
             * status sits beside express_id and express_img with no link enforced between them.
             */
            private String status;
            private String to_city;
            private String to_name;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getExpress_id() {
                return express_id;
            }

            public void setExpress_id(String express_id) {
                this.express_id = express_id;
            }

            public String getExpress_img() {
                return express_img;
            }

            public void setExpress_img(String express_img) {
                this.express_img = express_img;
            }

            public String getFrom_city() {
                return from_city;
            }

            public void setFrom_city(String from_city) {
                this.from_city = from_city;
            }

            public String getFrom_name() {
                return from_name;
            }

            public void setFrom_name(String from_name) {
                this.from_name = from_name;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTo_city() {
                return to_city;
            }

            public void setTo_city(String to_city) {
                this.to_city = to_city;
            }

            public String getTo_name() {
                return to_name;
            }

            public void setTo_name(String to_name) {
                this.to_name = to_name;
            }
        }
    }
}
