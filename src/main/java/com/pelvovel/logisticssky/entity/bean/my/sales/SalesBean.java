/*
 * Holds one DataBean with eight String fields: headimgurl, income, job_number, promotion_count,
 * qrcode_url, today_income, today_promotion_count and true_name. Counts and income amounts are
 * kept as text, not numbers, and the accessors neither parse nor check them.
 */
package com.pelvovel.logisticssky.entity.bean.my.sales;

public class SalesBean {

    /**
     * Null until setData runs. Read getData() once and check it before calling any getter on the
     * result.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String headimgurl;
        /**
         * income and today_income are Strings, so comparing or adding them needs parsing first.
         * Compared as text, "3" and "10" put "10" first, since '1' sorts before '3'.
         */
        private String income;
        private String job_number;
        /**
         * promotion_count and today_promotion_count are also text. Test equality with equals, and
         * any sum needs Integer.parseInt, which throws on null or non-digits.
         */
        private String promotion_count;
        /**
         * qrcode_url and headimgurl are plain Strings. Nothing here checks that they hold a
         * well-formed address.
         */
        private String qrcode_url;
        private String today_income;
        private String today_promotion_count;
        private String true_name;

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getJob_number() {
            return job_number;
        }

        public void setJob_number(String job_number) {
            this.job_number = job_number;
        }

        public String getPromotion_count() {
            return promotion_count;
        }

        public void setPromotion_count(String promotion_count) {
            this.promotion_count = promotion_count;
        }

        public String getQrcode_url() {
            return qrcode_url;
        }

        public void setQrcode_url(String qrcode_url) {
            this.qrcode_url = qrcode_url;
        }

        public String getToday_income() {
            return today_income;
        }

        public void setToday_income(String today_income) {
            this.today_income = today_income;
        }

        public String getToday_promotion_count() {
            return today_promotion_count;
        }

        public void setToday_promotion_count(String today_promotion_count) {
            this.today_promotion_count = today_promotion_count;
        }

        public String getTrue_name() {
            return true_name;
        }

        public void setTrue_name(String true_name) {
            this.true_name = true_name;
        }
    }
}
