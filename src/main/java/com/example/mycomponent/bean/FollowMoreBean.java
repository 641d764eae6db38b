/*
 * Holds one page of a single session's followed lots, reusing FavorProductBean's ItemListBean as
 * the element type, so a lot from either response has the same fields and can be handled by the
 * same code.
 */
package com.example.mycomponent.bean;

import java.util.List;

/**
 * All followed lots of one session, one page.
 */
public class FollowMoreBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * pageSize and totalCount are stored as given; from them a caller can derive the page
         * count, e.g. totalCount 45 with pageSize 20 gives 3 pages by ceiling division, and a
         * pageSize of 0 needs a guard first.
         */
        private int pageSize;
        private int totalCount;
        private List<FavorProductBean.DataBean.ListBean.ItemListBean> list;

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<FavorProductBean.DataBean.ListBean.ItemListBean> getList() {
            return list;
        }

        public void setList(List<FavorProductBean.DataBean.ListBean.ItemListBean> list) {
            this.list = list;
        }
    }
}
