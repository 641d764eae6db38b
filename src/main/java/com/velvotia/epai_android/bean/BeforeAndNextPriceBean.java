/*
 * Wraps a status string, a message string and one DataBean. The DataBean holds three int steps
 * (before, center, after), two double counterparts (beforeRmb, afterRmb), a rate, an advance
 * amount and a retCode/msg pair. Values are only stored and read back, and nothing converts
 * between the int fields and the double fields.
 */
package com.velvotia.epai_android.bean;

public class BeforeAndNextPriceBean {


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
         * Ints, so these hold whole numbers up to 2147483647; center has no double counterpart,
         * unlike before and after.
         */
        private int before;
        private int center;
        private int after;
        private double beforeRmb;
        private double afterRmb;
        private String retCode;
        private double advanceAmountRmb;
        /**
         * Stored beside the amounts but never multiplied into them here, so beforeRmb is not
         * recomputed when curRate changes.
         */
        private double curRate;
        /**
         * A second message, separate from the outer message field; each is set on its own, so
         * either may be null.
         */
        private String msg;

        public double getBeforeRmb() {
            return beforeRmb;
        }

        public void setBeforeRmb(double beforeRmb) {
            this.beforeRmb = beforeRmb;
        }

        public double getAfterRmb() {
            return afterRmb;
        }

        public void setAfterRmb(double afterRmb) {
            this.afterRmb = afterRmb;
        }

        public int getAfter() {
            return after;
        }

        public void setAfter(int after) {
            this.after = after;
        }

        public int getCenter() {
            return center;
        }

        public void setCenter(int center) {
            this.center = center;
        }

        public String getRetCode() {
            return retCode;
        }

        public void setRetCode(String retCode) {
            this.retCode = retCode;
        }

        public double getCurRate() {
            return curRate;
        }

        public void setCurRate(double curRate) {
            this.curRate = curRate;
        }

        public int getBefore() {
            return before;
        }

        public void setBefore(int before) {
            this.before = before;
        }

        public double getAdvanceAmountRmb() {
            return advanceAmountRmb;
        }

        public void setAdvanceAmountRmb(double advanceAmountRmb) {
            this.advanceAmountRmb = advanceAmountRmb;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
