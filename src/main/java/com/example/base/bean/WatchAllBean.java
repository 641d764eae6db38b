/*
 * Holds a single String, lookNum, through a getter and setter; it stays null until it is set.
 */
package com.example.base.bean;

public class WatchAllBean {
    private String lookNum;

    public String getLookNum() {
        return lookNum;
    }

    public void setLookNum(String lookNum) {
        this.lookNum = lookNum;
    }
}
