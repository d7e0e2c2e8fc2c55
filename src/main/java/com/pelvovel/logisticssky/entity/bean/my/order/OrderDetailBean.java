/*
 * Holds an error number, an error message and a nested DataBean carrying one order's fields:
 * company, status, carrier, sender and recipient contacts and addresses, goods, charges,
 * timestamps, numbers and an image list. Both classes are plain mutable holders with a getter and
 * setter per field and no logic, validation or conversion. Most values are kept as Strings,
 * including counts, weights and prices, so parsing, arithmetic and formatting are left to callers.
 */
package com.pelvovel.logisticssky.entity.bean.my.order;

import java.util.List;

/**
 * No constructor is declared, so the default one leaves errno at 0 and errmsg and data null until
 * set; a caller cannot tell an errno of 0 from one never set.
 */
public class OrderDetailBean {

    /**
     * No value of errno is interpreted here; deciding which numbers mean success is up to whoever
     * reads the bean.
     */
    private int errno;
    private String errmsg;
    /**
     * Null until setData is called; callers must check it before reading any order field through
     * it.
     */
    private DataBean data;

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    /**
     * Returns the stored DataBean itself rather than a copy, so changes made through it show up in
     * this bean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole nested object; passing null drops all order fields at once.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an OrderDetailBean instance and attached
     * or replaced through setData.
     */
    public static class DataBean {

        /**
         * Like status, take_type and pay_type, id is an int that reads as 0 when never set; no
         * range is enforced.
         */
        private int id;
        private String company_logo;
        private String company_name;
        /**
         * Codes are stored exactly as given; their meaning is not decoded anywhere in this class.
         */
        private int status;
        private String receiver;
        private String receiver_phone;
        private String receiver_car_type;
        private String receiver_car_num;
        private String from_person;
        private String from_phone;
        /**
         * Field and accessor names share this spelling, so a rename must change the field, getter
         * and setter together.
         */
        private String from_provice;
        private String from_city;
        private String from_area;
        private String from_adress;
        private String to_person;
        private String to_phone;
        private String to_provice;
        private String to_city;
        private String to_area;
        private String to_address;
        private String leding_name;
        /**
         * count, weight, volume and receipt_count are Strings, so a value such as 3.5 is held as
         * text and callers must parse it and handle null or non-numeric text.
         */
        private String count;
        private String casing;
        private String casing_name;
        private String weight;
        private String unit;
        private String volume;
        private int take_type;
        /**
         * is_door is a String, not a boolean; its content is neither parsed nor checked here.
         */
        private String is_door;
        /**
         * All price fields from total_price to brokerage_price are Strings set independently;
         * nothing here makes total_price equal the sum of the others, so no such rule can be
         * assumed.
         */
        private String total_price;
        private String freight_price;
        private String pickup_price;
        private String delivery_price;
        private String floor_price;
        private String ware_price;
        private String taxes_price;
        private String brokerage_price;
        private int pay_type;
        private String receipt_count;
        private String remark;
        /**
         * The four time fields are Strings with no format enforced; comparing or sorting them
         * needs parsing in callers.
         */
        private String receiver_time;
        private String created_at;
        private String updated_at;
        private String ship_time;
        /**
         * order_sn and mail_no stay text, so every character given is kept as it is, including
         * leading zeros.
         */
        private String order_sn;
        private String mail_no;
        /**
         * Holds the list reference passed to setImage; it may be null or empty and neither case is
         * handled here.
         */
        private List<String> image;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        /**
         * Returns the raw code unchanged; 0 comes back both for a code of 0 and for one never set.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public String getReceiver_car_type() {
            return receiver_car_type;
        }

        public void setReceiver_car_type(String receiver_car_type) {
            this.receiver_car_type = receiver_car_type;
        }

        public String getReceiver_car_num() {
            return receiver_car_num;
        }

        public void setReceiver_car_num(String receiver_car_num) {
            this.receiver_car_num = receiver_car_num;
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

        public String getFrom_provice() {
            return from_provice;
        }

        public void setFrom_provice(String from_provice) {
            this.from_provice = from_provice;
        }

        public String getFrom_city() {
            return from_city;
        }

        public void setFrom_city(String from_city) {
            this.from_city = from_city;
        }

        public String getFrom_area() {
            return from_area;
        }

        public void setFrom_area(String from_area) {
            this.from_area = from_area;
        }

        public String getFrom_adress() {
            return from_adress;
        }

        public void setFrom_adress(String from_adress) {
            this.from_adress = from_adress;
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

        public String getTo_city() {
            return to_city;
        }

        public void setTo_city(String to_city) {
            this.to_city = to_city;
        }

        public String getTo_area() {
            return to_area;
        }

        public void setTo_area(String to_area) {
            this.to_area = to_area;
        }

        public String getTo_address() {
            return to_address;
        }

        public void setTo_address(String to_address) {
            this.to_address = to_address;
        }

        public String getLeding_name() {
            return leding_name;
        }

        public void setLeding_name(String leding_name) {
            this.leding_name = leding_name;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getCasing() {
            return casing;
        }

        public void setCasing(String casing) {
            this.casing = casing;
        }

        public String getCasing_name() {
            return casing_name;
        }

        public void setCasing_name(String casing_name) {
            this.casing_name = casing_name;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public int getTake_type() {
            return take_type;
        }

        public void setTake_type(int take_type) {
            this.take_type = take_type;
        }

        public String getIs_door() {
            return is_door;
        }

        public void setIs_door(String is_door) {
            this.is_door = is_door;
        }

        /**
         * Returns the text unchanged; a caller doing arithmetic must parse it first, e.g. the text
         * 120.50 passed to Double.parseDouble gives 120.5, while null makes that call throw.
         */
        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getFreight_price() {
            return freight_price;
        }

        public void setFreight_price(String freight_price) {
            this.freight_price = freight_price;
        }

        public String getPickup_price() {
            return pickup_price;
        }

        public void setPickup_price(String pickup_price) {
            this.pickup_price = pickup_price;
        }

        public String getDelivery_price() {
            return delivery_price;
        }

        public void setDelivery_price(String delivery_price) {
            this.delivery_price = delivery_price;
        }

        public String getFloor_price() {
            return floor_price;
        }

        public void setFloor_price(String floor_price) {
            this.floor_price = floor_price;
        }

        public String getWare_price() {
            return ware_price;
        }

        public void setWare_price(String ware_price) {
            this.ware_price = ware_price;
        }

        public String getTaxes_price() {
            return taxes_price;
        }

        public void setTaxes_price(String taxes_price) {
            this.taxes_price = taxes_price;
        }

        public String getBrokerage_price() {
            return brokerage_price;
        }

        public void setBrokerage_price(String brokerage_price) {
            this.brokerage_price = brokerage_price;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getReceiver_time() {
            return receiver_time;
        }

        public void setReceiver_time(String receiver_time) {
            this.receiver_time = receiver_time;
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

        public String getShip_time() {
            return ship_time;
        }

        public void setShip_time(String ship_time) {
            this.ship_time = ship_time;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getMail_no() {
            return mail_no;
        }

        public void setMail_no(String mail_no) {
            this.mail_no = mail_no;
        }

        /**
         * Returns the same list object that was set, so edits through it change this bean's list.
         */
        public List<String> getImage() {
            return image;
        }

        /**
         * Stores the reference without copying; later changes to the caller's list are seen here
         * too.
         */
        public void setImage(List<String> image) {
            this.image = image;
        }
    }
}
