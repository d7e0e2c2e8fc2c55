/*
 * Holds one page of company rows as nested plain data: a wrapper with page number and total beside
 * a list of rows. Each row also has a select flag that nothing here sets. It starts false and
 * changes only through setSelect.
 */
package com.pelvovel.logisticssky.entity.bean.my.attention;

import java.util.List;

public class MyCareCompanyBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * Current page and total are text here, unlike the int company_id below; parse them before
         * any page arithmetic.
         */
        private String current_page;
        private List<DataBean> data;
        private String total;

        public String getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(String current_page) {
            this.current_page = current_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public static class DataBean {

            private String address;
            /**
             * company_id is an int and id is a String. They are separate values, and neither is
             * derived from the other here.
             */
            private int company_id;
            private String fullname;
            private String id;
            private String logo;
            /**
             * type is a number and type_name is its text; nothing here keeps them in step.
             */
            private int type;
            private String type_name;
            /**
             * A selection flag kept with the row data rather than filled with it. It defaults to
             * false and is read by isSelect.
             */
            private boolean select;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getCompany_id() {
                return company_id;
            }

            public void setCompany_id(int company_id) {
                this.company_id = company_id;
            }

            public String getFullname() {
                return fullname;
            }

            public void setFullname(String fullname) {
                this.fullname = fullname;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
