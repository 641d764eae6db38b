/*
 * Wraps an envelope made of a status string, a message string and a DataBean of six int counters.
 * Values are stored and returned unchanged. data is null until setData is called, so callers
 * reading the counts must check it first.
 */
package com.velvotia.epai_android.bean;

public class TrustListBean1 {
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

    /**
     * Each counter is an int that defaults to 0, so an omitted count and a real zero look the
     * same. The counters are independent; nothing here derives a total from them or checks one
     * against another.
     */
    public static class DataBean {
        private int commissionedNum;
        private int doneNum;
        private int uncompetitiveNum;
        private int logisticsNum;
        private int balanceNum;
        private int toBePaidNum;

        public int getToBePaidNum() {
            return toBePaidNum;
        }

        public void setToBePaidNum(int toBePaidNum) {
            this.toBePaidNum = toBePaidNum;
        }

        public int getBalanceNum() {
            return balanceNum;
        }

        public void setBalanceNum(int balanceNum) {
            this.balanceNum = balanceNum;
        }

        public int getCommissionedNum() {
            return commissionedNum;
        }

        public void setCommissionedNum(int commissionedNum) {
            this.commissionedNum = commissionedNum;
        }

        public int getUncompetitiveNum() {
            return uncompetitiveNum;
        }

        public void setUncompetitiveNum(int uncompetitiveNum) {
            this.uncompetitiveNum = uncompetitiveNum;
        }

        public int getLogisticsNum() {
            return logisticsNum;
        }

        public void setLogisticsNum(int logisticsNum) {
            this.logisticsNum = logisticsNum;
        }

        public int getDoneNum() {
            return doneNum;
        }

        public void setDoneNum(int doneNum) {
            this.doneNum = doneNum;
        }
    }
}
