package com.pelvovel.logisticssky.entity.bean.my.user;

/**
 * The logged-in user, as the login answers give it and as it is kept under the "user" preference
 * (the whole answer body). MyApp.user holds the parsed copy.
 */
public class User {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * token goes into every "Authorization: Token ..." header; sig is the IM login signature.
         * status and level are the verification state (status 3 is a verified account). sex is
         * 0 unknown, 1 male, 2 female. wx_openid is empty until WeChat is bound.
         */
        private int userid;
        private String token;
        private String phone;
        private String sig;
        private String nickname;
        private String headimgurl;
        private int sex;
        private int status;
        private int level;
        private String wx_openid;

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSig() {
            return sig;
        }

        public void setSig(String sig) {
            this.sig = sig;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getWx_openid() {
            return wx_openid;
        }

        public void setWx_openid(String wx_openid) {
            this.wx_openid = wx_openid;
        }
    }
}
