/*
 * Carries a freight response: an integer code, a message, an integer award_gourd and a nested
 * DataBean with the price details. It is a plain mutable bean with paired getters and setters and
 * no logic of its own. Accessor names mirror the underscored field names exactly, so renaming a
 * field means renaming its getter and setter together.
 */
package com.pelvovel.logisticssky.entity.bean.home.zxwl;

public class FreightBean {

    /**
     * Primitive int fields read as 0 until set, so an unset code can't be told apart from an
     * explicit 0.
     */
    private int code;
    private String msg;
    private int award_gourd;
    /**
     * Stays null until setData is called, so callers reading its fields must check it first.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getAward_gourd() {
        return award_gourd;
    }

    public void setAward_gourd(int award_gourd) {
        this.award_gourd = award_gourd;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without a FreightBean. Most amounts here are Strings,
     * while weight_price and volume_price are ints; nothing parses or checks the Strings, so
     * callers convert them themselves.
     */
    public static class DataBean {
        private String price;
        private int weight_price;
        private int volume_price;
        private String distance;
        private String start_price;
        private String start_mileage;
        private String mileage_price;
        private String remark;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getWeight_price() {
            return weight_price;
        }

        public void setWeight_price(int weight_price) {
            this.weight_price = weight_price;
        }

        public int getVolume_price() {
            return volume_price;
        }

        public void setVolume_price(int volume_price) {
            this.volume_price = volume_price;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getStart_price() {
            return start_price;
        }

        public void setStart_price(String start_price) {
            this.start_price = start_price;
        }

        public String getStart_mileage() {
            return start_mileage;
        }

        public void setStart_mileage(String start_mileage) {
            this.start_mileage = start_mileage;
        }

        public String getMileage_price() {
            return mileage_price;
        }

        public void setMileage_price(String mileage_price) {
            this.mileage_price = mileage_price;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
