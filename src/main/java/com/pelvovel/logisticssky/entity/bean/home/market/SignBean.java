/*
 * Holds a String errno, a list of per-day DataBean entries and one UserMarketBean summary. Each
 * entry has award_gourd, date and day text and an int is_sign flag, while the summary keeps gourd,
 * is_sign_today and sign_days counts. The two parts are set independently, so nothing keeps
 * sign_days equal to the number of entries whose is_sign is set.
 */
package com.pelvovel.logisticssky.entity.bean.home.market;

import java.util.List;

public class SignBean {

    private List<DataBean> data;
    private String errno;
    /**
     * Null until setUser_market runs; getData and getUser_market can each be null while the other
     * is filled.
     */
    private UserMarketBean user_market;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getErrno() {
        return errno;
    }

    public void setErrno(String errno) {
        this.errno = errno;
    }

    public UserMarketBean getUser_market() {
        return user_market;
    }

    public void setUser_market(UserMarketBean user_market) {
        this.user_market = user_market;
    }

    public static class DataBean {

        private String award_gourd;
        private String date;
        private String day;
        /**
         * An int flag with no range check; any value, not only 0 or 1, is stored, and an unset
         * entry reads as 0.
         */
        private int is_sign;

        public String getAward_gourd() {
            return award_gourd;
        }

        public void setAward_gourd(String award_gourd) {
            this.award_gourd = award_gourd;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public int getIs_sign() {
            return is_sign;
        }

        public void setIs_sign(int is_sign) {
            this.is_sign = is_sign;
        }
    }

    public static class UserMarketBean {

        private int gourd;
        private int is_sign_today;
        private int sign_days;

        public int getGourd() {
            return gourd;
        }

        public void setGourd(int gourd) {
            this.gourd = gourd;
        }

        public int getIs_sign_today() {
            return is_sign_today;
        }

        public void setIs_sign_today(int is_sign_today) {
            this.is_sign_today = is_sign_today;
        }

        public int getSign_days() {
            return sign_days;
        }

        public void setSign_days(int sign_days) {
            this.sign_days = sign_days;
        }
    }
}
