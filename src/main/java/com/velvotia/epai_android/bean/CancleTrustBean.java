package com.velvotia.epai_android.bean;

// Written for this build from its callers: the EventBus event posted when a proxy bid was cancelled.

public class CancleTrustBean {
    private int status;

    public CancleTrustBean(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
