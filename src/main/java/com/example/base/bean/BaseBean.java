package com.example.base.bean;

/**
 * Envelope of the main API: status is a String ("200" ok, "202" logged out, "204" needs real name).
 */
public class BaseBean {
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
