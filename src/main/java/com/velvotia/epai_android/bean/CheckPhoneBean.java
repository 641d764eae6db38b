/*
 * Holds the phone-number check reply: status and message at the top, and the code that tells a
 * free number from a taken one in DataBean.result.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the reply of the phone-number check ("0000" free, "0001" taken).

public class CheckPhoneBean {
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
         * Reached through getData(), which is null when the reply has no data, so that must be
         * checked before reading this.
         */
        private String result;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
