/*
 * Holds a receive-list response: a status string, a message string and a list of OrderReceiveBeen
 * rows, each row a flat set of order fields with accessors that store and return values unchanged.
 */
package com.example.mycomponent.bean;

import java.util.List;

public class NewOrderReceiveListBean {

    private String status;
    private String message;
    /**
     * Null until setData is called; getData returns this same list object, so an empty result and
     * a missing one look different to callers.
     */
    private List<OrderReceiveBeen> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<OrderReceiveBeen> getData() {
        return data;
    }

    public void setData(List<OrderReceiveBeen> data) {
        this.data = data;
    }

    /**
     * Static nested class, so rows are created with new NewOrderReceiveListBean.OrderReceiveBeen()
     * and keep no reference to any list bean.
     */
    public static class OrderReceiveBeen {

        private int receivingMod;
        private int auctionId;
        private int logisticsOrderId;
        /**
         * itemNum is an int defaulting to 0 and is not checked against the size of itemPicList.
         */
        private int itemNum;
        private String logisticsOrderNumber;
        /**
         * needPay is an amount kept as text; nothing here parses it, so "0.00" and "0" stay
         * distinct strings.
         */
        private String needPay;
        private String aucrName;
        private int confirmStatus;
        private int logisticsStatus;
        /**
         * Null until set; the getter hands back the stored list itself, so changes through it
         * alter this row.
         */
        private List<String> itemPicList;
        private String logCompName;

        public void setReceivingMod(int receivingMod) {
            this.receivingMod = receivingMod;
        }

        public String getLogCompName() {
            return logCompName;
        }

        public void setLogCompName(String logCompName) {
            this.logCompName = logCompName;
        }

        public void setAuctionId(int auctionId) {
            this.auctionId = auctionId;
        }

        public void setLogisticsOrderId(int logisticsOrderId) {
            this.logisticsOrderId = logisticsOrderId;
        }

        public void setItemNum(int itemNum) {
            this.itemNum = itemNum;
        }

        public void setLogisticsOrderNumber(String logisticsOrderNumber) {
            this.logisticsOrderNumber = logisticsOrderNumber;
        }

        public void setNeedPay(String needPay) {
            this.needPay = needPay;
        }

        public void setAucrName(String aucrName) {
            this.aucrName = aucrName;
        }

        public void setConfirmStatus(int confirmStatus) {
            this.confirmStatus = confirmStatus;
        }

        public void setLogisticsStatus(int logisticsStatus) {
            this.logisticsStatus = logisticsStatus;
        }

        public void setItemPicList(List<String> itemPicList) {
            this.itemPicList = itemPicList;
        }

        public int getReceivingMod() {
            return receivingMod;
        }

        public int getAuctionId() {
            return auctionId;
        }

        public int getLogisticsOrderId() {
            return logisticsOrderId;
        }

        public int getItemNum() {
            return itemNum;
        }

        public String getLogisticsOrderNumber() {
            return logisticsOrderNumber;
        }


        public String getNeedPay() {
            return needPay;
        }

        public String getAucrName() {
            return aucrName;
        }

        /**
         * Returns 0 when setConfirmStatus was never called; no range is enforced on the stored
         * value.
         */
        public int getConfirmStatus() {
            return confirmStatus;
        }

        public int getLogisticsStatus() {
            return logisticsStatus;
        }

        public List<String> getItemPicList() {
            return itemPicList;
        }
    }

}
