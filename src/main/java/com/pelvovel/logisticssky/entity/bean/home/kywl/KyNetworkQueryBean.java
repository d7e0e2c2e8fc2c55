/*
 * Describes one destination entry with address, delivery, name and pickUpSelf strings, nested here
 * as DataBean.DestinationsBean rather than in the DataBeanX.DataBean layout of the sibling beans.
 */
package com.pelvovel.logisticssky.entity.bean.home.kywl;

public class KyNetworkQueryBean {

    public static class DataBean {

        public static class DestinationsBean {

            private String address;
            /**
             * delivery and pickUpSelf are strings rather than booleans, so the caller, not this
             * class, decides which values mean yes or no.
             */
            private String delivery;
            private String name;
            private String pickUpSelf;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getDelivery() {
                return delivery;
            }

            public void setDelivery(String delivery) {
                this.delivery = delivery;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPickUpSelf() {
                return pickUpSelf;
            }

            public void setPickUpSelf(String pickUpSelf) {
                this.pickUpSelf = pickUpSelf;
            }
        }
    }
}
