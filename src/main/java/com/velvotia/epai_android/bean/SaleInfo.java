/*
 * Carries one response for a list of sale sessions: an int error code plus a list of Page records,
 * each a flat set of session fields. Each accessor reads or writes one field with no checks or
 * conversion, so values arrive only through the setters. Page is declared without static, so a
 * Page object can only be created through an existing SaleInfo, as in info.new Page(), and keeps a
 * hidden reference to it. The two timestamp fields differ in type, resumeAt being a String and
 * sessionStartTime a java.util.Date, so code reading them must handle each differently.
 */
package com.velvotia.epai_android.bean;

import java.util.Date;
import java.util.List;

public class SaleInfo {

    /**
     * page : [{"aucrAbbre":"AA","aucrName":"英拍","auctionName":"英国拍卖A","count":5,
     *          "extendedId":58,"liveStatus":"预展中","living":2,"resumeAt":1478505600000,
     *          "resumeAtString":"[19]2016年11月7日 14:03","sessionDesStatus":1,"sessionId":42,
     *          "sessionName":"专场001",
     *          "sessionStartTime":1442340900000,"sessionStartTimeString":"2015-11-26 07:30","sessionStatus":1}]
     * errorCode : 0
     */

    private int errorCode;
    /**
     * Stays null until setPage runs, so callers that iterate it should check for null. The
     * errorCode field above defaults to 0 when never set, which equals the value in the sample, so
     * an unset code cannot be told apart from a real 0.
     */
    private List<Page> page;

    /**
     * Stores the given list reference as is, so later changes the caller makes to that list show
     * through getPage.
     */
    public void setPage(List<Page> page) {
        this.page = page;
    }

    /**
     * Returns the stored list itself, not a copy; adding or removing entries through it changes
     * this object's content.
     */
    public List<Page> getPage() {
        return page;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Inner, non-static class: its implicit constructor takes the enclosing SaleInfo as a hidden
     * parameter, so there is no way to build a Page without an outer instance.
     */
    public class Page {
        /**
         * aucrAbbre : AA
         * aucrName : 英拍
         * auctionName : 英国拍卖A
         * count : 5
         * extendedId : 58
         * liveStatus : 预展中
         * living : 2
         * resumeAt : 1478505600000
         * resumeAtString : [19]2016年11月7日 14:03
         * sessionDesStatus : 1
         * sessionId : 42
         * sessionName : 专场001
         * sessionStartTime : 1442340900000
         * sessionStartTimeString : 2015-11-26 07:30
         * sessionStatus : 1
         */
        private String aucrAbbre;
        private String aucrName;
        private String auctionName;
        private int count;
        private int extendedId;
        /**
         * Text status, separate from the int living below; the sample pairs a text status with
         * living 2, but nothing here links the two, so keep them in step when setting either.
         */
        private String liveStatus;
        private int living;
        /**
         * Held as a String, so a millisecond value like the sample's 1478505600000 is stored as
         * digits and must go through Long.parseLong before any time arithmetic; resumeAtString is
         * a separately formatted form and is not derived from it.
         */
        private String resumeAt;
        private String resumeAtString;
        private int sessionDesStatus;
        private int sessionId;
        private String sessionName;
        /**
         * Not in the sample list above; stays null until setSessionPic is called.
         */
        private String sessionPic;
        /**
         * A mutable java.util.Date; getSessionStartTime hands out this same object, so calling
         * setTime on the returned value changes this Page too.
         */
        private Date sessionStartTime;
        private String sessionStartTimeString;
        private int sessionStatus;
        /**
         * Separate from sessionStartTimeString; nothing here derives either string from
         * sessionStartTime, so all three can disagree if set independently.
         */
        private String startTimeString;



        public String getStartTimeString() {
            return startTimeString;
        }

        public void setStartTimeString(String startTimeString) {
            this.startTimeString = startTimeString;
        }

        public void setAucrAbbre(String aucrAbbre) {
            this.aucrAbbre = aucrAbbre;
        }

        public String getAucrAbbre() {
            return aucrAbbre;
        }

        public void setAucrName(String aucrName) {
            this.aucrName = aucrName;
        }

        public String getAucrName() {
            return aucrName;
        }

        public void setAuctionName(String auctionName) {
            this.auctionName = auctionName;
        }

        public String getAuctionName() {
            return auctionName;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getCount() {
            return count;
        }

        public void setExtendedId(int extendedId) {
            this.extendedId = extendedId;
        }

        public int getExtendedId() {
            return extendedId;
        }

        public void setLiveStatus(String liveStatus) {
            this.liveStatus = liveStatus;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public void setLiving(int living) {
            this.living = living;
        }

        public int getLiving() {
            return living;
        }

        public void setResumeAt(String resumeAt) {
            this.resumeAt = resumeAt;
        }

        public String getResumeAt() {
            return resumeAt;
        }

        public void setResumeAtString(String resumeAtString) {
            this.resumeAtString = resumeAtString;
        }

        public String getResumeAtString() {
            return resumeAtString;
        }

        public void setSessionDesStatus(int sessionDesStatus) {
            this.sessionDesStatus = sessionDesStatus;
        }

        public int getSessionDesStatus() {
            return sessionDesStatus;
        }

        public void setSessionId(int sessionId) {
            this.sessionId = sessionId;
        }

        public int getSessionId() {
            return sessionId;
        }

        public void setSessionName(String sessionName) {
            this.sessionName = sessionName;
        }

        public String getSessionName() {
            return sessionName;
        }

        public void setSessionPic(String sessionPic) {
            this.sessionPic = sessionPic;
        }

        public String getSessionPic() {
            return sessionPic;
        }

        public void setSessionStartTime(Date sessionStartTime) {
            this.sessionStartTime = sessionStartTime;
        }

        public Date getSessionStartTime() {
            return sessionStartTime;
        }

        public void setSessionStartTimeString(String sessionStartTimeString) {
            this.sessionStartTimeString = sessionStartTimeString;
        }

        public String getSessionStartTimeString() {
            return sessionStartTimeString;
        }

        public void setSessionStatus(int sessionStatus) {
            this.sessionStatus = sessionStatus;
        }

        public int getSessionStatus() {
            return sessionStatus;
        }
    }
}
