/*
 * Declares a history record as nested static classes in which only DataBean holds state. Its
 * fields are origin city name, img, int length, model and type, name, destination area and city
 * names, unit, a String updated_at, volume and weight. It has the same fields as PsxxBean's
 * DataBean except that it holds updated_at as text where PsxxBean holds an int created_at. All
 * accessors store and return values unchanged.
 */
package com.pelvovel.logisticssky.entity.bean.home.hyxx.psxx;

public class PsxxHistroyBean {

    /**
     * DataBeanX has no members and only scopes DataBean, which is static and can be created
     * without an enclosing instance.
     */
    public static class DataBeanX {

        public static class DataBean {

            private String from_city_name;
            private String img;
            /**
             * length, model and type are primitive ints that read 0 when unset; no range or
             * meaning is enforced here.
             */
            private int length;
            private int model;
            private String name;
            private String to_area_name;
            private String to_city_name;
            private int type;
            private String unit;
            /**
             * updated_at is stored as text exactly as set, with no parsing, so ordering records by
             * it depends on the caller.
             */
            private String updated_at;
            /**
             * volume and weight are also Strings, unlike the integer length, so arithmetic needs
             * parsing first.
             */
            private String volume;
            private String weight;

            public String getFrom_city_name() {
                return from_city_name;
            }

            public void setFrom_city_name(String from_city_name) {
                this.from_city_name = from_city_name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getLength() {
                return length;
            }

            public void setLength(int length) {
                this.length = length;
            }

            public int getModel() {
                return model;
            }

            public void setModel(int model) {
                this.model = model;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public String getVolume() {
                return volume;
            }

            public void setVolume(String volume) {
                this.volume = volume;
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
