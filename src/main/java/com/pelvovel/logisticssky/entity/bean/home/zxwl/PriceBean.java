/*
 * Stores an int code, a message and one data object of price details; every price figure is text,
 * while code and router_type are ints, and nothing here validates or converts a value.
 */
package com.pelvovel.logisticssky.entity.bean.home.zxwl;

public class PriceBean {

    /**
     * code is a primitive int, so an unset value and an explicit 0 both read back as 0; only msg
     * and data can be null.
     */
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String aging;
        private String distance;
        /**
         * pieces_price, price, volume_price and weight_price are all Strings, so any arithmetic on
         * them needs parsing first, and a null or non-numeric value fails at that step, not in
         * this class.
         */
        private String pieces_price;
        private String price;
        private String remark;
        /**
         * Like code, router_type reads 0 when never set, so 0 cannot be told apart from a missing
         * value.
         */
        private int router_type;
        private String transfer_area;
        /**
         * update_time is plain text with no format enforced, so any date parsing and its failures
         * belong to the caller.
         */
        private String update_time;
        private String volume_price;
        private String weight_price;

        public String getAging() {
            return aging;
        }

        public void setAging(String aging) {
            this.aging = aging;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getPieces_price() {
            return pieces_price;
        }

        public void setPieces_price(String pieces_price) {
            this.pieces_price = pieces_price;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getRouter_type() {
            return router_type;
        }

        public void setRouter_type(int router_type) {
            this.router_type = router_type;
        }

        public String getTransfer_area() {
            return transfer_area;
        }

        public void setTransfer_area(String transfer_area) {
            this.transfer_area = transfer_area;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getVolume_price() {
            return volume_price;
        }

        public void setVolume_price(String volume_price) {
            this.volume_price = volume_price;
        }

        public String getWeight_price() {
            return weight_price;
        }

        public void setWeight_price(String weight_price) {
            this.weight_price = weight_price;
        }
    }
}
