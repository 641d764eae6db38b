/*
 * Holds one page of categories under data, whose DataBean pairs a totalCount with a list of
 * ListBean entries. The getters return the stored references rather than copies, so a caller that
 * edits the returned list changes the bean's own list.
 */
package com.example.mycomponent.bean;

import java.util.List;

/**
 * Categories the member follows, one page.
 */
public class FavorClassifyBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * totalCount is stored apart from list, and nothing here keeps it equal to list.size(), so
         * one page can hold fewer entries than the count.
         */
        private int totalCount;
        private List<ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Each entry carries an id, a picture string, a name and a count; catId and itemNum read 0
         * and the two Strings read null when they were never set.
         */
        public static class ListBean {
            private int catId;
            private String catPic;
            private String cateName;
            private int itemNum;

            public int getCatId() {
                return catId;
            }

            public void setCatId(int catId) {
                this.catId = catId;
            }

            public String getCatPic() {
                return catPic;
            }

            public void setCatPic(String catPic) {
                this.catPic = catPic;
            }

            public String getCateName() {
                return cateName;
            }

            public void setCateName(String cateName) {
                this.cateName = cateName;
            }

            public int getItemNum() {
                return itemNum;
            }

            public void setItemNum(int itemNum) {
                this.itemNum = itemNum;
            }
        }
    }
}
