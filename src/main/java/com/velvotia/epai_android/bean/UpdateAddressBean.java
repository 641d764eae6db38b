package com.velvotia.epai_android.bean;

// Written for this build from its callers: the chosen location ("1" = saved).

public class UpdateAddressBean {
    private String result;
    private String address;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
