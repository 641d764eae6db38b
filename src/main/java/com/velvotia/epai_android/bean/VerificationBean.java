/*
 * Holds the pre-payment check of an order in a nested DataBean: the account balance, the amount to
 * pay, and two integer flags for pay method and split payment. There is no status field, so a
 * caller can tell a missing reply only by getData() being null.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the amounts and pay options of an order before paying.

public class VerificationBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private double accountbalance;
        private double amountPayment;
        /**
         * Both ints read 0 when never set, so a 0 cannot be told apart from an absent value.
         */
        private int paymentMethod;
        private int splitPayment;

        public double getAccountbalance() {
            return accountbalance;
        }

        public void setAccountbalance(double accountbalance) {
            this.accountbalance = accountbalance;
        }

        public double getAmountPayment() {
            return amountPayment;
        }

        public void setAmountPayment(double amountPayment) {
            this.amountPayment = amountPayment;
        }

        public int getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(int paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public int getSplitPayment() {
            return splitPayment;
        }

        public void setSplitPayment(int splitPayment) {
            this.splitPayment = splitPayment;
        }
    }
}
