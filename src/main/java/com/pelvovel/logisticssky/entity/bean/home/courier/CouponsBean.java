/*
 * Holds coupon entries: the outer class has no fields and only scopes DataBean, whose title,
 * description, money and start and end times are kept as plain strings.
 */
package com.pelvovel.logisticssky.entity.bean.home.courier;

public class CouponsBean {

    public static class DataBean {

        private String description;
        /**
         * Nothing ties end_time to start_time; both are stored as given, so any ordering check or
         * date parsing falls to the caller.
         */
        private String end_time;
        private String money;
        private String start_time;
        private String title;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
