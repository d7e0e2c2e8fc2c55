/*
 * Carries only the errmsg and errno strings of a result.
 */
package com.pelvovel.logisticssky.entity.bean.home.courier;

import java.io.Serializable;

public class AddAddressResultBean {

    private String errmsg;
    private String errno;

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
     * Serializable but declares no fields, so a serialized instance holds no data.
     */
    public static class DataBean implements Serializable {
    }
}
