/*
 * Wraps a single int id under data; data is null until set, and id reads 0 when never set, so 0
 * cannot be told apart from an absent id.
 */
package com.pelvovel.logisticssky.entity.bean.my.user;

public class BindBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
