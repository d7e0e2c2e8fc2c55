/*
 * Models an order-detail response: an int code, a message and a single data object holding one
 * order. The data object carries sender and recipient addresses, the goods description, money
 * amounts, int time values, several tracking numbers, carrier and salesman details, and a group of
 * status flags. Every field is a plain value with a getter and setter; nothing is computed,
 * validated or converted. Whatever fills the object decides what each field holds, and unset
 * fields keep Java defaults: 0 for ints and null for strings.
 */
package com.pelvovel.logisticssky.entity.bean.home.track;

//节点订单的详情
public class NodeOrderDetail {

    /**
     * The response code is an int, so an absent code reads as 0 rather than null.
     */
    private int code;
    /**
     * The message accompanying the code; it is null when not supplied.
     */
    private String msg;
    /**
     * A single order object rather than a list; it is null when no data was set, so reading fields
     * through getData needs a null check first.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One order's details. Ids, counts, times and most flags are ints; identifiers, address parts,
     * money amounts, weight and volume are strings, so no amount is parsed or rounded here.
     */
    public static class DataBean {
        /**
         * id is a string, while company_id, role_id and carrier_company_id are ints.
         */
        private String id;
        /**
         * order_no, company_order_no, track_sn and mail_no are separate identifiers, each stored
         * exactly as given.
         */
        private String order_no;
        private String company_order_no;
        private int company_id;
        private int role_id;
        /**
         * The sender address is split into province, city, area and street parts, followed by the
         * sender's name and mobile.
         */
        private String from_province;
        private String from_city;
        private String from_area;
        private String from_address;
        private String from_name;
        private String from_mobile;
        /**
         * Recipient address, name and mobile, laid out the same way as the from_ group above.
         */
        private String to_province;
        private String to_city;
        private String to_area;
        private String to_address;
        private String to_name;
        private String to_mobile;
        /**
         * The overall order status is an int whose codes are not defined in this class, unlike the
         * flags further down that note their meanings inline.
         */
        private int status;
        /**
         * The creation time is an int; create_time_date below holds a text form, and the two are
         * set independently, so nothing keeps them in step.
         */
        private int create_time;
        private String goods_name;
        private String remark;
        /**
         * freight and the other money fields are strings, so arithmetic on them needs parsing
         * first, and a malformed value fails there rather than here.
         */
        private String freight;
        private String freight_remark;
        private String collection_money;
        /**
         * weight is a string and weight_type an int stored beside it; this class does not link or
         * check the two.
         */
        private String weight;
        private int weight_type;
        private String goods_value;
        private String volume;
        /**
         * Piece count; it reads 0 when it was never set.
         */
        private int pieces;
        /**
         * The end and start tender times are separate ints, declared end first; no ordering
         * between them is enforced.
         */
        private int tender_end_time;
        private int ship_time;
        private int tender_start_time;
        private String goods_pack;
        private String pay_type;
        private String pick_type;
        private String delivery_type;
        private String create_time_date;
        /**
         * receipt_num is a count held as an int, separate from receipt_status further down.
         */
        private int receipt_num;
        private int signing_time;
        private String track_sn;
        private String mail_no;
        /**
         * sign_text, now_location, goods_img and truck_info are plain strings with no structure
         * imposed here.
         */
        private String sign_text;
        private String now_location;
        private String goods_img;
        private String truck_info;
        private String salesman_name;
        private String salesman_mobile;
        private int end_time;
        private int arrival_time;
        private int arrival_deal;
        /**
         * is_flow_marker is an int rather than a boolean, so any value is kept as received, not
         * just 0 and 1.
         */
        private int is_flow_marker;
        private String from_company;
        private int transport_status;//1在途运输0未开始运输
        private int entrucking_status;//2餐壳状态1未入货车
        private String source_freight;
        private String commission;
        private int carrier_company_id;
        private String carrier_name;
        private String freight_detail;
        private String commission_status;
        /**
         * pay_type_status is a string while the 0/1 flags around it are ints, so a paid check
         * compares against the text "1", not the number 1.
         */
        private String pay_type_status;//支付状态：0待支付1已支付
        private int receipt_status;//签收状态：0待签收1已签收
        private int collection_status;//收款状态：0待收款1已收款
        private int pay_status;//付款状态：0待付款1已付款
        private int freight_status;//运费是否结算	0否1是
        private String insurance_price;//金额
        private int notice_ship; //通知发货 0否，1是
        /**
         * The rate is kept as a string, like the money fields.
         */
        private String collection_money_rate;//收款费率


        public String getId() {
            return id;
        }

        /**
         * Stores the id text as given; there is no format or null check.
         */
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
         * Returns the stored int unchanged, which is 0 both for an explicit status of 0 and for a
         * status that was never set.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns the raw int time; no conversion to a date happens here.
         */
        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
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
         * Returns the freight text as stored, possibly null, without parsing.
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

        /**
         * Returns weight_type as stored; the string weight is not adjusted by it.
         */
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

        public int getPieces() {
            return pieces;
        }

        public void setPieces(int pieces) {
            this.pieces = pieces;
        }

        /**
         * Returns the raw int; comparing it with getTender_start_time is left to the reader.
         */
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

        /**
         * Returns the text date as supplied, independent of getCreate_time.
         */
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
         * Raw int time; 0 when no signing time was set.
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

        public String getSign_text() {
            return sign_text;
        }

        public void setSign_text(String sign_text) {
            this.sign_text = sign_text;
        }

        public String getNow_location() {
            return now_location;
        }

        public void setNow_location(String now_location) {
            this.now_location = now_location;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public String getTruck_info() {
            return truck_info;
        }

        public void setTruck_info(String truck_info) {
            this.truck_info = truck_info;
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

        /**
         * Returns arrival_deal as stored; its values are not defined in this class.
         */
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
         * Returns the raw int; only the 0 and 1 meanings noted on the field are documented, and
         * any other value passes through unchanged.
         */
        public int getTransport_status() {
            return transport_status;
        }

        public void setTransport_status(int transport_status) {
            this.transport_status = transport_status;
        }

        /**
         * Returns the raw int; only the codes noted on the field are documented here.
         */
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

        /**
         * Returns the carrier company id as an int, while carrier_name is stored separately as
         * text.
         */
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

        public String getCommission_status() {
            return commission_status;
        }

        public void setCommission_status(String commission_status) {
            this.commission_status = commission_status;
        }

        public String getPay_type_status() {
            return pay_type_status;
        }

        /**
         * Accepts any string; nothing keeps the value to "0" or "1".
         */
        public void setPay_type_status(String pay_type_status) {
            this.pay_type_status = pay_type_status;
        }

        public int getReceipt_status() {
            return receipt_status;
        }

        /**
         * Accepts any int; nothing keeps the value to 0 or 1.
         */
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

        /**
         * Stores the payment flag unchanged; it is independent of pay_type_status, and no code
         * here keeps the two consistent.
         */
        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public int getFreight_status() {
            return freight_status;
        }

        /**
         * Stores the settlement flag as given, with no range check.
         */
        public void setFreight_status(int freight_status) {
            this.freight_status = freight_status;
        }

        /**
         * Returns the amount text as stored; it is null when absent.
         */
        public String getInsurance_price() {
            return insurance_price;
        }

        public void setInsurance_price(String insurance_price) {
            this.insurance_price = insurance_price;
        }

        public int getNotice_ship() {
            return notice_ship;
        }

        /**
         * Stores the ship-notice flag unchanged, with no range check.
         */
        public void setNotice_ship(int notice_ship) {
            this.notice_ship = notice_ship;
        }

        public String getCollection_money_rate() {
            return collection_money_rate;
        }

        /**
         * Stores the rate text without parsing it, so a malformed rate is only found by code that
         * reads it.
         */
        public void setCollection_money_rate(String collection_money_rate) {
            this.collection_money_rate = collection_money_rate;
        }
    }
}
