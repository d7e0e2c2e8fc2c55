/*
 * Holds a list of banner slides, each an image string and a url string, together with one company.
 * The company carries its id, name, address, a contact name and head image, an order count held as
 * text, and a list of service tags. Nothing here is computed: every field is stored and returned
 * as given, and an unset field reads null, or 0 for company_id.
 */
package com.pelvovel.logisticssky.entity;

import java.util.List;

public class BannerBean {

    /**
     * One company per response, alongside the slide list.
     */
    private CompanyBean company;
    /**
     * The slides in list order; null when not set.
     */
    private List<DataBean> data;

    public CompanyBean getCompany() {
        return company;
    }

    public void setCompany(CompanyBean company) {
        this.company = company;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One slide: an image string and a url string, both stored as given.
     */
    public static class DataBean {

        private String image;
        private String url;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * The company sent with the banner; company_id is its only numeric field.
     */
    public static class CompanyBean {

        private int company_id;
        private String company_address;
        private String company_name;
        private String contact;
        private String contact_headimage;
        /**
         * The order count is kept as a String, so callers show it as text and must parse it before
         * doing arithmetic.
         */
        private String order_num;
        /**
         * The service names; null when absent, so a caller must check before building views from
         * it.
         */
        private List<String> service_tag;

        public int getCompany_id() {
            return company_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public String getCompany_address() {
            return company_address;
        }

        public void setCompany_address(String company_address) {
            this.company_address = company_address;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getContact_headimage() {
            return contact_headimage;
        }

        public void setContact_headimage(String contact_headimage) {
            this.contact_headimage = contact_headimage;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public List<String> getService_tag() {
            return service_tag;
        }

        public void setService_tag(List<String> service_tag) {
            this.service_tag = service_tag;
        }
    }
}
