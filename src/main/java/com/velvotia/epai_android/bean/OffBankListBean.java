/*
 * Pairs a status string with a list of account records. Each record holds the bank name, payee,
 * deposit bank, account number, sub-branch, place and outlet as plain strings. The class only
 * stores these values, and because status is a String, callers compare it by text.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the bank accounts that take offline transfers.

import java.util.List;

public class OffBankListBean {
    private String status;
    /**
     * Null until set; when the list has several entries, several accounts are on offer, and
     * nothing here picks one of them.
     */
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String bankName;
        private String payee;
        private String depositBank;
        /**
         * Kept as a String, so leading zeros and long runs of digits survive unchanged, which an
         * int or long could drop or overflow.
         */
        private String account;
        private String subbranch;
        private String accountPlace;
        private String accountOutlets;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getPayee() {
            return payee;
        }

        public void setPayee(String payee) {
            this.payee = payee;
        }

        public String getDepositBank() {
            return depositBank;
        }

        public void setDepositBank(String depositBank) {
            this.depositBank = depositBank;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getSubbranch() {
            return subbranch;
        }

        public void setSubbranch(String subbranch) {
            this.subbranch = subbranch;
        }

        public String getAccountPlace() {
            return accountPlace;
        }

        public void setAccountPlace(String accountPlace) {
            this.accountPlace = accountPlace;
        }

        public String getAccountOutlets() {
            return accountOutlets;
        }

        public void setAccountOutlets(String accountOutlets) {
            this.accountOutlets = accountOutlets;
        }
    }
}
