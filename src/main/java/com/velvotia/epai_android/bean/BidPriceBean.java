/*
 * Holds three int values, ratioStatus, flag and ratioNum, each starting at 0 and each with a plain
 * getter and setter; BidLimitBean carries fields with the same names, but nothing links the two
 * classes.
 */
package com.velvotia.epai_android.bean;

public class BidPriceBean {

    private int ratioStatus;
    private int flag;
    private int ratioNum;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }


    public int getRatioStatus() {
        return ratioStatus;
    }

    public void setRatioStatus(int ratioStatus) {
        this.ratioStatus = ratioStatus;
    }


    public int getRatioNum() {
        return ratioNum;
    }

    public void setRatioNum(int ratioNum) {
        this.ratioNum = ratioNum;
    }


}
