/*
 * Builds a fixed three-level tree: a list of DataBean, each with a list of ChildrenBeanX, each
 * with a list of ChildrenBean that has no children. Every level returns its name from
 * getPickerViewText, so a picker fed these objects shows the names as row labels. A pick at
 * indices i, j, k is read as getData().get(i).getChildren().get(j).getChildren().get(k), which
 * throws if any list is null or shorter than its index.
 */
package com.pelvovel.logisticssky.entity.bean.home.courier;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * The three-level area tree (province, city, district) kept in the "address" and "zxaddress"
 * preferences. Each level is a picker row labelled by its name.
 */
public class AreasTreeBean {

    /**
     * Null until set, not an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements IPickerViewData {

        /**
         * ids are strings at every level.
         */
        private String id;
        private String name;
        private List<ChildrenBeanX> children;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBeanX> children) {
            this.children = children;
        }

        /**
         * Returns name unchanged, so a null name gives a null label.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }

        public static class ChildrenBeanX implements IPickerViewData {

            private String id;
            private String name;
            /**
             * Null when unset, so a city row with no districts needs a guard before indexing.
             */
            private List<ChildrenBean> children;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }

            /**
             * The leaf level: it has no children field, so the tree cannot go deeper than three.
             */
            public static class ChildrenBean implements IPickerViewData {

                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                @Override
                public String getPickerViewText() {
                    return name;
                }
            }
        }
    }
}
