/*
 * Holds an errmsg string and one DataBean that carries company text fields, two lists of image
 * strings and a user id. The accessors pass values through unchanged.
 */
package com.pelvovel.logisticssky.entity.bean.home.kywl;

import java.util.List;

public class Express_jieshao_bean {

    /**
     * Null until set, so getData() can return null.
     */
    private DataBean data;
    private String errmsg;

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

    public static class DataBean {

        private String company_live;
        /**
         * honor_image and qualification_image keep whatever list reference the setter receives,
         * with no copy, so edits made later by that caller remain visible.
         */
        private List<String> honor_image;
        private String introduce;
        private List<String> qualification_image;
        /**
         * An int, so it reads as 0 before setUser_id is called, and a missing value cannot be told
         * apart from 0 here.
         */
        private int user_id;

        public String getCompany_live() {
            return company_live;
        }

        public void setCompany_live(String company_live) {
            this.company_live = company_live;
        }

        public List<String> getHonor_image() {
            return honor_image;
        }

        public void setHonor_image(List<String> honor_image) {
            this.honor_image = honor_image;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public List<String> getQualification_image() {
            return qualification_image;
        }

        public void setQualification_image(List<String> qualification_image) {
            this.qualification_image = qualification_image;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
