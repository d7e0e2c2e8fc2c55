package com.pelvovel.logisticssky.entity.bean.home;

import java.util.List;

/**
 * Groups several sections under one data object: an activity list, coupon and giveCoupon objects,
 * a notice, an order and a params object. Every leaf value is a string, including ones that read
 * as counts or flags such as count, isRead and unpay, so numeric or true/false use needs parsing
 * by the caller. Each section object is null until set and is read independently of the others.
 */
public class HomeInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The only list in this object; each item carries just a versions string.
         */
        private List<ActivityBean> activity;
        private CouponBean coupon;
        private GiveCouponBean giveCoupon;
        /**
         * notice holds only an isRead string.
         */
        private NoticeBean notice;
        private OrderBean order;
        /**
         * params holds only kyweight_lowest.
         */
        private ParamsBean params;

        public List<ActivityBean> getActivity() {
            return activity;
        }

        public void setActivity(List<ActivityBean> activity) {
            this.activity = activity;
        }

        public CouponBean getCoupon() {
            return coupon;
        }

        public void setCoupon(CouponBean coupon) {
            this.coupon = coupon;
        }

        public GiveCouponBean getGiveCoupon() {
            return giveCoupon;
        }

        public void setGiveCoupon(GiveCouponBean giveCoupon) {
            this.giveCoupon = giveCoupon;
        }

        public NoticeBean getNotice() {
            return notice;
        }

        public void setNotice(NoticeBean notice) {
            this.notice = notice;
        }

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public ParamsBean getParams() {
            return params;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public static class ActivityBean {

            private String versions;

            public String getVersions() {
                return versions;
            }

            public void setVersions(String versions) {
                this.versions = versions;
            }
        }

        /**
         * CouponBean and GiveCouponBean both have a code, but CouponBean pairs it with count and
         * GiveCouponBean with image, so the two are not interchangeable.
         */
        public static class CouponBean {

            private String code;
            /**
             * A string: Integer.parseInt("3") gives 3, while text with non-digits throws
             * NumberFormatException.
             */
            private String count;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }
        }

        public static class GiveCouponBean {

            private String code;
            private String image;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        public static class NoticeBean {

            /**
             * Kept as text; how its values map to read or unread is decided by the caller, not
             * here.
             */
            private String isRead;

            public String getIsRead() {
                return isRead;
            }

            public void setIsRead(String isRead) {
                this.isRead = isRead;
            }
        }

        /**
         * All five fields are strings, including express_id and ordersn, so identifiers keep any
         * leading zeros or letters exactly as set.
         */
        public static class OrderBean {

            private String content;
            private String express_id;
            private String ordersn;
            private String serviceType;
            /**
             * unpay is text as well, so numeric checks on it need parsing first.
             */
            private String unpay;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getExpress_id() {
                return express_id;
            }

            public void setExpress_id(String express_id) {
                this.express_id = express_id;
            }

            public String getOrdersn() {
                return ordersn;
            }

            public void setOrdersn(String ordersn) {
                this.ordersn = ordersn;
            }

            public String getServiceType() {
                return serviceType;
            }

            public void setServiceType(String serviceType) {
                this.serviceType = serviceType;
            }

            public String getUnpay() {
                return unpay;
            }

            public void setUnpay(String unpay) {
                this.unpay = unpay;
            }
        }

        public static class ParamsBean {

            /**
             * Text, not a number; for example, Double.parseDouble("0.5") yields 0.5 for any
             * comparison.
             */
            private String kyweight_lowest;

            public String getKyweight_lowest() {
                return kyweight_lowest;
            }

            public void setKyweight_lowest(String kyweight_lowest) {
                this.kyweight_lowest = kyweight_lowest;
            }
        }
    }
}
