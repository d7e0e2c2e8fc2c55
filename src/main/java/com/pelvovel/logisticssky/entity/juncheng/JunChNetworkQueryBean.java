/*
 * Holds one list entry in JunChNetworkQueryBean.DataBean.ListBean, with address, name, pic and tel
 * as Strings. The outer classes declare no fields.
 */
package com.pelvovel.logisticssky.entity.juncheng;

public class JunChNetworkQueryBean {

    public static class DataBean {

        public static class ListBean {

            private String address;
            private String name;
            /**
             * pic is kept as the String it was given; nothing here loads, checks or resolves it.
             */
            private String pic;
            private String tel;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }
        }
    }
}
