/*
 * Holds one order list row: a created_at string, the sender's address split into province, city,
 * county and street address, the sender's name and phone, and transNo. All values sit in
 * DataBeanX.DataBean as strings and pass through their accessors unchanged.
 */
package com.pelvovel.logisticssky.entity.bean.home.kywl;

public class KyOrderListBean {

    public static class DataBeanX {

        public static class DataBean {

            /**
             * A plain string with no date parsing, so sorting rows by it compares text.
             */
            private String created_at;
            private String senderAddress;
            /**
             * senderProvince, senderCity and senderCounty are stored separately; a full address
             * line has to be built by the caller, joining them with senderAddress.
             */
            private String senderCity;
            private String senderCounty;
            private String senderName;
            /**
             * No format check is done on senderPhone.
             */
            private String senderPhone;
            private String senderProvince;
            /**
             * transNo is a string, so any leading zeros or letters in it are kept as given.
             */
            private String transNo;

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getSenderAddress() {
                return senderAddress;
            }

            public void setSenderAddress(String senderAddress) {
                this.senderAddress = senderAddress;
            }

            public String getSenderCity() {
                return senderCity;
            }

            public void setSenderCity(String senderCity) {
                this.senderCity = senderCity;
            }

            public String getSenderCounty() {
                return senderCounty;
            }

            public void setSenderCounty(String senderCounty) {
                this.senderCounty = senderCounty;
            }

            public String getSenderName() {
                return senderName;
            }

            public void setSenderName(String senderName) {
                this.senderName = senderName;
            }

            public String getSenderPhone() {
                return senderPhone;
            }

            public void setSenderPhone(String senderPhone) {
                this.senderPhone = senderPhone;
            }

            public String getSenderProvince() {
                return senderProvince;
            }

            public void setSenderProvince(String senderProvince) {
                this.senderProvince = senderProvince;
            }

            public String getTransNo() {
                return transNo;
            }

            public void setTransNo(String transNo) {
                this.transNo = transNo;
            }
        }
    }
}
