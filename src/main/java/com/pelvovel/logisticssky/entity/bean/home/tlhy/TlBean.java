/*
 * Holds a page of route entries together with a paging cursor. The top object wraps one DataBeanX,
 * which pairs a list of DataBean rows with a MetaBean. That MetaBean's CursorBean carries count,
 * current and next as ints. Each row links start and end points, a phone, target coordinates and a
 * nested CompanyBean. All types are plain mutable holders without logic: getters return stored
 * fields and setters replace them. Object and String fields are null, and int fields 0, until set.
 */
package com.pelvovel.logisticssky.entity.bean.home.tlhy;

import java.util.List;

public class TlBean {

    /**
     * This stays null until setData is called. Readers must null-check it, and then the data and
     * meta fields inside it, before use.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * These are the rows of this page. The setter keeps the given list reference, so changes
         * made by the caller show through getData.
         */
        private List<DataBean> data;
        /**
         * Paging information held beside the rows. It is set independently, so it may be null even
         * when rows are present.
         */
        private MetaBean meta;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public MetaBean getMeta() {
            return meta;
        }

        public void setMeta(MetaBean meta) {
            this.meta = meta;
        }

        public static class DataBean {

            /**
             * Company details nested in each row. This is null if never set, so company fields
             * must be read behind a null check.
             */
            private CompanyBean company;
            private String direct;
            private String end_point;
            private String phone;
            private String start_point;
            /**
             * The target latitude and longitude are strings, not numbers. Map or distance code
             * must parse both and handle empty values before use.
             */
            private String to_lat;
            private String to_lng;

            public CompanyBean getCompany() {
                return company;
            }

            public void setCompany(CompanyBean company) {
                this.company = company;
            }

            public String getDirect() {
                return direct;
            }

            public void setDirect(String direct) {
                this.direct = direct;
            }

            public String getEnd_point() {
                return end_point;
            }

            public void setEnd_point(String end_point) {
                this.end_point = end_point;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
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
             * In this company record, id and user_id are ints that read 0 when unset. Distance,
             * the counters like, view and follow, and the coordinates are strings that need
             * parsing for any math or sorting.
             */
            public static class CompanyBean {

                private String distance;
                private String effect;
                private String follow;
                private String fullname;
                /**
                 * An unset id reads 0, so a real id of 0 cannot be told apart from an absent one.
                 */
                private int id;
                /**
                 * The company coordinates are separate from the row's to_lat/to_lng pair. The two
                 * pairs are never compared or synced here.
                 */
                private String lat;
                private String like;
                private String lng;
                private String logo;
                private String phone;
                private int user_id;
                private String view;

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

                public String getFollow() {
                    return follow;
                }

                public void setFollow(String follow) {
                    this.follow = follow;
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

                public String getLike() {
                    return like;
                }

                public void setLike(String like) {
                    this.like = like;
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

                public String getView() {
                    return view;
                }

                public void setView(String view) {
                    this.view = view;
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
             * Cursor values are ints, so absent ones read 0. A caller paging on next cannot tell
             * an absent next from an explicit 0.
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
