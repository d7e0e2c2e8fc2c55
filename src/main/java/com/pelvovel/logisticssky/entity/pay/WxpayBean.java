/*
 * Flat holder of seventeen String fields, each with a getter that returns it and a setter that
 * stores the argument unchanged, null included. It has no nested types and no logic, so no field
 * depends on another and nothing is checked or computed.
 */
package com.pelvovel.logisticssky.entity.pay;

public class WxpayBean {

    private String address;
    /**
     * Spelt chufa_number here but chuf_number in PayDetailBean.DataBean, so copying between them
     * must map this field by hand.
     */
    private String chufa_number;
    /**
     * chufa_price, service_price, znj_price and zje are Strings, so any sum or comparison needs
     * parsing by the caller. Nothing here keeps them consistent with each other.
     */
    private String chufa_price;
    /**
     * chufa_time and jiaoyi_time are text in whatever form they were set; no date parsing happens
     * here.
     */
    private String chufa_time;
    /**
     * cphm, user_name, wzqu and the price fields share names and String types with
     * PayDetailBean.DataBean, so those fields copy one to one.
     */
    private String cphm;
    /**
     * djr and djr_phone, like user_name and user_phone, are separate fields; nothing here ties a
     * name to its phone beyond the naming.
     */
    private String djr;
    private String djr_phone;
    private String jiaoyi_time;
    private String service_price;
    private String shouyinyuan;
    private String ticket_id;
    private String user_name;
    private String user_phone;
    private String wangdian;
    private String wzqu;
    private String zje;
    private String znj_price;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getChufa_number() {
        return chufa_number;
    }

    public void setChufa_number(String chufa_number) {
        this.chufa_number = chufa_number;
    }

    public String getChufa_price() {
        return chufa_price;
    }

    public void setChufa_price(String chufa_price) {
        this.chufa_price = chufa_price;
    }

    public String getChufa_time() {
        return chufa_time;
    }

    public void setChufa_time(String chufa_time) {
        this.chufa_time = chufa_time;
    }

    public String getCphm() {
        return cphm;
    }

    public void setCphm(String cphm) {
        this.cphm = cphm;
    }

    public String getDjr() {
        return djr;
    }

    public void setDjr(String djr) {
        this.djr = djr;
    }

    public String getDjr_phone() {
        return djr_phone;
    }

    public void setDjr_phone(String djr_phone) {
        this.djr_phone = djr_phone;
    }

    public String getJiaoyi_time() {
        return jiaoyi_time;
    }

    public void setJiaoyi_time(String jiaoyi_time) {
        this.jiaoyi_time = jiaoyi_time;
    }

    public String getService_price() {
        return service_price;
    }

    public void setService_price(String service_price) {
        this.service_price = service_price;
    }

    public String getShouyinyuan() {
        return shouyinyuan;
    }

    public void setShouyinyuan(String shouyinyuan) {
        this.shouyinyuan = shouyinyuan;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getWangdian() {
        return wangdian;
    }

    public void setWangdian(String wangdian) {
        this.wangdian = wangdian;
    }

    public String getWzqu() {
        return wzqu;
    }

    public void setWzqu(String wzqu) {
        this.wzqu = wzqu;
    }

    public String getZje() {
        return zje;
    }

    public void setZje(String zje) {
        this.zje = zje;
    }

    public String getZnj_price() {
        return znj_price;
    }

    public void setZnj_price(String znj_price) {
        this.znj_price = znj_price;
    }
}
