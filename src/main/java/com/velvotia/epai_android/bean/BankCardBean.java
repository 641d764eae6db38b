/*
 * Holds a status string, a message string and a list of DataBean card records. Each card is a set
 * of fields with getters and setters plus two booleans, canUsed and isCheck. No method validates
 * or relates the fields. With no declared constructor, numeric fields start at 0, booleans at
 * false, and Strings and the list at null.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

public class BankCardBean {


    private String status;
    private String message;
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

        private int memBankCardId;
        private String bankCardNum;
        private int perfectFlag;
        private String oneKeyCode;
        private String cardChName;
        private String cardMobile;
        private String cardLastNum;
        private int bankId;
        /**
         * A double, so an amount such as 0.1 is stored in binary floating point and may not be
         * exact; it starts at 0.0.
         */
        private double singleAmont;

        /**
         * This accessor comes before its field, which Java allows; canUsed reads false until
         * setCanUsed runs.
         */
        public boolean isCanUsed() {
            return canUsed;
        }

        public void setCanUsed(boolean canUsed) {
            this.canUsed = canUsed;
        }

        private boolean canUsed;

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

        /**
         * Public, so callers can write it directly without going through setCheck. The method
         * isCheck() below has the same name, but Java keeps fields and methods in separate
         * namespaces, so both compile.
         */
        public boolean isCheck;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
