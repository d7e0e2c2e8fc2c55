/*
 * Models a three-level payload: the outer object carries an int errno and one DataBean, whose list
 * holds ListBean groups, each with an int desc_time and its own list of PrizeBean rows. Reaching a
 * row means walking getData, then getList, then getPrize, and each step can yield null if its
 * setter was never called. No method computes or checks any value.
 */
package com.pelvovel.logisticssky.entity.bean.home.market;

import java.util.List;

public class MarketPrizePackageBean {

    private DataBean data;
    private int errno;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * An int, so an unset value reads as 0, the same as an explicit zero; the two cannot
             * be told apart here.
             */
            private int desc_time;
            private List<PrizeBean> prize;

            public int getDesc_time() {
                return desc_time;
            }

            public void setDesc_time(int desc_time) {
                this.desc_time = desc_time;
            }

            public List<PrizeBean> getPrize() {
                return prize;
            }

            public void setPrize(List<PrizeBean> prize) {
                this.prize = prize;
            }

            public static class PrizeBean {

                private String gourd_value;
                private String price;
                /**
                 * The red start and end prices are separate Strings, and nothing checks that start
                 * is not above end; a pair such as "5" and "2" is stored as given, so any use as a
                 * range must parse and compare them itself.
                 */
                private String red_end_price;
                private String red_start_price;
                private int type_id;

                public String getGourd_value() {
                    return gourd_value;
                }

                public void setGourd_value(String gourd_value) {
                    this.gourd_value = gourd_value;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getRed_end_price() {
                    return red_end_price;
                }

                public void setRed_end_price(String red_end_price) {
                    this.red_end_price = red_end_price;
                }

                public String getRed_start_price() {
                    return red_start_price;
                }

                public void setRed_start_price(String red_start_price) {
                    this.red_start_price = red_start_price;
                }

                public int getType_id() {
                    return type_id;
                }

                public void setType_id(int type_id) {
                    this.type_id = type_id;
                }
            }
        }
    }
}
