/*
 * Holds one tracking step, a traceInfo text and a traceTime string, in the nested type
 * DataBeanX.DataBean.GoodsTraceInfosBean; DataBeanX and DataBean themselves declare no fields.
 */
package com.pelvovel.logisticssky.entity.bean.home.kywl;

public class KyTdhyCargoTrackBean {

    public static class DataBeanX {

        public static class DataBean {

            public static class GoodsTraceInfosBean {

                private String traceInfo;
                /**
                 * traceTime is text, so steps are ordered only as the caller arranges them.
                 */
                private String traceTime;

                public String getTraceInfo() {
                    return traceInfo;
                }

                public void setTraceInfo(String traceInfo) {
                    this.traceInfo = traceInfo;
                }

                public String getTraceTime() {
                    return traceTime;
                }

                public void setTraceTime(String traceTime) {
                    this.traceTime = traceTime;
                }
            }
        }
    }
}
