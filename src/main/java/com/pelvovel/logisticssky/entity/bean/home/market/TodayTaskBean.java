/*
 * Wraps a String errno and a DataBean whose list holds ListBean task rows, each with award_gourd,
 * mark and name text plus an int is_complete. Values pass through setters and getters unchanged,
 * and the list reference is shared with callers rather than copied.
 */
package com.pelvovel.logisticssky.entity.bean.home.market;

import java.util.List;

public class TodayTaskBean {

    private DataBean data;
    private String errno;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getErrno() {
        return errno;
    }

    public void setErrno(String errno) {
        this.errno = errno;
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

            /**
             * Text, not a number; summing rewards such as "10" and "5" to 15 requires the caller
             * to parse each value first.
             */
            private String award_gourd;
            /**
             * An unset row reads 0 here, which cannot be told apart from an explicit 0.
             */
            private int is_complete;
            private String mark;
            private String name;

            public String getAward_gourd() {
                return award_gourd;
            }

            public void setAward_gourd(String award_gourd) {
                this.award_gourd = award_gourd;
            }

            public int getIs_complete() {
                return is_complete;
            }

            public void setIs_complete(int is_complete) {
                this.is_complete = is_complete;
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
}
