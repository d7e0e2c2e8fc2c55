/*
 * Holds a single price under data, which is null until set.
 */
package com.pelvovel.logisticssky.entity.bean.my.wallet;

public class WalletBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * price is a String, so any sum or comparison must parse it first, and an unset price
         * reads null.
         */
        private String price;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
