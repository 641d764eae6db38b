/*
 * Each field has its own getter and setter, so a sender fills in only what it needs. Unset ints
 * stay 0 and sessionId stays null.
 */
package com.example.base.bean;

/**
 * EventBus event sent when a lot is followed or unfollowed; favorTag 2 asks the follow lists to
 * reload.
 */
public class FavorProductBean {
    /**
     * A favorTag of 2 makes the follow lists reload; the class itself gives no other value a
     * meaning.
     */
    private int favorTag;
    private int isFavo;
    private int catAucId;
    private String sessionId;
    private int length;

    public int getFavorTag() {
        return favorTag;
    }

    public void setFavorTag(int favorTag) {
        this.favorTag = favorTag;
    }

    public int getIsFavo() {
        return isFavo;
    }

    public void setIsFavo(int isFavo) {
        this.isFavo = isFavo;
    }

    public int getCatAucId() {
        return catAucId;
    }

    public void setCatAucId(int catAucId) {
        this.catAucId = catAucId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
