/*
 * Holds the address, contact, transport, currency, remark and logistics choices as strings, plus
 * one boolean. The class only stores and returns them; nothing is validated or combined here.
 */
package com.example.mycomponent.bean;

import java.io.Serializable;

/**
 * Delivery choices confirmed on OrderConfirmInfoActivity (passed in the Intent, so Serializable).
 */
public class ConfirmDetailBean implements Serializable {
    /**
     * An unset string field stays null, so readers on the receiving screen must handle null.
     */
    private String addressId;
    private String name;
    private String phone;
    private String address;
    private String transType;
    private String transCode;
    /**
     * A primitive boolean, so it reads as false unless set.
     */
    private boolean chinaMainland;
    private String curCode;
    private String remark;
    private String logisticsOrderId;
    /**
     * Kept as a string like the other values, so any arithmetic needs parsing first.
     */
    private String valuationPrice;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getTransCode() {
        return transCode;
    }

    public void setTransCode(String transCode) {
        this.transCode = transCode;
    }

    public boolean isChinaMainland() {
        return chinaMainland;
    }

    public void setChinaMainland(boolean chinaMainland) {
        this.chinaMainland = chinaMainland;
    }

    public String getCurCode() {
        return curCode;
    }

    public void setCurCode(String curCode) {
        this.curCode = curCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLogisticsOrderId() {
        return logisticsOrderId;
    }

    public void setLogisticsOrderId(String logisticsOrderId) {
        this.logisticsOrderId = logisticsOrderId;
    }

    public String getValuationPrice() {
        return valuationPrice;
    }

    public void setValuationPrice(String valuationPrice) {
        this.valuationPrice = valuationPrice;
    }
}
