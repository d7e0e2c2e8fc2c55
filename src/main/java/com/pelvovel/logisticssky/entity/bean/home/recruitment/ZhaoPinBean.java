/*
 * Mutable holder with an errmsg/errno pair and a two-level wrapper: ZhaoPinBean.data is a
 * DataBeanX, whose own data is the list of DataBean entries, so the first entry is
 * getData().getData().get(0). No level creates its child, so any level never set is null, and each
 * level must be checked before descending. Every entry value, including number, salary and
 * created_at, is kept as a String, so callers parse or format them themselves.
 */
package com.pelvovel.logisticssky.entity.bean.home.recruitment;

import java.util.List;

public class ZhaoPinBean {

    private DataBeanX data;
    /**
     * errno is a String, so compare it with equals rather than ==, and expect null when it was
     * never set.
     */
    private String errmsg;
    private String errno;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public String getErrno() {
        return errno;
    }

    public void setErrno(String errno) {
        this.errno = errno;
    }

    /**
     * Exists only to wrap the list, and its field shares the name data with the outer field, which
     * is why the access path repeats getData().
     */
    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Stores the caller's list itself, not a copy, so later changes to that list show through
         * getData().
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One entry of eight String fields; id is text here, so two ids match by equals, not by
         * numeric value.
         */
        public static class DataBean {

            private String city;
            private String created_at;
            private String id;
            private String link_name;
            private String number;
            private String position;
            private String salary;
            private String working_year;

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLink_name() {
                return link_name;
            }

            public void setLink_name(String link_name) {
                this.link_name = link_name;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getSalary() {
                return salary;
            }

            public void setSalary(String salary) {
                this.salary = salary;
            }

            public String getWorking_year() {
                return working_year;
            }

            public void setWorking_year(String working_year) {
                this.working_year = working_year;
            }
        }
    }
}
