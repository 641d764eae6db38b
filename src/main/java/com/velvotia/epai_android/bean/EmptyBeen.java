package com.velvotia.epai_android.bean;

// Written for this build from its callers: a reply that carries only its status and message.

public class EmptyBeen {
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
