package com.velvotia.epai_android.bean;

// Written for this build from its callers: a plain reply (204 = needs verification).

public class IsRealNameBean {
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
