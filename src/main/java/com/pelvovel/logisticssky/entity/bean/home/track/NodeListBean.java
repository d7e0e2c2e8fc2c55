/*
 * Holds a list of nodes, each with an int id and a string mark and name. Getters and setters only
 * store and return values, so the list is null and each id is 0 until set.
 */
package com.pelvovel.logisticssky.entity.bean.home.track;

import java.util.List;

public class NodeListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An unset id reads 0, which looks like a real id.
         */
        private int id;
        private String mark;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
