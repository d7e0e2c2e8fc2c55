/*
 * Models a list of order summaries with paging data. LogisticsOrderBean wraps DataBeanX, which
 * carries a List of DataBean orders and a MetaBean whose CursorBean holds three int counters. Each
 * order keeps company name and logo, receiver name and phone, destination provice and city, a
 * created_at text, and an int id and status. All accessors just store and return fields. Unset
 * objects read as null and unset ints as 0, so a reader must check each level before going deeper.
 */
package com.pelvovel.logisticssky.entity.bean.my.order;

import java.util.List;

public class LogisticsOrderBean {

    /**
     * Null until setData runs. A chain such as getData().getMeta().getCursor() makes three
     * lookups, and each can return null.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * Stored by reference, not copied: the caller's list and this field are the same object.
         * An empty list means no orders, while null means the field was never set.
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

        /**
         * One order row. id and status are ints, so a row missing them reads 0, which a caller
         * cannot tell apart from a real 0.
         */
        public static class DataBean {

            private String company_logo;
            private String company_name;
            private String created_at;
            private int id;
            private String receiver;
            private String receiver_phone;
            /**
             * status is a bare int with no constants or range check here. Any meaning given to its
             * values is decided by callers.
             */
            private int status;
            private String to_city;
            private String to_provice;

            public String getCompany_logo() {
                return company_logo;
            }

            public void setCompany_logo(String company_logo) {
                this.company_logo = company_logo;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getReceiver() {
                return receiver;
            }

            public void setReceiver(String receiver) {
                this.receiver = receiver;
            }

            public String getReceiver_phone() {
                return receiver_phone;
            }

            public void setReceiver_phone(String receiver_phone) {
                this.receiver_phone = receiver_phone;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTo_city() {
                return to_city;
            }

            public void setTo_city(String to_city) {
                this.to_city = to_city;
            }

            public String getTo_provice() {
                return to_provice;
            }

            public void setTo_provice(String to_provice) {
                this.to_provice = to_provice;
            }
        }

        /**
         * MetaBean and CursorBean are distinct from the like-shaped types in MerchantOrdersBean.
         * An instance of one cannot be assigned to or cast to the other.
         */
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
                 * count, current and next are independent ints that all start at 0. Nothing here
                 * relates them to each other or to the size of the data list, so callers must make
                 * any such check.
                 */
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
