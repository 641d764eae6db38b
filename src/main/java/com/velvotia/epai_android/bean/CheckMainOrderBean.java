/*
 * Holds the open-order check reply: a status string and a nested DataBean with the order's id and
 * type. A caller reads getData() first, then the id and type from it.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the member's open order to pay, if any (orderId 0 = none).

public class CheckMainOrderBean {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBean getData() {
        // Returns null until setData is called, so a caller must check it before reading the order
        // id.
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Stays 0 when never set, so a reply without this field reads the same as having no open
         * order.
         */
        private int orderId;
        private String orderType;

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }
    }
}
