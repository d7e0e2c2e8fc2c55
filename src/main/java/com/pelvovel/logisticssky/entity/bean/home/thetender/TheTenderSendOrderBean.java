/*
 * Carries all the values of one tender order as a flat set of string properties plus a list of
 * image URLs. They are grouped into sender details (from_*), receiver details (to_*), goods,
 * payment, pickup, delivery and timing. There is no logic or validation: each setter stores its
 * argument as given and each getter returns it. A field therefore stays null until set, and empty
 * or malformed text passes through untouched. Because the class implements Serializable, the whole
 * object can go through Java serialization, but that works only while the list held in imgsUrls is
 * itself serializable.
 */
package com.pelvovel.logisticssky.entity.bean.home.thetender;

import java.io.Serializable;
import java.util.List;

public class TheTenderSendOrderBean implements Serializable {

    /**
     * Delivery, payment and pickup choices are kept as raw strings. No set of allowed values is
     * enforced here, so any mapping to meaning lives with the code that fills or reads this
     * object.
     */
    private String delivery_type;
    /**
     * The sender address is split into province, city, area and street address fields that are set
     * independently. Nothing keeps them consistent with each other.
     */
    private String from_address;
    private String from_area;
    private String from_city;
    /**
     * Each side keeps two separate contact fields, mobile and phone, and either may be null.
     */
    private String from_mobile;
    private String from_name;
    private String from_phone;
    private String from_province;
    private String goods_name;
    private String goods_pack;
    /**
     * These are the image URLs for the order. The setter keeps the caller's list reference, and
     * that list must be serializable for the whole object to serialize.
     */
    private List<String> imgsUrls;
    private String pay_type;
    private String pick_type;
    /**
     * Pieces, volume, weight and receipt_num are quantities stored as text. Callers must parse
     * them and handle empty or non-numeric input.
     */
    private String pieces;
    private String receipt_num;
    private String remark;
    /**
     * Ship time and tender end time are strings with no enforced format or order. Nothing here
     * checks that one comes before the other.
     */
    private String ship_time;
    private String status;
    private String tender_end_time;
    /**
     * The receiver address mirrors the sender fields above and is likewise unchecked.
     */
    private String to_address;
    private String to_area;
    private String to_city;
    private String to_mobile;
    private String to_name;
    private String to_phone;
    private String to_province;
    private String volume;
    private String weight;
    /**
     * weight_type is stored next to weight as a separate string. The object never combines or
     * converts the two.
     */
    private String weight_type;

    public String getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(String delivery_type) {
        this.delivery_type = delivery_type;
    }

    public String getFrom_address() {
        return from_address;
    }

    public void setFrom_address(String from_address) {
        this.from_address = from_address;
    }

    public String getFrom_area() {
        return from_area;
    }

    public void setFrom_area(String from_area) {
        this.from_area = from_area;
    }

    public String getFrom_city() {
        return from_city;
    }

    public void setFrom_city(String from_city) {
        this.from_city = from_city;
    }

    public String getFrom_mobile() {
        return from_mobile;
    }

    public void setFrom_mobile(String from_mobile) {
        this.from_mobile = from_mobile;
    }

    public String getFrom_name() {
        return from_name;
    }

    public void setFrom_name(String from_name) {
        this.from_name = from_name;
    }

    public String getFrom_phone() {
        return from_phone;
    }

    public void setFrom_phone(String from_phone) {
        this.from_phone = from_phone;
    }

    public String getFrom_province() {
        return from_province;
    }

    public void setFrom_province(String from_province) {
        this.from_province = from_province;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_pack() {
        return goods_pack;
    }

    public void setGoods_pack(String goods_pack) {
        this.goods_pack = goods_pack;
    }

    public List<String> getImgsUrls() {
        return imgsUrls;
    }

    public void setImgsUrls(List<String> imgsUrls) {
        this.imgsUrls = imgsUrls;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getPick_type() {
        return pick_type;
    }

    public void setPick_type(String pick_type) {
        this.pick_type = pick_type;
    }

    public String getPieces() {
        return pieces;
    }

    public void setPieces(String pieces) {
        this.pieces = pieces;
    }

    public String getReceipt_num() {
        return receipt_num;
    }

    public void setReceipt_num(String receipt_num) {
        this.receipt_num = receipt_num;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShip_time() {
        return ship_time;
    }

    public void setShip_time(String ship_time) {
        this.ship_time = ship_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTender_end_time() {
        return tender_end_time;
    }

    public void setTender_end_time(String tender_end_time) {
        this.tender_end_time = tender_end_time;
    }

    public String getTo_address() {
        return to_address;
    }

    public void setTo_address(String to_address) {
        this.to_address = to_address;
    }

    public String getTo_area() {
        return to_area;
    }

    public void setTo_area(String to_area) {
        this.to_area = to_area;
    }

    public String getTo_city() {
        return to_city;
    }

    public void setTo_city(String to_city) {
        this.to_city = to_city;
    }

    public String getTo_mobile() {
        return to_mobile;
    }

    public void setTo_mobile(String to_mobile) {
        this.to_mobile = to_mobile;
    }

    public String getTo_name() {
        return to_name;
    }

    public void setTo_name(String to_name) {
        this.to_name = to_name;
    }

    public String getTo_phone() {
        return to_phone;
    }

    public void setTo_phone(String to_phone) {
        this.to_phone = to_phone;
    }

    public String getTo_province() {
        return to_province;
    }

    public void setTo_province(String to_province) {
        this.to_province = to_province;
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

    public String getWeight_type() {
        return weight_type;
    }

    public void setWeight_type(String weight_type) {
        this.weight_type = weight_type;
    }
}
