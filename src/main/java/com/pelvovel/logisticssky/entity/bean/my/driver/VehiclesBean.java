/*
 * Wraps a single model string in two nested static classes with no fields of their own; only the
 * innermost DataBean holds data.
 */
package com.pelvovel.logisticssky.entity.bean.my.driver;

public class VehiclesBean {

    public static class DataBeanX {

        public static class DataBean {

            private String model;

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }
        }
    }
}
