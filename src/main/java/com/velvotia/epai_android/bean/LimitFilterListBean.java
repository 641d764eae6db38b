/*
 * Holds the filter choices under a status: two lists of LimitFilterBean rows, one of item
 * categories and one of auction houses.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the categories and auction houses to filter the limited-time catalogue by.

import java.util.List;

public class LimitFilterListBean {
    private String status;
    /**
     * Public and without accessors, unlike status, so it is read and written directly.
     */
    public String message;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Both lists share the LimitFilterBean row type, so a caller tells them apart only by
         * which getter it used or by each row's own fields.
         */
        private List<LimitFilterBean> itemCateList;
        private List<LimitFilterBean> aucrList;

        public List<LimitFilterBean> getItemCateList() {
            return itemCateList;
        }

        public void setItemCateList(List<LimitFilterBean> itemCateList) {
            this.itemCateList = itemCateList;
        }

        public List<LimitFilterBean> getAucrList() {
            return aucrList;
        }

        public void setAucrList(List<LimitFilterBean> aucrList) {
            this.aucrList = aucrList;
        }
    }
}
