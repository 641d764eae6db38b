package com.velvotia.epai_android.bean;

// Written for this build from its callers: the reply of sending a verification text (status 1 = sent).

public class SendSMS {
    private int status;
    private String msg;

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
}
