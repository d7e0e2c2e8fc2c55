/*
 * Stores a status pair (errno and errmsg, both text) and one data object of company text fields
 * with a nested image holder; every class here only stores and returns references, with no checks
 * or conversions.
 */
package com.pelvovel.logisticssky.entity.bean.home.zxwl;

/**
 * Each field starts null and stays null until its setter runs, so a caller must null-check data
 * before reading any nested field.
 */
public class LiveShareBean {

    private DataBean data;
    private String errmsg;
    /**
     * errno is kept as a String, so comparing it with a number needs parsing or a text comparison,
     * and an unset value reads as null rather than zero.
     */
    private String errno;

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

    public String getErrno() {
        return errno;
    }

    public void setErrno(String errno) {
        this.errno = errno;
    }

    public static class DataBean {

        private String company_live;
        private String contact;
        private String fullname;
        private String logo;
        private String phone;
        /**
         * The only nested object in DataBean; reaching its single field takes two null checks,
         * first on data and then on share_imgs.
         */
        private ShareImgsBean share_imgs;
        private String through_area;

        public String getCompany_live() {
            return company_live;
        }

        public void setCompany_live(String company_live) {
            this.company_live = company_live;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getFullname() {
            return fullname;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public ShareImgsBean getShare_imgs() {
            return share_imgs;
        }

        public void setShare_imgs(ShareImgsBean share_imgs) {
            this.share_imgs = share_imgs;
        }

        public String getThrough_area() {
            return through_area;
        }

        public void setThrough_area(String through_area) {
            this.through_area = through_area;
        }

        public static class ShareImgsBean {

            private String qjDnV3D0;

            public String getQjDnV3D0() {
                return qjDnV3D0;
            }

            public void setQjDnV3D0(String qjDnV3D0) {
                this.qjDnV3D0 = qjDnV3D0;
            }
        }
    }
}
