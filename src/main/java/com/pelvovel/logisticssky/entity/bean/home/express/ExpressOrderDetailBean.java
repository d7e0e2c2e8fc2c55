/*
 * Holds the full record of one express order: the outer object wraps a single DataBean whose
 * fields cover order identifiers and state, sender and recipient contact and address parts, goods
 * details, payment and the send time window. Every field is a String with a plain getter and
 * setter, so numeric-looking values such as weight, volume and money arrive and leave as text.
 * Field names mix camelCase and underscore styles, and each accessor copies its field's spelling
 * exactly, for example getFrom_address or getPay_type_name.
 */
package com.pelvovel.logisticssky.entity.bean.home.express;

public class ExpressOrderDetailBean {

    /**
     * Null until setData is called, so every read of order details must check it before calling
     * into DataBean.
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
         * No constructor is declared, so a new instance has every field null, and nothing enforces
         * that any field gets filled.
         */
        private String backSignBill;
        private String companyCode;
        /**
         * createTime is stored as text, so ordering orders by it depends on the string's format.
         */
        private String createTime;
        /**
         * express_id, express_name and express_stateId are three separate strings; nothing here
         * keeps the name or state consistent with the id.
         */
        private String express_id;
        private String express_name;
        private String express_stateId;
        private String fromType;
        /**
         * Sender block: the address is split into province, city, area and a free-form address
         * line, each set on its own, so a caller needing a full address joins them in whatever
         * order it wants.
         */
        private String from_address;
        private String from_area;
        private String from_city;
        /**
         * Two sender numbers are kept, from_mobile and from_phone, and either may be null; nothing
         * here decides which one to use.
         */
        private String from_mobile;
        private String from_name;
        private String from_phone;
        private String from_province;
        /**
         * Weight and volume are text, and the volume's unit sits apart in volumeUnit, so
         * goodsVolume alone does not say how to scale it.
         */
        private String goodsName;
        private String goodsVolume;
        private String goodsWeight;
        /**
         * Insurance and payment amounts stay unparsed; summing them needs parsing, and a null or
         * non-numeric value must be handled before any arithmetic.
         */
        private String insuranceMoney;
        private String orderNo;
        private String orderRemarks;
        private String payMoney;
        /**
         * payType and pay_type_name are independent fields, so updating one does not update the
         * other.
         */
        private String payType;
        private String pay_type_name;
        /**
         * The end and start of the send window are separate strings, with no check that start
         * comes before end.
         */
        private String sendEndTime;
        private String sendStartTime;
        /**
         * status and express_stateId are distinct fields, and neither is derived from the other
         * here.
         */
        private String status;
        /**
         * Another identifier string kept next to orderNo and express_id; no lookup or check joins
         * them here.
         */
        private String thirdPartyDeliveryId;
        /**
         * Recipient block mirrors the sender block field for field, with the same split of
         * province, city, area and address and the same two contact numbers.
         */
        private String to_address;
        private String to_area;
        private String to_city;
        private String to_mobile;
        private String to_name;
        private String to_phone;
        private String to_province;
        private String transportType;
        /**
         * The accessors copy this spelling, getVistReceive and setVistReceive, so renaming only
         * the field leaves them unchanged.
         */
        private String vistReceive;
        private String volumeUnit;

        public String getBackSignBill() {
            return backSignBill;
        }

        public void setBackSignBill(String backSignBill) {
            this.backSignBill = backSignBill;
        }

        public String getCompanyCode() {
            return companyCode;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getExpress_id() {
            return express_id;
        }

        public void setExpress_id(String express_id) {
            this.express_id = express_id;
        }

        public String getExpress_name() {
            return express_name;
        }

        public void setExpress_name(String express_name) {
            this.express_name = express_name;
        }

        public String getExpress_stateId() {
            return express_stateId;
        }

        public void setExpress_stateId(String express_stateId) {
            this.express_stateId = express_stateId;
        }

        public String getFromType() {
            return fromType;
        }

        public void setFromType(String fromType) {
            this.fromType = fromType;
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

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsVolume() {
            return goodsVolume;
        }

        public void setGoodsVolume(String goodsVolume) {
            this.goodsVolume = goodsVolume;
        }

        public String getGoodsWeight() {
            return goodsWeight;
        }

        public void setGoodsWeight(String goodsWeight) {
            this.goodsWeight = goodsWeight;
        }

        public String getInsuranceMoney() {
            return insuranceMoney;
        }

        public void setInsuranceMoney(String insuranceMoney) {
            this.insuranceMoney = insuranceMoney;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderRemarks() {
            return orderRemarks;
        }

        public void setOrderRemarks(String orderRemarks) {
            this.orderRemarks = orderRemarks;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPay_type_name() {
            return pay_type_name;
        }

        public void setPay_type_name(String pay_type_name) {
            this.pay_type_name = pay_type_name;
        }

        public String getSendEndTime() {
            return sendEndTime;
        }

        public void setSendEndTime(String sendEndTime) {
            this.sendEndTime = sendEndTime;
        }

        public String getSendStartTime() {
            return sendStartTime;
        }

        public void setSendStartTime(String sendStartTime) {
            this.sendStartTime = sendStartTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getThirdPartyDeliveryId() {
            return thirdPartyDeliveryId;
        }

        public void setThirdPartyDeliveryId(String thirdPartyDeliveryId) {
            this.thirdPartyDeliveryId = thirdPartyDeliveryId;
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

        public String getTransportType() {
            return transportType;
        }

        public void setTransportType(String transportType) {
            this.transportType = transportType;
        }

        public String getVistReceive() {
            return vistReceive;
        }

        public void setVistReceive(String vistReceive) {
            this.vistReceive = vistReceive;
        }

        public String getVolumeUnit() {
            return volumeUnit;
        }

        public void setVolumeUnit(String volumeUnit) {
            this.volumeUnit = volumeUnit;
        }
    }
}
