/*
 * Holds a remind reply: a status, a message and, under data, a return code and the id of the
 * remind task.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the reply of setting a remind on a limited-time lot (retCode "0000" = set).

public class LimitRemindBean {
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
         * A String, so the code is compared by text with equals; a missing one is null.
         */
        private String retCode;
        /**
         * Kept as text; nothing here checks that it is present when the code reports success.
         */
        private String remindTaskId;

        public String getRetCode() {
            return retCode;
        }

        public void setRetCode(String retCode) {
            this.retCode = retCode;
        }

        public String getRemindTaskId() {
            return remindTaskId;
        }

        public void setRemindTaskId(String remindTaskId) {
            this.remindTaskId = remindTaskId;
        }
    }
}
