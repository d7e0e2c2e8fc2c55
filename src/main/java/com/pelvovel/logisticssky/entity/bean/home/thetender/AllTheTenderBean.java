/*
 * Holds a flat list of DataBean entries directly in data, with no wrapper or status fields. Each
 * entry pairs company_id and type as ints with fullname, quoted_price, remark and status as
 * Strings. Compared with the list entry in TheTenderDetailBean, this one has status but no id.
 */
package com.pelvovel.logisticssky.entity.bean.home.thetender;

import java.util.List;

public class AllTheTenderBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int company_id;
        private String fullname;
        /**
         * quoted_price is text, so summing or comparing prices needs parsing; unset it reads as
         * null, whereas the two int fields read as 0.
         */
        private String quoted_price;
        private String remark;
        private String status;
        private int type;

        public int getCompany_id() {
            return company_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public String getFullname() {
            return fullname;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public String getQuoted_price() {
            return quoted_price;
        }

        public void setQuoted_price(String quoted_price) {
            this.quoted_price = quoted_price;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
