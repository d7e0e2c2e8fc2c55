/*
 * Holds a list entry with description, logo and name strings in DataBeanX.DataBean; the outer
 * classes add no fields.
 */
package com.pelvovel.logisticssky.entity.bean.home.kywl;

public class KyCompanyListBean {

    public static class DataBeanX {

        public static class DataBean {

            /**
             * All three fields start null, and the setters accept null or empty strings without
             * complaint.
             */
            private String desc;
            private String logo;
            private String name;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
