/*
 * Holds one entry with from and to addresses and provinces, a leding_name and a start time, nested
 * three classes deep as ReleaseSupplyBean.DataBeanX.OrderBean.DataBean. ReleaseSupplyBean,
 * DataBeanX and OrderBean declare no members, so the innermost class alone carries the getters and
 * setters.
 */
package com.pelvovel.logisticssky.entity.bean.my.shunluche;

public class ReleaseSupplyBean {

    public static class DataBeanX {

        public static class OrderBean {

            public static class DataBean {

                /**
                 * Address and province for each end are separate Strings, so a caller that shows a
                 * full place has to join them, and a null part becomes the text "null" in a plain
                 * concatenation.
                 */
                private String from_address;
                private String from_provice;
                private String leding_name;
                /**
                 * A long, so it reads 0 when never set, while the String fields beside it read
                 * null.
                 */
                private long start_time;
                private String to_address;
                private String to_provice;

                public String getFrom_address() {
                    return from_address;
                }

                public void setFrom_address(String from_address) {
                    this.from_address = from_address;
                }

                public String getFrom_provice() {
                    return from_provice;
                }

                public void setFrom_provice(String from_provice) {
                    this.from_provice = from_provice;
                }

                public String getLeding_name() {
                    return leding_name;
                }

                public void setLeding_name(String leding_name) {
                    this.leding_name = leding_name;
                }

                public long getStart_time() {
                    return start_time;
                }

                public void setStart_time(long start_time) {
                    this.start_time = start_time;
                }

                public String getTo_address() {
                    return to_address;
                }

                public void setTo_address(String to_address) {
                    this.to_address = to_address;
                }

                public String getTo_provice() {
                    return to_provice;
                }

                public void setTo_provice(String to_provice) {
                    this.to_provice = to_provice;
                }
            }
        }
    }
}
