/*
 * Holds ten flat values, nine Strings and one int result, each with a getter and setter and no
 * nesting. Amount-like values such as rechargeAmount and rechargeAmountStr are both Strings, so no
 * arithmetic or formatting happens here and the two can differ. All Strings start as null and
 * result starts at 0.
 */
package com.velvotia.epai_android.bean;

public class BanlanceBean {


    private String recharge;
    private String balanceStr;
    private String rechargeAmount;
    private String rechargeAmountStr;
    /**
     * This field and returnurlEn are separate, and setting one leaves the other unchanged.
     */
    private String returnurl;
    private String returnurlEn;
    private String bujiaoStr;
    private String finalMtIds;
    /**
     * An int with no check on its range; a value that was never set reads as 0, which can't be
     * told apart from an explicit 0.
     */
    private int result;
    private String msg;

    public String getReturnurlEn() {
        return returnurlEn;
    }

    public void setReturnurlEn(String returnurlEn) {
        this.returnurlEn = returnurlEn;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getRecharge() {
        return recharge;
    }

    public void setRecharge(String recharge) {
        this.recharge = recharge;
    }

    public String getBalanceStr() {
        return balanceStr;
    }

    public void setBalanceStr(String balanceStr) {
        this.balanceStr = balanceStr;
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(String rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public String getRechargeAmountStr() {
        return rechargeAmountStr;
    }

    public void setRechargeAmountStr(String rechargeAmountStr) {
        this.rechargeAmountStr = rechargeAmountStr;
    }

    public String getReturnurl() {
        return returnurl;
    }

    public void setReturnurl(String returnurl) {
        this.returnurl = returnurl;
    }

    public String getBujiaoStr() {
        return bujiaoStr;
    }

    public void setBujiaoStr(String bujiaoStr) {
        this.bujiaoStr = bujiaoStr;
    }

    public String getFinalMtIds() {
        return finalMtIds;
    }

    public void setFinalMtIds(String finalMtIds) {
        this.finalMtIds = finalMtIds;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
