/*
 * Wraps one paged bill-list response: a status and message next to a data payload that holds the
 * current page of bill items with paging counters, titles and an icon URL. Accessors only store
 * and return values, and the page item type comes from BillDetailBean rather than being declared
 * here.
 */
package com.example.mycomponent.bean;

import java.util.List;

public class LimitBillListBean {

    private DataEntity data;
    private String message;
    /**
     * status is text, not a number or flag, so callers compare it as a string.
     */
    private String status;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataEntity getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Inner, not static, so constructing it needs an enclosing LimitBillListBean instance.
     */
    public class DataEntity {
        private List<BillDetailBean.DataBean.BillItemListBean> billItemList;
        /**
         * billItemCount, pageNum, pageSize and pageCount are stored as given. None is computed
         * from billItemList or from the others, so a page of 20 items can sit beside any
         * pageCount.
         */
        private int billItemCount;
        private int pageSize;
        private String billTitle;
        private int pageNum;
        private String iconUrl;
        private String billTitle1;
        private String billTitle2;
        private int pageCount;

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public void setBillTitle2(String billTitle2) {
            this.billTitle2 = billTitle2;
        }

        public void setBillTitle1(String billTitle1) {
            this.billTitle1 = billTitle1;
        }

        /**
         * Stores the caller's list itself, so later edits to that list show through
         * getBillItemList.
         */
        public void setBillItemList(List<BillDetailBean.DataBean.BillItemListBean> billItemList) {
            this.billItemList = billItemList;
        }

        public void setBillItemCount(int billItemCount) {
            this.billItemCount = billItemCount;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setBillTitle(String billTitle) {
            this.billTitle = billTitle;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageCount() {
            return pageCount;
        }

        public String getBillTitle2() {
            return billTitle2;
        }

        public String getBillTitle1() {
            return billTitle1;
        }

        public List<BillDetailBean.DataBean.BillItemListBean> getBillItemList() {
            return billItemList;
        }

        public int getBillItemCount() {
            return billItemCount;
        }

        public int getPageSize() {
            return pageSize;
        }

        public String getBillTitle() {
            return billTitle;
        }

        public int getPageNum() {
            return pageNum;
        }

    }
}
