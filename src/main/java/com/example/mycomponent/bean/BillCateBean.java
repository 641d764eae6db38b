/*
 * Pairs a cash category name with its int id, through plain getters and setters.
 */
package com.example.mycomponent.bean;

public class BillCateBean {

    private String cashCateName;
    private int cashCateId;

    public String getCashCateName() {
        return cashCateName;
    }

    public void setCashCateName(String cashCateName) {
        this.cashCateName = cashCateName;
    }

    public int getCashCateId() {
        return cashCateId;
    }

    public void setCashCateId(int cashCateId) {
        this.cashCateId = cashCateId;
    }
}
