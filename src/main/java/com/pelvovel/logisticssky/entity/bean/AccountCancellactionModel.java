/*
 * Holds a response's error code errno and message errmsg as plain fields with accessors; errno
 * reads 0 and errmsg null when never set.
 */
package com.pelvovel.logisticssky.entity.bean;

public class AccountCancellactionModel {

    private String errmsg;
    private int errno;

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }
}
