/*
 * Models a data object with two parts: a CompanyExpressProductBean whose data list holds product
 * entries, and a list of LineBean entries that each carry a name. Each product entry has a product
 * string and two lists of image strings. Reading goes top down, getData() and then
 * getCompany_express_product().getData() or getLine(), and any level left unset returns null.
 */
package com.pelvovel.logisticssky.entity.bean.home.kywl;

import java.util.ArrayList;
import java.util.List;

public class Express_JYFW_Entity {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private CompanyExpressProductBean company_express_product;
        /**
         * Null until setLine is called; a null list and an empty list are distinct states here.
         */
        private List<LineBean> line;

        public CompanyExpressProductBean getCompany_express_product() {
            return company_express_product;
        }

        public void setCompany_express_product(CompanyExpressProductBean company_express_product) {
            this.company_express_product = company_express_product;
        }

        public List<LineBean> getLine() {
            return line;
        }

        public void setLine(List<LineBean> line) {
            this.line = line;
        }

        /**
         * This CompanyExpressProductBean and its DataBean are separate types from the like-named
         * nested classes in KywlBean, despite the shared names.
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

                /**
                 * Declared as ArrayList rather than List, so setPrice_image accepts only an
                 * ArrayList and callers get that concrete type back, unlike scope_image below.
                 */
                private ArrayList<String> price_image;
                private String product;
                private List<String> scope_image;

                public ArrayList<String> getPrice_image() {
                    return price_image;
                }

                public void setPrice_image(ArrayList<String> price_image) {
                    this.price_image = price_image;
                }

                public String getProduct() {
                    return product;
                }

                public void setProduct(String product) {
                    this.product = product;
                }

                public List<String> getScope_image() {
                    return scope_image;
                }

                public void setScope_image(List<String> scope_image) {
                    this.scope_image = scope_image;
                }
            }
        }

        public static class LineBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
