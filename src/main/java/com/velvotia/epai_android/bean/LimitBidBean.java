/*
 * Holds a bid result: a Data payload with an int bidStatus, plus status and message strings
 * exposed through code-named and msg-named accessors.
 */
package com.velvotia.epai_android.bean;

public class LimitBidBean {

    private Data data;
    private String status;
    private String message;



    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }
    /**
     * Writes the status field. getCode reads the same field, and there is no getStatus.
     */
    public void setCode(String code) {
        this.status = code;
    }

    public String getCode() {
        return status;
    }

    public void setMsg(String msg) {
        this.message = msg;
    }

    public String getMsg() {
        return message;
    }


    /**
     * Non-static inner class, so creating a Data needs an enclosing LimitBidBean instance.
     */
    public class Data {
        private int bidStatus;

        public int getBidStatus() {
            return bidStatus;
        }

        public void setBidStatus(int bidStatus) {
            this.bidStatus = bidStatus;
        }
    }
}
