/*
 * Holds one page of records: current_page plus a list of entries, each with create_time, desc,
 * sign_type and use_money, all as Strings. The name data appears at two levels:
 * WalletDetailBean.data is a DataBeanX, and DataBeanX.data is the List. So one entry's amount is
 * reached as getData().getData().get(i).getUse_money().
 */
package com.pelvovel.logisticssky.entity.bean.my.wallet;

import java.util.List;

public class WalletDetailBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * current_page is a String, so paging by number means parsing it, for example "2" to 2
         * with Integer.parseInt, before adding 1 for the next page.
         */
        private String current_page;
        /**
         * Reads null when unset, and a for-each over a null list throws NullPointerException,
         * while an empty list simply runs no iterations.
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

        public static class DataBean {

            private String create_time;
            private String desc;
            private String sign_type;
            private String use_money;

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getSign_type() {
                return sign_type;
            }

            public void setSign_type(String sign_type) {
                this.sign_type = sign_type;
            }

            public String getUse_money() {
                return use_money;
            }

            public void setUse_money(String use_money) {
                this.use_money = use_money;
            }
        }
    }
}
