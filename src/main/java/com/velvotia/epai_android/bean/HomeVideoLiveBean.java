/*
 * Holds one parsed listing response as a tree of plain mutable beans. The root carries a page
 * count, several URL strings, a reminder object and a list of day-group entries. Each group holds
 * its session list, and each session holds one stats object and a list of catalogue items. No
 * class here contains logic: every getter returns its field as stored and every setter overwrites
 * it, so the tree is only as consistent as whatever filled it. No method checks for null, so
 * callers must test object and list fields before walking down the tree.
 */
package com.velvotia.epai_android.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the tree. Gson fills the private fields by reflection, so the setters serve only code
 * that builds or edits the object by hand. Under Gson's default naming each JSON key must match a
 * field name exactly, underscores included: a key epai_web_url fills epai_web_url, while a key
 * epaiWebUrl matches nothing and is dropped.
 */
public class HomeVideoLiveBean {

    /**
     * A primitive int, so a missing key or a JSON null leaves it at 0; a caller cannot tell an
     * absent value from a real 0.
     */
    private int pageAllNum;
    /**
     * Kept as the raw string with no parsing or check; it is null when the key is absent, so code
     * that joins it with a path must handle null first.
     */
    private String epai_live_url;
    private String epai_web_url;
    /**
     * Stored independently of the other URL strings; nothing here keeps them consistent with one
     * another.
     */
    private String epai_frontend_url;
    /**
     * Null when the response has no such object, so calls on getRemindedSessionIds() need a null
     * check first.
     */
    private RemindedSessionIdsBean remindedSessionIds;
    /**
     * Null when the key is absent and empty when the JSON array is empty; elements keep the order
     * they have in the JSON array.
     */
    private List<CalendarSessionListBean> calendarSessionList;
    /**
     * Declared after the other fields, but field order plays no part in how Gson binds keys.
     */
    private String epai_image_url;

    public int getPageAllNum() {
        return pageAllNum;
    }

    /**
     * Only changes the in-memory value; nothing in this class sends it anywhere.
     */
    public void setPageAllNum(int pageAllNum) {
        this.pageAllNum = pageAllNum;
    }

    public String getEpai_image_url() {
        return epai_image_url;
    }

    public void setEpai_image_url(String epai_image_url) {
        this.epai_image_url = epai_image_url;
    }

    public String getEpai_live_url() {
        return epai_live_url;
    }

    public void setEpai_live_url(String epai_live_url) {
        this.epai_live_url = epai_live_url;
    }

    public String getEpai_web_url() {
        return epai_web_url;
    }

    public void setEpai_web_url(String epai_web_url) {
        this.epai_web_url = epai_web_url;
    }

    public RemindedSessionIdsBean getRemindedSessionIds() {
        return remindedSessionIds;
    }

    public void setRemindedSessionIds(RemindedSessionIdsBean remindedSessionIds) {
        this.remindedSessionIds = remindedSessionIds;
    }

    public String getEpai_frontend_url() {
        return epai_frontend_url;
    }

    public void setEpai_frontend_url(String epai_frontend_url) {
        this.epai_frontend_url = epai_frontend_url;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this bean.
     */
    public List<CalendarSessionListBean> getCalendarSessionList() {
        return calendarSessionList;
    }

    /**
     * Stores the caller's reference directly, so later changes the caller makes to that list show
     * up here too.
     */
    public void setCalendarSessionList(List<CalendarSessionListBean> calendarSessionList) {
        this.calendarSessionList = calendarSessionList;
    }

    /**
     * Binds exactly four fixed JSON keys. Gson drops any other key in that JSON object because no
     * field matches it, so reading another key needs one more annotated field. The keys start with
     * digits, which a Java identifier cannot do, so each field carries a legal prefixed name and
     * the annotation supplies the real key.
     */
    public static class RemindedSessionIdsBean {
        /**
         * The annotation value, not the field name, is the JSON key Gson reads. A missing key
         * leaves 0, and since the field is a primitive, a JSON null is skipped and also leaves 0.
         */
        @SerializedName("30968")
        private int remindedSessionId30968;
        /**
         * Same binding pattern for its own key. A non-numeric string in this slot makes Gson fail
         * the whole parse, not just this field.
         */
        @SerializedName("30773")
        private int remindedSessionId30773;
        /**
         * Independent of its siblings; reading one of these keys tells nothing about the others.
         */
        @SerializedName("30732")
        private int remindedSessionId30732;
        /**
         * Like the other three, an int, so a value above 2147483647 cannot be held and makes Gson
         * fail the parse.
         */
        @SerializedName("30777")
        private int remindedSessionId30777;

        /**
         * Returns 0 both when the key was absent and when it was sent as 0.
         */
        public int getRemindedSessionId30968() {
            return remindedSessionId30968;
        }

        public void setRemindedSessionId30968(int remindedSessionId30968) {
            this.remindedSessionId30968 = remindedSessionId30968;
        }

        public int getRemindedSessionId30773() {
            return remindedSessionId30773;
        }

        public void setRemindedSessionId30773(int remindedSessionId30773) {
            this.remindedSessionId30773 = remindedSessionId30773;
        }

        public int getRemindedSessionId30732() {
            return remindedSessionId30732;
        }

        public void setRemindedSessionId30732(int remindedSessionId30732) {
            this.remindedSessionId30732 = remindedSessionId30732;
        }

        public int getRemindedSessionId30777() {
            return remindedSessionId30777;
        }

        public void setRemindedSessionId30777(int remindedSessionId30777) {
            this.remindedSessionId30777 = remindedSessionId30777;
        }
    }

    /**
     * One group entry in the calendar list. It pairs a stored count and some date and time text
     * with that group's session list. sessionCount is kept apart from searchSessionList, and no
     * code here makes them agree.
     */
    public static class CalendarSessionListBean {

        /**
         * Kept as the text received; no date parsing happens in this class.
         */
        private String dateOfWeek;
        private String dayTime;
        /**
         * Taken from the JSON as sent, not computed from the list below.
         */
        private int sessionCount;
        private String sessionStartDate;
        /**
         * Typed Object, so Gson stores whatever JSON type arrives. Text becomes a String, a number
         * becomes a Double by default, an object becomes a map, an array becomes a list, and null
         * stays null. Callers must test with instanceof before casting: a JSON 1700 arrives as
         * Double 1700.0, and casting it to Integer throws ClassCastException.
         */
        private Object sessionStartTime;
        /**
         * Same Object handling as sessionStartTime above. Neither field is tied to the other.
         */
        private Object startTime;
        /**
         * Null when absent. Each element is an independent session record, and nothing here
         * removes duplicates.
         */
        private List<SearchSessionListBean> searchSessionList;

        public String getDateOfWeek() {
            return dateOfWeek;
        }

        public void setDateOfWeek(String dateOfWeek) {
            this.dateOfWeek = dateOfWeek;
        }

        public String getDayTime() {
            return dayTime;
        }

        public void setDayTime(String dayTime) {
            this.dayTime = dayTime;
        }

        /**
         * Returns the stored count, which can differ from getSearchSessionList().size(). For
         * example, a count of 5 with a 3-element list is kept exactly as sent.
         */
        public int getSessionCount() {
            return sessionCount;
        }

        public void setSessionCount(int sessionCount) {
            this.sessionCount = sessionCount;
        }

        public String getSessionStartDate() {
            return sessionStartDate;
        }

        public void setSessionStartDate(String sessionStartDate) {
            this.sessionStartDate = sessionStartDate;
        }

        /**
         * Returns Object here, while the nested session record types its field of the same name as
         * String, so values cannot be assigned between the two levels without a conversion.
         */
        public Object getSessionStartTime() {
            return sessionStartTime;
        }

        public void setSessionStartTime(Object sessionStartTime) {
            this.sessionStartTime = sessionStartTime;
        }

        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public List<SearchSessionListBean> getSearchSessionList() {
            return searchSessionList;
        }

        public void setSearchSessionList(List<SearchSessionListBean> searchSessionList) {
            this.searchSessionList = searchSessionList;
        }

        /**
         * Flat record of one session's scalar attributes, plus one nested stats object and a
         * catalogue list. Most fields are primitives or strings. Primitives read 0 or false when
         * absent, and strings and objects read null.
         */
        public static class SearchSessionListBean {

            /**
             * The capital C makes the default JSON key "Count", so a lowercase "count" key matches
             * nothing. The getter and setter are still named getCount and setCount.
             */
            private int Count;
            /**
             * Null when absent. Its own sessionId is never compared with this record's sessionId.
             */
            private AppSessionStatBean appSessionStat;
            private String aucrAbbre;
            private int aucrId;
            private String aucrName;
            /**
             * An int, so an id above 2147483647 would make Gson fail the parse rather than wrap.
             */
            private int auctionId;
            private String auctionName;
            private int auctionSource;
            private int auctionStatus;
            /**
             * Object-typed like several fields below, so a numeric value arrives as a Double by
             * default and must be converted before integer use.
             */
            private Object chinaItemQty;
            private Object curCode;
            /**
             * Same key names as the enclosing group entry, but stored separately; values are never
             * copied between the two levels.
             */
            private String dateOfWeek;
            private String dayTime;
            private int depositType;
            private String endTime;
            /**
             * Stored apart from expiryDate; nothing here derives one from the other, so they can
             * disagree.
             */
            private boolean expiry;
            private String expiryDate;
            private int extendedId;
            private int interactionState;
            private int itemCate1Id;
            private int itemQty;
            private int listPriceDisplay;
            private int liveStatus;
            private String location;
            /**
             * A String, unlike the int ids around it. Gson's string reading accepts a JSON number
             * as text, so 42 arrives as "42".
             */
            private String meReId;
            private int onlineAuctionStatus;
            private String onlineKey;
            private int overSeasBidAgent;
            private int ratioNum;
            private int ratioStatus;
            /**
             * Defaults to 0 when absent, so 0 here cannot be told apart from a missing value.
             */
            private int remainingMin;
            /**
             * False when the key is absent, the same as an explicit false.
             */
            private boolean remind;
            /**
             * A String in this record, while AppSessionStatBean declares resumeAt as Object, so
             * the two cannot be assigned to each other directly.
             */
            private String resumeAt;
            private String resumeAtString;
            /**
             * Also present in AppSessionStatBean; no code here checks that the two ids match.
             */
            private int sessionId;
            private int sessionLanguageType;
            private String sessionName;
            private String sessionPic;
            private Object sessionPicLink;
            /**
             * A String here, though CalendarSessionListBean types the same key as Object. A JSON
             * number 1700 becomes "1700" here but Double 1700.0 there.
             */
            private String sessionStartTime;
            private String sessionStartTimeDesc;
            private int sessionStatus;
            private String startTime;
            /**
             * A long because its values may exceed the int range. For example, 3000000000 fits
             * here, but in an int field it would make Gson fail the whole parse.
             */
            private long startTimeLongVO;
            /**
             * Text stored alongside startTimeLongVO; nothing keeps the two in step.
             */
            private String startTimeVO;
            /**
             * Separate from sessionStatus, auctionStatus, liveStatus and onlineAuctionStatus. Each
             * is read from its own key and none is derived from another.
             */
            private int status;
            private String tipKey;
            /**
             * Null when absent, and returned without copying by getCatalogues.
             */
            private List<CataloguesBean> catalogues;

            public String getDayTime() {
                return dayTime;
            }

            public void setDayTime(String dayTime) {
                this.dayTime = dayTime;
            }

            public String getDateOfWeek() {
                return dateOfWeek;
            }

            public void setDateOfWeek(String dateOfWeek) {
                this.dateOfWeek = dateOfWeek;
            }

            public String getResumeAt() {
                return resumeAt;
            }

            public void setResumeAt(String resumeAt) {
                this.resumeAt = resumeAt;
            }

            public String getResumeAtString() {
                return resumeAtString;
            }

            public void setResumeAtString(String resumeAtString) {
                this.resumeAtString = resumeAtString;
            }

            /**
             * Reads the capitalised Count field.
             */
            public int getCount() {
                return Count;
            }

            public void setCount(int Count) {
                this.Count = Count;
            }

            public AppSessionStatBean getAppSessionStat() {
                return appSessionStat;
            }

            public void setAppSessionStat(AppSessionStatBean appSessionStat) {
                this.appSessionStat = appSessionStat;
            }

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

            public String getAucrName() {
                return aucrName;
            }

            public void setAucrName(String aucrName) {
                this.aucrName = aucrName;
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

            public int getAuctionSource() {
                return auctionSource;
            }

            public void setAuctionSource(int auctionSource) {
                this.auctionSource = auctionSource;
            }

            public int getAuctionStatus() {
                return auctionStatus;
            }

            public void setAuctionStatus(int auctionStatus) {
                this.auctionStatus = auctionStatus;
            }

            public Object getChinaItemQty() {
                return chinaItemQty;
            }

            public void setChinaItemQty(Object chinaItemQty) {
                this.chinaItemQty = chinaItemQty;
            }

            public Object getCurCode() {
                return curCode;
            }

            public void setCurCode(Object curCode) {
                this.curCode = curCode;
            }

            public int getDepositType() {
                return depositType;
            }

            public void setDepositType(int depositType) {
                this.depositType = depositType;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            /**
             * Boolean getters use the is prefix. Gson ignores accessors and reads the field.
             */
            public boolean isExpiry() {
                return expiry;
            }

            public void setExpiry(boolean expiry) {
                this.expiry = expiry;
            }

            public String getExpiryDate() {
                return expiryDate;
            }

            public void setExpiryDate(String expiryDate) {
                this.expiryDate = expiryDate;
            }

            public int getExtendedId() {
                return extendedId;
            }

            public void setExtendedId(int extendedId) {
                this.extendedId = extendedId;
            }

            public int getInteractionState() {
                return interactionState;
            }

            public void setInteractionState(int interactionState) {
                this.interactionState = interactionState;
            }

            public int getItemCate1Id() {
                return itemCate1Id;
            }

            public void setItemCate1Id(int itemCate1Id) {
                this.itemCate1Id = itemCate1Id;
            }

            public int getItemQty() {
                return itemQty;
            }

            public void setItemQty(int itemQty) {
                this.itemQty = itemQty;
            }

            public int getListPriceDisplay() {
                return listPriceDisplay;
            }

            public void setListPriceDisplay(int listPriceDisplay) {
                this.listPriceDisplay = listPriceDisplay;
            }

            public int getLiveStatus() {
                return liveStatus;
            }

            public void setLiveStatus(int liveStatus) {
                this.liveStatus = liveStatus;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getMeReId() {
                return meReId;
            }

            public void setMeReId(String meReId) {
                this.meReId = meReId;
            }

            public int getOnlineAuctionStatus() {
                return onlineAuctionStatus;
            }

            public void setOnlineAuctionStatus(int onlineAuctionStatus) {
                this.onlineAuctionStatus = onlineAuctionStatus;
            }

            public String getOnlineKey() {
                return onlineKey;
            }

            public void setOnlineKey(String onlineKey) {
                this.onlineKey = onlineKey;
            }

            public int getOverSeasBidAgent() {
                return overSeasBidAgent;
            }

            public void setOverSeasBidAgent(int overSeasBidAgent) {
                this.overSeasBidAgent = overSeasBidAgent;
            }

            public int getRatioNum() {
                return ratioNum;
            }

            public void setRatioNum(int ratioNum) {
                this.ratioNum = ratioNum;
            }

            public int getRatioStatus() {
                return ratioStatus;
            }

            public void setRatioStatus(int ratioStatus) {
                this.ratioStatus = ratioStatus;
            }

            public int getRemainingMin() {
                return remainingMin;
            }

            public void setRemainingMin(int remainingMin) {
                this.remainingMin = remainingMin;
            }

            /**
             * Reflects only what was parsed or set in memory; changing it does not notify
             * anything.
             */
            public boolean isRemind() {
                return remind;
            }

            public void setRemind(boolean remind) {
                this.remind = remind;
            }

            public int getSessionId() {
                return sessionId;
            }

            public void setSessionId(int sessionId) {
                this.sessionId = sessionId;
            }

            public int getSessionLanguageType() {
                return sessionLanguageType;
            }

            public void setSessionLanguageType(int sessionLanguageType) {
                this.sessionLanguageType = sessionLanguageType;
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

            public Object getSessionPicLink() {
                return sessionPicLink;
            }

            public void setSessionPicLink(Object sessionPicLink) {
                this.sessionPicLink = sessionPicLink;
            }

            public String getSessionStartTime() {
                return sessionStartTime;
            }

            public void setSessionStartTime(String sessionStartTime) {
                this.sessionStartTime = sessionStartTime;
            }

            public String getSessionStartTimeDesc() {
                return sessionStartTimeDesc;
            }

            public void setSessionStartTimeDesc(String sessionStartTimeDesc) {
                this.sessionStartTimeDesc = sessionStartTimeDesc;
            }

            public int getSessionStatus() {
                return sessionStatus;
            }

            public void setSessionStatus(int sessionStatus) {
                this.sessionStatus = sessionStatus;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            /**
             * Returns the full 64-bit value, so callers storing it in an int must avoid narrowing:
             * (int) 3000000000L yields a negative number.
             */
            public long getStartTimeLongVO() {
                return startTimeLongVO;
            }

            public void setStartTimeLongVO(long startTimeLongVO) {
                this.startTimeLongVO = startTimeLongVO;
            }

            public String getStartTimeVO() {
                return startTimeVO;
            }

            public void setStartTimeVO(String startTimeVO) {
                this.startTimeVO = startTimeVO;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTipKey() {
                return tipKey;
            }

            public void setTipKey(String tipKey) {
                this.tipKey = tipKey;
            }

            /**
             * Returns the stored list itself, so removing entries through it changes this record.
             */
            public List<CataloguesBean> getCatalogues() {
                return catalogues;
            }

            public void setCatalogues(List<CataloguesBean> catalogues) {
                this.catalogues = catalogues;
            }

            /**
             * Per-session statistics. Counts are primitives that default to 0, while the time-like
             * and remark fields are Object and need type checks before use.
             */
            public static class AppSessionStatBean {

                private int cancelInter;
                private int filmStatus;
                /**
                 * itemPassNum, itemSoldNum and itemWithdrawNum are stored separately, and nothing
                 * here checks their sum against the session's itemQty.
                 */
                private int itemPassNum;
                private Object itemScope;
                private int itemSoldNum;
                private int itemWithdrawNum;
                /**
                 * A String here, while the enclosing session's liveStatus is int. Comparing them
                 * needs a conversion such as Integer.parseInt on this one, which throws
                 * NumberFormatException on non-numeric text.
                 */
                private String liveStatus;
                /**
                 * An int count. Its paired time fields below are Object, so they may arrive as
                 * Double, String or null.
                 */
                private int maxCount;
                private Object maxCountTime;
                private Object maxCountTimeString;
                private int onlineBidStatus;
                private Object resumeAt;
                private Object resumeAtString;
                private int sessionAmountStatus;
                private int sessionFilmIsplay;
                /**
                 * A separate copy of the session id from the stats payload; it is never checked
                 * against the outer record's id.
                 */
                private int sessionId;
                private Object sessionStatRemark;
                private int sessionStatState;
                private int sessionStatistic;
                private int statId;
                /**
                 * A long so that totals above 2147483647 parse without error; an int field would
                 * fail on such a value.
                 */
                private long totalItemPrice;
                /**
                 * Object-typed. An object value arrives as a map and an array as a list, so
                 * callers must check the runtime type.
                 */
                private Object videoChannel;

                public int getCancelInter() {
                    return cancelInter;
                }

                public void setCancelInter(int cancelInter) {
                    this.cancelInter = cancelInter;
                }

                public int getFilmStatus() {
                    return filmStatus;
                }

                public void setFilmStatus(int filmStatus) {
                    this.filmStatus = filmStatus;
                }

                public int getItemPassNum() {
                    return itemPassNum;
                }

                public void setItemPassNum(int itemPassNum) {
                    this.itemPassNum = itemPassNum;
                }

                public Object getItemScope() {
                    return itemScope;
                }

                public void setItemScope(Object itemScope) {
                    this.itemScope = itemScope;
                }

                public int getItemSoldNum() {
                    return itemSoldNum;
                }

                public void setItemSoldNum(int itemSoldNum) {
                    this.itemSoldNum = itemSoldNum;
                }

                public int getItemWithdrawNum() {
                    return itemWithdrawNum;
                }

                public void setItemWithdrawNum(int itemWithdrawNum) {
                    this.itemWithdrawNum = itemWithdrawNum;
                }

                public String getLiveStatus() {
                    return liveStatus;
                }

                public void setLiveStatus(String liveStatus) {
                    this.liveStatus = liveStatus;
                }

                public int getMaxCount() {
                    return maxCount;
                }

                public void setMaxCount(int maxCount) {
                    this.maxCount = maxCount;
                }

                public Object getMaxCountTime() {
                    return maxCountTime;
                }

                public void setMaxCountTime(Object maxCountTime) {
                    this.maxCountTime = maxCountTime;
                }

                public Object getMaxCountTimeString() {
                    return maxCountTimeString;
                }

                public void setMaxCountTimeString(Object maxCountTimeString) {
                    this.maxCountTimeString = maxCountTimeString;
                }

                public int getOnlineBidStatus() {
                    return onlineBidStatus;
                }

                public void setOnlineBidStatus(int onlineBidStatus) {
                    this.onlineBidStatus = onlineBidStatus;
                }

                public Object getResumeAt() {
                    return resumeAt;
                }

                public void setResumeAt(Object resumeAt) {
                    this.resumeAt = resumeAt;
                }

                public Object getResumeAtString() {
                    return resumeAtString;
                }

                public void setResumeAtString(Object resumeAtString) {
                    this.resumeAtString = resumeAtString;
                }

                public int getSessionAmountStatus() {
                    return sessionAmountStatus;
                }

                public void setSessionAmountStatus(int sessionAmountStatus) {
                    this.sessionAmountStatus = sessionAmountStatus;
                }

                public int getSessionFilmIsplay() {
                    return sessionFilmIsplay;
                }

                public void setSessionFilmIsplay(int sessionFilmIsplay) {
                    this.sessionFilmIsplay = sessionFilmIsplay;
                }

                public int getSessionId() {
                    return sessionId;
                }

                public void setSessionId(int sessionId) {
                    this.sessionId = sessionId;
                }

                public Object getSessionStatRemark() {
                    return sessionStatRemark;
                }

                public void setSessionStatRemark(Object sessionStatRemark) {
                    this.sessionStatRemark = sessionStatRemark;
                }

                public int getSessionStatState() {
                    return sessionStatState;
                }

                public void setSessionStatState(int sessionStatState) {
                    this.sessionStatState = sessionStatState;
                }

                public int getSessionStatistic() {
                    return sessionStatistic;
                }

                public void setSessionStatistic(int sessionStatistic) {
                    this.sessionStatistic = sessionStatistic;
                }

                public int getStatId() {
                    return statId;
                }

                public void setStatId(int statId) {
                    this.statId = statId;
                }

                public long getTotalItemPrice() {
                    return totalItemPrice;
                }

                public void setTotalItemPrice(long totalItemPrice) {
                    this.totalItemPrice = totalItemPrice;
                }

                public Object getVideoChannel() {
                    return videoChannel;
                }

                public void setVideoChannel(Object videoChannel) {
                    this.videoChannel = videoChannel;
                }
            }

            /**
             * One catalogue item shown with a session. Several fields are Object, so display code
             * must convert them: for example, a JSON bidCount of 3 reads back as Double 3.0 and
             * prints as "3.0" unless converted.
             */
            public static class CataloguesBean {

                /**
                 * Object-typed count. Under Gson defaults a number is a Double, so integer
                 * comparisons need intValue() after an instanceof Number check.
                 */
                private Object bidCount;
                /**
                 * A boolean despite its name. A missing key reads as false.
                 */
                private boolean bidPrice;
                private Object catAucId;
                /**
                 * An int, while the related catAucId is Object; the two are read from different
                 * keys and never cross-checked.
                 */
                private int catalogueId;
                /**
                 * A boolean flag kept apart from favorKey; nothing here keeps them consistent.
                 */
                private boolean favor;
                private String favorKey;
                private Object goonId;
                /**
                 * Both dimensions are 0 when absent. Code computing imageHeight / imageWidth must
                 * check the width first, since integer division by 0 throws ArithmeticException.
                 */
                private int imageHeight;
                private int imageWidth;
                /**
                 * The estimate bounds are both Object and independent. No check ensures the
                 * minimum is below the maximum, and either may be null.
                 */
                private Object itemEstmaxPrice;
                private Object itemEstminPrice;
                private int itemId;
                /**
                 * Object-typed. A JSON string arrives as String, but an object value becomes a map
                 * whose toString is map text, not a name.
                 */
                private Object itemName;
                /**
                 * Image location text kept as received. It is null when absent.
                 */
                private String itemPic;
                /**
                 * Object-typed like the estimates, so arithmetic needs an instanceof Number check
                 * and a conversion first.
                 */
                private Object itemPrice;
                /**
                 * Object-typed. It may hold a list, a map, a string or a number depending on the
                 * JSON, so callers must check the type before casting.
                 */
                private Object salesMethods;

                public Object getBidCount() {
                    return bidCount;
                }

                public void setBidCount(Object bidCount) {
                    this.bidCount = bidCount;
                }

                public boolean isBidPrice() {
                    return bidPrice;
                }

                public void setBidPrice(boolean bidPrice) {
                    this.bidPrice = bidPrice;
                }

                public Object getCatAucId() {
                    return catAucId;
                }

                public void setCatAucId(Object catAucId) {
                    this.catAucId = catAucId;
                }

                /**
                 * Returns 0 when the key was absent, the same as an explicit 0.
                 */
                public int getCatalogueId() {
                    return catalogueId;
                }

                public void setCatalogueId(int catalogueId) {
                    this.catalogueId = catalogueId;
                }

                public boolean isFavor() {
                    return favor;
                }

                public void setFavor(boolean favor) {
                    this.favor = favor;
                }

                public String getFavorKey() {
                    return favorKey;
                }

                public void setFavorKey(String favorKey) {
                    this.favorKey = favorKey;
                }

                public Object getGoonId() {
                    return goonId;
                }

                public void setGoonId(Object goonId) {
                    this.goonId = goonId;
                }

                public int getImageHeight() {
                    return imageHeight;
                }

                public void setImageHeight(int imageHeight) {
                    this.imageHeight = imageHeight;
                }

                public int getImageWidth() {
                    return imageWidth;
                }

                public void setImageWidth(int imageWidth) {
                    this.imageWidth = imageWidth;
                }

                public Object getItemEstmaxPrice() {
                    return itemEstmaxPrice;
                }

                public void setItemEstmaxPrice(Object itemEstmaxPrice) {
                    this.itemEstmaxPrice = itemEstmaxPrice;
                }

                public Object getItemEstminPrice() {
                    return itemEstminPrice;
                }

                public void setItemEstminPrice(Object itemEstminPrice) {
                    this.itemEstminPrice = itemEstminPrice;
                }

                public int getItemId() {
                    return itemId;
                }

                public void setItemId(int itemId) {
                    this.itemId = itemId;
                }

                public Object getItemName() {
                    return itemName;
                }

                public void setItemName(Object itemName) {
                    this.itemName = itemName;
                }

                public String getItemPic() {
                    return itemPic;
                }

                public void setItemPic(String itemPic) {
                    this.itemPic = itemPic;
                }

                public Object getItemPrice() {
                    return itemPrice;
                }

                public void setItemPrice(Object itemPrice) {
                    this.itemPrice = itemPrice;
                }

                /**
                 * Returns the raw parsed value with no conversion.
                 */
                public Object getSalesMethods() {
                    return salesMethods;
                }

                public void setSalesMethods(Object salesMethods) {
                    this.salesMethods = salesMethods;
                }
            }
        }
    }
}
