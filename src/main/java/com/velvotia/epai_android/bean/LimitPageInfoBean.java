/*
 * Plain holder for a server reply: a status string, a message string and a DataEntity payload with
 * shipment fields and a list of LimitProductItemBean items. Each field is only stored and returned
 * by its accessor pair; nothing is checked, converted or computed. Object fields stay null and
 * itemNum stays 0 until their setters are called.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

/**
 * 限时抢购物流页面的信息
 */
public class LimitPageInfoBean {

    private DataEntity data;
    private String message;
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
     * Declared without static, so it is an inner class: outside code must write outer.new
     * DataEntity(), and each instance keeps a reference to the LimitPageInfoBean that created it.
     */
    public class DataEntity {

        private String logCompName;
        private int itemNum;
        /**
         * Kept as a plain string; no code here parses or reads its contents.
         */
        private String loginfoJson;
        private String deliveryType;
        /**
         * The setter keeps the caller's list reference and the getter returns that same reference.
         * Changes made through either side are therefore seen by both, and the value is null if
         * the setter is never called.
         */
        private List<LimitProductItemBean> itemList;
        private String receiveStatus;
        private String logCompNameCn;
        private String trackingNumber;

        public void setLogCompName(String logCompName) {
            this.logCompName = logCompName;
        }

        public void setItemNum(int itemNum) {
            this.itemNum = itemNum;
        }

        public void setLoginfoJson(String loginfoJson) {
            this.loginfoJson = loginfoJson;
        }

        public void setDeliveryType(String deliveryType) {
            this.deliveryType = deliveryType;
        }

        public void setItemList(List<LimitProductItemBean> itemList) {
            this.itemList = itemList;
        }

        public void setReceiveStatus(String receiveStatus) {
            this.receiveStatus = receiveStatus;
        }

        public void setLogCompNameCn(String logCompNameCn) {
            this.logCompNameCn = logCompNameCn;
        }

        public void setTrackingNumber(String trackingNumber) {
            this.trackingNumber = trackingNumber;
        }

        public String getLogCompName() {
            return logCompName;
        }

        public int getItemNum() {
            return itemNum;
        }

        public String getLoginfoJson() {
            return loginfoJson;
        }

        public String getDeliveryType() {
            return deliveryType;
        }

        public List<LimitProductItemBean> getItemList() {
            return itemList;
        }

        public String getReceiveStatus() {
            return receiveStatus;
        }

        public String getLogCompNameCn() {
            return logCompNameCn;
        }

        public String getTrackingNumber() {
            return trackingNumber;
        }
    }
}
