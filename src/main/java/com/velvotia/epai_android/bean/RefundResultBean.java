package com.velvotia.epai_android.bean;

// Written for this build from its callers: the refund (withdraw) reply of the pay channel ("0000" = success).

public class RefundResultBean {
    private String result;
    private String msg;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
