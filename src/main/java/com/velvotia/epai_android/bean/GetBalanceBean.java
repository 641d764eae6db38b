/*
 * Holds a parsed account-balance response: a status and message envelope around a DataBean with a
 * result code, an error text, credit figures as ints and cash figures as doubles. No method
 * relates the figures. For example, useCreditAmount plus avaCreditAmount is never checked against
 * memLineOfCredit, so each value is only what was set.
 */
package com.velvotia.epai_android.bean;

public class GetBalanceBean {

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
     * Payload part; null until setData, and each of its numeric fields reads 0 when never set.
     */
    public static class DataBean {

        private String msg;//账户查询失败的情况返回的错误信息
        /**
         * The result code is a String, so a check for success has to compare text, such as
         * equals("1"), not a number.
         */
        private String result;//0代表用户不存在，1代表存在并返回账户信息，2代表更新用户信息有误
        /**
         * Credit amounts are ints, so they hold whole units only; a fractional credit value cannot
         * be stored here, unlike the cash fields below.
         */
        private int memLineOfCredit;//可用信用额度
        private int useCreditAmount;//已使用额度
        private int avaCreditAmount;//剩余可用额度
        private int lockCreditAmount;//冻结授信额度

        /**
         * Cash figures are stored separately; with a balance of 100.0 and 30.0 frozen, this class
         * will not work out 70.0 available, and userAllBalance holds only what was set.
         */
        private double userBalance;//现金账户余额
        private double userFreezeBalance;//现金账户冻结金额
        private double userAllBalance;//现金账户总的可用额度
        private double serviceRate;//预支通佣金

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public double getUserBalance() {
            return userBalance;
        }

        public void setUserBalance(double userBalance) {
            this.userBalance = userBalance;
        }

        public double getUserFreezeBalance() {
            return userFreezeBalance;
        }

        public void setUserFreezeBalance(double userFreezeBalance) {
            this.userFreezeBalance = userFreezeBalance;
        }

        public int getLockCreditAmount() {
            return lockCreditAmount;
        }

        public void setLockCreditAmount(int lockCreditAmount) {
            this.lockCreditAmount = lockCreditAmount;
        }

        public double getUserAllBalance() {
            return userAllBalance;
        }

        public void setUserAllBalance(double userAllBalance) {
            this.userAllBalance = userAllBalance;
        }

        public double getServiceRate() {
            return serviceRate;
        }

        public void setServiceRate(double serviceRate) {
            this.serviceRate = serviceRate;
        }

        public int getAvaCreditAmount() {
            return avaCreditAmount;
        }

        public void setAvaCreditAmount(int avaCreditAmount) {
            this.avaCreditAmount = avaCreditAmount;
        }

        /**
         * Returns the error text as given; it may be null even when result signals a failure.
         */
        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getMemLineOfCredit() {
            return memLineOfCredit;
        }

        public void setMemLineOfCredit(int memLineOfCredit) {
            this.memLineOfCredit = memLineOfCredit;
        }

        public int getUseCreditAmount() {
            return useCreditAmount;
        }

        public void setUseCreditAmount(int useCreditAmount) {
            this.useCreditAmount = useCreditAmount;
        }
    }
}
