/*
 * Carries status, message and a list of card entries, each with a bank name and two card-number
 * strings. Here data is a List of DataBean, so getData() yields the entries directly, not a holder
 * with its own getList().
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the member's cards used for offline transfers.

import java.util.List;

public class RechargeCardBean {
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
        private String bankName;
        /**
         * Kept as a String beside payerCardNo; neither field is checked against the other, so both
         * are stored exactly as set.
         */
        private String payerCardNoF4L4;
        private String payerCardNo;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getPayerCardNoF4L4() {
            return payerCardNoF4L4;
        }

        public void setPayerCardNoF4L4(String payerCardNoF4L4) {
            this.payerCardNoF4L4 = payerCardNoF4L4;
        }

        public String getPayerCardNo() {
            return payerCardNo;
        }

        public void setPayerCardNo(String payerCardNo) {
            this.payerCardNo = payerCardNo;
        }
    }
}
