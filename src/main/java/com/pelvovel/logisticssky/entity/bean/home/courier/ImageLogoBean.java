/*
 * Pairs a list of strings with an errno string; the list reference is stored as given, and getData
 * returns null until it is set.
 */
package com.pelvovel.logisticssky.entity.bean.home.courier;

import java.util.List;

public class ImageLogoBean {

    private List<String> data;
    private String errno;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public String getErrno() {
        return errno;
    }

    public void setErrno(String errno) {
        this.errno = errno;
    }
}
