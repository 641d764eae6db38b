package com.velvotia.epai_android.bean;

// Written for this build from its callers: the EventBus event posted after a recharge or card binding (status 0 = paid, 1 = card bound).

public class RechargeSucessBean {
    public int status;

    public RechargeSucessBean(int status) {
        this.status = status;
    }
}
