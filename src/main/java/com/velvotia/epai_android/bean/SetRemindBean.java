package com.velvotia.epai_android.bean;

// Written for this build from its callers: the reply of the older remind call ("0000" = set).

public class SetRemindBean {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
