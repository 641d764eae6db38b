/*
 * Holds one session record: int ids, status codes and counts, long start and end times, text
 * fields, and a list of Top4ItemsBean item summaries. Every field is private with a plain getter
 * and setter, nothing is validated or derived, and unset fields keep Java defaults: 0 for numbers
 * and null for strings and the list.
 */
package com.example.base.bean;

import java.util.List;

public class LimitSessionBO {
    /**
     * aucrId, comId and sessionId are ints here, while SessionBOListDTO keeps its ids as strings,
     * so moving values between the two needs a conversion.
     */
    private int aucrId;
    private String comAbbre;
    private int comId;
    private String comName;
    /**
     * comPicLink, comQrCodeLink, culAucAuthPic and sessionPic are plain strings; no format is
     * checked when they are set.
     */
    private String comPicLink;
    private String comQrCodeLink;
    private String culAucAuthDesc;
    private String culAucAuthPic;
    /**
     * The int codes from delayStatus to limitOnStatus read 0 when not set, so 0 cannot be told
     * apart from an absent value.
     */
    private int delayStatus;
    private int depositType;
    private int displayStatus;
    private int isCulAuc;
    private int itemDeposit;
    private int limitOnStatus;
    /**
     * onLookCnt and totalBidCnt are plain ints; nothing here checks their range.
     */
    private int onLookCnt;
    /**
     * recommend and recommendSort are independent ints; this class sets no rule linking them.
     */
    private int recommend;
    private int recommendSort;
    /**
     * searchRemark and smallRoutineId are free strings, null until set.
     */
    private String searchRemark;
    /**
     * Session times are long, so they hold values past the int range; no unit is fixed here, and
     * the end is not checked against the start.
     */
    private long sessionEndTime;
    private int sessionId;
    private String sessionName;
    private String sessionPic;
    private long sessionStartTime;
    /**
     * sessionState, sessionStatus and sessionType are three separate int codes, each set on its
     * own.
     */
    private int sessionState;
    private int sessionStatus;
    private int sessionType;
    private String smallRoutineId;
    private int totalBidCnt;
    /**
     * Null until setTop4Items runs; the getter returns this same list, and nothing here limits its
     * size to four.
     */
    private List<Top4ItemsBean> top4Items;

    public int getAucrId() {
        return aucrId;
    }

    public void setAucrId(int aucrId) {
        this.aucrId = aucrId;
    }

    public String getComAbbre() {
        return comAbbre;
    }

    public void setComAbbre(String comAbbre) {
        this.comAbbre = comAbbre;
    }

    public int getComId() {
        return comId;
    }

    public void setComId(int comId) {
        this.comId = comId;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getComPicLink() {
        return comPicLink;
    }

    public void setComPicLink(String comPicLink) {
        this.comPicLink = comPicLink;
    }

    public String getComQrCodeLink() {
        return comQrCodeLink;
    }

    public void setComQrCodeLink(String comQrCodeLink) {
        this.comQrCodeLink = comQrCodeLink;
    }

    public String getCulAucAuthDesc() {
        return culAucAuthDesc;
    }

    public void setCulAucAuthDesc(String culAucAuthDesc) {
        this.culAucAuthDesc = culAucAuthDesc;
    }

    public String getCulAucAuthPic() {
        return culAucAuthPic;
    }

    public void setCulAucAuthPic(String culAucAuthPic) {
        this.culAucAuthPic = culAucAuthPic;
    }

    public int getDelayStatus() {
        return delayStatus;
    }

    public void setDelayStatus(int delayStatus) {
        this.delayStatus = delayStatus;
    }

    public int getDepositType() {
        return depositType;
    }

    public void setDepositType(int depositType) {
        this.depositType = depositType;
    }

    public int getDisplayStatus() {
        return displayStatus;
    }

    public void setDisplayStatus(int displayStatus) {
        this.displayStatus = displayStatus;
    }

    public int getIsCulAuc() {
        return isCulAuc;
    }

    public void setIsCulAuc(int isCulAuc) {
        this.isCulAuc = isCulAuc;
    }

    public int getItemDeposit() {
        return itemDeposit;
    }

    public void setItemDeposit(int itemDeposit) {
        this.itemDeposit = itemDeposit;
    }

    public int getLimitOnStatus() {
        return limitOnStatus;
    }

    public void setLimitOnStatus(int limitOnStatus) {
        this.limitOnStatus = limitOnStatus;
    }

    public int getOnLookCnt() {
        return onLookCnt;
    }

    public void setOnLookCnt(int onLookCnt) {
        this.onLookCnt = onLookCnt;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public int getRecommendSort() {
        return recommendSort;
    }

    public void setRecommendSort(int recommendSort) {
        this.recommendSort = recommendSort;
    }

    public String getSearchRemark() {
        return searchRemark;
    }

    public void setSearchRemark(String searchRemark) {
        this.searchRemark = searchRemark;
    }

    public long getSessionEndTime() {
        return sessionEndTime;
    }

    public void setSessionEndTime(long sessionEndTime) {
        this.sessionEndTime = sessionEndTime;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public String getSessionPic() {
        return sessionPic;
    }

    public void setSessionPic(String sessionPic) {
        this.sessionPic = sessionPic;
    }

    public long getSessionStartTime() {
        return sessionStartTime;
    }

    public void setSessionStartTime(long sessionStartTime) {
        this.sessionStartTime = sessionStartTime;
    }

    public int getSessionState() {
        return sessionState;
    }

    public void setSessionState(int sessionState) {
        this.sessionState = sessionState;
    }

    public int getSessionStatus() {
        return sessionStatus;
    }

    public void setSessionStatus(int sessionStatus) {
        this.sessionStatus = sessionStatus;
    }

    public int getSessionType() {
        return sessionType;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public String getSmallRoutineId() {
        return smallRoutineId;
    }

    public void setSmallRoutineId(String smallRoutineId) {
        this.smallRoutineId = smallRoutineId;
    }

    public int getTotalBidCnt() {
        return totalBidCnt;
    }

    public void setTotalBidCnt(int totalBidCnt) {
        this.totalBidCnt = totalBidCnt;
    }

    public List<Top4ItemsBean> getTop4Items() {
        return top4Items;
    }

    public void setTop4Items(List<Top4ItemsBean> top4Items) {
        this.top4Items = top4Items;
    }

    /**
     * Summary of one item in the session; bidCnt, itemInitalPrice and lotNo are strings, so
     * numeric use needs parsing first, and Integer.parseInt throws NumberFormatException on
     * non-numeric text.
     */
    public static class Top4ItemsBean {
        private String bidCnt;
        /**
         * catId, itemId and saasCatId are ints that read 0 until set.
         */
        private int catId;
        private int itemId;
        private String itemInitalPrice;
        private String itemName;
        private String itemPicPri;
        private String lotNo;
        private int saasCatId;

        /**
         * Returned as stored, so a count arrives as text such as "12" rather than the number 12.
         */
        public String getBidCnt() {
            return bidCnt;
        }

        public void setBidCnt(String bidCnt) {
            this.bidCnt = bidCnt;
        }

        public int getCatId() {
            return catId;
        }

        public void setCatId(int catId) {
            this.catId = catId;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public String getItemInitalPrice() {
            return itemInitalPrice;
        }

        public void setItemInitalPrice(String itemInitalPrice) {
            this.itemInitalPrice = itemInitalPrice;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemPicPri() {
            return itemPicPri;
        }

        public void setItemPicPri(String itemPicPri) {
            this.itemPicPri = itemPicPri;
        }

        public String getLotNo() {
            return lotNo;
        }

        public void setLotNo(String lotNo) {
            this.lotNo = lotNo;
        }

        public int getSaasCatId() {
            return saasCatId;
        }

        public void setSaasCatId(int saasCatId) {
            this.saasCatId = saasCatId;
        }
    }
}
