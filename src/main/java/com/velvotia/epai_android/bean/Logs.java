/*
 * Holds one bid log entry: a type string, a bid number and offer amount, a buyer type in two
 * string fields, a time value, a member id and three boolean flags. It is plain getter/setter
 * storage with no logic.
 */
package com.velvotia.epai_android.bean;

public class Logs {

    private String type;
    private int biddingNo;
    /**
     * biddingOffer is a double, so it uses binary floating point. For example, 0.1 + 0.2 evaluates
     * to 0.30000000000000004.
     */
    private double biddingOffer;
    private String buyerType;
    /**
     * date is a primitive long, but its accessors use boxed Long. setDate(null) throws
     * NullPointerException when unboxing. getDate never returns null and gives 0 when the field
     * was never set.
     */
    private long date;
    private boolean deal;
    private boolean directBidFlag;
    private String enumBuyerType;
    /**
     * epaiBidNo is a String kept independent of the int biddingNo. No code relates the two values.
     */
    private String epaiBidNo;
    private int memberId;
    private boolean trustBidFlag;


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBiddingNo(int biddingNo) {
        this.biddingNo = biddingNo;
    }

    public int getBiddingNo() {
        return biddingNo;
    }

    public void setBiddingOffer(double biddingOffer) {
        this.biddingOffer = biddingOffer;
    }

    public double getBiddingOffer() {
        return biddingOffer;
    }

    public void setBuyerType(String buyerType) {
        this.buyerType = buyerType;
    }

    public String getBuyerType() {
        return buyerType;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public Long getDate() {
        return date;
    }

    public void setDeal(boolean deal) {
        this.deal = deal;
    }

    /**
     * The boolean getters use the get prefix rather than is. Callers must use getDeal,
     * getDirectBidFlag and getTrustBidFlag.
     */
    public boolean getDeal() {
        return deal;
    }

    public void setDirectBidFlag(boolean directBidFlag) {
        this.directBidFlag = directBidFlag;
    }

    public boolean getDirectBidFlag() {
        return directBidFlag;
    }

    public void setEnumBuyerType(String enumBuyerType) {
        this.enumBuyerType = enumBuyerType;
    }

    public String getEnumBuyerType() {
        return enumBuyerType;
    }

    public void setEpaiBidNo(String epaiBidNo) {
        this.epaiBidNo = epaiBidNo;
    }

    public String getEpaiBidNo() {
        return epaiBidNo;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setTrustBidFlag(boolean trustBidFlag) {
        this.trustBidFlag = trustBidFlag;
    }

    public boolean getTrustBidFlag() {
        return trustBidFlag;
    }

}
