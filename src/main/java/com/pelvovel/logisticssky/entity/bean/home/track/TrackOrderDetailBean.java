/*
 * Holds one order-detail result as a tree of plain mutable objects: the top level keeps errno,
 * errmsg and a DataBean, and DataBean keeps one OrderBean plus two lists of location points. Data
 * is reached only through getter chains such as getData().getOrder().getSign().getSign_address(),
 * and any link in such a chain is null until its setter has been called. No method computes,
 * validates or copies anything; each accessor reads or assigns exactly one field, so the classes
 * need no call order. Accessor names keep the underscore spelling of their fields, int fields read
 * 0 when never assigned and object fields read null.
 */
package com.pelvovel.logisticssky.entity.bean.home.track;

import java.util.List;

/**
 * Declares no constructor, so Java supplies a public no-argument one; after construction all three
 * fields are null until their setters run.
 */
public class TrackOrderDetailBean {

    /**
     * No code here ties this field to errno or errmsg, so a caller should null-check getData()
     * whatever errno holds before walking further down the tree.
     */
    private DataBean data;

    /**
     * Returns errno as the String it was stored as, so checks must use equals rather than ==;
     * writing "0".equals(getErrno()) also yields false instead of throwing a NullPointerException
     * when errno was never set.
     */
    public String getErrno() {
        return errno;
    }

    /**
     * Assigns directly with no check, so null, an empty string or any text is accepted and later
     * overwrites the earlier value.
     */
    public void setErrno(String errno) {
        this.errno = errno;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * These fields are declared below the accessors that use them, which Java allows because field
     * order inside a class does not affect visibility; both start null.
     */
    private String errno;
    private String errmsg;


    /**
     * A static nested class, so it can be built without an enclosing instance, as new
     * TrackOrderDetailBean.DataBean(); it groups one order with two point lists whose element
     * types are distinct classes.
     */
    public static class DataBean {

        /**
         * Null until setOrder is called; every OrderBean getter chain starts here, so a missing
         * order makes getOrder().getId() throw a NullPointerException.
         */
        private OrderBean order;

        /**
         * Holds TrackComeHistoryBean elements only; a list of TrackBackHistoryBean cannot be
         * assigned here even though both element classes carry the same fields, so moving points
         * between the two lists means copying them field by field.
         */
        private List<TrackComeHistoryBean> track_come_history;

        /**
         * Kept separate from track_come_history with its own element type; nothing in this class
         * merges, sorts or compares the two lists.
         */
        private List<TrackBackHistoryBean> track_back_history;

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        /**
         * Returns the stored list reference itself, so adding or removing through the returned
         * list changes what this bean holds; if never set it returns null, and calling size() on
         * it then throws.
         */
        public List<TrackComeHistoryBean> getTrack_come_history() {
            return track_come_history;
        }

        /**
         * Stores the caller's list reference without copying, so later changes the caller makes to
         * that list show up through getTrack_come_history().
         */
        public void setTrack_come_history(List<TrackComeHistoryBean> track_come_history) {
            this.track_come_history = track_come_history;
        }

        public List<TrackBackHistoryBean> getTrack_back_history() {
            return track_back_history;
        }

        /**
         * Same reference-storing behaviour as the other list setter; passing null clears the field
         * back to its initial state.
         */
        public void setTrack_back_history(List<TrackBackHistoryBean> track_back_history) {
            this.track_back_history = track_back_history;
        }

        /**
         * Mixes value types freely: money-like and weight-like fields are Strings while several
         * time-named and status-named fields are ints, so a maintainer changing a field's type
         * must also change both its accessors and every caller that compares or parses it.
         */
        public static class OrderBean {

            /**
             * A nested object alongside the plain location String and the gps pair below; the
             * three are set independently and no method keeps them in agreement.
             */
            private LocationInfoBean location_info;
            private String id;
            private String track_sn;
            private String mail_no;
            private String order_no;
            private String company_order_no;
            /**
             * An int, so an unset company_id reads 0 and cannot be told apart from a stored 0.
             */
            private int company_id;
            private int role_id;
            private String from_province;
            private String from_city;
            private String from_area;
            private String from_address;
            private String from_name;
            private String from_mobile;
            private String to_province;
            private String to_city;
            private String to_area;
            private String to_address;
            private String to_name;
            private String to_mobile;
            /**
             * The order status is a String, while transport_status and the other status ints
             * further down are ints; comparing this one needs equals, for example
             * "2".equals(getStatus()), not ==.
             */
            private String status;
            private String create_time;
            private String goods_name;
            private String remark;
            /**
             * Amounts such as freight are Strings, so arithmetic needs parsing first;
             * Double.parseDouble or new BigDecimal on null or non-numeric text throws, so callers
             * must guard that case.
             */
            private String freight;
            private String freight_remark;
            private String collection_money;
            private String weight;
            /**
             * weight_type is an int while weight is a String; the two are stored independently and
             * nothing here checks that they match.
             */
            private int weight_type;
            private String goods_value;
            private String volume;
            /**
             * An int count defaulting to 0, with no check against negative values being set.
             */
            private int pieces;
            /**
             * Time-named fields here are Java ints, so they hold at most 2147483647; any larger
             * number cannot be stored in them, whereas create_time and the sign times are Strings
             * with no such limit.
             */
            private int tender_end_time;
            private int ship_time;
            private int tender_start_time;
            private String goods_pack;
            private String pay_type;
            private String pick_type;
            private String delivery_type;
            /**
             * Stored apart from create_time; setting one never updates the other, so both must be
             * set when both are read.
             */
            private String create_time_date;
            private int receipt_num;
            /**
             * An int, while SignBean.sign_time is a String, so the two cannot be compared without
             * first converting one of them.
             */
            private int signing_time;
            private String salesman_name;
            private String salesman_mobile;
            private int end_time;
            private int arrival_time;
            private int arrival_deal;
            private int is_flow_marker;
            private String from_company;
            /**
             * Status-named ints from here down default to 0 when unset, so a check such as
             * getTransport_status() == 0 is also true for an order that never received a value.
             */
            private int transport_status;
            private int entrucking_status;
            private String source_freight;
            private String commission;
            private int carrier_company_id;
            private String carrier_name;
            private String freight_detail;
            /**
             * Unlike the int statuses nearby, commission_status and pay_type_status are Strings;
             * "1".equals(getCommission_status()) is the matching test, whereas getPay_status() ==
             * 1 is correct for the int ones.
             */
            private String commission_status;
            private String pay_type_status;
            private int receipt_status;
            private int collection_status;
            private int pay_status;
            private int freight_status;
            private String insurance_price;
            private int notice_ship;
            private String collection_money_rate;

            /**
             * A nested signing record that stays null until setSign is called;
             * getSign().getSign_name() throws a NullPointerException on an order without one.
             */
            private SignBean sign;
            private String carrier_type;
            /**
             * Latitude and longitude are kept as separate Strings, so callers pick each one by
             * accessor name and must parse them before any numeric use.
             */
            private String gps_latitude;
            private String gps_longitude;
            /**
             * A free-text location kept next to location_info and the gps pair; each of these is
             * written only by its own setter.
             */
            private String location;

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public LocationInfoBean getLocation_info() {
                return location_info;
            }

            public void setLocation_info(LocationInfoBean location_info) {
                this.location_info = location_info;
            }

            /**
             * Has the same province, city, area, address, upload_time and gcj fields as the two
             * history bean classes but no track_sn, and is a separate type, so none of them can be
             * cast to another.
             */
            public static class LocationInfoBean {
                private String province;
                private String city;
                private String area;
                private String address;
                /**
                 * An int defaulting to 0, limited to the Java int range of at most 2147483647.
                 */
                private int upload_time;
                /**
                 * Coordinates held as Strings, so an empty or null value is stored as-is and only
                 * fails when a caller parses it.
                 */
                private String gcj_longitude;
                private String gcj_latitude;

                public String getProvince() {
                    return province;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public int getUpload_time() {
                    return upload_time;
                }

                public void setUpload_time(int upload_time) {
                    this.upload_time = upload_time;
                }

                public String getGcj_longitude() {
                    return gcj_longitude;
                }

                public void setGcj_longitude(String gcj_longitude) {
                    this.gcj_longitude = gcj_longitude;
                }

                public String getGcj_latitude() {
                    return gcj_latitude;
                }

                public void setGcj_latitude(String gcj_latitude) {
                    this.gcj_latitude = gcj_latitude;
                }
            }

            /**
             * Returns id as a String, so identity checks must use equals; null is returned when
             * the id was never set.
             */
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

            public String getCompany_order_no() {
                return company_order_no;
            }

            public void setCompany_order_no(String company_order_no) {
                this.company_order_no = company_order_no;
            }

            /**
             * Returns 0 when no company id was set, because int fields start at 0.
             */
            public int getCompany_id() {
                return company_id;
            }

            public void setCompany_id(int company_id) {
                this.company_id = company_id;
            }

            public int getRole_id() {
                return role_id;
            }

            public void setRole_id(int role_id) {
                this.role_id = role_id;
            }

            public String getFrom_province() {
                return from_province;
            }

            public void setFrom_province(String from_province) {
                this.from_province = from_province;
            }

            public String getFrom_city() {
                return from_city;
            }

            public void setFrom_city(String from_city) {
                this.from_city = from_city;
            }

            public String getFrom_area() {
                return from_area;
            }

            public void setFrom_area(String from_area) {
                this.from_area = from_area;
            }

            public String getFrom_address() {
                return from_address;
            }

            public void setFrom_address(String from_address) {
                this.from_address = from_address;
            }

            public String getFrom_name() {
                return from_name;
            }

            public void setFrom_name(String from_name) {
                this.from_name = from_name;
            }

            public String getFrom_mobile() {
                return from_mobile;
            }

            public void setFrom_mobile(String from_mobile) {
                this.from_mobile = from_mobile;
            }

            public String getTo_province() {
                return to_province;
            }

            public void setTo_province(String to_province) {
                this.to_province = to_province;
            }

            public String getTo_city() {
                return to_city;
            }

            public void setTo_city(String to_city) {
                this.to_city = to_city;
            }

            public String getTo_area() {
                return to_area;
            }

            public void setTo_area(String to_area) {
                this.to_area = to_area;
            }

            public String getTo_address() {
                return to_address;
            }

            public void setTo_address(String to_address) {
                this.to_address = to_address;
            }

            public String getTo_name() {
                return to_name;
            }

            public void setTo_name(String to_name) {
                this.to_name = to_name;
            }

            public String getTo_mobile() {
                return to_mobile;
            }

            public void setTo_mobile(String to_mobile) {
                this.to_mobile = to_mobile;
            }

            /**
             * Returns the order-level status only; SignBean.status is a separate field with its
             * own accessors.
             */
            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * Returns the raw text that was stored, with no rounding or formatting applied.
             */
            public String getFreight() {
                return freight;
            }

            public void setFreight(String freight) {
                this.freight = freight;
            }

            public String getFreight_remark() {
                return freight_remark;
            }

            public void setFreight_remark(String freight_remark) {
                this.freight_remark = freight_remark;
            }

            public String getCollection_money() {
                return collection_money;
            }

            public void setCollection_money(String collection_money) {
                this.collection_money = collection_money;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public int getWeight_type() {
                return weight_type;
            }

            public void setWeight_type(int weight_type) {
                this.weight_type = weight_type;
            }

            public String getGoods_value() {
                return goods_value;
            }

            public void setGoods_value(String goods_value) {
                this.goods_value = goods_value;
            }

            public String getVolume() {
                return volume;
            }

            public void setVolume(String volume) {
                this.volume = volume;
            }

            /**
             * Returns 0 for an unset count, which callers cannot distinguish from an explicit
             * zero.
             */
            public int getPieces() {
                return pieces;
            }

            public void setPieces(int pieces) {
                this.pieces = pieces;
            }

            public int getTender_end_time() {
                return tender_end_time;
            }

            public void setTender_end_time(int tender_end_time) {
                this.tender_end_time = tender_end_time;
            }

            public int getShip_time() {
                return ship_time;
            }

            public void setShip_time(int ship_time) {
                this.ship_time = ship_time;
            }

            public int getTender_start_time() {
                return tender_start_time;
            }

            public void setTender_start_time(int tender_start_time) {
                this.tender_start_time = tender_start_time;
            }

            public String getGoods_pack() {
                return goods_pack;
            }

            public void setGoods_pack(String goods_pack) {
                this.goods_pack = goods_pack;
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

            public String getDelivery_type() {
                return delivery_type;
            }

            public void setDelivery_type(String delivery_type) {
                this.delivery_type = delivery_type;
            }

            public String getCreate_time_date() {
                return create_time_date;
            }

            public void setCreate_time_date(String create_time_date) {
                this.create_time_date = create_time_date;
            }

            public int getReceipt_num() {
                return receipt_num;
            }

            public void setReceipt_num(int receipt_num) {
                this.receipt_num = receipt_num;
            }

            /**
             * Returns the int signing time, which is separate from SignBean.getSign_time();
             * setting one never changes the other.
             */
            public int getSigning_time() {
                return signing_time;
            }

            public void setSigning_time(int signing_time) {
                this.signing_time = signing_time;
            }

            public String getTrack_sn() {
                return track_sn;
            }

            public void setTrack_sn(String track_sn) {
                this.track_sn = track_sn;
            }

            public String getMail_no() {
                return mail_no;
            }

            public void setMail_no(String mail_no) {
                this.mail_no = mail_no;
            }

            public String getSalesman_name() {
                return salesman_name;
            }

            public void setSalesman_name(String salesman_name) {
                this.salesman_name = salesman_name;
            }

            public String getSalesman_mobile() {
                return salesman_mobile;
            }

            public void setSalesman_mobile(String salesman_mobile) {
                this.salesman_mobile = salesman_mobile;
            }

            public int getEnd_time() {
                return end_time;
            }

            public void setEnd_time(int end_time) {
                this.end_time = end_time;
            }

            public int getArrival_time() {
                return arrival_time;
            }

            public void setArrival_time(int arrival_time) {
                this.arrival_time = arrival_time;
            }

            public int getArrival_deal() {
                return arrival_deal;
            }

            public void setArrival_deal(int arrival_deal) {
                this.arrival_deal = arrival_deal;
            }

            public int getIs_flow_marker() {
                return is_flow_marker;
            }

            public void setIs_flow_marker(int is_flow_marker) {
                this.is_flow_marker = is_flow_marker;
            }

            public String getFrom_company() {
                return from_company;
            }

            public void setFrom_company(String from_company) {
                this.from_company = from_company;
            }

            /**
             * Returns an int status; a caller switching on it needs a default branch for 0 when
             * the value was never set.
             */
            public int getTransport_status() {
                return transport_status;
            }

            public void setTransport_status(int transport_status) {
                this.transport_status = transport_status;
            }

            public int getEntrucking_status() {
                return entrucking_status;
            }

            public void setEntrucking_status(int entrucking_status) {
                this.entrucking_status = entrucking_status;
            }

            public String getSource_freight() {
                return source_freight;
            }

            public void setSource_freight(String source_freight) {
                this.source_freight = source_freight;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public int getCarrier_company_id() {
                return carrier_company_id;
            }

            public void setCarrier_company_id(int carrier_company_id) {
                this.carrier_company_id = carrier_company_id;
            }

            public String getCarrier_name() {
                return carrier_name;
            }

            public void setCarrier_name(String carrier_name) {
                this.carrier_name = carrier_name;
            }

            public String getFreight_detail() {
                return freight_detail;
            }

            public void setFreight_detail(String freight_detail) {
                this.freight_detail = freight_detail;
            }

            /**
             * Returns a String, so a switch over it needs string case labels and must guard
             * against null first, since switching on a null String throws.
             */
            public String getCommission_status() {
                return commission_status;
            }

            public void setCommission_status(String commission_status) {
                this.commission_status = commission_status;
            }

            public String getPay_type_status() {
                return pay_type_status;
            }

            public void setPay_type_status(String pay_type_status) {
                this.pay_type_status = pay_type_status;
            }

            public int getReceipt_status() {
                return receipt_status;
            }

            public void setReceipt_status(int receipt_status) {
                this.receipt_status = receipt_status;
            }

            public int getCollection_status() {
                return collection_status;
            }

            public void setCollection_status(int collection_status) {
                this.collection_status = collection_status;
            }

            public int getPay_status() {
                return pay_status;
            }

            public void setPay_status(int pay_status) {
                this.pay_status = pay_status;
            }

            public int getFreight_status() {
                return freight_status;
            }

            public void setFreight_status(int freight_status) {
                this.freight_status = freight_status;
            }

            public String getInsurance_price() {
                return insurance_price;
            }

            public void setInsurance_price(String insurance_price) {
                this.insurance_price = insurance_price;
            }

            public int getNotice_ship() {
                return notice_ship;
            }

            public void setNotice_ship(int notice_ship) {
                this.notice_ship = notice_ship;
            }

            public String getCollection_money_rate() {
                return collection_money_rate;
            }

            public void setCollection_money_rate(String collection_money_rate) {
                this.collection_money_rate = collection_money_rate;
            }

            /**
             * The only path from an order to its signing data; each further step,
             * getSign_address() and then getSign_address() on that object, can return null too.
             */
            public SignBean getSign() {
                return sign;
            }

            public void setSign(SignBean sign) {
                this.sign = sign;
            }

            public String getCarrier_type() {
                return carrier_type;
            }

            public void setCarrier_type(String carrier_type) {
                this.carrier_type = carrier_type;
            }

            public String getGps_latitude() {
                return gps_latitude;
            }

            public void setGps_latitude(String gps_latitude) {
                this.gps_latitude = gps_latitude;
            }

            public String getGps_longitude() {
                return gps_longitude;
            }

            public void setGps_longitude(String gps_longitude) {
                this.gps_longitude = gps_longitude;
            }

            /**
             * Groups the signing details of one order; like the others it is a static nested class
             * with an implicit no-argument constructor and all fields null at start.
             */
            public static class SignBean {
                /**
                 * A String status distinct from OrderBean.status, read through getStatus() on this
                 * class only.
                 */
                private String status;

                public String getSign_phone() {
                    return sign_phone;
                }

                public void setSign_phone(String sign_phone) {
                    this.sign_phone = sign_phone;
                }

                /**
                 * Declared below its accessors, which Java permits; it starts null.
                 */
                private String sign_phone;

                public String getSign_remark() {
                    return sign_remark;
                }

                public void setSign_remark(String sign_remark) {
                    this.sign_remark = sign_remark;
                }

                private String sign_remark;
                private String sign_name;

                private SignAddressBean sign_address;
                private String sign_time;
                /**
                 * Both image lists hold Strings and are stored by reference; an order with no
                 * images may hold null rather than an empty list, so iteration needs a null check.
                 */
                private List<String> sign_goods_img;
                private List<String> sign_receipt_img;
                private String sign_user_id;
                private String sign_system_time;

                public String getSign_name() {
                    return sign_name;
                }

                public void setSign_name(String sign_name) {
                    this.sign_name = sign_name;
                }

                public SignAddressBean getSign_address() {
                    return sign_address;
                }

                public void setSign_address(SignAddressBean sign_address) {
                    this.sign_address = sign_address;
                }

                public String getSign_time() {
                    return sign_time;
                }

                public void setSign_time(String sign_time) {
                    this.sign_time = sign_time;
                }

                /**
                 * Returns the stored list itself, so a caller that removes entries changes this
                 * bean's own list.
                 */
                public List<String> getSign_goods_img() {
                    return sign_goods_img;
                }

                /**
                 * Keeps the passed list without copying; sharing one list between two SignBean
                 * instances makes changes visible through both.
                 */
                public void setSign_goods_img(List<String> sign_goods_img) {
                    this.sign_goods_img = sign_goods_img;
                }

                public List<String> getSign_receipt_img() {
                    return sign_receipt_img;
                }

                public void setSign_receipt_img(List<String> sign_receipt_img) {
                    this.sign_receipt_img = sign_receipt_img;
                }

                public String getSign_user_id() {
                    return sign_user_id;
                }

                public void setSign_user_id(String sign_user_id) {
                    this.sign_user_id = sign_user_id;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getSign_system_time() {
                    return sign_system_time;
                }

                public void setSign_system_time(String sign_system_time) {
                    this.sign_system_time = sign_system_time;
                }

                /**
                 * Holds two Strings; its field sign_address shares its name with the SignBean
                 * field that holds this object, so getSign_address().getSign_address() first
                 * returns this object and then a String.
                 */
                public static class SignAddressBean {
                    private String sign_point;
                    private String sign_address;

                    public String getSign_point() {
                        return sign_point;
                    }

                    public void setSign_point(String sign_point) {
                        this.sign_point = sign_point;
                    }

                    /**
                     * Returns the String held inside this nested object, not another
                     * SignAddressBean, so the second call in the chain ends the nesting.
                     */
                    public String getSign_address() {
                        return sign_address;
                    }

                    public void setSign_address(String sign_address) {
                        this.sign_address = sign_address;
                    }
                }
            }
        }

        /**
         * One element of track_come_history; instances are independent, and their order in the
         * list is whatever order the setter's list had.
         */
        public static class TrackComeHistoryBean {
            private String province;
            private String city;
            private String area;
            private String address;
            private String track_sn;
            /**
             * An int, so a missing value reads 0 and sorting by it would place unset points first
             * in ascending order.
             */
            private int upload_time;
            private String gcj_longitude;
            private String gcj_latitude;

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            /**
             * Each point carries its own track_sn String, which nothing here compares with
             * OrderBean.track_sn.
             */
            public String getTrack_sn() {
                return track_sn;
            }

            public void setTrack_sn(String track_sn) {
                this.track_sn = track_sn;
            }

            public int getUpload_time() {
                return upload_time;
            }

            public void setUpload_time(int upload_time) {
                this.upload_time = upload_time;
            }

            public String getGcj_longitude() {
                return gcj_longitude;
            }

            public void setGcj_longitude(String gcj_longitude) {
                this.gcj_longitude = gcj_longitude;
            }

            public String getGcj_latitude() {
                return gcj_latitude;
            }

            public void setGcj_latitude(String gcj_latitude) {
                this.gcj_latitude = gcj_latitude;
            }
        }

        /**
         * Same fields and accessors as TrackComeHistoryBean but a different type, so code written
         * for one list needs a separate copy or an adapter for the other.
         */
        public static class TrackBackHistoryBean {
            private String province;
            private String city;
            private String area;
            private String address;
            private String track_sn;
            private int upload_time;
            private String gcj_longitude;
            private String gcj_latitude;

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            /**
             * Returns the stored String or null, with no check against the order's own track_sn.
             */
            public String getTrack_sn() {
                return track_sn;
            }

            public void setTrack_sn(String track_sn) {
                this.track_sn = track_sn;
            }

            /**
             * Returns 0 for a point whose upload_time was never set.
             */
            public int getUpload_time() {
                return upload_time;
            }

            public void setUpload_time(int upload_time) {
                this.upload_time = upload_time;
            }

            public String getGcj_longitude() {
                return gcj_longitude;
            }

            public void setGcj_longitude(String gcj_longitude) {
                this.gcj_longitude = gcj_longitude;
            }

            public String getGcj_latitude() {
                return gcj_latitude;
            }

            public void setGcj_latitude(String gcj_latitude) {
                this.gcj_latitude = gcj_latitude;
            }
        }
    }
}
