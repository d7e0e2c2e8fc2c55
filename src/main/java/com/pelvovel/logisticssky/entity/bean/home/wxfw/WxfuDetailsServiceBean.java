/*
 * Wraps a list of DataBean items, each holding one service String, inside DataBeanX, so readers go
 * getData().getData().get(i).getService() and each step may be null. It has the same inner shape
 * as WlyqScopeBean.DataBeanX.DataBean but is a different type.
 */
package com.pelvovel.logisticssky.entity.bean.home.wxfw;

import java.util.List;

public class WxfuDetailsServiceBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String service;

            public String getService() {
                return service;
            }

            public void setService(String service) {
                this.service = service;
            }
        }
    }
}
