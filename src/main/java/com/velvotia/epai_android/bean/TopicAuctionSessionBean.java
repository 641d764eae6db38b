/*
 * Holds a title image, a list of extra image strings and a list of AuctionSessionBean entries,
 * each of which carries its own fields and a list of TopicLiveSessionBean.LiveSessionBean
 * sessions. Every accessor reads or overwrites one field, lists are stored by reference, and all
 * fields start as null or 0 until set. Both classes implement Serializable, so serializing an
 * object walks its lists and needs every element to be serializable at runtime.
 */
package com.velvotia.epai_android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, Java computes one from the class structure, so adding,
 * removing or retyping fields changes it, and data written before the change no longer
 * deserializes.
 */
public class TopicAuctionSessionBean implements Serializable {

    private String titleImg;
    /**
     * Starts null rather than empty, and getMoreImg returns the stored list itself, so edits
     * through it change this object.
     */
    private List<String> moreImg;
    private List<AuctionSessionBean> list;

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

    public List<AuctionSessionBean> getList() {
        return list;
    }

    public void setList(List<AuctionSessionBean> list) {
        this.list = list;
    }


    /**
     * One entry of the outer list. Its getters return stored values and references unchanged, and
     * nothing ties one field to another.
     */
    public static class AuctionSessionBean implements Serializable {
        private String videoPic;

        public String getVideoPic() {
            return videoPic;
        }

        public void setVideoPic(String videoPic) {
            this.videoPic = videoPic;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        /**
         * Declared after its accessors; Java resolves instance fields anywhere in the class body,
         * so that order has no effect.
         */
        private String videoUrl;

        private String aucrAbbre;
        private int aucrId;
        private String aucrLogo;
        private String aucrName;
        private String auctionEndDate;
        private int auctionId;
        private String auctionName;
        private String auctionStartDate;
        private String countryName;
        private int sessionCount;
        /**
         * Reuses the nested type from TopicLiveSessionBean, so serializing this entry also needs
         * those session objects to be serializable.
         */
        private List<TopicLiveSessionBean.LiveSessionBean> sessions;

        public String getAucrAbbre() {
            return aucrAbbre;
        }

        public void setAucrAbbre(String aucrAbbre) {
            this.aucrAbbre = aucrAbbre;
        }

        public int getAucrId() {
            return aucrId;
        }

        public void setAucrId(int aucrId) {
            this.aucrId = aucrId;
        }

        public String getAucrLogo() {
            return aucrLogo;
        }

        public void setAucrLogo(String aucrLogo) {
            this.aucrLogo = aucrLogo;
        }

        public String getAucrName() {
            return aucrName;
        }

        public void setAucrName(String aucrName) {
            this.aucrName = aucrName;
        }

        public String getAuctionEndDate() {
            return auctionEndDate;
        }

        public void setAuctionEndDate(String auctionEndDate) {
            this.auctionEndDate = auctionEndDate;
        }

        public int getAuctionId() {
            return auctionId;
        }

        public void setAuctionId(int auctionId) {
            this.auctionId = auctionId;
        }

        public String getAuctionName() {
            return auctionName;
        }

        public void setAuctionName(String auctionName) {
            this.auctionName = auctionName;
        }

        public String getAuctionStartDate() {
            return auctionStartDate;
        }

        public void setAuctionStartDate(String auctionStartDate) {
            this.auctionStartDate = auctionStartDate;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public int getSessionCount() {
            return sessionCount;
        }
        /**
         * Public, so code can read or assign it directly without the setter; the getter and setter
         * work on the same field.
         */
        public String auctionDateDesc;

        public String getAuctionDateDesc() {
            return auctionDateDesc;
        }

        public void setAuctionDateDesc(String auctionDateDesc) {
            this.auctionDateDesc = auctionDateDesc;
        }

        /**
         * Stores the count as given; it is not checked against getSessions().size(), so the two
         * can differ.
         */
        public void setSessionCount(int sessionCount) {
            this.sessionCount = sessionCount;
        }

        public List<TopicLiveSessionBean.LiveSessionBean> getSessions() {
            return sessions;
        }

        public void setSessions(List<TopicLiveSessionBean.LiveSessionBean> sessions) {
            this.sessions = sessions;
        }
    }
}
