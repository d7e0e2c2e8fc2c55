/*
 * Stores a data object whose list holds entries of image, title and url text; unlike ZxwlAdsBean
 * it has no errno field.
 */
package com.pelvovel.logisticssky.entity.bean.home.zxwl;

import java.util.List;

public class ZxwlBannerBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The list is null until set, and the caller's list reference is kept as it is, so changes
         * made outside show through.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Each of image, title and url may be null on its own; nothing here fills in defaults.
             */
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
