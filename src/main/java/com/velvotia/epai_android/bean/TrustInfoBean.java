/*
 * Stores a boolean flag and a double bid price exactly as given; they default to false and 0.0 and
 * have no range check.
 */
package com.velvotia.epai_android.bean;

public class TrustInfoBean{
    private boolean istrust;
    private double trustBidprice;

    public double getTrustBidprice() {
        return trustBidprice;
    }

    public void setTrustBidprice(double trustBidprice) {
        this.trustBidprice = trustBidprice;
    }

    public boolean isIstrust() {
        return istrust;
    }

    public void setIstrust(boolean istrust) {
        this.istrust = istrust;
    }
}
