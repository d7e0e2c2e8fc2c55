/*
 * Holds one order's detail. OrderDetail2Bean wraps a single DataBean, not a list, with 29 fields
 * covering sender, receiver and destination, goods count, volume, weight and price, codes, images
 * and timestamps. Most values, numeric-looking ones included, are Strings. Only casing, pay_type,
 * status and take_type are ints, and image is a List of Strings. Accessors store and return
 * references without checks, copies or conversion.
 */
package com.pelvovel.logisticssky.entity.bean.my.order;

import java.util.List;

public class OrderDetail2Bean {

    /**
     * Null until set. Unlike the list beans, getData here returns one record directly.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * casing is an int code. When unset it reads 0, and nothing here limits its range.
         */
        private int casing;
        private String company_logo;
        private String created_at;
        /**
         * count is a String even though it names a quantity. Arithmetic needs Integer.parseInt,
         * which throws NumberFormatException on null or non-numeric text.
         */
        private String count;
        /**
         * Sender fields are from_adress, from_person and from_phone. The destination side uses the
         * to_ prefix further down, and the two sides are not linked by any code here.
         */
        private String from_adress;
        private String from_person;
        private String from_phone;
        /**
         * image is stored by reference and is null when unset. Check for null before iterating; an
         * empty list simply means there are no images.
         */
        private List<String> image;
        /**
         * is_door is a String here, unlike the int marker fields in other beans, so compare it
         * with equals rather than ==.
         */
        private String is_door;
        private String leding_name;
        /**
         * pay_type, status and take_type are bare int codes. Nothing here names their values or
         * limits them.
         */
        private int pay_type;
        private String receipt_count;
        private String receiver;
        /**
         * receiver_car_num and receiver_car_type are free text with no format check.
         */
        private String receiver_car_num;
        private String receiver_car_type;
        private String receiver_phone;
        private String remark;
        private int status;
        private int take_type;
        private String to_address;
        private String to_city;
        private String to_person;
        private String to_phone;
        private String to_provice;
        /**
         * total_price, volume, weight and receipt_count are text. For example, a total_price of
         * "12.50" needs new BigDecimal or Double.parseDouble before any sum, and either throws on
         * malformed input.
         */
        private String total_price;
        private String unit;
        private String updated_at;
        private String volume;
        private String weight;

        /**
         * Accessor pairs follow the field order except created_at, whose pair sits next to
         * updated_at near the end.
         */
        public int getCasing() {
            return casing;
        }

        public void setCasing(int casing) {
            this.casing = casing;
        }

        public String getCompany_logo() {
            return company_logo;
        }

        public void setCompany_logo(String company_logo) {
            this.company_logo = company_logo;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getFrom_adress() {
            return from_adress;
        }

        public void setFrom_adress(String from_adress) {
            this.from_adress = from_adress;
        }

        public String getFrom_person() {
            return from_person;
        }

        public void setFrom_person(String from_person) {
            this.from_person = from_person;
        }

        public String getFrom_phone() {
            return from_phone;
        }

        public void setFrom_phone(String from_phone) {
            this.from_phone = from_phone;
        }

        /**
         * Returns the stored list itself, so changes made through the returned list alter this
         * bean.
         */
        public List<String> getImage() {
            return image;
        }

        public void setImage(List<String> image) {
            this.image = image;
        }

        public String getIs_door() {
            return is_door;
        }

        public void setIs_door(String is_door) {
            this.is_door = is_door;
        }

        public String getLeding_name() {
            return leding_name;
        }

        public void setLeding_name(String leding_name) {
            this.leding_name = leding_name;
        }

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public String getReceipt_count() {
            return receipt_count;
        }

        public void setReceipt_count(String receipt_count) {
            this.receipt_count = receipt_count;
        }

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public String getReceiver_car_num() {
            return receiver_car_num;
        }

        public void setReceiver_car_num(String receiver_car_num) {
            this.receiver_car_num = receiver_car_num;
        }

        public String getReceiver_car_type() {
            return receiver_car_type;
        }

        public void setReceiver_car_type(String receiver_car_type) {
            this.receiver_car_type = receiver_car_type;
        }

        public String getReceiver_phone() {
            return receiver_phone;
        }

        public void setReceiver_phone(String receiver_phone) {
            this.receiver_phone = receiver_phone;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTake_type() {
            return take_type;
        }

        public void setTake_type(int take_type) {
            this.take_type = take_type;
        }

        public String getTo_address() {
            return to_address;
        }

        public void setTo_address(String to_address) {
            this.to_address = to_address;
        }

        public String getTo_city() {
            return to_city;
        }

        public void setTo_city(String to_city) {
            this.to_city = to_city;
        }

        public String getTo_person() {
            return to_person;
        }

        public void setTo_person(String to_person) {
            this.to_person = to_person;
        }

        public String getTo_phone() {
            return to_phone;
        }

        public void setTo_phone(String to_phone) {
            this.to_phone = to_phone;
        }

        public String getTo_provice() {
            return to_provice;
        }

        public void setTo_provice(String to_provice) {
            this.to_provice = to_provice;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }
}
