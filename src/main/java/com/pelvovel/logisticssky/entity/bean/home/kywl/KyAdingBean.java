/*
 * Holds a pricing response made of a text error code, a message and a list of entries. Each entry
 * gives start, light and heavy continuation prices, discounts, fees, insured-value terms, pick-up
 * and delivery time text, transport type and an exist value. All members are plain getters and
 * setters and nothing computes a price here, so combining these fields into a charge is left to
 * code that reads them.
 */
package com.pelvovel.logisticssky.entity.bean.home.kywl;

import java.util.List;

public class KyAdingBean {

    /**
     * errno is text, not a number, so any comparison on it is a string comparison.
     */
    private String errno;
    private String errmsg;
    private List<DataBean> data;

    public String getErrno() {
        return errno;
    }

    public void setErrno(String errno) {
        this.errno = errno;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One pricing entry; fields that are never set keep Java defaults, 0 for the numbers and null
     * for the strings.
     */
    public static class DataBean {
        /**
         * heavyPrice is the only double here; every other amount, lightPrice included, is an int,
         * so fractional amounts survive only in this field.
         */
        private double heavyPrice;   //重件基础续重价格，最小值
        /**
         * Discounts and rates are whole ints, so a fractional discount or rate cannot be stored in
         * them.
         */
        private int heveryDiscount;    //重件续重折扣
        private int issusingFee;   //制单费
        private int lightDiscount;   //轻件续重折扣
        /**
         * Both estimated times are kept as free text and are not parsed into time values.
         */
        private String deliveryTime; //商家预计送货时间
        private int lightPrice;   //轻件基础续重价格，最小值
        private String pickTime;   //商家预计取货时间
        private int startPrice;     //始发价格
        private String transportType;  //时效类型
        private int insuredRate;    //保价费率
        private int messageFee;   //短信费
        private int minInsuredFee;    //保价保底最低收费
        private int surcharge;  //附加费用
        /**
         * exist has no stated meaning in this class; it is an int that defaults to 0.
         */
        private int exist;

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public int getExist() {
            return exist;
        }

        public void setExist(int exist) {
            this.exist = exist;
        }

        public double getHeavyPrice() {
            return heavyPrice;
        }

        /**
         * Takes a double, so an int argument is widened automatically.
         */
        public void setHeavyPrice(double heavyPrice) {
            this.heavyPrice = heavyPrice;
        }

        public int getHeveryDiscount() {
            return heveryDiscount;
        }

        public void setHeveryDiscount(int heveryDiscount) {
            this.heveryDiscount = heveryDiscount;
        }

        public int getInsuredRate() {
            return insuredRate;
        }

        public void setInsuredRate(int insuredRate) {
            this.insuredRate = insuredRate;
        }

        public int getIssusingFee() {
            return issusingFee;
        }

        public void setIssusingFee(int issusingFee) {
            this.issusingFee = issusingFee;
        }

        public int getLightDiscount() {
            return lightDiscount;
        }

        public void setLightDiscount(int lightDiscount) {
            this.lightDiscount = lightDiscount;
        }

        public int getLightPrice() {
            return lightPrice;
        }

        public void setLightPrice(int lightPrice) {
            this.lightPrice = lightPrice;
        }

        public int getMessageFee() {
            return messageFee;
        }

        public void setMessageFee(int messageFee) {
            this.messageFee = messageFee;
        }

        public int getMinInsuredFee() {
            return minInsuredFee;
        }

        public void setMinInsuredFee(int minInsuredFee) {
            this.minInsuredFee = minInsuredFee;
        }

        public String getPickTime() {
            return pickTime;
        }

        public void setPickTime(String pickTime) {
            this.pickTime = pickTime;
        }

        public int getStartPrice() {
            return startPrice;
        }

        public void setStartPrice(int startPrice) {
            this.startPrice = startPrice;
        }

        public int getSurcharge() {
            return surcharge;
        }

        public void setSurcharge(int surcharge) {
            this.surcharge = surcharge;
        }

        public String getTransportType() {
            return transportType;
        }

        /**
         * Stores the transport type text unchanged, with no check against any set of values.
         */
        public void setTransportType(String transportType) {
            this.transportType = transportType;
        }
    }
}
