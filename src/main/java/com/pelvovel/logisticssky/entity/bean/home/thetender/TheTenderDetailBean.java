/*
 * Holds one record and its bids: data is a single DataBeanX whose fields describe a from side and
 * a to side (name, phone, mobile, province, city, area, address), the goods, and tender details.
 * Two nested objects hang off it. tender is a TenderBean with one set of car, contact and reason
 * fields, and tender_list is a TenderListBean that pairs a count String with a list of bid
 * entries. Every class in the file implements Serializable, so the whole tree can be written as
 * one object, provided the runtime List types are serializable too. Apart from goods_img, tender
 * and tender_list, every DataBeanX field is a String.
 */
package com.pelvovel.logisticssky.entity.bean.home.thetender;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class's shape; adding,
 * removing or retyping a field changes it, and bytes written before such a change fail to
 * deserialize afterwards.
 */
public class TheTenderDetailBean implements Serializable {

    /**
     * The only field of the outer class, with everything else living under DataBeanX, so getData()
     * is null until setData runs and every read starts with a null check.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Static nested, so serializing it carries no hidden reference to a TheTenderDetailBean
     * instance, and it can be built and sent on its own.
     */
    public static class DataBeanX implements Serializable {

        private String carrier_name;
        private String delivery_type;
        /**
         * freight, pieces, volume and weight are all Strings, so any total or comparison needs
         * parsing first, and an unset value is null rather than 0.
         */
        private String freight;
        /**
         * The from_ and to_ groups mirror each other field for field (address, area, city, mobile,
         * name, phone, province); they are set independently, so one side may be complete while
         * the other is null.
         */
        private String from_address;
        private String from_area;
        private String from_city;
        /**
         * mobile and phone are separate fields on each side; neither is checked or preferred over
         * the other here.
         */
        private String from_mobile;
        private String from_name;
        private String from_phone;
        private String from_province;
        /**
         * goods_img is declared as List<String>; whether serializing this bean succeeds depends on
         * the concrete List placed here, since List itself does not extend Serializable.
         */
        private List<String> goods_img;
        private String goods_name;
        private String goods_pack;
        private String id;
        private String order_no;
        private String pay_type;
        private String pick_type;
        private String pieces;
        private String receipt_num;
        private String remark;
        /**
         * ship_time and tender_end_time are raw text; nothing here parses them or compares them.
         */
        private String ship_time;
        /**
         * status is a String, and this bean gives no meaning to particular values, so callers
         * compare with equals and allow for null.
         */
        private String status;
        /**
         * tender holds one TenderBean, separate from the bids in tender_list; each is set by its
         * own setter, and neither setter touches the other field.
         */
        private TenderBean tender;
        private String tender_end_time;
        /**
         * tender_list is a wrapper object, not a list: bids are reached as
         * getTender_list().getData().get(i), and its count is a separate String that nothing ties
         * to the list's size.
         */
        private TenderListBean tender_list;
        private String tender_remark;
        private String to_address;
        private String to_area;
        private String to_city;
        private String to_mobile;
        private String to_name;
        private String to_phone;
        private String to_province;
        private String volume;
        private String weight;
        /**
         * weight_type is stored beside weight as free text; nothing here converts weight using it.
         */
        private String weight_type;

        public String getCarrier_name() {
            return carrier_name;
        }

        public void setCarrier_name(String carrier_name) {
            this.carrier_name = carrier_name;
        }

        public String getDelivery_type() {
            return delivery_type;
        }

        public void setDelivery_type(String delivery_type) {
            this.delivery_type = delivery_type;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getFrom_address() {
            return from_address;
        }

        public void setFrom_address(String from_address) {
            this.from_address = from_address;
        }

        public String getFrom_area() {
            return from_area;
        }

        public void setFrom_area(String from_area) {
            this.from_area = from_area;
        }

        public String getFrom_city() {
            return from_city;
        }

        public void setFrom_city(String from_city) {
            this.from_city = from_city;
        }

        public String getFrom_mobile() {
            return from_mobile;
        }

        public void setFrom_mobile(String from_mobile) {
            this.from_mobile = from_mobile;
        }

        public String getFrom_name() {
            return from_name;
        }

        public void setFrom_name(String from_name) {
            this.from_name = from_name;
        }

        public String getFrom_phone() {
            return from_phone;
        }

        public void setFrom_phone(String from_phone) {
            this.from_phone = from_phone;
        }

        public String getFrom_province() {
            return from_province;
        }

        public void setFrom_province(String from_province) {
            this.from_province = from_province;
        }

        public List<String> getGoods_img() {
            return goods_img;
        }

        /**
         * Keeps the passed list by reference, so later changes by the caller show up here and in
         * any serialized copy made afterwards.
         */
        public void setGoods_img(List<String> goods_img) {
            this.goods_img = goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_pack() {
            return goods_pack;
        }

        public void setGoods_pack(String goods_pack) {
            this.goods_pack = goods_pack;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getPick_type() {
            return pick_type;
        }

        public void setPick_type(String pick_type) {
            this.pick_type = pick_type;
        }

        public String getPieces() {
            return pieces;
        }

        public void setPieces(String pieces) {
            this.pieces = pieces;
        }

        public String getReceipt_num() {
            return receipt_num;
        }

        public void setReceipt_num(String receipt_num) {
            this.receipt_num = receipt_num;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getShip_time() {
            return ship_time;
        }

        public void setShip_time(String ship_time) {
            this.ship_time = ship_time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public TenderBean getTender() {
            return tender;
        }

        /**
         * Replaces the TenderBean wholesale, and passing null clears it.
         */
        public void setTender(TenderBean tender) {
            this.tender = tender;
        }

        public String getTender_end_time() {
            return tender_end_time;
        }

        public void setTender_end_time(String tender_end_time) {
            this.tender_end_time = tender_end_time;
        }

        public TenderListBean getTender_list() {
            return tender_list;
        }

        /**
         * Replaces the whole wrapper, count included; to change only the bids, call setData on the
         * existing TenderListBean instead.
         */
        public void setTender_list(TenderListBean tender_list) {
            this.tender_list = tender_list;
        }

        public String getTender_remark() {
            return tender_remark;
        }

        public void setTender_remark(String tender_remark) {
            this.tender_remark = tender_remark;
        }

        public String getTo_address() {
            return to_address;
        }

        public void setTo_address(String to_address) {
            this.to_address = to_address;
        }

        public String getTo_area() {
            return to_area;
        }

        public void setTo_area(String to_area) {
            this.to_area = to_area;
        }

        public String getTo_city() {
            return to_city;
        }

        public void setTo_city(String to_city) {
            this.to_city = to_city;
        }

        public String getTo_mobile() {
            return to_mobile;
        }

        public void setTo_mobile(String to_mobile) {
            this.to_mobile = to_mobile;
        }

        public String getTo_name() {
            return to_name;
        }

        public void setTo_name(String to_name) {
            this.to_name = to_name;
        }

        public String getTo_phone() {
            return to_phone;
        }

        public void setTo_phone(String to_phone) {
            this.to_phone = to_phone;
        }

        public String getTo_province() {
            return to_province;
        }

        public void setTo_province(String to_province) {
            this.to_province = to_province;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getWeight_type() {
            return weight_type;
        }

        public void setWeight_type(String weight_type) {
            this.weight_type = weight_type;
        }

        /**
         * Pairs a count with the bid list. count is text and is not derived from data, so a list
         * of 3 bids can sit next to any count value, including null.
         */
        public static class TenderListBean implements Serializable {

            private String count;
            /**
             * Stored by reference from setData; it is null when never set, not empty.
             */
            private List<DataBean> data;

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * One bid: company_id and type are ints that read 0 when never set, and id, fullname,
             * quoted_price and remark are Strings. It differs from the entry in AllTheTenderBean
             * by having id and lacking status.
             */
            public static class DataBean implements Serializable {

                private int company_id;
                private String fullname;
                private String id;
                /**
                 * quoted_price is text, so comparing two bids needs parsing first; comparing the
                 * Strings directly puts "100" before "20" because '1' sorts before '2'.
                 */
                private String quoted_price;
                private String remark;
                /**
                 * type is a plain int with no constants defined here, so the code here gives it no
                 * meaning beyond its number.
                 */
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

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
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

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }
        }

        /**
         * One set of car and contact fields for the tender, all seven of them Strings; as a static
         * nested Serializable class, it is written along with DataBeanX when the tree is
         * serialized.
         */
        public static class TenderBean implements Serializable {

            private String car_model;
            private String car_number;
            private String contact;
            private String mail_no;
            private String mobile;
            /**
             * tender_reason is free text, with no length limit here.
             */
            private String tender_reason;
            /**
             * update_time is raw text; nothing here parses it or orders by it.
             */
            private String update_time;

            public String getCar_model() {
                return car_model;
            }

            public void setCar_model(String car_model) {
                this.car_model = car_model;
            }

            public String getCar_number() {
                return car_number;
            }

            public void setCar_number(String car_number) {
                this.car_number = car_number;
            }

            public String getContact() {
                return contact;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public String getMail_no() {
                return mail_no;
            }

            public void setMail_no(String mail_no) {
                this.mail_no = mail_no;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getTender_reason() {
                return tender_reason;
            }

            public void setTender_reason(String tender_reason) {
                this.tender_reason = tender_reason;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }
        }
    }
}
