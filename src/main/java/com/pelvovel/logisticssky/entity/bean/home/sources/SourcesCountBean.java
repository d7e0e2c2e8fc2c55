/*
 * Wraps two counts, line_count and supply_count, inside a single data object. Both are Strings, so
 * arithmetic needs parsing first, and an unset count is null rather than zero.
 */
package com.pelvovel.logisticssky.entity.bean.home.sources;

public class SourcesCountBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String line_count;
        private String supply_count;

        public String getLine_count() {
            return line_count;
        }

        public void setLine_count(String line_count) {
            this.line_count = line_count;
        }

        public String getSupply_count() {
            return supply_count;
        }

        public void setSupply_count(String supply_count) {
            this.supply_count = supply_count;
        }
    }
}
