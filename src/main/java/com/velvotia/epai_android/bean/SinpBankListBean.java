package com.velvotia.epai_android.bean;

// Written for this build from its callers: a bank of the card-pay bank list.

public class SinpBankListBean {

    public static class DataBean {
        private String bankName;
        private String bankId;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankId() {
            return bankId;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }
    }
}
