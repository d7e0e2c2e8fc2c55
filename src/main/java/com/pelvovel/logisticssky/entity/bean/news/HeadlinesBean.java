/*
 * Holds one entry with created_at, num, thumb and title as Strings, reached as
 * HeadlinesBean.DataBeanX.DataBean. The two outer classes declare nothing and only nest DataBean.
 */
package com.pelvovel.logisticssky.entity.bean.news;

public class HeadlinesBean {

    public static class DataBeanX {

        public static class DataBean {

            private String created_at;
            /**
             * num is a String, so counting or sorting by it needs parsing; compared as text, "10"
             * sorts before "9".
             */
            private String num;
            private String thumb;
            private String title;

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
