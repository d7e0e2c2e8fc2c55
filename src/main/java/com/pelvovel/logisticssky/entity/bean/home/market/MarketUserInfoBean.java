/*
 * Carries a String errno and a DataBean with two int counters, invite_count and lottery_time, and
 * a String truck_num; getters return stored values unchanged, and unset counters read as 0.
 */
package com.pelvovel.logisticssky.entity.bean.home.market;

public class MarketUserInfoBean {

    private DataBean data;
    /**
     * Unlike the int errno in some sibling beans, this one is a String, so a check against a
     * numeric code needs a string comparison or a parse.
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

        private int invite_count;
        private int lottery_time;
        private String truck_num;

        public int getInvite_count() {
            return invite_count;
        }

        public void setInvite_count(int invite_count) {
            this.invite_count = invite_count;
        }

        public int getLottery_time() {
            return lottery_time;
        }

        public void setLottery_time(int lottery_time) {
            this.lottery_time = lottery_time;
        }

        public String getTruck_num() {
            return truck_num;
        }

        public void setTruck_num(String truck_num) {
            this.truck_num = truck_num;
        }
    }
}
