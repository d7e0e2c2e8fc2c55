/*
 * The outer WlzbBean and DataBeanX carry no fields and only namespace DataBean, whose checked int
 * and name String are read and written directly; checked reads 0 until set.
 */
package com.pelvovel.logisticssky.entity.bean.home.wlzb;

public class WlzbBean {

    public static class DataBeanX {

        public static class DataBean {

            private int checked;
            private String name;

            public int getChecked() {
                return checked;
            }

            public void setChecked(int checked) {
                this.checked = checked;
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
