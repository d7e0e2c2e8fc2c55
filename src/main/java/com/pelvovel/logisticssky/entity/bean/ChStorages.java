/*
 * Two-level response model: the outer data object holds a scope string and an inner list of
 * entries, each with a category_str and a size_str. The repeated name data is kept apart by
 * nesting: ChStorages.data is a DataBeanX, and that object's own data is the list. All fields are
 * null until set.
 */
package com.pelvovel.logisticssky.entity.bean;

import java.util.List;

public class ChStorages {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private List<DataBean> data;
        private String scope;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public String getScope() {
            return scope;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }

        /**
         * Both fields are stored as strings; nothing here parses them.
         */
        public static class DataBean {

            private String category_str;
            private String size_str;

            public String getCategory_str() {
                return category_str;
            }

            public void setCategory_str(String category_str) {
                this.category_str = category_str;
            }

            public String getSize_str() {
                return size_str;
            }

            public void setSize_str(String size_str) {
                this.size_str = size_str;
            }
        }
    }
}
