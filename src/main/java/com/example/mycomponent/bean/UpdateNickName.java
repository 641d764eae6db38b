package com.example.mycomponent.bean;

/**
 * Answer to setting the nickname: result "1" when it was saved.
 */
public class UpdateNickName {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
