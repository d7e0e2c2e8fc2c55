/*
 * Models a paged list three levels deep: MaintenancesListBean holds a DataBeanXX, which holds a
 * list of DataBeanX records and a MetaBean whose CursorBean gives count, current and next. Each
 * record carries id and user_id as int, text fields including lat, lng and distance as String, and
 * a CompanyServiceBean that wraps a list of DataBean items with one service String each. A reader
 * reaches a service through
 * getData().getData().get(i).getCompany_service().getData().get(j).getService(), and any hop may
 * be null because no field is defaulted.
 */
package com.pelvovel.logisticssky.entity.bean.home.wxfw;

import java.util.List;

public class MaintenancesListBean {

    private DataBeanXX data;

    public DataBeanXX getData() {
        return data;
    }

    public void setData(DataBeanXX data) {
        this.data = data;
    }

    public static class DataBeanXX {

        /**
         * The record list and meta come from the same DataBeanXX, so the cursor describes the list
         * stored beside it.
         */
        private List<DataBeanX> data;
        private MetaBean meta;

        public List<DataBeanX> getData() {
            return data;
        }

        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        public MetaBean getMeta() {
            return meta;
        }

        public void setMeta(MetaBean meta) {
            this.meta = meta;
        }

        public static class DataBeanX {

            private String address;
            /**
             * company_service keeps its underscore spelling in the field and in both accessors,
             * getCompany_service and setCompany_service, so callers must use those exact names.
             */
            private CompanyServiceBean company_service;
            /**
             * distance, lat and lng are Strings; numeric use needs a parse that fails on null or
             * non-numeric text, and text order puts "10" before "9".
             */
            private String distance;
            private String fullname;
            /**
             * id and user_id are both int and read 0 when absent.
             */
            private int id;
            private String lat;
            private String lng;
            private String logo;
            private String phone;
            private int user_id;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public CompanyServiceBean getCompany_service() {
                return company_service;
            }

            public void setCompany_service(CompanyServiceBean company_service) {
                this.company_service = company_service;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getFullname() {
                return fullname;
            }

            public void setFullname(String fullname) {
                this.fullname = fullname;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            /**
             * Same shape as the nested CompanyServiceBean in WlzbListBean but a separate type, so
             * an instance of one cannot be passed where the other is expected.
             */
            public static class CompanyServiceBean {

                private List<DataBean> data;

                public List<DataBean> getData() {
                    return data;
                }

                public void setData(List<DataBean> data) {
                    this.data = data;
                }

                public static class DataBean {

                    private String service;

                    public String getService() {
                        return service;
                    }

                    public void setService(String service) {
                        this.service = service;
                    }
                }
            }
        }

        public static class MetaBean {

            private CursorBean cursor;

            public CursorBean getCursor() {
                return cursor;
            }

            public void setCursor(CursorBean cursor) {
                this.cursor = cursor;
            }

            /**
             * The cursor ints default to 0; count 0, current 0 and next 0 look the same whether
             * the values were sent or never set, so a check that treats next == 0 as the last page
             * also stops on an unfilled cursor.
             */
            public static class CursorBean {

                private int count;
                private int current;
                private int next;

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public int getCurrent() {
                    return current;
                }

                public void setCurrent(int current) {
                    this.current = current;
                }

                public int getNext() {
                    return next;
                }

                public void setNext(int next) {
                    this.next = next;
                }
            }
        }
    }
}
