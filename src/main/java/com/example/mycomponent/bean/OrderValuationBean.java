/*
 * Holds valuation order data: a status string, a message string and a list of ValuationEntity
 * rows, each a set of item, order and money fields with getters and setters. No member holds
 * logic, so nothing is validated or converted, and object and String fields stay null until set.
 */
package com.example.mycomponent.bean;

import java.util.List;

public class OrderValuationBean {


    /**
     * data keeps the list reference passed to setData and getData returns that same list, so
     * changes made through it show up here; it is null until set.
     */
    private List<ValuationEntity> data;
    private String message;
    private String status;

    public void setData(List<ValuationEntity> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ValuationEntity> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Each ValuationEntity is one row; its int fields default to 0, so an unset orderId or itemId
     * reads the same as an explicit 0.
     */
    public static class ValuationEntity {
        /**
         * bailMoney and amountFc are Strings, not numbers, so any sum or comparison needs parsing
         * by the caller.
         */
        private String bailMoney;
        private int itemId;
        private String itemName;
        private String amountFc;
        private int orderId;
        private int orderCatimplId;
        private String itemPic;
        private int bailType;
        private String curCode;
        private String lotName;
        private int orderType;

        /**
         * bailMoneyStr and amountFcStr are separate from bailMoney and amountFc: setting one never
         * updates its partner, so a caller that fills only bailMoney leaves bailMoneyStr null.
         */
        private String bailMoneyStr;

        private String amountFcStr;

        public String getAmountFcStr() {
            return amountFcStr;
        }

        public void setAmountFcStr(String amountFcStr) {
            this.amountFcStr = amountFcStr;
        }

        public String getBailMoneyStr() {
            return bailMoneyStr;
        }

        public void setBailMoneyStr(String bailMoneyStr) {
            this.bailMoneyStr = bailMoneyStr;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setBailMoney(String bailMoney) {
            this.bailMoney = bailMoney;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setAmountFc(String amountFc) {
            this.amountFc = amountFc;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setOrderCatimplId(int orderCatimplId) {
            this.orderCatimplId = orderCatimplId;
        }

        public void setItemPic(String itemPic) {
            this.itemPic = itemPic;
        }

        public void setBailType(int bailType) {
            this.bailType = bailType;
        }

        public void setCurCode(String curCode) {
            this.curCode = curCode;
        }

        public void setLotName(String lotName) {
            this.lotName = lotName;
        }

        public int getOrderType() {
            return orderType;
        }

        public String getBailMoney() {
            return bailMoney;
        }

        public int getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public String getAmountFc() {
            return amountFc;
        }

        public int getOrderId() {
            return orderId;
        }

        public int getOrderCatimplId() {
            return orderCatimplId;
        }

        public String getItemPic() {
            return itemPic;
        }

        public int getBailType() {
            return bailType;
        }

        public String getCurCode() {
            return curCode;
        }

        public String getLotName() {
            return lotName;
        }
    }

}
