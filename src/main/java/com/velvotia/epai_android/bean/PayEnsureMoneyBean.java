/*
 * Carries an int status and a data block with a result code, a message and five balance strings.
 * The code is a String, so it must be compared with equals, and "0005" and "5" are different
 * values. The balances are kept separate and nothing here totals them, so a caller that needs a
 * sum must parse each string and treat null or empty as absent.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the reply of paying a bid deposit (201 with a code when refused; "0005" = balance too low).

public class PayEnsureMoneyBean {
    /**
     * An int, so a missing status reads as 0 and never equals 201.
     */
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String code;
        private String msg;
        /**
         * One of five separate balances; each is a String, so each value stays exactly as given
         * and none is derived from another.
         */
        private String balance;
        private String memTrustPriceBalance;
        private String commisBalance;
        private String overseasChargeBalance;
        private String serviceBalance;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getMemTrustPriceBalance() {
            return memTrustPriceBalance;
        }

        public void setMemTrustPriceBalance(String memTrustPriceBalance) {
            this.memTrustPriceBalance = memTrustPriceBalance;
        }

        public String getCommisBalance() {
            return commisBalance;
        }

        public void setCommisBalance(String commisBalance) {
            this.commisBalance = commisBalance;
        }

        public String getOverseasChargeBalance() {
            return overseasChargeBalance;
        }

        public void setOverseasChargeBalance(String overseasChargeBalance) {
            this.overseasChargeBalance = overseasChargeBalance;
        }

        public String getServiceBalance() {
            return serviceBalance;
        }

        public void setServiceBalance(String serviceBalance) {
            this.serviceBalance = serviceBalance;
        }
    }
}
