/*
 * Holds a response with a status, a message and a list of DataBean rows. Each row carries an order
 * id, a linked order number, an account, a bank, a channel code, a display string for the account
 * and a long time value. Both classes use private fields behind plain getters and setters, and
 * neither implements Serializable.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

public class OffLineDetailHistoryBean {

    private String status;
    private String message;
    /**
     * Null until setData is called. getData returns this same list, so changes made through it
     * affect the bean.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * ORDER_ID and RECHARGE_CHANNEL are ints and read as 0 when unset, while the String fields
         * read as null. The upper-case names carry into the accessors, as in getORDER_ID and
         * setLINK_ORDER_NO.
         */
        private int ORDER_ID;
        private String LINK_ORDER_NO;
        private String RECHARGE_ACCOUNT;
        private String RECHARGE_BANK;
        private int RECHARGE_CHANNEL;
        private String RECHARGE_ACCOUNT_STR;
        /**
         * STIME is a long whose unit this class does not fix; it reads as 0 when unset.
         */
        private long STIME;

        public int getORDER_ID() {
            return ORDER_ID;
        }

        public void setORDER_ID(int ORDER_ID) {
            this.ORDER_ID = ORDER_ID;
        }

        public String getLINK_ORDER_NO() {
            return LINK_ORDER_NO;
        }

        public void setLINK_ORDER_NO(String LINK_ORDER_NO) {
            this.LINK_ORDER_NO = LINK_ORDER_NO;
        }

        public int getRECHARGE_CHANNEL() {
            return RECHARGE_CHANNEL;
        }

        public void setRECHARGE_CHANNEL(int RECHARGE_CHANNEL) {
            this.RECHARGE_CHANNEL = RECHARGE_CHANNEL;
        }

        public long getSTIME() {
            return STIME;
        }

        public void setSTIME(long STIME) {
            this.STIME = STIME;
        }

        public String getRECHARGE_ACCOUNT() {
            return RECHARGE_ACCOUNT;
        }

        public void setRECHARGE_ACCOUNT(String RECHARGE_ACCOUNT) {
            this.RECHARGE_ACCOUNT = RECHARGE_ACCOUNT;
        }

        public String getRECHARGE_ACCOUNT_STR() {
            return RECHARGE_ACCOUNT_STR;
        }

        public void setRECHARGE_ACCOUNT_STR(String RECHARGE_ACCOUNT_STR) {
            this.RECHARGE_ACCOUNT_STR = RECHARGE_ACCOUNT_STR;
        }

        public String getRECHARGE_BANK() {
            return RECHARGE_BANK;
        }

        public void setRECHARGE_BANK(String RECHARGE_BANK) {
            this.RECHARGE_BANK = RECHARGE_BANK;
        }
    }
}
