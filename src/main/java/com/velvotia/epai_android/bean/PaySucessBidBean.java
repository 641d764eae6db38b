package com.velvotia.epai_android.bean;

// Written for this build from its callers: the EventBus event posted after a limited-time lot was paid.

public class PaySucessBidBean {
    private int status;

    public PaySucessBidBean(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
