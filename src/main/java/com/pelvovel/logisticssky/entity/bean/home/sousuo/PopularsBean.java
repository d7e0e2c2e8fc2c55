/*
 * Only the innermost DataBean holds a value, one fullname String; neither enclosing class declares
 * fields, so nothing links instances together.
 */
package com.pelvovel.logisticssky.entity.bean.home.sousuo;

public class PopularsBean {

    public static class DataBeanX {

        public static class DataBean {

            private String fullname;

            public String getFullname() {
                return fullname;
            }

            public void setFullname(String fullname) {
                this.fullname = fullname;
            }
        }
    }
}
