/*
 * Unlike RecentSearchBean and SearchCompanyBean, data is the list itself, with no DataBeanX layer,
 * so an entry is getData().get(i). Each entry keeps address, create_time and node_name as Strings,
 * beside errmsg and errno.
 */
package com.pelvovel.logisticssky.entity.bean.home.sousuo;

import java.util.List;

public class SearchMmsBean {

    private List<DataBean> data;
    private String errmsg;
    private String errno;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the passed list by reference rather than copying it.
     */
    public void setData(List<DataBean> data) {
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

        private String address;
        /**
         * create_time is stored as raw text; nothing here parses it or orders entries by it.
         */
        private String create_time;
        private String node_name;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getNode_name() {
            return node_name;
        }

        public void setNode_name(String node_name) {
            this.node_name = node_name;
        }
    }
}
