/*
 * Holds one flat, mutable record in which nearly every value, including ids, counts, times and
 * statuses, is kept as a String, plus a list of Top4ItemsDTO item entries. The class only stores
 * and returns what its setters receive. Nothing is parsed, validated or derived, so any arithmetic
 * or numeric comparison falls to the caller. Top4ItemsDTO mixes int ids with String price, lot and
 * bid-count text, so its entries need the same care.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

public class HomeLimitAuctionBean {

    /**
     * comId is text, so ids compare with equals. As text, "007" and "7" are different values here.
     */
    private String comAbbre;
    private String comId;
    private String comName;
    private String comPicLink;
    /**
     * The live group (liveId, livePic, liveTitle, liveOnLook) and the video group (videoId,
     * videoPic, videoTitle, videoOnLook) are parallel but stored apart. No method picks one group
     * over the other.
     */
    private String liveId;
    /**
     * Held as text. Integer.parseInt on it throws NumberFormatException when it is null or not a
     * number, so the parse needs a guard.
     */
    private String liveOnLook; // 直播在线观看人数
    private String livePic;
    private String liveStartTime;
    /**
     * liveStatus and sessionStatus are both Strings, so test them with equals. Using == on two
     * equal strings built separately can give false.
     */
    private String liveStatus;
    private String liveTitle;
    private String sessionEndTime;
    private String sessionName;
    private String sessionPicPri;
    private String sessionStartTime;
    /**
     * The setter stores whatever list it gets, of any length. Nothing here trims it to four
     * entries.
     */
    private List<Top4ItemsDTO> top4Items; // 拍品列表
    private String videoId;
    private String videoOnLook; // 录播在线观看人数
    private String videoPic;
    private String videoTitle;
    private String sessionId;
    private String sessionStatus;
    /**
     * totalLookCnt is stored on its own. No getter sums liveOnLook and videoOnLook into it, so "3"
     * and "5" do not yield "8" here.
     */
    private String totalLookCnt; // 在线观看人数

    public String getComAbbre() {
        return comAbbre;
    }

    public void setComAbbre(String comAbbre) {
        this.comAbbre = comAbbre;
    }

    public String getComId() {
        return comId;
    }

    public void setComId(String comId) {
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

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getLiveOnLook() {
        return liveOnLook;
    }

    public void setLiveOnLook(String liveOnLook) {
        this.liveOnLook = liveOnLook;
    }

    public String getLivePic() {
        return livePic;
    }

    public void setLivePic(String livePic) {
        this.livePic = livePic;
    }

    public String getLiveStartTime() {
        return liveStartTime;
    }

    public void setLiveStartTime(String liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public String getSessionEndTime() {
        return sessionEndTime;
    }

    public void setSessionEndTime(String sessionEndTime) {
        this.sessionEndTime = sessionEndTime;
    }

    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public String getSessionPicPri() {
        return sessionPicPri;
    }

    public void setSessionPicPri(String sessionPicPri) {
        this.sessionPicPri = sessionPicPri;
    }

    public String getSessionStartTime() {
        return sessionStartTime;
    }

    public void setSessionStartTime(String sessionStartTime) {
        this.sessionStartTime = sessionStartTime;
    }

    /**
     * Returns the stored list reference, which stays null until setTopItems is called.
     */
    public List<Top4ItemsDTO> getTop4Items() {
        return top4Items;
    }

    public void setTop4Items(List<Top4ItemsDTO> top4Items) {
        this.top4Items = top4Items;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoOnLook() {
        return videoOnLook;
    }

    public void setVideoOnLook(String videoOnLook) {
        this.videoOnLook = videoOnLook;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionStatus() {
        return sessionStatus;
    }

    public void setSessionStatus(String sessionStatus) {
        this.sessionStatus = sessionStatus;
    }

    public String getTotalLookCnt() {
        return totalLookCnt;
    }

    public void setTotalLookCnt(String totalLookCnt) {
        this.totalLookCnt = totalLookCnt;
    }

    /**
     * Entry type of top4Items. catId, itemId and saasCatId are ints and read 0 when never set,
     * while the other four fields are Strings and read null.
     */
    public static class Top4ItemsDTO {
        private String bidCnt;
        private int catId;
        private int itemId;
        /**
         * The price is text, so formatting it or doing arithmetic on it needs a parse, such as new
         * BigDecimal(itemInitalPrice). That parse fails on null or non-numeric input.
         */
        private String itemInitalPrice;
        private String itemPicPri;
        private String lotNo;
        private int saasCatId;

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
