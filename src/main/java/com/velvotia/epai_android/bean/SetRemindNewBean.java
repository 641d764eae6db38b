package com.velvotia.epai_android.bean;

// Written for this build from its callers: the reply of setting or cancelling a live session remind (203 = bind a phone first).

public class SetRemindNewBean {
    private String status;
    private String message;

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
}
