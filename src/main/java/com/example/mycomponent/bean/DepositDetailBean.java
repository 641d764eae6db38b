/*
 * Holds the answer for a limited-time session deposit: status, and under data the payment status,
 * picture link, names and several deposit figures. Most amounts are kept as strings for display;
 * only payStatus and actRatioNum are ints. The class only stores values and derives none from
 * another.
 */
package com.example.mycomponent.bean;

/**
 * Deposit of a limited-time session before paying it (LimitDepositActivity).
 */
public class DepositDetailBean {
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
        /**
         * An int code that this class does not interpret; it reads as 0 when unset.
         */
        private int payStatus;
        private String comPicLink;
        private String comAbbre;
        private String sessionName;
        /**
         * depositAmount and availableAmount are strings, so any comparison between them must parse
         * both first.
         */
        private String depositAmount;
        private String availableAmount;
        /**
         * A primitive int, so a missing value cannot be told apart from 0.
         */
        private int actRatioNum;
        private String actItemDeposit;
        /**
         * Sits next to actItemDeposit as a separate string; the two are not kept in step by this
         * class.
         */
        private String actItemDepositStr;

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public String getComPicLink() {
            return comPicLink;
        }

        public void setComPicLink(String comPicLink) {
            this.comPicLink = comPicLink;
        }

        public String getComAbbre() {
            return comAbbre;
        }

        public void setComAbbre(String comAbbre) {
            this.comAbbre = comAbbre;
        }

        public String getSessionName() {
            return sessionName;
        }

        public void setSessionName(String sessionName) {
            this.sessionName = sessionName;
        }

        public String getDepositAmount() {
            return depositAmount;
        }

        public void setDepositAmount(String depositAmount) {
            this.depositAmount = depositAmount;
        }

        public String getAvailableAmount() {
            return availableAmount;
        }

        public void setAvailableAmount(String availableAmount) {
            this.availableAmount = availableAmount;
        }

        public int getActRatioNum() {
            return actRatioNum;
        }

        public void setActRatioNum(int actRatioNum) {
            this.actRatioNum = actRatioNum;
        }

        public String getActItemDeposit() {
            return actItemDeposit;
        }

        public void setActItemDeposit(String actItemDeposit) {
            this.actItemDeposit = actItemDeposit;
        }

        public String getActItemDepositStr() {
            return actItemDepositStr;
        }

        public void setActItemDepositStr(String actItemDepositStr) {
            this.actItemDepositStr = actItemDepositStr;
        }
    }
}
