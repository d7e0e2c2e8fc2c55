/*
 * Wraps a single scope string in a data object, so reading it takes getData().getScope(), and
 * getData() returns null until setData is called.
 */
package com.pelvovel.logisticssky.entity.bean.home.gjhd;

public class GjhdScopeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String scope;

        public String getScope() {
            return scope;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }
    }
}
