/*
 * Holds one invoice's detail as nested plain data: an errno and errmsg pair beside a data object
 * with address, bank, amount, title and status fields. It carries the same fields as
 * OpenInvoiceBean plus id, created_at and status. Unlike that class, it is not Parcelable, and it
 * has no logic.
 */
package com.pelvovel.logisticssky.entity.bean.my.invoice;

public class InvoiceDetailBean {

    /**
     * Null until set, so nested reads need a null check.
     */
    private DataBean data;
    private String errmsg;
    /**
     * errno is text, so match it as a string.
     */
    private String errno;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public String getErrno() {
        return errno;
    }

    public void setErrno(String errno) {
        this.errno = errno;
    }

    /**
     * Every field is a String, including money and created_at, so nothing here validates or parses
     * them.
     */
    public static class DataBean {

        private String address;
        private String bank_account;
        private String bank_name;
        /**
         * content, remark and title are free text, with no length limit applied here.
         */
        private String content;
        private String created_at;
        private String duty_number;
        private String email;
        /**
         * id is a String here, while some other beans use int ids.
         */
        private String id;
        /**
         * invoice_type and title_type hold whatever value was set; this class defines no allowed
         * values for them.
         */
        private String invoice_type;
        /**
         * money is text; parse it before summing, which can fail on blank input.
         */
        private String money;
        private String remark;
        /**
         * status is kept as text, with no set of allowed values here.
         */
        private String status;
        private String title;
        private String title_type;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBank_account() {
            return bank_account;
        }

        public void setBank_account(String bank_account) {
            this.bank_account = bank_account;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getDuty_number() {
            return duty_number;
        }

        public void setDuty_number(String duty_number) {
            this.duty_number = duty_number;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInvoice_type() {
            return invoice_type;
        }

        public void setInvoice_type(String invoice_type) {
            this.invoice_type = invoice_type;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle_type() {
            return title_type;
        }

        public void setTitle_type(String title_type) {
            this.title_type = title_type;
        }
    }
}
