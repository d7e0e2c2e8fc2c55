/*
 * Holds a DataBeanX wrapper with a list of DataBean entries, each with address, companyType,
 * fullname, id and logo as Strings. Unlike RecentSearchBean, there is no errmsg or errno. Entries
 * are reached with getData().getData().get(i), and each level stays null until its setter runs.
 */
package com.pelvovel.logisticssky.entity.bean.home.sousuo;

import java.util.List;

public class SearchCompanyBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String address;
            /**
             * companyType is a String, not an enum, so any text is accepted and callers compare
             * with equals.
             */
            private String companyType;
            private String fullname;
            private String id;
            /**
             * logo is kept as plain text; nothing here checks or loads it.
             */
            private String logo;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCompanyType() {
                return companyType;
            }

            public void setCompanyType(String companyType) {
                this.companyType = companyType;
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
        }
    }
}
