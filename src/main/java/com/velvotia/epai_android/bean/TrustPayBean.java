/*
 * Carries the reply to a proxy-bid request. The outer part has a status and a message. DataBean
 * holds retCode, which tells whether the request went through, and alongside it msg, the trust id,
 * the bidder list, two balances and isOld. A caller reads getData() first, then retCode and the
 * rest.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the reply of placing, changing or removing a proxy bid (retCode "0000" = done; isOld 1 or 2 picks the deposit rule).

import java.util.List;

public class TrustPayBean {
    private String status;
    private String message;
    /**
     * Null when nothing was set, so every read of a DataBean field has to guard getData() first.
     */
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
        private String retCode;
        private String memTrustId;
        private String msg;
        /**
         * Null, not empty, when never set, so a caller that iterates it must check it first.
         */
        private List<Integer> bidderList;
        /**
         * balance and accountbalance are doubles, so amounts built from them can carry binary
         * rounding: 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double balance;
        private double accountbalance;
        /**
         * An int, so it reads 0 when never set, which differs from the 1 and 2 that choose a
         * deposit rule.
         */
        private int isOld;

        public String getRetCode() {
            return retCode;
        }

        public void setRetCode(String retCode) {
            this.retCode = retCode;
        }

        public String getMemTrustId() {
            return memTrustId;
        }

        public void setMemTrustId(String memTrustId) {
            this.memTrustId = memTrustId;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public List<Integer> getBidderList() {
            return bidderList;
        }

        public void setBidderList(List<Integer> bidderList) {
            this.bidderList = bidderList;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public double getAccountbalance() {
            return accountbalance;
        }

        public void setAccountbalance(double accountbalance) {
            this.accountbalance = accountbalance;
        }

        public int getIsOld() {
            return isOld;
        }

        public void setIsOld(int isOld) {
            this.isOld = isOld;
        }
    }
}
