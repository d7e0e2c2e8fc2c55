/*
 * Holds one result payload: an int errno plus a list of DataBean entries, each carrying
 * gourd_value, logo_url, price and type_id. Nothing is computed here, so every value read back is
 * whatever a setter last stored.
 */
package com.pelvovel.logisticssky.entity.bean.home.market;

import java.util.List;

public class MarketLuckyResultBean {

    /**
     * Stays null until setData runs; getData hands back the same list reference, so a caller that
     * edits the list changes this object's contents.
     */
    private List<DataBean> data;
    private int errno;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public static class DataBean {

        private String gourd_value;
        private String logo_url;
        private String price;
        private int type_id;

        public String getGourd_value() {
            return gourd_value;
        }

        public void setGourd_value(String gourd_value) {
            this.gourd_value = gourd_value;
        }

        public String getLogo_url() {
            return logo_url;
        }

        public void setLogo_url(String logo_url) {
            this.logo_url = logo_url;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }
    }
}
