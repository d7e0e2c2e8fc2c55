/*
 * Carries eleven invoice String fields between Android components by implementing Parcelable.
 * writeToParcel writes the strings in a fixed order, and the Parcel constructor reads them back in
 * that same order. CREATOR is the static entry the platform looks up to rebuild instances. Getters
 * and setters only store and return the fields.
 */
package com.pelvovel.logisticssky.entity.bean.my.invoice;

import android.os.Parcel;
import android.os.Parcelable;

public class OpenInvoiceBean implements Parcelable {

    private String address;
    private String bank_account;
    private String bank_name;
    private String content;
    private String duty_number;
    private String email;
    private String invoice_type;
    private String money;
    private String remark;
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

    /**
     * Empty constructor for callers that fill the bean through setters; all fields start null.
     */
    public OpenInvoiceBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel holds no field names,
     * so swapping, adding or dropping a field on only one side shifts every later value. For
     * example, dropping the bank_name read here would put the bank name into content, and
     * content's value into duty_number.
     */
    protected OpenInvoiceBean(Parcel in) {
        address = in.readString();
        bank_account = in.readString();
        bank_name = in.readString();
        content = in.readString();
        duty_number = in.readString();
        email = in.readString();
        invoice_type = in.readString();
        money = in.readString();
        remark = in.readString();
        title = in.readString();
        title_type = in.readString();
    }

    /**
     * writeString accepts null, so unset fields survive the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(bank_account);
        dest.writeString(bank_name);
        dest.writeString(content);
        dest.writeString(duty_number);
        dest.writeString(email);
        dest.writeString(invoice_type);
        dest.writeString(money);
        dest.writeString(remark);
        dest.writeString(title);
        dest.writeString(title_type);
    }

    /**
     * 0 means the contents hold no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR field. newArray only allocates an array of
     * the given size, filled with nulls.
     */
    public static final Creator<OpenInvoiceBean> CREATOR = new Creator<OpenInvoiceBean>() {
        @Override
        public OpenInvoiceBean createFromParcel(Parcel in) {
            return new OpenInvoiceBean(in);
        }

        @Override
        public OpenInvoiceBean[] newArray(int size) {
            return new OpenInvoiceBean[size];
        }
    };
}
