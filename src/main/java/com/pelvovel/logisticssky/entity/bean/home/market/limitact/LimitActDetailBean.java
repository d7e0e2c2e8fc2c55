/*
 * Holds the detail of one offer: a String errno and a DataBean that repeats the route, company,
 * end time, status and original and present weight and volume prices seen in the list rows. It
 * adds load_address, phone, tousu_tel, remark, target_volume, target_weight, company_id,
 * company_live and a nested ShareImgsBean. Every scalar is a String stored exactly as given.
 */
package com.pelvovel.logisticssky.entity.bean.home.market.limitact;

public class LimitActDetailBean {

    /**
     * Null until setData runs, so every detail read needs a null check on getData first.
     */
    private DataBean data;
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
         * Text; matching it against an id from elsewhere needs equals, and "12" and " 12" are
         * different values here.
         */
        private String company_id;
        private String company_live;
        private String company_logo;
        private String company_name;
        /**
         * Raw text, so knowing whether the offer has closed needs parsing outside this class.
         */
        private String end_time;
        private String from_area;
        private String load_address;
        /**
         * These four price fields mirror those in the list rows; a detail and its row can hold
         * different values, because nothing here copies or checks one against the other.
         */
        private String original_volume_price;
        private String original_weight_price;
        /**
         * phone and tousu_tel are separate Strings with no format check; any text set is returned
         * unchanged.
         */
        private String phone;
        private String present_volume_price;
        private String present_weight_price;
        private String remark;
        /**
         * A nested object rather than a list or map, with exactly one named String slot, so only
         * one value of this kind fits; share_imgs itself is null until its setter is called.
         */
        private ShareImgsBean share_imgs;
        private String status;
        /**
         * Target volume and weight are text with no unit attached; comparing an amount against a
         * target_weight of "500" requires parsing, and non-numeric text such as "abc" is stored
         * without complaint.
         */
        private String target_volume;
        private String target_weight;
        private String to_area;
        private String tousu_tel;

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getCompany_live() {
            return company_live;
        }

        public void setCompany_live(String company_live) {
            this.company_live = company_live;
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

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getFrom_area() {
            return from_area;
        }

        public void setFrom_area(String from_area) {
            this.from_area = from_area;
        }

        public String getLoad_address() {
            return load_address;
        }

        public void setLoad_address(String load_address) {
            this.load_address = load_address;
        }

        public String getOriginal_volume_price() {
            return original_volume_price;
        }

        public void setOriginal_volume_price(String original_volume_price) {
            this.original_volume_price = original_volume_price;
        }

        public String getOriginal_weight_price() {
            return original_weight_price;
        }

        public void setOriginal_weight_price(String original_weight_price) {
            this.original_weight_price = original_weight_price;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPresent_volume_price() {
            return present_volume_price;
        }

        public void setPresent_volume_price(String present_volume_price) {
            this.present_volume_price = present_volume_price;
        }

        public String getPresent_weight_price() {
            return present_weight_price;
        }

        public void setPresent_weight_price(String present_weight_price) {
            this.present_weight_price = present_weight_price;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public ShareImgsBean getShare_imgs() {
            return share_imgs;
        }

        public void setShare_imgs(ShareImgsBean share_imgs) {
            this.share_imgs = share_imgs;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTarget_volume() {
            return target_volume;
        }

        public void setTarget_volume(String target_volume) {
            this.target_volume = target_volume;
        }

        public String getTarget_weight() {
            return target_weight;
        }

        public void setTarget_weight(String target_weight) {
            this.target_weight = target_weight;
        }

        public String getTo_area() {
            return to_area;
        }

        public void setTo_area(String to_area) {
            this.to_area = to_area;
        }

        public String getTousu_tel() {
            return tousu_tel;
        }

        public void setTousu_tel(String tousu_tel) {
            this.tousu_tel = tousu_tel;
        }

        public static class ShareImgsBean {

            /**
             * The field and both accessors share one exact mixed-case spelling, so changing any of
             * the three alters the property name an accessor-based mapper would see.
             */
            private String jxk9K0DP;

            public String getJxk9K0DP() {
                return jxk9K0DP;
            }

            public void setJxk9K0DP(String jxk9K0DP) {
                this.jxk9K0DP = jxk9K0DP;
            }
        }
    }
}
