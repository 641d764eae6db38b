/*
 * Holds an auction detail reply as plain mutable fields. An outer status and message wrapper
 * carries one DataBean with the auction's names, dates, places, notice, promotion and flag values,
 * plus a list of LabelsBean tags. Each method reads or writes exactly one field, so setters can be
 * called in any order. A field that was never set keeps its Java default: null for strings and
 * lists, 0 for ints. Readers reach the detail through getData() and then DataBean's getters.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

/**
 * Nothing in this class creates a DataBean or links status to data. A non-null getData() therefore
 * says nothing about which status came with it.
 */
public class AuctionDetailBean {

    /**
     * status : success
     * message :
     */

    private String status;
    private String message;
    /**
     * Stays null until setData runs, because no constructor or initializer fills it.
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
     * Returns the stored DataBean itself, not a copy. It is null until setData runs, so a chained
     * call such as getData().getAuctionId() throws NullPointerException in that case.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built and held without any AuctionDetailBean instance. Every int
     * field here starts at 0. For isFavo and lowerShelfStatus, that default is the "0" case
     * described beside each field, so a value never set reads as that case rather than failing.
     */
    public static class DataBean {
        /**
         * 海报标题
         */
        private String title;
        /*
        * 推广标题
        * */
        private String spreadTitle;
        /**
         * 流拍数量
         */
        private int mistakeNoticeNum;
        /**
        *推广链接
         */
        private  String spreadLink;
        /**
         * aucrAbbre                       机构英文简称
         * aucrId : 7                      机构id
         * aucrLog
         * auctionDateDesc : 17 June 2018 - 6 July 2018
         * auctionId : 168
         * auctionLocation                 拍卖地点
         * auctionName                     拍卖场次名
         * auctionStartDateString : 6.17-7.6      活动时间
         * commisDisplay : $100M              起拍额
         * locationDesc : Hong Kong           活动地点
         * onlookersNum : 0                     围观人数
         * preexDateDesc : 18-2 July 2018       预展时间
         * preexLocation : Hong Kong            预展地点
         * specialNoticeAbstract
         * specialNoticeCan : 1
         * specialNoticeText
         * specialNoticeTitle
         * aucrRules  机构规则(是规则的链接)
         * sessionCount 拍卖品数量
         * labels
         * labelId 标签id
         * labelTitle 标签标题
         * isFavo       1-已收藏 0-未收藏
         */

        private String aucrAbbre;
        /**
         * Ids here are plain ints, so values above 2,147,483,647 cannot be held. aucrId, auctionId
         * and sessionId all share this range.
         */
        private int aucrId;
        private String aucrLog;
        private String auctionDateDesc;
        private int auctionId;
        private String auctionLocation;
        private String auctionName;
        private String auctionStartDateString;
        private String commisDisplay;
        private String locationDesc;
        private String preexDateDesc;
        private String preexLocation;
        private String specialNoticeAbstract;
        /**
         * Kept as an int whose sample value is 1. Nothing in this class limits it to particular
         * values.
         */
        private int specialNoticeCan;
        private String specialNoticeText;
        private String specialNoticeTitle;
        private String aucrRules;
        /**
         * Stored apart from labels and never derived from any list size, so the two can disagree
         * freely.
         */
        private int sessionCount;
        /**
         * Null until setLabels runs. Code that loops over getLabels() without a null check throws
         * NullPointerException for a bean whose labels were never set.
         */
        private List<LabelsBean> labels;
        private int sessionId; //场次id
        private int lowerShelfStatus;//0-使用原拍卖品列表展示，1-使用下架列表

        /**
         * An int, not a boolean, and setIsFavo accepts any int. A value such as 2 is stored
         * unchanged, not mapped to 1 or 0.
         */
        private int isFavo;//1-已收藏 0-未收藏
        /**
         * An int count that starts at 0. The sample "onlookersNum : 0" is the same value a
         * never-set field reads as, so 0 alone does not show the count was set.
         */
        private int onlookersNum;//围观人数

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

        public int getLowerShelfStatus() {
            return lowerShelfStatus;
        }

        public void setLowerShelfStatus(int lowerShelfStatus) {
            this.lowerShelfStatus = lowerShelfStatus;
        }

        public int getSessionId() {
            return sessionId;
        }

        public void setSessionId(int sessionId) {
            this.sessionId = sessionId;
        }

        public int getAucrId() {
            return aucrId;
        }

        public void setAucrId(int aucrId) {
            this.aucrId = aucrId;
        }

        public String getAuctionDateDesc() {
            return auctionDateDesc;
        }

        public void setAuctionDateDesc(String auctionDateDesc) {
            this.auctionDateDesc = auctionDateDesc;
        }

        public int getAuctionId() {
            return auctionId;
        }

        public void setAuctionId(int auctionId) {
            this.auctionId = auctionId;
        }

        public String getAuctionLocation() {
            return auctionLocation;
        }

        public void setAuctionLocation(String auctionLocation) {
            this.auctionLocation = auctionLocation;
        }

        public String getAuctionStartDateString() {
            return auctionStartDateString;
        }

        public void setAuctionStartDateString(String auctionStartDateString) {
            this.auctionStartDateString = auctionStartDateString;
        }

        public String getCommisDisplay() {
            return commisDisplay;
        }

        public void setCommisDisplay(String commisDisplay) {
            this.commisDisplay = commisDisplay;
        }

        public String getPreexDateDesc() {
            return preexDateDesc;
        }

        public void setPreexDateDesc(String preexDateDesc) {
            this.preexDateDesc = preexDateDesc;
        }

        public String getPreexLocation() {
            return preexLocation;
        }

        public void setPreexLocation(String preexLocation) {
            this.preexLocation = preexLocation;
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

        public String getLocationDesc() {
            return locationDesc;
        }

        public void setLocationDesc(String locationDesc) {
            this.locationDesc = locationDesc;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAucrAbbre() {
            return aucrAbbre;
        }

        public void setAucrAbbre(String aucrAbbre) {
            this.aucrAbbre = aucrAbbre;
        }
        public String getAuctionName() {
            return auctionName;
        }

        public void setAuctionName(String auctionName) {
            this.auctionName = auctionName;
        }

        public int getSessionCount() {
            return sessionCount;
        }

        public void setSessionCount(int sessionCount) {
            this.sessionCount = sessionCount;
        }

        public int getOnlookersNum() {
            return onlookersNum;
        }

        public void setOnlookersNum(int onlookersNum) {
            this.onlookersNum = onlookersNum;
        }


        /**
         * Returns the stored string as given. Per the field notes it holds a link, but nothing
         * here checks its form.
         */
        public String getAucrRules() {
            return aucrRules;
        }

        public void setAucrRules(String aucrRules) {
            this.aucrRules = aucrRules;
        }

        public String getAucrLog() {
            return aucrLog;
        }

        public void setAucrLog(String aucrLog) {
            this.aucrLog = aucrLog;
        }

        /**
         * Hands back this same list object, not a copy. Adding or removing tags through the result
         * changes the bean's own labels.
         */
        public List<LabelsBean> getLabels() {
            return labels;
        }

        /**
         * Keeps the passed reference, including null. Later changes the caller makes to that list
         * show through getLabels().
         */
        public void setLabels(List<LabelsBean> labels) {
            this.labels = labels;
        }

        public int getIsFavo() {
            return isFavo;
        }

        public void setIsFavo(int isFavo) {
            this.isFavo = isFavo;
        }

        /**
         * labelId is a String even though the sample value is 18. It keeps whatever text it is
         * given, and two ids must be compared with equals, since == on strings compares
         * references.
         */
        public static class LabelsBean {
            /**
             * labelId : 18
             * labelTitle : 专家推荐
             */

            private String labelId;
            private String labelTitle;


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
