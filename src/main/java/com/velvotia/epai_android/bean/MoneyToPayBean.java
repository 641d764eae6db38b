/*
 * Holds a set of amounts as doubles together with an int flag. No method adds up or derives one
 * amount from another. Each value is exactly what was last set, and is 0 when never set.
 */
package com.velvotia.epai_android.bean;

public class MoneyToPayBean {

    /**
     * These amounts are doubles, so sums are subject to binary rounding; for example, 0.1 + 0.2
     * evaluates to 0.30000000000000004.
     */
    private double advanceAmountRmb; //    预付款
    private double commisBalance; // 	佣金
    private double overseasChargeBalance;//  运费
    private double serviceBalance;// 	服务费
    /**
     * balance and memTrustPriceBalance have no label and are not computed from the other amounts.
     * They stay consistent with them only if the caller sets them so.
     */
    private double balance;
    private double memTrustPriceBalance;
    /**
     * flag is a bare int defaulting to 0. The code defines no named values or range for it.
     */
    private int flag;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getMemTrustPriceBalance() {
        return memTrustPriceBalance;
    }

    public void setMemTrustPriceBalance(double memTrustPriceBalance) {
        this.memTrustPriceBalance = memTrustPriceBalance;
    }

    public double getCommisBalance() {
        return commisBalance;
    }

    public void setCommisBalance(double commisBalance) {
        this.commisBalance = commisBalance;
    }

    public double getOverseasChargeBalance() {
        return overseasChargeBalance;
    }

    public void setOverseasChargeBalance(double overseasChargeBalance) {
        this.overseasChargeBalance = overseasChargeBalance;
    }

    public double getServiceBalance() {
        return serviceBalance;
    }

    public void setServiceBalance(double serviceBalance) {
        this.serviceBalance = serviceBalance;
    }

    public double getAdvanceAmountRmb() {
        return advanceAmountRmb;
    }

    public void setAdvanceAmountRmb(double advanceAmountRmb) {
        this.advanceAmountRmb = advanceAmountRmb;
    }
}
