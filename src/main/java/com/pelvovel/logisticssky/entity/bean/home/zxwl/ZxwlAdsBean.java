/*
 * Stores errno and a data object whose list holds entries of a company_id and an image, both as
 * text.
 */
package com.pelvovel.logisticssky.entity.bean.home.zxwl;

import java.util.List;

public class ZxwlAdsBean {

    private DataBean data;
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

        /**
         * The list may be null or empty, and the setter keeps the caller's list without copying
         * it.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * company_id is a String, so matching it against an int id elsewhere needs a
             * conversion first.
             */
            private String company_id;
            private String image;

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
