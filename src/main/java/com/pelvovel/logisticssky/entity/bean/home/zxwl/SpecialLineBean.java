/*
 * Stores a list of route entries wrapped twice: the top object holds a DataBeanXX, whose data
 * field holds the list of DataBeanX entries. Each entry carries start and end points as text, four
 * coordinates, an int id and status, a CompanyBean of text fields and a CompanyActivityBean with
 * its own list of id holders. Every class only stores and hands back references; no list is copied
 * and nothing gets a default, so any level may be null.
 */
package com.pelvovel.logisticssky.entity.bean.home.zxwl;

import java.util.List;

/**
 * The top level holds only data, with no errno or errmsg, so the only sign of an empty result it
 * offers is a null wrapper or a null or empty list.
 */
public class SpecialLineBean {

    /**
     * Reading one entry takes getData().getData().get(i), so both the wrapper and its list need
     * null checks before indexing.
     */
    private DataBeanXX data;

    public DataBeanXX getData() {
        return data;
    }

    public void setData(DataBeanXX data) {
        this.data = data;
    }

    public static class DataBeanXX {

        /**
         * The setter stores the caller's list itself, so later changes to that list, or to the one
         * returned by getData, show through this object.
         */
        private List<DataBeanX> data;

        public List<DataBeanX> getData() {
            return data;
        }

        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        /**
         * Each entry mixes int fields, which read 0 when unset, with String and object fields,
         * which read null when unset.
         */
        public static class DataBeanX {

            /**
             * businesses_status and id are ints, so when never set they read 0, the same as an
             * explicit 0.
             */
            private int businesses_status;
            private CompanyBean company;
            /**
             * company_activity has its own list, which may be null or empty whether or not the
             * entry itself has other fields set.
             */
            private CompanyActivityBean company_activity;
            private String direct;
            private String effect;
            private String end_point;
            /**
             * All four coordinates are Strings, so using them as numbers needs parsing, and a null
             * or blank value fails at that step; for example Double.parseDouble("31.2") gives
             * 31.2, while Double.parseDouble("") throws NumberFormatException.
             */
            private String from_lat;
            private String from_lng;
            private int id;
            private String start_point;
            private String to_lat;
            private String to_lng;

            public int getBusinesses_status() {
                return businesses_status;
            }

            public void setBusinesses_status(int businesses_status) {
                this.businesses_status = businesses_status;
            }

            public CompanyBean getCompany() {
                return company;
            }

            public void setCompany(CompanyBean company) {
                this.company = company;
            }

            public CompanyActivityBean getCompany_activity() {
                return company_activity;
            }

            public void setCompany_activity(CompanyActivityBean company_activity) {
                this.company_activity = company_activity;
            }

            public String getDirect() {
                return direct;
            }

            public void setDirect(String direct) {
                this.direct = direct;
            }

            public String getEffect() {
                return effect;
            }

            public void setEffect(String effect) {
                this.effect = effect;
            }

            public String getEnd_point() {
                return end_point;
            }

            public void setEnd_point(String end_point) {
                this.end_point = end_point;
            }

            public String getFrom_lat() {
                return from_lat;
            }

            public void setFrom_lat(String from_lat) {
                this.from_lat = from_lat;
            }

            public String getFrom_lng() {
                return from_lng;
            }

            public void setFrom_lng(String from_lng) {
                this.from_lng = from_lng;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getStart_point() {
                return start_point;
            }

            public void setStart_point(String start_point) {
                this.start_point = start_point;
            }

            public String getTo_lat() {
                return to_lat;
            }

            public void setTo_lat(String to_lat) {
                this.to_lat = to_lat;
            }

            public String getTo_lng() {
                return to_lng;
            }

            public void setTo_lng(String to_lng) {
                this.to_lng = to_lng;
            }

            /**
             * CompanyBean keeps every field as text, including id, lat, lng and distance, unlike
             * the entry's int id, so the two ids cannot be compared without a conversion.
             */
            public static class CompanyBean {

                private String address;
                private String company_live;
                /**
                 * distance is text, so sorting by it needs parsing; comparing the strings directly
                 * puts "10" before "9".
                 */
                private String distance;
                private String effect;
                private String fullname;
                private String id;
                private String lat;
                private String lng;
                private String logistics_park;
                private String logo;
                private String user_id;
                private String view;
                private String vip_level;

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getCompany_live() {
                    return company_live;
                }

                public void setCompany_live(String company_live) {
                    this.company_live = company_live;
                }

                public String getDistance() {
                    return distance;
                }

                public void setDistance(String distance) {
                    this.distance = distance;
                }

                public String getEffect() {
                    return effect;
                }

                public void setEffect(String effect) {
                    this.effect = effect;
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

                public String getLogistics_park() {
                    return logistics_park;
                }

                public void setLogistics_park(String logistics_park) {
                    this.logistics_park = logistics_park;
                }

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public String getView() {
                    return view;
                }

                public void setView(String view) {
                    this.view = view;
                }

                public String getVip_level() {
                    return vip_level;
                }

                public void setVip_level(String vip_level) {
                    this.vip_level = vip_level;
                }
            }

            /**
             * Inside this class the name DataBean means the nested type declared below, not any
             * other DataBean in the package, so code outside must write
             * CompanyActivityBean.DataBean to reach it.
             */
            public static class CompanyActivityBean {

                private List<DataBean> data;

                public List<DataBean> getData() {
                    return data;
                }

                public void setData(List<DataBean> data) {
                    this.data = data;
                }

                public static class DataBean {

                    /**
                     * This id is a String, unlike the int id on DataBeanX.
                     */
                    private String id;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }
                }
            }
        }
    }
}
