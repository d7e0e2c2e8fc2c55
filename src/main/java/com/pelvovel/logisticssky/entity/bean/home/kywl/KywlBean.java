/*
 * Models one company entry, DataBeanXXX.DataBeanXX, which combines address, distance, start point,
 * end point name, full name, logo, like and view strings with two nested groups. company_activity
 * wraps a list of strings, and company_express_product wraps a list of DataBean entries that each
 * hold a product name. Reaching a product means calling getCompany_express_product(), then
 * getData(), then each entry's getProduct(), and any unset level along that path returns null.
 */
package com.pelvovel.logisticssky.entity.bean.home.kywl;

import java.util.List;

public class KywlBean {

    /**
     * DataBeanXXX declares no fields and only scopes DataBeanXX.
     */
    public static class DataBeanXXX {

        public static class DataBeanXX {

            private String address;
            private CompanyActivityBean company_activity;
            private CompanyExpressProductBean company_express_product;
            /**
             * distance is text, so comparing entries by distance needs the caller to parse it.
             */
            private String distance;
            private String end_point_name;
            private String fullname;
            /**
             * like and view are strings, not counters, so incrementing one means parsing it,
             * adding and setting a new string.
             */
            private String like;
            private String logo;
            /**
             * start_point and end_point_name are separate strings, and nothing here keeps them
             * consistent.
             */
            private String start_point;
            private String view;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public CompanyActivityBean getCompany_activity() {
                return company_activity;
            }

            public void setCompany_activity(CompanyActivityBean company_activity) {
                this.company_activity = company_activity;
            }

            public CompanyExpressProductBean getCompany_express_product() {
                return company_express_product;
            }

            public void setCompany_express_product(CompanyExpressProductBean company_express_product) {
                this.company_express_product = company_express_product;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getEnd_point_name() {
                return end_point_name;
            }

            public void setEnd_point_name(String end_point_name) {
                this.end_point_name = end_point_name;
            }

            public String getFullname() {
                return fullname;
            }

            public void setFullname(String fullname) {
                this.fullname = fullname;
            }

            public String getLike() {
                return like;
            }

            public void setLike(String like) {
                this.like = like;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getStart_point() {
                return start_point;
            }

            public void setStart_point(String start_point) {
                this.start_point = start_point;
            }

            public String getView() {
                return view;
            }

            public void setView(String view) {
                this.view = view;
            }

            /**
             * Separate from the like-named type in Express_JYFW_Entity; this DataBean holds only
             * product, without the image lists.
             */
            public static class CompanyExpressProductBean {

                private List<DataBean> data;

                public List<DataBean> getData() {
                    return data;
                }

                public void setData(List<DataBean> data) {
                    this.data = data;
                }

                public static class DataBean {

                    private String product;

                    public String getProduct() {
                        return product;
                    }

                    public void setProduct(String product) {
                        this.product = product;
                    }
                }
            }

            /**
             * Wraps the list of strings in its own object, so a missing group (a null
             * company_activity) differs from an empty list inside it.
             */
            public static class CompanyActivityBean {

                private List<String> data;

                public List<String> getData() {
                    return data;
                }

                /**
                 * Stores the caller's list itself; no copy is made.
                 */
                public void setData(List<String> data) {
                    this.data = data;
                }
            }
        }
    }
}
