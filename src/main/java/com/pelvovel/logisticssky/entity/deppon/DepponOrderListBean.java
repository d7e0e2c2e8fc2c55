/*
 * Holds one order entry with created_at, mailNo, status and a nested receiver address, reached as
 * DepponOrderListBean.DataBean. The address sits in its own EleaddressBean with six receiver
 * fields, so reading a receiver always goes through getEleaddress() first. Every leaf value is a
 * String that its setter stores unchanged.
 */
package com.pelvovel.logisticssky.entity.deppon;

public class DepponOrderListBean {

    public static class DataBean {

        private String created_at;
        /**
         * Reads null when an entry has none, so getEleaddress().getReceiver_name() throws
         * NullPointerException unless eleaddress is checked first.
         */
        private EleaddressBean eleaddress;
        private String mailNo;
        /**
         * status is text, so code branching on it compares Strings with equals, since == would
         * compare references.
         */
        private String status;

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public EleaddressBean getEleaddress() {
            return eleaddress;
        }

        public void setEleaddress(EleaddressBean eleaddress) {
            this.eleaddress = eleaddress;
        }

        public String getMailNo() {
            return mailNo;
        }

        public void setMailNo(String mailNo) {
            this.mailNo = mailNo;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Groups the receiver's name, mobile and four address parts; each may be null on its own,
         * and concatenating a null part yields the text "null".
         */
        public static class EleaddressBean {

            private String receiver_address;
            private String receiver_city;
            private String receiver_county;
            private String receiver_mobile;
            private String receiver_name;
            private String receiver_province;

            public String getReceiver_address() {
                return receiver_address;
            }

            public void setReceiver_address(String receiver_address) {
                this.receiver_address = receiver_address;
            }

            public String getReceiver_city() {
                return receiver_city;
            }

            public void setReceiver_city(String receiver_city) {
                this.receiver_city = receiver_city;
            }

            public String getReceiver_county() {
                return receiver_county;
            }

            public void setReceiver_county(String receiver_county) {
                this.receiver_county = receiver_county;
            }

            public String getReceiver_mobile() {
                return receiver_mobile;
            }

            public void setReceiver_mobile(String receiver_mobile) {
                this.receiver_mobile = receiver_mobile;
            }

            public String getReceiver_name() {
                return receiver_name;
            }

            public void setReceiver_name(String receiver_name) {
                this.receiver_name = receiver_name;
            }

            public String getReceiver_province() {
                return receiver_province;
            }

            public void setReceiver_province(String receiver_province) {
                this.receiver_province = receiver_province;
            }
        }
    }
}
