/*
 * Holds flat values: int ratio and flag fields, a currency code, a rate and several double
 * amounts, each with a getter and setter. The three balance fields, balance, userBalance and
 * userBalanceFc, are stored separately. No method derives one balance from another or applies
 * curRate to any of them.
 */
package com.velvotia.epai_android.bean;

public class BidLimitBean {

    private int ratioStatus;
    private int flag;
    /**
     * A double that starts at 0.0, like the other double fields, because no constructor is
     * declared.
     */
    private double redEnvelopeAmount;
    private int depositType;
    private String curCode;
    private int ratioNum;
    private double userBalance;
    private double curRate;

    /**
     * These accessors sit above the balance field they use; where the field is declared in the
     * class does not affect them.
     */
    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    private double balance;
    private double userBalanceFc;

    public double getCurRate() {
        return curRate;
    }

    public void setCurRate(double curRate) {
        this.curRate = curRate;
    }



    public double getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(double userBalance) {
        this.userBalance = userBalance;
    }

    public int getRatioStatus() {
        return ratioStatus;
    }

    public void setRatioStatus(int ratioStatus) {
        this.ratioStatus = ratioStatus;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public double getRedEnvelopeAmount() {
        return redEnvelopeAmount;
    }

    public void setRedEnvelopeAmount(double redEnvelopeAmount) {
        this.redEnvelopeAmount = redEnvelopeAmount;
    }

    public int getDepositType() {
        return depositType;
    }

    public void setDepositType(int depositType) {
        this.depositType = depositType;
    }

    public String getCurCode() {
        return curCode;
    }

    public void setCurCode(String curCode) {
        this.curCode = curCode;
    }

    public int getRatioNum() {
        return ratioNum;
    }

    public void setRatioNum(int ratioNum) {
        this.ratioNum = ratioNum;
    }

    public double getUserBalanceFc() {
        return userBalanceFc;
    }

    public void setUserBalanceFc(double userBalanceFc) {
        this.userBalanceFc = userBalanceFc;
    }
}
