/*
 * Wraps one DataBean whose only field is an int status. An unset status reads 0, and data is null
 * until setData runs, so getData().getStatus() needs a null check first.
 */
package com.pelvovel.logisticssky.entity.bean.my.order;

public class RedBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
