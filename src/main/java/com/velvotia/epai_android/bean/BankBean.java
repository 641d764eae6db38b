package com.velvotia.epai_android.bean;

// Written for this build from its callers: a bank of the card-bank chooser.

public class BankBean {
    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
