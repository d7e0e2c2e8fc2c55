/*
 * Defines a record with from and to names, provices and distances, plus logo, nickname, percent,
 * volume, weight and a long start_time. ContactDriverBean and DataBeanX hold no fields and only
 * group the record, reached as ContactDriverBean.DataBeanX.DataBean. Accessors store and return
 * values with no checks or conversion.
 */
package com.pelvovel.logisticssky.entity.bean.my.shunluche;

public class ContactDriverBean {

    public static class DataBeanX {

        /**
         * Static nesting allows construction without outer instances. All Strings start null and
         * start_time starts at 0.
         */
        public static class DataBean {

            /**
             * Distances are Strings, so comparing two entries by distance needs
             * Double.parseDouble. As text, "9" sorts after "10".
             */
            private String from_distance;
            private String from_name;
            private String from_provice;
            private String logo;
            private String nickname;
            /**
             * percent is text as well. Nothing here checks its format, so any parse must handle
             * text that is not a number.
             */
            private String percent;
            /**
             * start_time is the only long field and holds values beyond the int range. This class
             * sets no unit or epoch for it, and an unset value reads 0.
             */
            private long start_time;
            private String to_distance;
            private String to_name;
            private String to_provice;
            /**
             * volume and weight are Strings, the same text form used for these names in
             * OrderDetail2Bean, so both need parsing before arithmetic.
             */
            private String volume;
            private String weight;

            public String getFrom_distance() {
                return from_distance;
            }

            public void setFrom_distance(String from_distance) {
                this.from_distance = from_distance;
            }

            public String getFrom_name() {
                return from_name;
            }

            public void setFrom_name(String from_name) {
                this.from_name = from_name;
            }

            public String getFrom_provice() {
                return from_provice;
            }

            public void setFrom_provice(String from_provice) {
                this.from_provice = from_provice;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getPercent() {
                return percent;
            }

            public void setPercent(String percent) {
                this.percent = percent;
            }

            public long getStart_time() {
                return start_time;
            }

            public void setStart_time(long start_time) {
                this.start_time = start_time;
            }

            public String getTo_distance() {
                return to_distance;
            }

            public void setTo_distance(String to_distance) {
                this.to_distance = to_distance;
            }

            public String getTo_name() {
                return to_name;
            }

            public void setTo_name(String to_name) {
                this.to_name = to_name;
            }

            public String getTo_provice() {
                return to_provice;
            }

            public void setTo_provice(String to_provice) {
                this.to_provice = to_provice;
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
}
