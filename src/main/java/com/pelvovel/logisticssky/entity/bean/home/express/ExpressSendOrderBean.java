/*
 * Holds the input for sending an express order and packs it into an Android Parcel: the outer bean
 * keeps goods details, the send window, service and transport choices, three vloum strings and a
 * double yuan_money, plus FromBean and ToBean for the sender and recipient contact and address.
 * All three types implement Parcelable by hand, each writing its fields in declaration order in
 * writeToParcel and reading them back in that same order in a Parcel constructor reached through
 * its CREATOR. The outer bean hands its two nested objects to their own writeToParcel and CREATOR,
 * so the sender and recipient blocks travel with the order in one Parcel.
 */
package com.pelvovel.logisticssky.entity.bean.home.express;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpressSendOrderBean implements Parcelable {

    private String express_id;
    private FromBean from;
    private String goodsName;
    private String goodsVolume;
    private String goodsWeight;
    private String orderRemarks;
    private String sendEndTime;
    private String sendStartTime;
    private String serviceType;
    private ToBean to;
    private String transportType;
    private String vistReceive;
    /**
     * The three vloum values are kept and parceled as strings; goodsVolume is a separate field,
     * and nothing here computes it from them.
     */
    private String vloumHeight;
    private String vloumLong;
    private String vloumWidth;
    /**
     * The only primitive field: it defaults to 0.0 rather than null, and writeDouble and
     * readDouble carry it, so a fractional amount survives a Parcel round trip exactly.
     */
    private double yuan_money;

    public String getExpress_id() {
        return express_id;
    }

    public void setExpress_id(String express_id) {
        this.express_id = express_id;
    }

    public FromBean getFrom() {
        return from;
    }

    public void setFrom(FromBean from) {
        this.from = from;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsVolume() {
        return goodsVolume;
    }

    public void setGoodsVolume(String goodsVolume) {
        this.goodsVolume = goodsVolume;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getOrderRemarks() {
        return orderRemarks;
    }

    public void setOrderRemarks(String orderRemarks) {
        this.orderRemarks = orderRemarks;
    }

    public String getSendEndTime() {
        return sendEndTime;
    }

    public void setSendEndTime(String sendEndTime) {
        this.sendEndTime = sendEndTime;
    }

    public String getSendStartTime() {
        return sendStartTime;
    }

    public void setSendStartTime(String sendStartTime) {
        this.sendStartTime = sendStartTime;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public ToBean getTo() {
        return to;
    }

    public void setTo(ToBean to) {
        this.to = to;
    }

    public String getTransportType() {
        return transportType;
    }

    public void setTransportType(String transportType) {
        this.transportType = transportType;
    }

    public String getVistReceive() {
        return vistReceive;
    }

    public void setVistReceive(String vistReceive) {
        this.vistReceive = vistReceive;
    }

    public String getVloumHeight() {
        return vloumHeight;
    }

    public void setVloumHeight(String vloumHeight) {
        this.vloumHeight = vloumHeight;
    }

    public String getVloumLong() {
        return vloumLong;
    }

    public void setVloumLong(String vloumLong) {
        this.vloumLong = vloumLong;
    }

    public String getVloumWidth() {
        return vloumWidth;
    }

    public void setVloumWidth(String vloumWidth) {
        this.vloumWidth = vloumWidth;
    }

    public double getYuan_money() {
        return yuan_money;
    }

    public void setYuan_money(double yuan_money) {
        this.yuan_money = yuan_money;
    }

    /**
     * Leaves every String and nested bean null and yuan_money at 0.0.
     */
    public ExpressSendOrderBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; Parcel data carries no field
     * names, so moving, adding or removing a read without the matching write shifts every later
     * value, for example if the from read were dropped, goodsName would start reading where the
     * sender bean's bytes begin.
     */
    protected ExpressSendOrderBean(Parcel in) {
        express_id = in.readString();
        // Passing FromBean's class loader lets the Parcel find FromBean.CREATOR while reading; a
        // from that was null when written comes back as null.
        from = in.readParcelable(FromBean.class.getClassLoader());
        goodsName = in.readString();
        goodsVolume = in.readString();
        goodsWeight = in.readString();
        orderRemarks = in.readString();
        sendEndTime = in.readString();
        sendStartTime = in.readString();
        serviceType = in.readString();
        to = in.readParcelable(ToBean.class.getClassLoader());
        transportType = in.readString();
        vistReceive = in.readString();
        vloumHeight = in.readString();
        vloumLong = in.readString();
        vloumWidth = in.readString();
        // Read last because it is written last; a readString here would misread the double's
        // bytes.
        yuan_money = in.readDouble();
    }

    /**
     * Writes the outer fields in declaration order, with the nested beans written through
     * writeParcelable at positions that match the constructor's reads; Parcel accepts null Strings
     * and null nested beans and returns them as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(express_id);
        // flags are passed through so the nested bean writes under the same conditions as the
        // outer one.
        dest.writeParcelable(from, flags);
        dest.writeString(goodsName);
        dest.writeString(goodsVolume);
        dest.writeString(goodsWeight);
        dest.writeString(orderRemarks);
        dest.writeString(sendEndTime);
        dest.writeString(sendStartTime);
        dest.writeString(serviceType);
        dest.writeParcelable(to, flags);
        dest.writeString(transportType);
        dest.writeString(vistReceive);
        dest.writeString(vloumHeight);
        dest.writeString(vloumLong);
        dest.writeString(vloumWidth);
        dest.writeDouble(yuan_money);
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable machinery finds this field by the name CREATOR, so it must stay public,
     * static and final under that name; createFromParcel routes to the Parcel constructor, and
     * newArray only allocates an array of nulls.
     */
    public static final Creator<ExpressSendOrderBean> CREATOR = new Creator<ExpressSendOrderBean>() {
        @Override
        public ExpressSendOrderBean createFromParcel(Parcel in) {
            return new ExpressSendOrderBean(in);
        }

        @Override
        public ExpressSendOrderBean[] newArray(int size) {
            return new ExpressSendOrderBean[size];
        }
    };

    /**
     * Sender block with seven String fields and its own Parcel layout, which the outer bean never
     * needs to know; only its write order and its constructor's read order must stay in step.
     */
    public static class FromBean implements Parcelable {

        private String address;
        private String area;
        private String city;
        private String mobile_phone;
        private String name;
        private String province;
        private String telephone;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getMobile_phone() {
            return mobile_phone;
        }

        public void setMobile_phone(String mobile_phone) {
            this.mobile_phone = mobile_phone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public FromBean() {
        }

        /**
         * Reads the seven strings in the order writeToParcel writes them: address, area, city,
         * mobile_phone, name, province, telephone.
         */
        protected FromBean(Parcel in) {
            address = in.readString();
            area = in.readString();
            city = in.readString();
            mobile_phone = in.readString();
            name = in.readString();
            province = in.readString();
            telephone = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(address);
            dest.writeString(area);
            dest.writeString(city);
            dest.writeString(mobile_phone);
            dest.writeString(name);
            dest.writeString(province);
            dest.writeString(telephone);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by readParcelable in the outer bean's constructor to rebuild from.
         */
        public static final Creator<FromBean> CREATOR = new Creator<FromBean>() {
            @Override
            public FromBean createFromParcel(Parcel in) {
                return new FromBean(in);
            }

            @Override
            public FromBean[] newArray(int size) {
                return new FromBean[size];
            }
        };
    }

    /**
     * Same seven fields and the same Parcel order as FromBean, but a separate class, so changing
     * one's field order does not carry over to the other.
     */
    public static class ToBean implements Parcelable {

        private String address;
        private String area;
        private String city;
        private String mobile_phone;
        private String name;
        private String province;
        private String telephone;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getMobile_phone() {
            return mobile_phone;
        }

        public void setMobile_phone(String mobile_phone) {
            this.mobile_phone = mobile_phone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public ToBean() {
        }

        /**
         * Mirrors writeToParcel below string for string; dropping the mobile_phone read, for
         * instance, would put name's value into mobile_phone and move each later value one field
         * off.
         */
        protected ToBean(Parcel in) {
            address = in.readString();
            area = in.readString();
            city = in.readString();
            mobile_phone = in.readString();
            name = in.readString();
            province = in.readString();
            telephone = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(address);
            dest.writeString(area);
            dest.writeString(city);
            dest.writeString(mobile_phone);
            dest.writeString(name);
            dest.writeString(province);
            dest.writeString(telephone);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by readParcelable in the outer bean's constructor to rebuild to; newArray returns
         * an array whose slots are all null.
         */
        public static final Creator<ToBean> CREATOR = new Creator<ToBean>() {
            @Override
            public ToBean createFromParcel(Parcel in) {
                return new ToBean(in);
            }

            @Override
            public ToBean[] newArray(int size) {
                return new ToBean[size];
            }
        };
    }
}
