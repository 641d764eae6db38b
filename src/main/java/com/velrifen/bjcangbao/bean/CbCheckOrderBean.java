/*
 * Wraps a payment check in three levels: a status string, then data, then orderMap with the pay
 * state and amount. A reader must step down through getData() and getOrderMap(), and either one is
 * null if it was never set.
 */
package com.velrifen.bjcangbao.bean;

/**
 * Payment state of a mall order as the main API reports it (status "201": no such order).
 */
public class CbCheckOrderBean {
    private String status;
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
        private OrderMapBean orderMap;

        public OrderMapBean getOrderMap() {
            return orderMap;
        }

        public void setOrderMap(OrderMapBean orderMap) {
            this.orderMap = orderMap;
        }

        public static class OrderMapBean {
            private String payStatus;
            /**
             * The amount is a string, not a number, so any arithmetic or comparison needs parsing
             * first, and text that is not a number fails at that step.
             */
            private String payAmount;

            public String getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(String payStatus) {
                this.payStatus = payStatus;
            }

            public String getPayAmount() {
                return payAmount;
            }

            public void setPayAmount(String payAmount) {
                this.payAmount = payAmount;
            }
        }
    }
}
