/*
 * Holds one DataBean directly under data, with no list and no status fields, so the entry is
 * getData(), which is null until set. The entry repeats fullname, id, line, logo and title from
 * SpecialActivityBean. It adds begin_date, end_date, content, car_number, phone, im_id, tousu_tel
 * and company_id, and company_id is its only int.
 */
package com.pelvovel.logisticssky.entity.bean.home.thetender;

public class SpecialActivityDeailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole entry; nothing merges old and new values.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * begin_date and end_date are independent Strings: nothing parses them or checks that
         * begin comes before end.
         */
        private String begin_date;
        private String car_number;
        /**
         * content is stored as one String, with no length limit or processing here.
         */
        private String content;
        private String end_date;
        private String fullname;
        private String line;
        private String logo;
        private String title;
        /**
         * company_id is an int, so it reads 0 when never set, while the String id beside it reads
         * null.
         */
        private int company_id;
        private String id;
        /**
         * im_id, phone and tousu_tel are kept exactly as given, with no format check.
         */
        private String im_id;
        private String phone;
        private String tousu_tel;

        public String getBegin_date() {
            return begin_date;
        }

        public void setBegin_date(String begin_date) {
            this.begin_date = begin_date;
        }

        public String getCar_number() {
            return car_number;
        }

        public void setCar_number(String car_number) {
            this.car_number = car_number;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getFullname() {
            return fullname;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public String getLine() {
            return line;
        }

        public void setLine(String line) {
            this.line = line;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCompany_id() {
            return company_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIm_id() {
            return im_id;
        }

        public void setIm_id(String im_id) {
            this.im_id = im_id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getTousu_tel() {
            return tousu_tel;
        }

        public void setTousu_tel(String tousu_tel) {
            this.tousu_tel = tousu_tel;
        }
    }
}
