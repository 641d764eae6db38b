/*
 * Holds a status, a message and a list of bank card entries, each a DataBean of card fields plus a
 * selection flag. Setters store what they are given and getters return it unchanged, with no
 * checks.
 */
package com.example.base.bean;

import java.util.List;

public class BankCardBean {
    private String status;
    private String message;
    /**
     * Null until setData runs; getData returns this same list, so changes made through it are seen
     * wherever the bean is held.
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

    /**
     * One card entry; primitive fields read 0 or false until set, so a 0 id cannot be told apart
     * from a missing one.
     */
    public static class DataBean {
        /**
         * Public, and also reached through isCheck and setCheck, which read and write this same
         * field.
         */
        public boolean isCheck;
        private int memBankCardId;
        private String bankCardNum;
        private double singleAmont;
        private String cardMobile;
        private int perfectFlag;
        /**
         * Kept separately from bankCardNum; nothing here derives one from the other.
         */
        private String cardLastNum;
        private String oneKeyCode;
        private String cardChName;
        private int bankId;
        private boolean canUsed;

        public boolean isCanUsed() {
            return canUsed;
        }

        public void setCanUsed(boolean canUsed) {
            this.canUsed = canUsed;
        }

        public String getBankCardNum() {
            return bankCardNum;
        }

        public void setBankCardNum(String bankCardNum) {
            this.bankCardNum = bankCardNum;
        }

        public String getCardMobile() {
            return cardMobile;
        }

        public void setCardMobile(String cardMobile) {
            this.cardMobile = cardMobile;
        }

        public int getPerfectFlag() {
            return perfectFlag;
        }

        public void setPerfectFlag(int perfectFlag) {
            this.perfectFlag = perfectFlag;
        }

        public String getCardChName() {
            return cardChName;
        }

        public void setCardChName(String cardChName) {
            this.cardChName = cardChName;
        }

        public int getMemBankCardId() {
            return memBankCardId;
        }

        public void setMemBankCardId(int memBankCardId) {
            this.memBankCardId = memBankCardId;
        }

        public String getOneKeyCode() {
            return oneKeyCode;
        }

        public void setOneKeyCode(String oneKeyCode) {
            this.oneKeyCode = oneKeyCode;
        }

        public String getCardLastNum() {
            return cardLastNum;
        }

        public void setCardLastNum(String cardLastNum) {
            this.cardLastNum = cardLastNum;
        }

        public int getBankId() {
            return bankId;
        }

        public void setBankId(int bankId) {
            this.bankId = bankId;
        }

        public double getSingleAmont() {
            return singleAmont;
        }

        public void setSingleAmont(double singleAmont) {
            this.singleAmont = singleAmont;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
