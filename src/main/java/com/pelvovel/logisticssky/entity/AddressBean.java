/*
 * Holds a three-level region tree: a list of DataBean entries, each with ChildrenBeanX children,
 * each with ChildrenBean leaves. Every level implements IPickerViewData by returning its name, so
 * the same objects can fill the columns of a linked picker directly. Only the leaf level carries
 * an id; the upper levels are known by name alone. Every field is null until set.
 */
package com.pelvovel.logisticssky.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class AddressBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Top level of the tree; children stays null until set, so callers must check it before
     * indexing.
     */
    public static class DataBean implements IPickerViewData {

        private String name;
        private List<ChildrenBeanX> children;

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
         * The picker's label for this entry is just its name, and the same holds at every level.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }

        /**
         * Second level of the tree, whose own children are the leaves.
         */
        public static class ChildrenBeanX implements IPickerViewData {

            private List<ChildrenBean> children;
            private String name;

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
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

            /**
             * Leaf level, the only one with an id, which is kept as a String.
             */
            public static class ChildrenBean implements IPickerViewData {

                private String name;
                private String id;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                @Override
                public String getPickerViewText() {
                    return name;
                }
            }
        }
    }
}
