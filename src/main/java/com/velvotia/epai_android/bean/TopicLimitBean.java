/*
 * Models a titled list of session entries: a title image string plus LimitBean items. Each item
 * holds a link string, status ints, a bid count, a session id, a name, a picture, and start and
 * end times. Both classes are Serializable and simply store what they are given.
 */
package com.velvotia.epai_android.bean;

import java.io.Serializable;
import java.util.List;

public class TopicLimitBean implements Serializable{

    private String titleImg;
    /**
     * Null until setList is called; the getter returns the same list instance, so changes made by
     * the caller also change this bean.
     */
    private List<LimitBean> list;

    public String getTitleImg() {
        return titleImg;
    }

    public void setTitleImg(String titleImg) {
        this.titleImg = titleImg;
    }

    public List<LimitBean> getList() {
        return list;
    }

    public void setList(List<LimitBean> list) {
        this.list = list;
    }

    public static class LimitBean implements Serializable{
        private String jumpUrl;
        /**
         * limitStatus and sessionStatus are bare ints that default to 0; their meanings are not
         * defined in this class.
         */
        private int limitStatus;

        private String aucrAbbre;
        private int bidCnt;
        /**
         * Both times are boxed Long, so they can be null when absent. Assigning a null
         * getSessionEndTime() to a primitive long throws NullPointerException, whereas
         * LiveSessionBean in TopicLiveSessionBean uses a primitive start time.
         */
        private Long sessionEndTime;

        private int sessionId;
        private String sessionName;
        private String sessionPic;

        private Long sessionStartTime;
        private int sessionStatus;

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public int getLimitStatus() {
            return limitStatus;
        }

        public void setLimitStatus(int limitStatus) {
            this.limitStatus = limitStatus;
        }

        public String getAucrAbbre() {
            return aucrAbbre;
        }

        public void setAucrAbbre(String aucrAbbre) {
            this.aucrAbbre = aucrAbbre;
        }

        public int getBidCnt() {
            return bidCnt;
        }

        public void setBidCnt(int bidCnt) {
            this.bidCnt = bidCnt;
        }

        public Long getSessionEndTime() {
            return sessionEndTime;
        }

        public void setSessionEndTime(Long sessionEndTime) {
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

        public Long getSessionStartTime() {
            return sessionStartTime;
        }

        public void setSessionStartTime(Long sessionStartTime) {
            this.sessionStartTime = sessionStartTime;
        }

        public int getSessionStatus() {
            return sessionStatus;
        }

        public void setSessionStatus(int sessionStatus) {
            this.sessionStatus = sessionStatus;
        }
    }
}
