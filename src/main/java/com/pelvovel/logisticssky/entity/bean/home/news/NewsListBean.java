/*
 * Holds a news list with two levels both named data: the root's data is a DataBeanX, whose own
 * data is the list of DataBean items. Rows are therefore reached through getData().getData(), and
 * either level may be null.
 */
package com.pelvovel.logisticssky.entity.bean.home.news;

import java.util.List;

public class NewsListBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * A wrapper holding one list and no paging fields, unlike OrderNewsBean's DataBeanX.
     */
    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String content;
            private String id;
            private String img;
            /**
             * isRead is a String, so testing it needs equals against the expected text. Calling
             * equals on a null isRead throws NullPointerException, so put the constant first.
             */
            private String isRead;
            private String name;
            /**
             * A String timestamp, so sorting items by it compares text, not time.
             */
            private String update_at;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getIsRead() {
                return isRead;
            }

            public void setIsRead(String isRead) {
                this.isRead = isRead;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUpdate_at() {
                return update_at;
            }

            public void setUpdate_at(String update_at) {
                this.update_at = update_at;
            }
        }
    }
}
