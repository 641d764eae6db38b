package com.velvotia.epai_android.bean;

// Written for this build from its callers: the reply of submitting an offline transfer (message holds the result code when refused).

public class OffLineCommitBean {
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
