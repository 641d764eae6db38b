package com.example.base.bean;

/**
 * Main API reply whose data is not read: only status ("200" ok) and message; the old memberios
 * endpoints (e.g. the SMS code sender) put their text in msg and status "1" for ok.
 */
public class EmptyBean {
    private String status;
    private String message;
    private String msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
