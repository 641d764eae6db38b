package com.example.base.bean;

/**
 * Main API reply whose data is not read: only status ("200" ok) and message.
 */
public class EmptyBean {
    private String status;
    private String message;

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
}
