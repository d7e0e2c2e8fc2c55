/*
 * Holds a search result as an errno string plus a data object. That object lists entries that each
 * carry only a track_sn string. Nothing is checked, so data, list and each value are null until
 * set.
 */
package com.pelvovel.logisticssky.entity.bean.home.track;

import java.util.List;

public class SearchBean {

    private DataBean data;
    /**
     * The status code is kept as text, so any comparison must be a string comparison or must
     * follow a parse.
     */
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

            private String track_sn;

            public String getTrack_sn() {
                return track_sn;
            }

            public void setTrack_sn(String track_sn) {
                this.track_sn = track_sn;
            }
        }
    }
}
