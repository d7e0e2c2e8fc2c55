/*
 * Holds one order's details: a String errno and a DataBean of String fields for sender and
 * receiver name, phone, province, city, area and address, plus goods name, pieces, weight, volume,
 * freight, mail_no, status, remark and create and accept times. No field is computed from another
 * and no setter checks format, so the object returns exactly what was set.
 */
package com.pelvovel.logisticssky.entity.bean.home.market.limitact;

public class LimitActOrderDetailBean {

    /**
     * Null until setData runs; reading any order field starts with a null check on getData.
     */
    private DataBean data;
    /**
     * A String errno, so comparing it with a numeric code needs string equals or a parse; "0" and
     * "00" differ as text.
     */
    private String errno;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getErrno() {
        return errno;
    }

    public void setErrno(String errno) {
        this.errno = errno;
    }

    public static class DataBean {

        /**
         * Both times are raw text; nothing checks that accept_time falls after create_time, and
         * ordering them needs parsing by the caller.
         */
        private String accept_time;
        private String create_time;
        /**
         * Text that is not derived from weight, volume or any price; for example weight "100" and
         * freight "50" are stored side by side with no relation enforced.
         */
        private String freight;
        /**
         * The from_ group and the to_ group each split a location into province, city, area and
         * address; joining them into one line, such as province, then city, then area, then
         * address, is left to callers.
         */
        private String from_address;
        private String from_area;
        private String from_city;
        private String from_name;
        private String from_phone;
        private String from_province;
        private String goods_name;
        /**
         * Kept as text, so leading zeros survive; "007" is not turned into 7.
         */
        private String mail_no;
        /**
         * Text, not an int, so counting or summing pieces needs parsing; adding "3" and "2" as
         * strings yields "32", not 5.
         */
        private String pieces;
        private String remark;
        /**
         * Free text with no list of allowed values here; any string set is returned unchanged.
         */
        private String status;
        private String to_address;
        private String to_area;
        private String to_city;
        private String to_name;
        private String to_phone;
        private String to_province;
        private String volume;
        private String weight;

        public String getAccept_time() {
            return accept_time;
        }

        public void setAccept_time(String accept_time) {
            this.accept_time = accept_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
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

        public String getMail_no() {
            return mail_no;
        }

        public void setMail_no(String mail_no) {
            this.mail_no = mail_no;
        }

        public String getPieces() {
            return pieces;
        }

        public void setPieces(String pieces) {
            this.pieces = pieces;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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
    }
}
