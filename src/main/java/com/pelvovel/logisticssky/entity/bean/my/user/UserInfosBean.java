/*
 * Carries only level and status as ints under data, with the same names and types as the matching
 * fields of User.DataBean.
 */
package com.pelvovel.logisticssky.entity.bean.my.user;

public class UserInfosBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both read 0 when unset, so a missing value looks the same as a real 0.
         */
        private int level;
        private int status;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
