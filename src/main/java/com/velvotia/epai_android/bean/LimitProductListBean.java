/*
 * Holds a paged list response: status, message and a DataEntity with page and item counts, session
 * and company names, a bid time and a list of LimitProductItemBean rows. Each accessor only stores
 * or returns a field.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

/**
 * 限时拍商品列表接口
 */

public class LimitProductListBean {

    private String status;
    private String message;
    private DataEntity data;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Non-static inner class, so an instance needs an enclosing LimitProductListBean, created as
     * outer.new DataEntity(); code that builds it by reflection without an outer instance cannot
     * do so.
     */
    public class DataEntity {

        /**
         * totalPageNumber and itemTotalCount are set separately and nothing derives one from the
         * other or from the list size.
         */
        private int totalPageNumber;
        private String bidTime;
        /**
         * Null until set, and returned as the same list object rather than a copy.
         */
        private List<LimitProductItemBean> orderItemList;
        private String sessionName;
        private int itemTotalCount;
        private String comAbbre;

        public void setTotalPageNumber(int totalPageNumber) {
            this.totalPageNumber = totalPageNumber;
        }

        public void setBidTime(String bidTime) {
            this.bidTime = bidTime;
        }

        public void setOrderItemList(List<LimitProductItemBean> orderItemList) {
            this.orderItemList = orderItemList;
        }

        public void setSessionName(String sessionName) {
            this.sessionName = sessionName;
        }

        public void setItemTotalCount(int itemTotalCount) {
            this.itemTotalCount = itemTotalCount;
        }

        public void setComAbbre(String comAbbre) {
            this.comAbbre = comAbbre;
        }

        public int getTotalPageNumber() {
            return totalPageNumber;
        }

        public String getBidTime() {
            return bidTime;
        }

        public List<LimitProductItemBean> getOrderItemList() {
            return orderItemList;
        }

        public String getSessionName() {
            return sessionName;
        }

        public int getItemTotalCount() {
            return itemTotalCount;
        }

        public String getComAbbre() {
            return comAbbre;
        }
    }
}
