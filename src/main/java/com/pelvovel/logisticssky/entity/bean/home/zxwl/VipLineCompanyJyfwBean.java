/*
 * Wraps a reply with a String errno, an errmsg and a DataBean holding two lists, zz and zd. zz
 * items carry only a from and a to city name, while zd items add provinces, areas, an id, a settle
 * address, two phone numbers and a contact. Every class is a mutable bean with no logic, and the
 * nested classes are static, so each can be built on its own.
 */
package com.pelvovel.logisticssky.entity.bean.home.zxwl;

import java.util.List;

public class VipLineCompanyJyfwBean {

    /**
     * errno is a String here rather than an int, so callers compare it as text.
     */
    private String errno;
    private String errmsg;
    private DataBean data;

    public String getErrno() {
        return errno;
    }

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

    public static class DataBean {
        /**
         * Both lists stay null until set, so an absent list and an empty one look different to
         * callers; the getters return the stored list itself, so changes to a returned list show
         * in this bean.
         */
        private List<ZzBean> zz;
        private List<ZdBean> zd;

        public List<ZdBean> getZd() {
            return zd;
        }

        public void setZd(List<ZdBean> zd) {
            this.zd = zd;
        }

        public List<ZzBean> getZz() {
            return zz;
        }

        public void setZz(List<ZzBean> zz) {
            this.zz = zz;
        }
        /**
         * Holds only the two city names of a route; no id or contact data comes with it.
         */
        public static class ZzBean {
            private String from_city_name;
            private String to_city_name;

            public String getFrom_city_name() {
                return from_city_name;
            }

            public void setFrom_city_name(String from_city_name) {
                this.from_city_name = from_city_name;
            }

            public String getTo_city_name() {
                return to_city_name;
            }

            public void setTo_city_name(String to_city_name) {
                this.to_city_name = to_city_name;
            }
        }

        /**
         * Describes one route in full with its own id; nothing here checks that ids are unique
         * within the zd list.
         */
        public static class ZdBean {
            private String id;
            private String from_province_name;
            private String from_city_name;
            private String from_area_name;
            /**
             * Accessor names mirror this field's spelling exactly, so a rename has to change the
             * field, getter and setter together.
             */
            private String to_provice_name;
            private String to_city_name;
            private String to_area_name;
            /**
             * Free text with no format rules applied here.
             */
            private String settle_address;
            /**
             * phone and phone1 are two independent String slots; neither is validated or required
             * here.
             */
            private String phone;
            private String phone1;
            private String contact;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFrom_province_name() {
                return from_province_name;
            }

            public void setFrom_province_name(String from_province_name) {
                this.from_province_name = from_province_name;
            }

            public String getFrom_city_name() {
                return from_city_name;
            }

            public void setFrom_city_name(String from_city_name) {
                this.from_city_name = from_city_name;
            }

            public String getFrom_area_name() {
                return from_area_name;
            }

            public void setFrom_area_name(String from_area_name) {
                this.from_area_name = from_area_name;
            }

            public String getTo_provice_name() {
                return to_provice_name;
            }

            public void setTo_provice_name(String to_provice_name) {
                this.to_provice_name = to_provice_name;
            }

            public String getTo_city_name() {
                return to_city_name;
            }

            public void setTo_city_name(String to_city_name) {
                this.to_city_name = to_city_name;
            }

            public String getTo_area_name() {
                return to_area_name;
            }

            public void setTo_area_name(String to_area_name) {
                this.to_area_name = to_area_name;
            }

            public String getSettle_address() {
                return settle_address;
            }

            public void setSettle_address(String settle_address) {
                this.settle_address = settle_address;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPhone1() {
                return phone1;
            }

            public void setPhone1(String phone1) {
                this.phone1 = phone1;
            }

            public String getContact() {
                return contact;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }
        }
    }
}
