package com.velvotia.epai_android.bean;

// Written for this build from its callers: a plain reply with its status (1 or 200 = done) and message.

public class CommonBean {
    private int status;
    private String msg;
    private String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
