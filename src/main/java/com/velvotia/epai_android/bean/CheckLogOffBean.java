/*
 * Holds a reply with text status and message and a data object of four int flags. A caller reads
 * canLogoff for the answer and can use hasOrder, hasLogistical and hasBalance to explain a
 * refusal.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: whether the account may be closed and why not (1 = yes).

public class CheckLogOffBean {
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

    public static class DataBean {
        /**
         * All four flags are int and stay 0 if never set, so an absent value reads the same as a 0
         * sent in the reply.
         */
        private int canLogoff;
        private int hasOrder;
        private int hasLogistical;
        private int hasBalance;

        public int getCanLogoff() {
            return canLogoff;
        }

        public void setCanLogoff(int canLogoff) {
            this.canLogoff = canLogoff;
        }

        public int getHasOrder() {
            return hasOrder;
        }

        public void setHasOrder(int hasOrder) {
            this.hasOrder = hasOrder;
        }

        public int getHasLogistical() {
            return hasLogistical;
        }

        public void setHasLogistical(int hasLogistical) {
            this.hasLogistical = hasLogistical;
        }

        public int getHasBalance() {
            return hasBalance;
        }

        public void setHasBalance(int hasBalance) {
            this.hasBalance = hasBalance;
        }
    }
}
