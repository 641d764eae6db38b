package com.velvotia.epai_android.bean;

// Written for this build from its callers: the reply of asking to pay: result 2 means a recharge of rechargeAmount under orderNo is needed first.

public class PayBean {
    private int result;
    private String msg;
    private double rechargeAmount;
    private String orderNo;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public double getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(double rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
