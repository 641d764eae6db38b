/*
 * Holds a result made of a status string, a message string and one nested DataBean, which in turn
 * carries a session's numeric ids, times, names, notices and flags plus a list of LabelsBean
 * entries. Each class is a plain mutable holder: its members are private fields with public
 * getters and setters, no constructors are declared, and no value is checked, converted or
 * derived. Data goes in only through setters (or reflection) and comes out through getters
 * unchanged. Nothing is computed, so no call order is needed, and a fresh instance reports zero
 * for numbers and null for strings, objects and the list.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

/**
 * Outer holder with three independent fields. Since no equals or hashCode is declared, two
 * instances with the same values still compare unequal under the identity equality inherited from
 * Object.
 */
public class SessionBean {

    /**
     * Kept as a String, not a number or enum, so any text is stored as given and any comparison
     * against expected values happens in the caller.
     */
    private String status;
    private String message;
    /**
     * Null until setData is called; callers reading nested values through getData() must handle
     * that null themselves.
     */
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the same DataBean reference that was stored, so changes made through it show up in
     * this SessionBean too.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an enclosing SessionBean instance. Fields
     * are declared in scattered places between accessors, which has no effect on behaviour since
     * Java fields are initialised before any method runs.
     */
    public static class DataBean {

        private int aucrId;
        private int auctionId;
        /**
         * A long, while nowTime below is an int; the two cannot be compared as the same unit
         * without knowing how each is filled.
         */
        private long sessionStartTime;
        private String sessionStartTimeDesc;
        /**
         * Despite its name this field holds a long, not text, and its getter and setter use long
         * as well.
         */
        private long expiryDateString;
        private int itemCate1Id;
        private int sessionId;
        private String sessionLocation;
        private String sessionLocationEn;
        private String sessionName;
        private String sessionNameEn;
        private String specialNoticeAbstract;
        /**
         * Held as an int rather than a boolean, so values other than zero and one are stored as
         * given.
         */
        private int specialNoticeCan;
        private String specialNoticeText;
        private String specialNoticeTitle;
        private String auctionLocation;
        private String preexLocation;
        private String auctionName;
        private String locationDesc;
        private String aucrAbbre;
        /**
         * The four int fields starting here are stored as given; no range is enforced, and an
         * unset one reads as zero, which a caller cannot tell apart from an explicit zero.
         */
        private int ratioStatus;
        private int depositType;
        private int capitalRatio;
        private int sessionlabel;
        private String commisDisplay;
        private String aucrRules;
        private String preexDateDesc;
        private String sessionPic;
        private int sessionDesStatus;
        /**
         * A long like sessionStartTime; zero until set.
         */
        private long appSessionStatResumeAt;
        private int onlookersNum;
        private int chinaItemQty;
        private int totalCount;
        /**
         * The isRemind, isExpiry and isOnly fields are ints, not booleans, so any caller test must
         * choose which values count as true.
         */
        private int isRemind;
        private int isExpiry;
        private String extendSessionName;
        private int isOnly;
        /**
         * An int, unlike the long time fields above.
         */
        private int nowTime;
        private int lowerShelfStatus;
        private int continentId;// 大洲的id


        private int countryId ;// 国家的id

        private String auctionDateDesc;// 拍卖时间
        private String showDateDesc;// 展示时间

        /**
         * Plain accessor pair for a text field that is kept separate from sessionStartTimeDesc and
         * preexDateDesc; none of these is derived from another.
         */
        public String getAuctionDateDesc() {
            return auctionDateDesc;
        }

        public void setAuctionDateDesc(String auctionDateDesc) {
            this.auctionDateDesc = auctionDateDesc;
        }

        public String getShowDateDesc() {
            return showDateDesc;
        }

        public void setShowDateDesc(String showDateDesc) {
            this.showDateDesc = showDateDesc;
        }

        private int interactionState;// 互动权限



        private String spreadTitle;
        private String spreadLink;
        private int mistakeNoticeNum;

        public int getInteractionState() {
            return interactionState;
        }

        public void setInteractionState(int interactionState) {
            this.interactionState = interactionState;
        }

        public String getSpreadTitle() {
            return spreadTitle;
        }

        public void setSpreadTitle(String spreadTitle) {
            this.spreadTitle = spreadTitle;
        }

        public String getSpreadLink() {
            return spreadLink;
        }

        public void setSpreadLink(String spreadLink) {
            this.spreadLink = spreadLink;
        }

        public int getMistakeNoticeNum() {
            return mistakeNoticeNum;
        }

        public void setMistakeNoticeNum(int mistakeNoticeNum) {
            this.mistakeNoticeNum = mistakeNoticeNum;
        }

        private String aucrLogo;


        public String getAucrLogo() {
            return aucrLogo;
        }

        public void setAucrLogo(String aucrLogo) {
            this.aucrLogo = aucrLogo;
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

        /**
         * Returns the raw long exactly as it was set; no formatting into a string happens here.
         */
        public long getExpiryDateString() {
            return expiryDateString;
        }

        public void setExpiryDateString(long expiryDateString) {
            this.expiryDateString = expiryDateString;
        }

        public int getItemCate1Id() {
            return itemCate1Id;
        }

        public void setItemCate1Id(int itemCate1Id) {
            this.itemCate1Id = itemCate1Id;
        }

        /**
         * Reads liveStatus, which is declared just below this setter; Java allows a method to use
         * a field declared later in the class.
         */
        public int getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        /**
         * Defaults to zero until setLiveStatus is called.
         */
        private int liveStatus;// 直播
        public int getSessionId() {
            return sessionId;
        }

        public void setSessionId(int sessionId) {
            this.sessionId = sessionId;
        }

        public String getSessionLocation() {
            return sessionLocation;
        }

        public void setSessionLocation(String sessionLocation) {
            this.sessionLocation = sessionLocation;
        }

        public String getSessionLocationEn() {
            return sessionLocationEn;
        }

        public void setSessionLocationEn(String sessionLocationEn) {
            this.sessionLocationEn = sessionLocationEn;
        }

        public String getSessionName() {
            return sessionName;
        }

        public void setSessionName(String sessionName) {
            this.sessionName = sessionName;
        }

        public String getSessionNameEn() {
            return sessionNameEn;
        }

        public void setSessionNameEn(String sessionNameEn) {
            this.sessionNameEn = sessionNameEn;
        }

        /**
         * Returns the stored long unchanged; sessionStartTimeDesc is a separate field and is not
         * kept in step with this value.
         */
        public long getSessionStartTime() {
            return sessionStartTime;
        }

        public void setSessionStartTime(long sessionStartTime) {
            this.sessionStartTime = sessionStartTime;
        }

        public String getSessionStartTimeDesc() {
            return sessionStartTimeDesc;
        }

        public void setSessionStartTimeDesc(String sessionStartTimeDesc) {
            this.sessionStartTimeDesc = sessionStartTimeDesc;
        }

        public String getSpecialNoticeAbstract() {
            return specialNoticeAbstract;
        }

        public void setSpecialNoticeAbstract(String specialNoticeAbstract) {
            this.specialNoticeAbstract = specialNoticeAbstract;
        }

        public int getSpecialNoticeCan() {
            return specialNoticeCan;
        }

        public void setSpecialNoticeCan(int specialNoticeCan) {
            this.specialNoticeCan = specialNoticeCan;
        }

        public String getSpecialNoticeText() {
            return specialNoticeText;
        }

        public void setSpecialNoticeText(String specialNoticeText) {
            this.specialNoticeText = specialNoticeText;
        }

        public String getSpecialNoticeTitle() {
            return specialNoticeTitle;
        }

        public void setSpecialNoticeTitle(String specialNoticeTitle) {
            this.specialNoticeTitle = specialNoticeTitle;
        }

        public String getAuctionLocation() {
            return auctionLocation;
        }

        public void setAuctionLocation(String auctionLocation) {
            this.auctionLocation = auctionLocation;
        }

        public String getPreexLocation() {
            return preexLocation;
        }

        public void setPreexLocation(String preexLocation) {
            this.preexLocation = preexLocation;
        }

        public String getAuctionName() {
            return auctionName;
        }

        public void setAuctionName(String auctionName) {
            this.auctionName = auctionName;
        }

        public String getLocationDesc() {
            return locationDesc;
        }

        public void setLocationDesc(String locationDesc) {
            this.locationDesc = locationDesc;
        }

        public String getAucrAbbre() {
            return aucrAbbre;
        }

        public void setAucrAbbre(String aucrAbbre) {
            this.aucrAbbre = aucrAbbre;
        }

        public int getRatioStatus() {
            return ratioStatus;
        }

        public void setRatioStatus(int ratioStatus) {
            this.ratioStatus = ratioStatus;
        }

        public int getDepositType() {
            return depositType;
        }

        public void setDepositType(int depositType) {
            this.depositType = depositType;
        }

        public int getCapitalRatio() {
            return capitalRatio;
        }

        public void setCapitalRatio(int capitalRatio) {
            this.capitalRatio = capitalRatio;
        }

        /**
         * The name uses a lowercase l in "label", and the getter and setter follow that spelling,
         * so any name-based mapping must use it too.
         */
        public int getSessionlabel() {
            return sessionlabel;
        }

        public void setSessionlabel(int sessionlabel) {
            this.sessionlabel = sessionlabel;
        }

        public String getCommisDisplay() {
            return commisDisplay;
        }

        public void setCommisDisplay(String commisDisplay) {
            this.commisDisplay = commisDisplay;
        }

        public String getAucrRules() {
            return aucrRules;
        }

        public void setAucrRules(String aucrRules) {
            this.aucrRules = aucrRules;
        }

        public String getPreexDateDesc() {
            return preexDateDesc;
        }

        public void setPreexDateDesc(String preexDateDesc) {
            this.preexDateDesc = preexDateDesc;
        }

        public String getSessionPic() {
            return sessionPic;
        }

        public void setSessionPic(String sessionPic) {
            this.sessionPic = sessionPic;
        }

        public int getSessionDesStatus() {
            return sessionDesStatus;
        }

        public void setSessionDesStatus(int sessionDesStatus) {
            this.sessionDesStatus = sessionDesStatus;
        }

        public long getAppSessionStatResumeAt() {
            return appSessionStatResumeAt;
        }

        public void setAppSessionStatResumeAt(long appSessionStatResumeAt) {
            this.appSessionStatResumeAt = appSessionStatResumeAt;
        }

        public int getOnlookersNum() {
            return onlookersNum;
        }

        public void setOnlookersNum(int onlookersNum) {
            this.onlookersNum = onlookersNum;
        }

        public int getChinaItemQty() {
            return chinaItemQty;
        }

        public void setChinaItemQty(int chinaItemQty) {
            this.chinaItemQty = chinaItemQty;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getIsRemind() {
            return isRemind;
        }

        public void setIsRemind(int isRemind) {
            this.isRemind = isRemind;
        }

        public int getIsExpiry() {
            return isExpiry;
        }

        public void setIsExpiry(int isExpiry) {
            this.isExpiry = isExpiry;
        }

        public String getExtendSessionName() {
            return extendSessionName;
        }

        public void setExtendSessionName(String extendSessionName) {
            this.extendSessionName = extendSessionName;
        }

        public int getIsOnly() {
            return isOnly;
        }

        public void setIsOnly(int isOnly) {
            this.isOnly = isOnly;
        }

        /**
         * Returns the int as stored; it is not filled from the device clock anywhere in this
         * class.
         */
        public int getNowTime() {
            return nowTime;
        }

        public void setNowTime(int nowTime) {
            this.nowTime = nowTime;
        }

        public int getLowerShelfStatus() {
            return lowerShelfStatus;
        }

        public void setLowerShelfStatus(int lowerShelfStatus) {
            this.lowerShelfStatus = lowerShelfStatus;
        }

        public int getContinentId() {
            return continentId;
        }

        public void setContinentId(int continentId) {
            this.continentId = continentId;
        }

        public int getCountryId() {
            return countryId;
        }

        public void setCountryId(int countryId) {
            this.countryId = countryId;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this bean's labels. Returns null if setLabels was never called.
         */
        public List<LabelsBean> getLabels() {
            return labels;
        }

        /**
         * Keeps the caller's list reference as is; later changes the caller makes to that list
         * appear here, and passing null clears the labels.
         */
        public void setLabels(List<LabelsBean> labels) {
            this.labels = labels;
        }

        /**
         * The one collection field in the file and the reason java.util.List is imported.
         */
        private List<LabelsBean> labels;

        /**
         * Static nested holder for one label; entries in the labels list are instances of this
         * class, and no ordering or uniqueness between them is enforced.
         */
        public static class LabelsBean {
            /**
             * Unlike the int id fields of DataBean this id is a String, so it keeps any text and
             * is null when unset rather than zero.
             */
            private String labelId;// 拍品信息标签id
            private String labelTitle;// 拍品信息标签内容

            public String getLabelId() {
                return labelId;
            }

            public void setLabelId(String labelId) {
                this.labelId = labelId;
            }

            public String getLabelTitle() {
                return labelTitle;
            }

            public void setLabelTitle(String labelTitle) {
                this.labelTitle = labelTitle;
            }
        }

    }
}
