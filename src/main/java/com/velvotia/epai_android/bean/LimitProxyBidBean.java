/*
 * Holds a response with status, message and a Data object carrying one entrustPrice string.
 */
package com.velvotia.epai_android.bean;

/**
 * 委托出价接口
 */

public class LimitProxyBidBean {

    private String status;
    private String message;
    private Data data;

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * setCode and getCode work on the status field, and setMsg and getMsg on message, so the
     * accessor names do not match the field names.
     */
    public void setCode(String status) {
        this.status = status;
    }

    public String getCode() {
        return status;
    }

    public void setMsg(String message) {
        this.message = message;
    }

    public String getMsg() {
        return message;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing LimitProxyBidBean instance.
     */
    public class Data {

        private String entrustPrice;

        public String getEntrustPrice() {
            return entrustPrice;
        }

        public void setEntrustPrice(String entrustPrice) {
            this.entrustPrice = entrustPrice;
        }
    }
}
