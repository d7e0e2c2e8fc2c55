/*
 * Declares a history record as nested static classes in which only the innermost DataBean carries
 * data. Its fields are fee, the origin province, city and area names, image_url, name, an int
 * status, the destination province, city and area names, unit and weight. The outer class and
 * DataBeanX declare no members, so they serve only as name scopes. DataBean's accessors store and
 * return values unchanged.
 */
package com.pelvovel.logisticssky.entity.bean.home.hyxx;

public class HyxxHistroyBean {

    /**
     * DataBeanX is static and empty, so it never needs an instance, and a record can be built
     * directly as new HyxxHistroyBean.DataBeanX.DataBean().
     */
    public static class DataBeanX {

        public static class DataBean {

            private String fee;
            /**
             * The origin area name is kept in form_area_name, with the same getForm_area_name and
             * setForm_area_name accessor names that HyxxDetailsBean uses.
             */
            private String form_area_name;
            private String from_city_name;
            private String from_provice_name;
            /**
             * image_url is a single String here, whereas HyxxDetailsBean holds a list of them.
             */
            private String image_url;
            private String name;
            /**
             * status is the only primitive field. When never set it reads as 0, so 0 cannot be
             * told apart from a missing value, and this class does not define what any status
             * number means.
             */
            private int status;
            private String to_area_name;
            private String to_city_name;
            private String to_provice_name;
            private String unit;
            private String weight;

            public String getFee() {
                return fee;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public String getForm_area_name() {
                return form_area_name;
            }

            public void setForm_area_name(String form_area_name) {
                this.form_area_name = form_area_name;
            }

            public String getFrom_city_name() {
                return from_city_name;
            }

            public void setFrom_city_name(String from_city_name) {
                this.from_city_name = from_city_name;
            }

            public String getFrom_provice_name() {
                return from_provice_name;
            }

            public void setFrom_provice_name(String from_provice_name) {
                this.from_provice_name = from_provice_name;
            }

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTo_area_name() {
                return to_area_name;
            }

            public void setTo_area_name(String to_area_name) {
                this.to_area_name = to_area_name;
            }

            public String getTo_city_name() {
                return to_city_name;
            }

            public void setTo_city_name(String to_city_name) {
                this.to_city_name = to_city_name;
            }

            public String getTo_provice_name() {
                return to_provice_name;
            }

            public void setTo_provice_name(String to_provice_name) {
                this.to_provice_name = to_provice_name;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }
        }
    }
}
