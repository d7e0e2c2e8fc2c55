/*
 * Holds one trace entry, an opeRemark and an opeTime, in the innermost DataBean. DataBeanX and
 * QuerytraceResultBean declare no fields, so only that class carries data.
 */
package com.pelvovel.logisticssky.entity.jd;

public class JdOrderQueryBean {

    public static class DataBeanX {

        public static class QuerytraceResultBean {

            public static class DataBean {

                private String opeRemark;
                /**
                 * opeTime stays text; no date parsing happens here.
                 */
                private String opeTime;

                public String getOpeRemark() {
                    return opeRemark;
                }

                public void setOpeRemark(String opeRemark) {
                    this.opeRemark = opeRemark;
                }

                public String getOpeTime() {
                    return opeTime;
                }

                public void setOpeTime(String opeTime) {
                    this.opeTime = opeTime;
                }
            }
        }
    }
}
