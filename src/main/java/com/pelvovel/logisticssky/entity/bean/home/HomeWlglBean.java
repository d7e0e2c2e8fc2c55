/*
 * Holds a data object that wraps a list of entries, each with image, title and url strings; the
 * list sits two calls down at getData().getData().
 */
package com.pelvovel.logisticssky.entity.bean.home;

import java.util.List;

public class HomeWlglBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * The X suffix separates this wrapper from the entry class DataBean, since both sit under
     * fields named data.
     */
    public static class DataBeanX {

        /**
         * Null rather than empty until set.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String image;
            private String title;
            private String url;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
