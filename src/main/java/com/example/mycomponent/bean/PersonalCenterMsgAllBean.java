package com.example.mycomponent.bean;

/**
 * One entry of my page's reminder marquee: msgType "0" a condition report, "1" a subscription.
 */
public class PersonalCenterMsgAllBean {
    private String message;
    private String msgType;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
