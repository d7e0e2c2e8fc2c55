/*
 * Only scopes a nested DataBean holding one service String, reached as
 * WlyqScopeBean.DataBeanX.DataBean; the two outer classes hold no state.
 */
package com.pelvovel.logisticssky.entity.bean.home.wlyq;

public class WlyqScopeBean {

    public static class DataBeanX {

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
