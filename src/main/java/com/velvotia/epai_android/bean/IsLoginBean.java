package com.velvotia.epai_android.bean;

// Written for this build from its callers: the reply whose status tells IsLoginUtil whether the login is still valid (202 = logged out).

public class IsLoginBean {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
