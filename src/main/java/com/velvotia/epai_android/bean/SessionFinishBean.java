/*
 * Holds the summary for a finished session: session and next-session ids, deal counts and a
 * preformatted deal ratio. It only stores values and computes or checks nothing.
 */
package com.velvotia.epai_android.bean;

public class SessionFinishBean {

    /**
     * flag : 1
     * aucrId : 151
     * auctionId : 10001
     * nextSessionId : 10868
     * dealCount : 2
     * totalAuction : 2
     * myDealCount : 0
     * dealRatio : 100.00%
     */

    private int flag;
    private int aucrId;
    private int auctionId;
    /**
     * An int, so it reads 0 when unset.
     */
    private int nextSessionId;
    private int dealCount;
    private int totalAuction;
    /**
     * Set apart from dealCount; no code here relates the two.
     */
    private int myDealCount;
    /**
     * Kept as text, as in the sample "100.00%" next to dealCount 2 and totalAuction 2. It is not
     * computed from those counts, and the percent sign must be stripped before parsing it as a
     * number.
     */
    private String dealRatio;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getAucrId() {
        return aucrId;
    }

    public void setAucrId(int aucrId) {
        this.aucrId = aucrId;
    }

    public int getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(int auctionId) {
        this.auctionId = auctionId;
    }

    public int getNextSessionId() {
        return nextSessionId;
    }

    public void setNextSessionId(int nextSessionId) {
        this.nextSessionId = nextSessionId;
    }

    public int getDealCount() {
        return dealCount;
    }

    public void setDealCount(int dealCount) {
        this.dealCount = dealCount;
    }

    public int getTotalAuction() {
        return totalAuction;
    }

    public void setTotalAuction(int totalAuction) {
        this.totalAuction = totalAuction;
    }

    public int getMyDealCount() {
        return myDealCount;
    }

    public void setMyDealCount(int myDealCount) {
        this.myDealCount = myDealCount;
    }

    public String getDealRatio() {
        return dealRatio;
    }

    public void setDealRatio(String dealRatio) {
        this.dealRatio = dealRatio;
    }
}
