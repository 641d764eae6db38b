/*
 * Holds a session's picture, status, name, abbreviation, lot range, item counts and start time,
 * the last kept both as a long and as a string. Every field is a plain getter and setter pair with
 * no checks or derived values.
 */
package com.velvotia.epai_android.bean;

public class ShareInfo {
    private String sessionPic;
    private int sessionStatus;
    /**
     * The lot bounds are strings, so no numeric ordering between minlotNo and maxLotNo is checked.
     */
    private String minlotNo;
    /**
     * startTime and startTimeS are stored separately; setting one never updates the other, so they
     * agree only if the caller sets both.
     */
    private long startTime;
    private String maxLotNo;
    private String sessionName;
    private String abbre;
    /**
     * Nothing keeps chinaItemQty at or below allItemQty.
     */
    private int chinaItemQty;
    private int allItemQty;
    private String startTimeS;

    public String getSessionPic() {
        return sessionPic;
    }

    public void setSessionPic(String sessionPic) {
        this.sessionPic = sessionPic;
    }

    public void setSessionStatus(int sessionStatus) {
        this.sessionStatus = sessionStatus;
    }

    public int getSessionStatus() {
        return sessionStatus;
    }

    public void setMinlotNo(String minlotNo) {
        this.minlotNo = minlotNo;
    }

    public String getMinlotNo() {
        return minlotNo;
    }

    public void setStartTime(long start_time) {
        this.startTime = start_time;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setMaxLotNo(String maxLotNo) {
        this.maxLotNo = maxLotNo;
    }

    public String getMaxLotNo() {
        return maxLotNo;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public String getSessionName() {
        return sessionName;
    }

    public void setAbbre(String abbre) {
        this.abbre = abbre;
    }

    public String getAbbre() {
        return abbre;
    }

    public void setChinaItemQty(int chinaItemQty) {
        this.chinaItemQty = chinaItemQty;
    }

    public int getChinaItemQty() {
        return chinaItemQty;
    }

    public void setAllItemQty(int allItemQty) {
        this.allItemQty = allItemQty;
    }

    public int getAllItemQty() {
        return allItemQty;
    }

    public void setStartTimeS(String startTimeS) {
        this.startTimeS = startTimeS;
    }

    public String getStartTimeS() {
        return startTimeS;
    }
}
