package com.velvotia.epai_android.bean;

// Written for this build from its callers: the co-hosting command sent as a live-room custom message (status 1 = invite, 0 = stop).

public class LiveCallMsgBean {
    private int status;
    private String uuid;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
