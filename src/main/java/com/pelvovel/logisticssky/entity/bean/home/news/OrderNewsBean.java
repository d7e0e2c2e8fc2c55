/*
 * Holds a page of order messages: the root's data is a DataBeanX carrying current_page and a list
 * of DataBean items. Each item carries its own id plus express_id and orderNo, with the message
 * text, type and read flag as Strings.
 */
package com.pelvovel.logisticssky.entity.bean.home.news;

import java.util.List;

public class OrderNewsBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * The page number is text, so computing the next page means parsing it:
         * Integer.parseInt("2") + 1 gives 3. An unset value is null, and parsing it throws
         * NumberFormatException.
         */
        private String current_page;
        /**
         * Has the same field name as the root's data, so getData().getData() returns this list; it
         * is null until set.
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
         * Differs from NewsListBean's DataBean: it has title, orderNo, serviceType and express_id,
         * but no img or name.
         */
        public static class DataBean {

            private String content;
            /**
             * id, express_id and orderNo are separate Strings, and nothing here keeps them
             * consistent or checks that any is present.
             */
            private String express_id;
            private String id;
            private String isRead;
            private String orderNo;
            /**
             * serviceType is text, so branching on it needs equals or a switch on String. A switch
             * throws NullPointerException when the value is null.
             */
            private String serviceType;
            private String title;
            private String update_at;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getExpress_id() {
                return express_id;
            }

            public void setExpress_id(String express_id) {
                this.express_id = express_id;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIsRead() {
                return isRead;
            }

            public void setIsRead(String isRead) {
                this.isRead = isRead;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getServiceType() {
                return serviceType;
            }

            public void setServiceType(String serviceType) {
                this.serviceType = serviceType;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUpdate_at() {
                return update_at;
            }

            public void setUpdate_at(String update_at) {
                this.update_at = update_at;
            }
        }
    }
}
