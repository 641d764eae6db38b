package com.example.base.bean;

/**
 * Envelope of the newer endpoints: status is a number (200 ok). Callers read both the fields and
 * the getters.
 */
public class NewBaseBean<T> {
    public int status;
    public String message;
    public T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
