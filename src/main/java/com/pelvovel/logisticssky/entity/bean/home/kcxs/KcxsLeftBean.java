/*
 * Pairs a numeric id with a model string in DataBeanX.DataBean; the id is a primitive long, so an
 * unset id reads as 0, while an unset model reads as null.
 */
package com.pelvovel.logisticssky.entity.bean.home.kcxs;

public class KcxsLeftBean {

    public static class DataBeanX {

        public static class DataBean {

            private long id;
            private String model;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }
        }
    }
}
