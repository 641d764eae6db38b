/*
 * Holds the status, message and data of the cancel or delete answer, with data holding balance and
 * isOld. The class only stores values.
 */
package com.example.mycomponent.bean;

/**
 * Answer to cancelling an entrustment or deleting an order; data carries the balance given back.
 */
public class CancleTrustBean {
    private String status;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A double, so an unset balance reads as 0.0, and formatting for display is done by the
         * caller.
         */
        private double balance;
        private int isOld;

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public int getIsOld() {
            return isOld;
        }

        public void setIsOld(int isOld) {
            this.isOld = isOld;
        }
    }
}
