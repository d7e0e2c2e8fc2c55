/*
 * Holds a DataBeanX wrapper around a list of short entries: fullname, id, line, logo and title,
 * all Strings, reached with getData().getData().get(i). SpecialActivityDeailBean keeps the same
 * five String fields for a single entry, plus many more, so values from a list entry copy straight
 * across. Any level here is null until set.
 */
package com.pelvovel.logisticssky.entity.bean.home.thetender;

import java.util.List;

public class SpecialActivityBean {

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

            private String fullname;
            /**
             * id is a String here and in SpecialActivityDeailBean, so the two match by equals;
             * company_id, found only in the detail bean, is an int.
             */
            private String id;
            private String line;
            private String logo;
            private String title;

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

            public String getLine() {
                return line;
            }

            public void setLine(String line) {
                this.line = line;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
