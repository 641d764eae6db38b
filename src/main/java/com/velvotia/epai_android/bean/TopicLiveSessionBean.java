/*
 * Holds a section made of a title image, a list of extra image strings and a list of
 * LiveSessionBean entries. Each entry describes one session through ids, status codes, names,
 * pictures, a start time and a nested list of LabelsBean titles. Unlike the other lists, the
 * session list starts as an empty ArrayList, so getList returns a non-null list until setList
 * replaces it. Some status-like values are kept as strings and others as ints, exactly as they are
 * set; nothing here converts between them. All three classes are Serializable.
 */
package com.velvotia.epai_android.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TopicLiveSessionBean implements Serializable{
    private String titleImg;
    /**
     * Null until setMoreImg is called, unlike list, which starts as an empty ArrayList.
     */
    private List<String> moreImg;


    public String getTitleImg() {
        return titleImg;
    }

    public void setTitleImg(String titleImg) {
        this.titleImg = titleImg;
    }

    public List<String> getMoreImg() {
        return moreImg;
    }

    public void setMoreImg(List<String> moreImg) {
        this.moreImg = moreImg;
    }

    /**
     * Returns the stored list itself. If setList was never called, this is the empty ArrayList
     * from the initializer, so callers can iterate without a null check; setList(null) makes it
     * null again.
     */
    public List<LiveSessionBean> getList() {
        return list;
    }

    public void setList(List<LiveSessionBean> list) {
        this.list = list;
    }

    /**
     * Declared after its accessors, which Java allows; the initializer runs during construction,
     * before any setter can be called.
     */
    private List<LiveSessionBean> list = new ArrayList<>();


    /**
     * Each entry mirrors one session record. Int fields such as auctionId, sessionId, liveStatus
     * and remind default to 0, and string fields default to null, when a value was never set.
     */
    public static class LiveSessionBean implements Serializable{

        private String appSessionStatLiveStatus;
        private String aucrAbbre;
        private String aucrLogo;

        /**
         * auctionId and sessionId are separate ints; nothing here links them or checks one against
         * the other.
         */
        private int auctionId;
        private String cancelInter;
        private String cancelInternet;
        private String cancelInternetBid;
        private String extendedId;

        /**
         * Two live states coexist: this int and the string appSessionStatLiveStatus. They are set
         * independently, and nothing here keeps them consistent.
         */
        private int liveStatus;

        private String maxLotName;
        private String minLotName;

        private int onlineAuctionStatus;
        private int remind;

        private int sessionId;
        private String sessionName;
        private String sessionPic;

        /**
         * A primitive long, so an absent value reads as 0 rather than null, unlike the boxed Long
         * times in LimitBean of TopicLimitBean. The string vedioStartTime is stored separately and
         * is not derived from this value.
         */
        private long sessionStartTime;
        private int sessionStatus;
        private String sessionVideoOn;

        /**
         * An int that is separate from the labels list; each is set on its own, and neither is
         * computed from the other.
         */
        private int sessionlabel;
        private String specialSession;

        private String starItemPic;
        private String sessionDesStatus;

        private String appSessionStatResumeAt;// 延期会标志
        private String vedioStartTime;

        private int interactionState;
        /**
         * Null until setLabels is called; each LabelsBean holds only a title string.
         */
        private List<LabelsBean> labels;

        public int getInteractionState() {
            return interactionState;
        }

        public void setInteractionState(int interactionState) {
            this.interactionState = interactionState;
        }

        public String getAppSessionStatLiveStatus() {
            return appSessionStatLiveStatus;
        }

        public void setAppSessionStatLiveStatus(String appSessionStatLiveStatus) {
            this.appSessionStatLiveStatus = appSessionStatLiveStatus;
        }

        public String getAucrAbbre() {
            return aucrAbbre;
        }

        public void setAucrAbbre(String aucrAbbre) {
            this.aucrAbbre = aucrAbbre;
        }

        public String getAucrLogo() {
            return aucrLogo;
        }

        public void setAucrLogo(String aucrLogo) {
            this.aucrLogo = aucrLogo;
        }

        public int getAuctionId() {
            return auctionId;
        }

        public void setAuctionId(int auctionId) {
            this.auctionId = auctionId;
        }

        public String getCancelInter() {
            return cancelInter;
        }

        public void setCancelInter(String cancelInter) {
            this.cancelInter = cancelInter;
        }

        public String getCancelInternet() {
            return cancelInternet;
        }

        public void setCancelInternet(String cancelInternet) {
            this.cancelInternet = cancelInternet;
        }

        public String getCancelInternetBid() {
            return cancelInternetBid;
        }

        public void setCancelInternetBid(String cancelInternetBid) {
            this.cancelInternetBid = cancelInternetBid;
        }

        public String getExtendedId() {
            return extendedId;
        }

        public void setExtendedId(String extendedId) {
            this.extendedId = extendedId;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public String getMaxLotName() {
            return maxLotName;
        }

        public void setMaxLotName(String maxLotName) {
            this.maxLotName = maxLotName;
        }

        public String getMinLotName() {
            return minLotName;
        }

        public void setMinLotName(String minLotName) {
            this.minLotName = minLotName;
        }

        public int getOnlineAuctionStatus() {
            return onlineAuctionStatus;
        }

        public void setOnlineAuctionStatus(int onlineAuctionStatus) {
            this.onlineAuctionStatus = onlineAuctionStatus;
        }

        public int getRemind() {
            return remind;
        }

        public void setRemind(int remind) {
            this.remind = remind;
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

        public int getSessionStatus() {
            return sessionStatus;
        }

        public void setSessionStatus(int sessionStatus) {
            this.sessionStatus = sessionStatus;
        }

        public String getSessionVideoOn() {
            return sessionVideoOn;
        }

        public void setSessionVideoOn(String sessionVideoOn) {
            this.sessionVideoOn = sessionVideoOn;
        }

        public int getSessionlabel() {
            return sessionlabel;
        }

        public void setSessionlabel(int sessionlabel) {
            this.sessionlabel = sessionlabel;
        }

        public String getSpecialSession() {
            return specialSession;
        }

        public void setSpecialSession(String specialSession) {
            this.specialSession = specialSession;
        }

        public String getStarItemPic() {
            return starItemPic;
        }

        public void setStarItemPic(String starItemPic) {
            this.starItemPic = starItemPic;
        }

        public String getSessionDesStatus() {
            return sessionDesStatus;
        }

        public void setSessionDesStatus(String sessionDesStatus) {
            this.sessionDesStatus = sessionDesStatus;
        }

        public String getAppSessionStatResumeAt() {
            return appSessionStatResumeAt;
        }

        public void setAppSessionStatResumeAt(String appSessionStatResumeAt) {
            this.appSessionStatResumeAt = appSessionStatResumeAt;
        }

        public String getVedioStartTime() {
            return vedioStartTime;
        }

        public void setVedioStartTime(String vedioStartTime) {
            this.vedioStartTime = vedioStartTime;
        }

        public List<LabelsBean> getLabels() {
            return labels;
        }

        public void setLabels(List<LabelsBean> labels) {
            this.labels = labels;
        }

        /**
         * Serializable so that the labels list survives Java serialization of the enclosing
         * session, provided the list implementation is serializable too.
         */
        public static class LabelsBean implements Serializable{
            private String labelTitle;

            public String getLabelTitle() {
                return labelTitle;
            }

            public void setLabelTitle(String labelTitle) {
                this.labelTitle = labelTitle;
            }
        }
    }
}
