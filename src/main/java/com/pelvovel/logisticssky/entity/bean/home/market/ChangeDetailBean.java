/*
 * Holds a data object whose list carries entries, each with a msg string, a time string and an int
 * value. Reading goes through getData().getList(), and either level may be null if it was never
 * set.
 */
package com.pelvovel.logisticssky.entity.bean.home.market;

import java.util.List;

public class ChangeDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String msg;
            private String time;
            /**
             * An int, so it reads as 0 until set, and a zero value looks the same as an unset one.
             */
            private int value;

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }
}
