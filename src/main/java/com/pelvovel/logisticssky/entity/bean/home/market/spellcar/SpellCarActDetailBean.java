/*
 * Holds the detail of one activity: a String errno and a DataBean of String fields for company,
 * route, load address, start and end times, status, targets, car_number, follow_id, lowest_price
 * and weight and volume unit prices. It also holds a list of company_real_image strings and a
 * nested ShareImgsBean with two String slots. Values are stored and returned as set, with no
 * parsing or checks.
 */
package com.pelvovel.logisticssky.entity.bean.home.market.spellcar;

import java.util.List;

public class SpellCarActDetailBean {

    /**
     * Null until setData runs, so each read needs a null check on getData first.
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
         * Text, so leading zeros and letters survive; "007" is not turned into 7.
         */
        private String car_number;
        private String company_id;
        private String company_live;
        private String company_logo;
        private String company_name;
        /**
         * The only list in DataBean; getCompany_real_image returns the stored reference, so adding
         * or removing entries through it changes this bean, and it is null until set.
         */
        private List<String> company_real_image;
        private String end_time;
        private String follow_id;
        private String from_area;
        private String load_address;
        /**
         * Stored apart from the unit prices and not computed from them; with weight_unit_price "3"
         * and lowest_price "100", nothing here combines the two.
         */
        private String lowest_price;
        private String phone;
        private String remark;
        /**
         * Null until setShare_imgs runs; it is a fixed object with two named slots, not a list, so
         * a third value has no place.
         */
        private ShareImgsBean share_imgs;
        /**
         * start_time and end_time are separate text values, and nothing checks that start comes
         * before end; a start of "20" with an end of "10" is kept as given.
         */
        private String start_time;
        private String status;
        /**
         * Targets are text without units; comparing a load against target_volume needs parsing,
         * and non-numeric text is stored without complaint.
         */
        private String target_volume;
        private String target_weight;
        private String to_area;
        /**
         * tousu_tel and phone are separate Strings with no format check; each returns whatever
         * text was set.
         */
        private String tousu_tel;
        /**
         * Unit prices are text; a charge such as 4 units at "2.5" giving 10 must be worked out by
         * the caller after parsing.
         */
        private String volume_unit_price;
        private String weight_unit_price;

        public String getCar_number() {
            return car_number;
        }

        public void setCar_number(String car_number) {
            this.car_number = car_number;
        }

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

        public List<String> getCompany_real_image() {
            return company_real_image;
        }

        public void setCompany_real_image(List<String> company_real_image) {
            this.company_real_image = company_real_image;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getFollow_id() {
            return follow_id;
        }

        public void setFollow_id(String follow_id) {
            this.follow_id = follow_id;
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

        public String getLowest_price() {
            return lowest_price;
        }

        public void setLowest_price(String lowest_price) {
            this.lowest_price = lowest_price;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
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

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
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

        public String getVolume_unit_price() {
            return volume_unit_price;
        }

        public void setVolume_unit_price(String volume_unit_price) {
            this.volume_unit_price = volume_unit_price;
        }

        public String getWeight_unit_price() {
            return weight_unit_price;
        }

        public void setWeight_unit_price(String weight_unit_price) {
            this.weight_unit_price = weight_unit_price;
        }

        public static class ShareImgsBean {

            /**
             * Two independent String slots; each field and its accessor pair share one exact
             * mixed-case spelling, so renaming any one of them breaks the match between field and
             * accessors that accessor-based mapping relies on.
             */
            private String kokWVdlp;
            private String mpDVEg43;

            public String getKokWVdlp() {
                return kokWVdlp;
            }

            public void setKokWVdlp(String kokWVdlp) {
                this.kokWVdlp = kokWVdlp;
            }

            public String getMpDVEg43() {
                return mpDVEg43;
            }

            public void setMpDVEg43(String mpDVEg43) {
                this.mpDVEg43 = mpDVEg43;
            }
        }
    }
}
