/*
 * Pairs an errno and errmsg status with a data record of avatar URL, nickname and sex, the same
 * three fields that User.DataBean carries.
 */
package com.pelvovel.logisticssky.entity.bean.my.user;

public class UserBean {

    private DataBean data;
    private String errmsg;
    /**
     * errno is an int and reads 0 when unset; data can still be null in that case, so check data
     * before reading its fields.
     */
    private int errno;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public static class DataBean {

        private String headimgurl;
        private String nickname;
        /**
         * An int, so an absent value reads 0, as it does for sex in User.DataBean.
         */
        private int sex;

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }
    }
}
