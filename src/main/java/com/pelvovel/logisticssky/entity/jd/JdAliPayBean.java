/*
 * Wraps a status result: errno at the top level and, under data, an alipay_trade_query_response
 * holding a code, all Strings passed through unchanged.
 */
package com.pelvovel.logisticssky.entity.jd;

public class JdAliPayBean {

    private DataBean data;
    /**
     * errno is a String here, so checks compare text rather than numbers.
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

        /**
         * Reading the code takes getData().getAlipay_trade_query_response().getCode(); either link
         * is null until its setter is called.
         */
        private AlipayTradeQueryResponseBean alipay_trade_query_response;

        public AlipayTradeQueryResponseBean getAlipay_trade_query_response() {
            return alipay_trade_query_response;
        }

        public void setAlipay_trade_query_response(AlipayTradeQueryResponseBean alipay_trade_query_response) {
            this.alipay_trade_query_response = alipay_trade_query_response;
        }

        public static class AlipayTradeQueryResponseBean {

            private String code;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }
    }
}
