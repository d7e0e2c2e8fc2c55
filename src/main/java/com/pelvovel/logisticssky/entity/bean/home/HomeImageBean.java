/*
 * Holds an errno string beside a data object whose menu wraps a list of entries, each pairing an
 * id_mark string with an img string. Reaching an entry takes getData().getMenu().getList(), and
 * each of the three steps may return null.
 */
package com.pelvovel.logisticssky.entity.bean.home;

import java.util.List;

public class HomeImageBean {

    private DataBean data;
    /**
     * A string, so compare it with equals rather than as a number.
     */
    private String errno;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getErrno() {
        return errno;
    }

    public void setErrno(String errno) {
        this.errno = errno;
    }

    public static class DataBean {

        private MenuBean menu;

        public MenuBean getMenu() {
            return menu;
        }

        public void setMenu(MenuBean menu) {
            this.menu = menu;
        }

        public static class MenuBean {

            private List<ListBeanX> list;

            public List<ListBeanX> getList() {
                return list;
            }

            public void setList(List<ListBeanX> list) {
                this.list = list;
            }

            /**
             * Despite the name ListBeanX, this class holds no list itself, only one entry's two
             * strings.
             */
            public static class ListBeanX {

                private String id_mark;
                private String img;

                public String getId_mark() {
                    return id_mark;
                }

                public void setId_mark(String id_mark) {
                    this.id_mark = id_mark;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }
            }
        }
    }
}
