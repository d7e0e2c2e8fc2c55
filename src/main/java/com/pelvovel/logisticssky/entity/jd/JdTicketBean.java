/*
 * Wraps a single ticket String under data. getData() is null until setData is called, so check it
 * before reading getData().getTicket().
 */
package com.pelvovel.logisticssky.entity.jd;

public class JdTicketBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String ticket;

        public String getTicket() {
            return ticket;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }
    }
}
