package com.example.base.bean;

/**
 * EventBus event asking for the login screen. type stays 0 for the main API and is 2 when a mall
 * login expired.
 */
public class ToLoginBean {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
