/*
 * Holds a status string, a message string and a list of BankCardListBean entries, each with a card
 * name, two int ids, card-number strings, a mobile string, a one-key code and a per-card amount.
 * There is no logic: every method only reads or writes one field, so the outer object and its
 * entries hold whatever their setters last stored.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

public class RechargePay{

    private String status;

    private String msg;

    /**
     * Stays null until setBankCardList is called, and the getter hands back the same list object,
     * so adding to or clearing what it returns changes this holder too.
     */
    private List<BankCardListBean> bankCardList;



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

    public List<BankCardListBean> getBankCardList() {
        return bankCardList;
    }

    public void setBankCardList(List<BankCardListBean> bankCardList) {
        this.bankCardList = bankCardList;
    }

    public static class BankCardListBean {
        /**
         * The only field with an initializer, so every new entry starts unselected; isChoose() and
         * setChoose() read and write it, which makes its JavaBeans property name choose rather
         * than isChoose.
         */
        private boolean isChoose= false;
        private String cardChName;
        /**
         * memBankCardId and bankId are ints that read 0 until set, so a 0 here cannot be told
         * apart from an id that was never filled in.
         */
        private int memBankCardId;
        private String bankCardNum;
        private int bankId;
        private String oneKeyCode;
        private String cardLastNum;
        private String memberMobile;
        /**
         * Kept as a double with no rounding, so arithmetic on it carries binary floating-point
         * error, for example 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double singleAmont;

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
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

        public String getBankCardNum() {
            return bankCardNum;
        }

        public void setBankCardNum(String bankCardNum) {
            this.bankCardNum = bankCardNum;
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

        public String getMemberMobile() {
            return memberMobile;
        }

        public void setMemberMobile(String memberMobile) {
            this.memberMobile = memberMobile;
        }

        public double getSingleAmont() {
            return singleAmont;
        }

        public void setSingleAmont(double singleAmont) {
            this.singleAmont = singleAmont;
        }

        public int getBankId() {
            return bankId;
        }

        public void setBankId(int bankId) {
            this.bankId = bankId;
        }

    }
}
