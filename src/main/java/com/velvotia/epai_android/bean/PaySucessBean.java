package com.velvotia.epai_android.bean;

// Written for this build from its callers: the EventBus event posted after a successful payment.

public class PaySucessBean {
    private int status;

    public PaySucessBean(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
