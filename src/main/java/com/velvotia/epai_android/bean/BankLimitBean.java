/*
 * Holds a reply with text status and message and a list of banks, each giving a name, an id and
 * three limits. Every limit is a String, so comparing one with an amount needs parsing first and
 * must cope with null or non-numeric text.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the banks the card pay supports with their limits ("0000" = ok).

import java.util.List;

public class BankLimitBean {
    private String status;
    private String msg;
    private List<BankListBean> bankList;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<BankListBean> getBankList() {
        return bankList;
    }

    public void setBankList(List<BankListBean> bankList) {
        this.bankList = bankList;
    }

    public static class BankListBean {
        /**
         * Fields keep their upper-case names and the accessors mirror them, as in getBANK_NAME;
         * renaming either changes the property name a reflective reader sees.
         */
        private String BANK_NAME;
        private String BANK_ID;
        /**
         * Single, day and month limits are separate fields; nothing here checks that one is no
         * larger than the next.
         */
        private String SINGLE_AMOUNT;
        private String DAY_AMOUNT;
        private String MONTH_AMOUNT;

        public String getBANK_NAME() {
            return BANK_NAME;
        }

        public void setBANK_NAME(String BANK_NAME) {
            this.BANK_NAME = BANK_NAME;
        }

        public String getBANK_ID() {
            return BANK_ID;
        }

        public void setBANK_ID(String BANK_ID) {
            this.BANK_ID = BANK_ID;
        }

        public String getSINGLE_AMOUNT() {
            return SINGLE_AMOUNT;
        }

        public void setSINGLE_AMOUNT(String SINGLE_AMOUNT) {
            this.SINGLE_AMOUNT = SINGLE_AMOUNT;
        }

        public String getDAY_AMOUNT() {
            return DAY_AMOUNT;
        }

        public void setDAY_AMOUNT(String DAY_AMOUNT) {
            this.DAY_AMOUNT = DAY_AMOUNT;
        }

        public String getMONTH_AMOUNT() {
            return MONTH_AMOUNT;
        }

        public void setMONTH_AMOUNT(String MONTH_AMOUNT) {
            this.MONTH_AMOUNT = MONTH_AMOUNT;
        }
    }
}
