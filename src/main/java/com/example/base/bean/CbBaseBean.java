package com.example.base.bean;

/**
 * Envelope of the mall API: {"code":200,"message":..,"result":..}; code 202 means the mall login
 * expired.
 */
public class CbBaseBean<T> {
    private int code;
    private String message;
    private T result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
