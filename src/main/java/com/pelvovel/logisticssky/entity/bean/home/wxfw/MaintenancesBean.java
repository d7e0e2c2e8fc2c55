/*
 * Wraps a list of DataBean entries, each an int id and a String name, inside DataBeanX, so a
 * reader goes getData().getData() and checks each step for null, since nothing is defaulted.
 */
package com.pelvovel.logisticssky.entity.bean.home.wxfw;

import java.util.List;

public class MaintenancesBean {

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

            /**
             * id reads 0 until set, so a missing id looks the same as an explicit 0.
             */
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
