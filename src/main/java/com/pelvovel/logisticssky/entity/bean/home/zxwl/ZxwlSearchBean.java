/*
 * Stores status text and a list of lists of name entries, all as text.
 */
package com.pelvovel.logisticssky.entity.bean.home.zxwl;

import java.util.List;

public class ZxwlSearchBean {

    /**
     * data is nested twice, so the outer list, any inner list or any entry's name may be null on
     * its own.
     */
    private List<List<DataBean>> data;
    private String errmsg;
    private String errno;

    public List<List<DataBean>> getData() {
        return data;
    }

    public void setData(List<List<DataBean>> data) {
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

    public static class DataBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
