/*
 * Holds one DataBean of five Strings: id_card, truename and three image fields (id_card_image1,
 * id_card_image2 and id_card_hand_image). Accessors store and return them as given, with no format
 * or length checks.
 */
package com.pelvovel.logisticssky.entity.bean.my.realname;

public class RealNameBean {

    /**
     * Null until setData runs. Callers must check it before reading any of the five fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is null until set, so code that shows these images or the id_card text must
     * handle null.
     */
    public static class DataBean {

        private String id_card;
        private String id_card_hand_image;
        private String id_card_image1;
        private String id_card_image2;
        private String truename;

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public String getId_card_hand_image() {
            return id_card_hand_image;
        }

        public void setId_card_hand_image(String id_card_hand_image) {
            this.id_card_hand_image = id_card_hand_image;
        }

        public String getId_card_image1() {
            return id_card_image1;
        }

        public void setId_card_image1(String id_card_image1) {
            this.id_card_image1 = id_card_image1;
        }

        public String getId_card_image2() {
            return id_card_image2;
        }

        public void setId_card_image2(String id_card_image2) {
            this.id_card_image2 = id_card_image2;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }
    }
}
