package com.velvotia.epai_android.bean;

// Written for this build from its callers: the EventBus event posted when a pay or recharge ended (0 = paid).

public class PayResultBean {
    private int status;

    public PayResultBean(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
