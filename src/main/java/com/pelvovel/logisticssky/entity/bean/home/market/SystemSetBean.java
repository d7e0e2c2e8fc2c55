/*
 * Carries an int errno and a DataBean with one exchange_msg text value; getData is null until
 * setData is called, so reading the message needs that check first.
 */
package com.pelvovel.logisticssky.entity.bean.home.market;

public class SystemSetBean {

    private DataBean data;
    private int errno;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public static class DataBean {

        private String exchange_msg;

        public String getExchange_msg() {
            return exchange_msg;
        }

        public void setExchange_msg(String exchange_msg) {
            this.exchange_msg = exchange_msg;
        }
    }
}
