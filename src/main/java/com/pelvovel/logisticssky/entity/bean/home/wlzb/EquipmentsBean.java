/*
 * The outer levels hold nothing; the only state is the innermost DataBean's int id and String
 * name, reached as EquipmentsBean.DataBeanX.DataBean, where an unset id reads 0.
 */
package com.pelvovel.logisticssky.entity.bean.home.wlzb;

public class EquipmentsBean {

    public static class DataBeanX {

        public static class DataBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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
