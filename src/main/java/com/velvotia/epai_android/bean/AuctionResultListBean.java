/*
 * Holds a response with a status, a message and a data part, in three levels of plain objects. The
 * outer class keeps the two strings and one DataBean. DataBean keeps an AuctionBean and an
 * ImpendBean, and each of those keeps a totalCount and a list of per-session records. The two
 * record types, SessionBOListBean and SessionBOListBeanX, declare the same fields with the same
 * types but are separate classes, so a record from one list cannot go into the other without
 * copying it field by field. No member validates, converts or derives anything: each getter
 * returns its field as stored, and each setter overwrites it. Unset fields keep Java defaults (0
 * for int and long, null for String, List and nested objects), so callers must null-check every
 * level before walking down.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one. A fresh instance has
 * status, message and data all null, and it is filled only through the setters below.
 */
public class AuctionResultListBean {

    /**
     * Kept as text rather than as a number or enum, so any test on it is a string comparison. The
     * field stays null until setStatus runs, so call equals on the constant being compared
     * against, not on getStatus(); otherwise an unset status throws NullPointerException.
     */
    private String status;
    /**
     * Free text carried alongside status. Nothing here ties a particular message to a particular
     * status value, or keeps either one from being null or empty.
     */
    private String message;
    /**
     * The only link from the outer object to the session lists. While it is null, a chain such as
     * getData().getAuction().getSessionBOList() throws NullPointerException at the first step.
     */
    private DataBean data;

    public String getStatus() {
        return status;
    }

    /**
     * Overwrites the stored value with no check. setStatus(null) is accepted, and getStatus
     * returns null afterwards.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Same contract as setStatus: the last write wins, so calling it twice with different strings
     * keeps only the second.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Hands back the stored DataBean itself, not a copy. Setting fields on the returned object
     * changes what this response holds, with no further setData call needed.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the caller's reference. Edits the caller later makes to that DataBean are visible here
     * too, and two responses given the same DataBean share one object.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be built as new AuctionResultListBean.DataBean() with no
     * outer instance. Its two parts are independent: nothing checks that both are present, or that
     * their totals or lists relate to each other.
     */
    public static class DataBean {

        /**
         * Group whose records are of type SessionBOListBean; null until setAuction is called.
         */
        private AuctionBean auction;
        /**
         * Group whose records are of type SessionBOListBeanX. Like auction it starts null, and
         * either one may be set without the other, so each needs its own null check.
         */
        private ImpendBean impend;

        public AuctionBean getAuction() {
            return auction;
        }

        /**
         * Replaces the whole AuctionBean reference. The previous one is no longer reachable
         * through this DataBean, though anything else holding it keeps it unchanged.
         */
        public void setAuction(AuctionBean auction) {
            this.auction = auction;
        }

        public ImpendBean getImpend() {
            return impend;
        }

        /**
         * Stores the given ImpendBean as is. Passing null clears the group; getImpend then returns
         * null, and callers walking down to its list must stop at that level.
         */
        public void setImpend(ImpendBean impend) {
            this.impend = impend;
        }

        /**
         * Pairs a stated count with a list of SessionBOListBeanX records. Both values are set on
         * their own, and neither is computed from the other at any point.
         */
        public static class ImpendBean {

            /**
             * A separate field, not the list size. After setTotalCount(40) and setSessionBOList
             * with 10 records, getTotalCount() gives 40 while getSessionBOList().size() gives 10.
             * Bound a loop over the list by the list's own size, not by this number.
             */
            private int totalCount;
            /**
             * Starts null, so a new ImpendBean has no list at all. Null and an empty list are
             * different states, and only the empty list can be iterated without a check.
             */
            private List<SessionBOListBeanX> sessionBOList;

            /**
             * Returns the stored int as is. 0 is both the default and a value that can be set, so
             * a 0 here cannot tell "never set" apart from an explicit zero.
             */
            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            /**
             * Returns the list object held here. Adding or removing elements through the result
             * changes this bean, and also any other holder of that same list.
             */
            public List<SessionBOListBeanX> getSessionBOList() {
                return sessionBOList;
            }

            /**
             * Stores the reference with no copy and no null check. Generic types are erased at
             * runtime, so a raw list that actually holds other element types is accepted here. It
             * fails only when an element is read as SessionBOListBeanX, with ClassCastException.
             */
            public void setSessionBOList(List<SessionBOListBeanX> sessionBOList) {
                this.sessionBOList = sessionBOList;
            }

            /**
             * One record per list element: a flat holder of ints, longs and Strings plus one
             * wildcard list, with no behaviour beyond get and set. It shares every field name and
             * type with SessionBOListBean, but Java treats the two as unrelated types.
             */
            public static class SessionBOListBeanX {

                /**
                 * A primitive int, so it reads 0 until set and can never be null. A record whose
                 * sessionId is 0 may simply not have had it assigned.
                 */
                private int sessionId;
                /**
                 * The name fields come in pairs, here sessionName with sessionNameEn. Each member
                 * of a pair is stored on its own, and neither is filled from the other when one is
                 * null or empty.
                 */
                private String sessionName;
                private String sessionNameEn;
                private String sessionEnInitial;
                /**
                 * sessionDesc and sessionDescEn follow the same pairing rule as the name fields,
                 * and each is independently nullable.
                 */
                private String sessionDesc;
                private String sessionDescEn;
                private int itemCate1Id;
                private int overseasBidagent;
                private int sessionLanguageType;
                /**
                 * A plain int, like auctionId below. The class stores these ids without checking
                 * that any of them is positive or refers to anything.
                 */
                private int aucrId;
                private String sessionLocation;
                private String sessionLocationEn;
                /**
                 * The start time is spread over several fields of different types.
                 * sessionStartTime and startTimeLongVO are longs, while sessionStartTimeDesc,
                 * sessionStartTimestamp and sessionStartTimeString are Strings. Each has its own
                 * setter, so writing one leaves the others unchanged, and they can disagree.
                 */
                private long sessionStartTime;
                private String sessionStartTimeDesc;
                private int auctionId;
                private String starItemId;
                private String starItemLot;
                private String starItemPic;
                /**
                 * itemQty is an int while lotMinNo just below is a String, so the two cannot be
                 * combined arithmetically without parsing the string first.
                 */
                private int itemQty;
                /**
                 * Held as a String. If it contains digits, compareTo orders by character, so "10"
                 * sorts before "9". Parse it to a number before ordering records by it.
                 */
                private String lotMinNo;
                /**
                 * The status and display fields from here on are raw ints, with no named constants
                 * and no range check in this class. Any int, negative ones included, is stored as
                 * given, and an unset one reads 0.
                 */
                private int onlineAuctionStatus;
                private int filmStatus;
                private int sessionFilmIsplay;
                /**
                 * sessionTnoRate and sessionTnoAmount are Strings, each followed by an int field
                 * of its own. The string and its int sibling are separate fields with separate
                 * setters, and nothing keeps them consistent.
                 */
                private String sessionTnoRate;
                private int sessionTnoRdisplay;
                private String sessionTnoAmount;
                private int sessionTnoAdisplay;
                private int itemsSoldDisplay;
                private int itemsVideoDisplay;
                private int listPriceDisplay;
                private int cataloguePriceDisplay;
                private int sessionEditStatus;
                /**
                 * liveStatus here, sessionStatus and sessionState further down, and the String
                 * fields sessionDisplayStatus and appSessionStatLiveStatus are five different
                 * fields. Setting one never changes another, and the int ones default to 0 while
                 * the String ones default to null.
                 */
                private int liveStatus;
                private int sessionVideoOn;
                private int sessionTopStatus;
                private int sessionStatus;
                /**
                 * expiryDate is a long and expiryDateString is a String. The class never formats
                 * one into the other, so both must be written separately to stay alike.
                 */
                private long expiryDate;
                private String sendtoWeibo;
                private int sendResult;
                private String salesmanMail;
                /**
                 * This long and its partner lastModifieDateString are independent, like the other
                 * time pairs in this record. Only their own setters change them.
                 */
                private long lastModifieDate;
                private int extendedId;
                /**
                 * An int stored next to three String notice fields. Nothing here makes the strings
                 * depend on its value, so they may be set or null whatever this int holds.
                 */
                private int specialNoticeCan;
                private String specialNoticeTitle;
                private String specialNoticeAbstract;
                private String specialNoticeText;
                private int displayChannel;
                /**
                 * Typed String, while vedioStartTime two fields down is a long. Comparing or
                 * subtracting the two needs the string converted first, for example with
                 * Long.parseLong, which throws NumberFormatException on null or non-numeric text.
                 */
                private String vedioEndTime;
                /**
                 * A long with its own String counterpart, sessionPublishTimeString, which is set
                 * only through its own setter.
                 */
                private long sessionPublishTime;
                private long vedioStartTime;
                /**
                 * Only stored here. Nothing in these classes sorts sessionBOList by it, so the
                 * list keeps whatever order it had when it was set.
                 */
                private int sortNo;
                private String sessionPic;
                private String sessionPicLink;
                private int sessionState;
                private String sessionRemark;
                private String deputeEndAuctionNum;
                private String specialSession;
                /**
                 * autoBidSession and autoBidInterval are both Strings. No parsing or validation
                 * happens here, so whatever text was set, including null, comes back unchanged.
                 */
                private String autoBidSession;
                private String autoBidInterval;
                /**
                 * Stored text, not looked up. auctionName and aucrName change only through
                 * setAuctionName and setAucrName, never in step with auctionId or aucrId.
                 */
                private String auctionName;
                private String aucrName;
                private int auctionSource;
                /**
                 * trustSessionCount and browseSessMemCount are Strings. Turning either into a
                 * number with Integer.parseInt throws NumberFormatException when it is null, empty
                 * or not a whole number.
                 */
                private String trustSessionCount;
                private String browseSessMemCount;
                /**
                 * minLotNo and maxLotNo are Strings, so for digit strings "100".compareTo("99") is
                 * negative and "100" looks smaller. They are also separate from lotMinNo above,
                 * and nothing checks that the minimum is not above the maximum.
                 */
                private String minLotNo;
                private String maxLotNo;
                private int sessionDesStatus;
                /**
                 * continentId, countryId and cityId are independent ints. Nothing checks that they
                 * are consistent with one another, or that any of them is non-zero.
                 */
                private int continentId;
                private int countryId;
                private int cityId;
                private String sessionStartTimestamp;
                /**
                 * ratioNum and ratioStatus are two ints set separately; no ratio or percentage is
                 * computed from them anywhere in this class.
                 */
                private int ratioNum;
                private int ratioStatus;
                private int depositType;
                /**
                 * aucrAbbre and aucrAbbreEn follow the same two-language pairing as the name
                 * fields, and each is nullable on its own.
                 */
                private String aucrAbbre;
                private String aucrAbbreEn;
                private String sessionDisplayStatus;
                private String appSessionStatLiveStatus;
                /**
                 * A long, so it reads 0 until set, while the status field just above is a String
                 * that reads null. The defaults of the two differ by type.
                 */
                private long appSessionStatResumeAt;
                /**
                 * A String identifier alongside the int sessionId. The two have different types
                 * and are set separately, and nothing ensures that one is the text form of the
                 * other.
                 */
                private String id;
                private String sessionStartTimeString;
                private String lastModifieDateString;
                /**
                 * A second long start time beside sessionStartTime. Setting either one leaves the
                 * other as it was.
                 */
                private long startTimeLongVO;
                private String expiryDateString;
                private String vedioEndTimeString;
                private String sessionPublishTimeString;
                private String vedioStartTimeString;
                /**
                 * Typed List<?>, so elements come out only as Object, and the compiler allows
                 * adding nothing but null through this reference. Callers must cast the elements
                 * and check their type.
                 */
                private List<?> dicLabelInfoList;

                /**
                 * Getters of primitive fields return values directly, so int and long results need
                 * no null check; only the String and List getters can return null.
                 */
                public int getSessionId() {
                    return sessionId;
                }

                /**
                 * Each setter in this record is a plain assignment: the last call wins, with no
                 * range, format or null check.
                 */
                public void setSessionId(int sessionId) {
                    this.sessionId = sessionId;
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

                public String getSessionEnInitial() {
                    return sessionEnInitial;
                }

                public void setSessionEnInitial(String sessionEnInitial) {
                    this.sessionEnInitial = sessionEnInitial;
                }

                public String getSessionDesc() {
                    return sessionDesc;
                }

                public void setSessionDesc(String sessionDesc) {
                    this.sessionDesc = sessionDesc;
                }

                public String getSessionDescEn() {
                    return sessionDescEn;
                }

                public void setSessionDescEn(String sessionDescEn) {
                    this.sessionDescEn = sessionDescEn;
                }

                public int getItemCate1Id() {
                    return itemCate1Id;
                }

                public void setItemCate1Id(int itemCate1Id) {
                    this.itemCate1Id = itemCate1Id;
                }

                public int getOverseasBidagent() {
                    return overseasBidagent;
                }

                public void setOverseasBidagent(int overseasBidagent) {
                    this.overseasBidagent = overseasBidagent;
                }

                public int getSessionLanguageType() {
                    return sessionLanguageType;
                }

                public void setSessionLanguageType(int sessionLanguageType) {
                    this.sessionLanguageType = sessionLanguageType;
                }

                public int getAucrId() {
                    return aucrId;
                }

                public void setAucrId(int aucrId) {
                    this.aucrId = aucrId;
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

                /**
                 * Returns the raw long. This class does not say what unit or epoch the value uses,
                 * so any conversion to a date has to match whatever produced the number.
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

                public int getAuctionId() {
                    return auctionId;
                }

                public void setAuctionId(int auctionId) {
                    this.auctionId = auctionId;
                }

                public String getStarItemId() {
                    return starItemId;
                }

                public void setStarItemId(String starItemId) {
                    this.starItemId = starItemId;
                }

                public String getStarItemLot() {
                    return starItemLot;
                }

                public void setStarItemLot(String starItemLot) {
                    this.starItemLot = starItemLot;
                }

                public String getStarItemPic() {
                    return starItemPic;
                }

                public void setStarItemPic(String starItemPic) {
                    this.starItemPic = starItemPic;
                }

                public int getItemQty() {
                    return itemQty;
                }

                public void setItemQty(int itemQty) {
                    this.itemQty = itemQty;
                }

                public String getLotMinNo() {
                    return lotMinNo;
                }

                public void setLotMinNo(String lotMinNo) {
                    this.lotMinNo = lotMinNo;
                }

                public int getOnlineAuctionStatus() {
                    return onlineAuctionStatus;
                }

                public void setOnlineAuctionStatus(int onlineAuctionStatus) {
                    this.onlineAuctionStatus = onlineAuctionStatus;
                }

                public int getFilmStatus() {
                    return filmStatus;
                }

                public void setFilmStatus(int filmStatus) {
                    this.filmStatus = filmStatus;
                }

                public int getSessionFilmIsplay() {
                    return sessionFilmIsplay;
                }

                public void setSessionFilmIsplay(int sessionFilmIsplay) {
                    this.sessionFilmIsplay = sessionFilmIsplay;
                }

                public String getSessionTnoRate() {
                    return sessionTnoRate;
                }

                public void setSessionTnoRate(String sessionTnoRate) {
                    this.sessionTnoRate = sessionTnoRate;
                }

                public int getSessionTnoRdisplay() {
                    return sessionTnoRdisplay;
                }

                public void setSessionTnoRdisplay(int sessionTnoRdisplay) {
                    this.sessionTnoRdisplay = sessionTnoRdisplay;
                }

                public String getSessionTnoAmount() {
                    return sessionTnoAmount;
                }

                public void setSessionTnoAmount(String sessionTnoAmount) {
                    this.sessionTnoAmount = sessionTnoAmount;
                }

                public int getSessionTnoAdisplay() {
                    return sessionTnoAdisplay;
                }

                public void setSessionTnoAdisplay(int sessionTnoAdisplay) {
                    this.sessionTnoAdisplay = sessionTnoAdisplay;
                }

                public int getItemsSoldDisplay() {
                    return itemsSoldDisplay;
                }

                public void setItemsSoldDisplay(int itemsSoldDisplay) {
                    this.itemsSoldDisplay = itemsSoldDisplay;
                }

                public int getItemsVideoDisplay() {
                    return itemsVideoDisplay;
                }

                public void setItemsVideoDisplay(int itemsVideoDisplay) {
                    this.itemsVideoDisplay = itemsVideoDisplay;
                }

                public int getListPriceDisplay() {
                    return listPriceDisplay;
                }

                public void setListPriceDisplay(int listPriceDisplay) {
                    this.listPriceDisplay = listPriceDisplay;
                }

                public int getCataloguePriceDisplay() {
                    return cataloguePriceDisplay;
                }

                public void setCataloguePriceDisplay(int cataloguePriceDisplay) {
                    this.cataloguePriceDisplay = cataloguePriceDisplay;
                }

                public int getSessionEditStatus() {
                    return sessionEditStatus;
                }

                public void setSessionEditStatus(int sessionEditStatus) {
                    this.sessionEditStatus = sessionEditStatus;
                }

                public int getLiveStatus() {
                    return liveStatus;
                }

                public void setLiveStatus(int liveStatus) {
                    this.liveStatus = liveStatus;
                }

                public int getSessionVideoOn() {
                    return sessionVideoOn;
                }

                public void setSessionVideoOn(int sessionVideoOn) {
                    this.sessionVideoOn = sessionVideoOn;
                }

                public int getSessionTopStatus() {
                    return sessionTopStatus;
                }

                public void setSessionTopStatus(int sessionTopStatus) {
                    this.sessionTopStatus = sessionTopStatus;
                }

                public int getSessionStatus() {
                    return sessionStatus;
                }

                public void setSessionStatus(int sessionStatus) {
                    this.sessionStatus = sessionStatus;
                }

                public long getExpiryDate() {
                    return expiryDate;
                }

                public void setExpiryDate(long expiryDate) {
                    this.expiryDate = expiryDate;
                }

                public String getSendtoWeibo() {
                    return sendtoWeibo;
                }

                public void setSendtoWeibo(String sendtoWeibo) {
                    this.sendtoWeibo = sendtoWeibo;
                }

                public int getSendResult() {
                    return sendResult;
                }

                public void setSendResult(int sendResult) {
                    this.sendResult = sendResult;
                }

                public String getSalesmanMail() {
                    return salesmanMail;
                }

                public void setSalesmanMail(String salesmanMail) {
                    this.salesmanMail = salesmanMail;
                }

                public long getLastModifieDate() {
                    return lastModifieDate;
                }

                public void setLastModifieDate(long lastModifieDate) {
                    this.lastModifieDate = lastModifieDate;
                }

                public int getExtendedId() {
                    return extendedId;
                }

                public void setExtendedId(int extendedId) {
                    this.extendedId = extendedId;
                }

                public int getSpecialNoticeCan() {
                    return specialNoticeCan;
                }

                public void setSpecialNoticeCan(int specialNoticeCan) {
                    this.specialNoticeCan = specialNoticeCan;
                }

                public String getSpecialNoticeTitle() {
                    return specialNoticeTitle;
                }

                public void setSpecialNoticeTitle(String specialNoticeTitle) {
                    this.specialNoticeTitle = specialNoticeTitle;
                }

                public String getSpecialNoticeAbstract() {
                    return specialNoticeAbstract;
                }

                public void setSpecialNoticeAbstract(String specialNoticeAbstract) {
                    this.specialNoticeAbstract = specialNoticeAbstract;
                }

                public String getSpecialNoticeText() {
                    return specialNoticeText;
                }

                public void setSpecialNoticeText(String specialNoticeText) {
                    this.specialNoticeText = specialNoticeText;
                }

                public int getDisplayChannel() {
                    return displayChannel;
                }

                public void setDisplayChannel(int displayChannel) {
                    this.displayChannel = displayChannel;
                }

                /**
                 * Returns the String as stored, possibly null. Unlike getVedioStartTime, its value
                 * cannot be used in arithmetic directly.
                 */
                public String getVedioEndTime() {
                    return vedioEndTime;
                }

                public void setVedioEndTime(String vedioEndTime) {
                    this.vedioEndTime = vedioEndTime;
                }

                public long getSessionPublishTime() {
                    return sessionPublishTime;
                }

                public void setSessionPublishTime(long sessionPublishTime) {
                    this.sessionPublishTime = sessionPublishTime;
                }

                public long getVedioStartTime() {
                    return vedioStartTime;
                }

                public void setVedioStartTime(long vedioStartTime) {
                    this.vedioStartTime = vedioStartTime;
                }

                /**
                 * Returns the stored int only. Callers that want records in this order must sort
                 * the list themselves, for example with
                 * Comparator.comparingInt(SessionBOListBeanX::getSortNo).
                 */
                public int getSortNo() {
                    return sortNo;
                }

                public void setSortNo(int sortNo) {
                    this.sortNo = sortNo;
                }

                public String getSessionPic() {
                    return sessionPic;
                }

                public void setSessionPic(String sessionPic) {
                    this.sessionPic = sessionPic;
                }

                public String getSessionPicLink() {
                    return sessionPicLink;
                }

                public void setSessionPicLink(String sessionPicLink) {
                    this.sessionPicLink = sessionPicLink;
                }

                public int getSessionState() {
                    return sessionState;
                }

                public void setSessionState(int sessionState) {
                    this.sessionState = sessionState;
                }

                public String getSessionRemark() {
                    return sessionRemark;
                }

                public void setSessionRemark(String sessionRemark) {
                    this.sessionRemark = sessionRemark;
                }

                public String getDeputeEndAuctionNum() {
                    return deputeEndAuctionNum;
                }

                public void setDeputeEndAuctionNum(String deputeEndAuctionNum) {
                    this.deputeEndAuctionNum = deputeEndAuctionNum;
                }

                public String getSpecialSession() {
                    return specialSession;
                }

                public void setSpecialSession(String specialSession) {
                    this.specialSession = specialSession;
                }

                public String getAutoBidSession() {
                    return autoBidSession;
                }

                public void setAutoBidSession(String autoBidSession) {
                    this.autoBidSession = autoBidSession;
                }

                public String getAutoBidInterval() {
                    return autoBidInterval;
                }

                public void setAutoBidInterval(String autoBidInterval) {
                    this.autoBidInterval = autoBidInterval;
                }

                public String getAuctionName() {
                    return auctionName;
                }

                public void setAuctionName(String auctionName) {
                    this.auctionName = auctionName;
                }

                public String getAucrName() {
                    return aucrName;
                }

                public void setAucrName(String aucrName) {
                    this.aucrName = aucrName;
                }

                public int getAuctionSource() {
                    return auctionSource;
                }

                public void setAuctionSource(int auctionSource) {
                    this.auctionSource = auctionSource;
                }

                public String getTrustSessionCount() {
                    return trustSessionCount;
                }

                public void setTrustSessionCount(String trustSessionCount) {
                    this.trustSessionCount = trustSessionCount;
                }

                public String getBrowseSessMemCount() {
                    return browseSessMemCount;
                }

                public void setBrowseSessMemCount(String browseSessMemCount) {
                    this.browseSessMemCount = browseSessMemCount;
                }

                public String getMinLotNo() {
                    return minLotNo;
                }

                public void setMinLotNo(String minLotNo) {
                    this.minLotNo = minLotNo;
                }

                public String getMaxLotNo() {
                    return maxLotNo;
                }

                public void setMaxLotNo(String maxLotNo) {
                    this.maxLotNo = maxLotNo;
                }

                public int getSessionDesStatus() {
                    return sessionDesStatus;
                }

                public void setSessionDesStatus(int sessionDesStatus) {
                    this.sessionDesStatus = sessionDesStatus;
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

                public int getCityId() {
                    return cityId;
                }

                public void setCityId(int cityId) {
                    this.cityId = cityId;
                }

                public String getSessionStartTimestamp() {
                    return sessionStartTimestamp;
                }

                public void setSessionStartTimestamp(String sessionStartTimestamp) {
                    this.sessionStartTimestamp = sessionStartTimestamp;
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

                public int getDepositType() {
                    return depositType;
                }

                public void setDepositType(int depositType) {
                    this.depositType = depositType;
                }

                public String getAucrAbbre() {
                    return aucrAbbre;
                }

                public void setAucrAbbre(String aucrAbbre) {
                    this.aucrAbbre = aucrAbbre;
                }

                public String getAucrAbbreEn() {
                    return aucrAbbreEn;
                }

                public void setAucrAbbreEn(String aucrAbbreEn) {
                    this.aucrAbbreEn = aucrAbbreEn;
                }

                public String getSessionDisplayStatus() {
                    return sessionDisplayStatus;
                }

                public void setSessionDisplayStatus(String sessionDisplayStatus) {
                    this.sessionDisplayStatus = sessionDisplayStatus;
                }

                public String getAppSessionStatLiveStatus() {
                    return appSessionStatLiveStatus;
                }

                public void setAppSessionStatLiveStatus(String appSessionStatLiveStatus) {
                    this.appSessionStatLiveStatus = appSessionStatLiveStatus;
                }

                public long getAppSessionStatResumeAt() {
                    return appSessionStatResumeAt;
                }

                public void setAppSessionStatResumeAt(long appSessionStatResumeAt) {
                    this.appSessionStatResumeAt = appSessionStatResumeAt;
                }

                /**
                 * Returns the String id, which is null until set. getSessionId, by contrast, never
                 * returns null and gives 0 when unset.
                 */
                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getSessionStartTimeString() {
                    return sessionStartTimeString;
                }

                public void setSessionStartTimeString(String sessionStartTimeString) {
                    this.sessionStartTimeString = sessionStartTimeString;
                }

                public String getLastModifieDateString() {
                    return lastModifieDateString;
                }

                public void setLastModifieDateString(String lastModifieDateString) {
                    this.lastModifieDateString = lastModifieDateString;
                }

                public long getStartTimeLongVO() {
                    return startTimeLongVO;
                }

                public void setStartTimeLongVO(long startTimeLongVO) {
                    this.startTimeLongVO = startTimeLongVO;
                }

                public String getExpiryDateString() {
                    return expiryDateString;
                }

                public void setExpiryDateString(String expiryDateString) {
                    this.expiryDateString = expiryDateString;
                }

                public String getVedioEndTimeString() {
                    return vedioEndTimeString;
                }

                public void setVedioEndTimeString(String vedioEndTimeString) {
                    this.vedioEndTimeString = vedioEndTimeString;
                }

                public String getSessionPublishTimeString() {
                    return sessionPublishTimeString;
                }

                public void setSessionPublishTimeString(String sessionPublishTimeString) {
                    this.sessionPublishTimeString = sessionPublishTimeString;
                }

                public String getVedioStartTimeString() {
                    return vedioStartTimeString;
                }

                public void setVedioStartTimeString(String vedioStartTimeString) {
                    this.vedioStartTimeString = vedioStartTimeString;
                }

                /**
                 * Returns the wildcard list as stored, or null. Iterating it yields Object
                 * elements.
                 */
                public List<?> getDicLabelInfoList() {
                    return dicLabelInfoList;
                }

                /**
                 * Because of the wildcard, accepts a list of any element type, such as
                 * List<String> or List<Integer>. Nothing checks what the elements are, and the
                 * reference is kept without copying.
                 */
                public void setDicLabelInfoList(List<?> dicLabelInfoList) {
                    this.dicLabelInfoList = dicLabelInfoList;
                }
            }
        }


        /**
         * Same shape as ImpendBean, an int total plus a record list, but its list holds
         * SessionBOListBean. Since the two groups use different record classes, a method written
         * for one list type does not accept the other.
         */
        public static class AuctionBean {

            /**
             * A stated total, not the list length. For example, setTotalCount(0) with three
             * records still leaves size() at 3.
             */
            private int totalCount;
            /**
             * Null until setSessionBOList is called. Check for null before calling size() or
             * iterating.
             */
            private List<SessionBOListBean> sessionBOList;

            /**
             * Returns the stored total unchanged; it is never recomputed when the list grows or
             * shrinks.
             */
            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            /**
             * Returns the held list, not a copy. Removing an element through it also removes it
             * from this AuctionBean.
             */
            public List<SessionBOListBean> getSessionBOList() {
                return sessionBOList;
            }

            /**
             * Stores the reference. Passing null removes the list, and changes the caller later
             * makes to the list are seen here.
             */
            public void setSessionBOList(List<SessionBOListBean> sessionBOList) {
                this.sessionBOList = sessionBOList;
            }

            /**
             * Declares the same fields with the same types as SessionBOListBeanX, yet the two
             * classes are unrelated. A SessionBOListBeanX cannot be cast to this type or stored in
             * this list. Keeping the two field sets matched depends on editing both, since the
             * compiler does not compare them.
             */
            public static class SessionBOListBean {

                /**
                 * Two records with sessionId 0 may both just be unset, so 0 is not a reliable key
                 * when looking records up by id.
                 */
                private int sessionId;
                /**
                 * sessionName and sessionNameEn are read separately. Code that shows one language
                 * and falls back to the other must do the null check itself, because neither
                 * getter falls back.
                 */
                private String sessionName;
                private String sessionNameEn;
                private String sessionEnInitial;
                private String sessionDesc;
                private String sessionDescEn;
                private int itemCate1Id;
                private int overseasBidagent;
                private int sessionLanguageType;
                private int aucrId;
                private String sessionLocation;
                private String sessionLocationEn;
                /**
                 * As in the Impend records, this long start time and its String and long variants
                 * further down are assigned separately and may hold different instants.
                 */
                private long sessionStartTime;
                private String sessionStartTimeDesc;
                private int auctionId;
                private String starItemId;
                private String starItemLot;
                private String starItemPic;
                /**
                 * A stored int with no lower bound. A negative quantity passed to setItemQty is
                 * kept as given.
                 */
                private int itemQty;
                /**
                 * A String, so numeric order needs parsing. Sorted as strings, "2", "10", "1"
                 * comes out as "1", "10", "2".
                 */
                private String lotMinNo;
                /**
                 * Every int flag from here to sessionStatus is stored exactly as set. The class
                 * defines no named values for them, so readers compare raw numbers.
                 */
                private int onlineAuctionStatus;
                private int filmStatus;
                private int sessionFilmIsplay;
                private String sessionTnoRate;
                private int sessionTnoRdisplay;
                private String sessionTnoAmount;
                private int sessionTnoAdisplay;
                private int itemsSoldDisplay;
                private int itemsVideoDisplay;
                private int listPriceDisplay;
                private int cataloguePriceDisplay;
                private int sessionEditStatus;
                private int liveStatus;
                private int sessionVideoOn;
                private int sessionTopStatus;
                private int sessionStatus;
                /**
                 * expiryDate and expiryDateString are written by separate setters, so one may be
                 * set while the other still reads 0 or null.
                 */
                private long expiryDate;
                private String sendtoWeibo;
                private int sendResult;
                private String salesmanMail;
                /**
                 * Reads 0 until set. A 0 here only means no value was stored, unless the caller
                 * set 0 itself.
                 */
                private long lastModifieDate;
                private int extendedId;
                private int specialNoticeCan;
                private String specialNoticeTitle;
                private String specialNoticeAbstract;
                private String specialNoticeText;
                private int displayChannel;
                /**
                 * A String end time against the long vedioStartTime below. To get a duration,
                 * convert the string first, and handle the NumberFormatException that
                 * Long.parseLong throws on null or non-numeric text.
                 */
                private String vedioEndTime;
                private long sessionPublishTime;
                private long vedioStartTime;
                /**
                 * Only stored. Changing it leaves the order of the list in AuctionBean unaffected.
                 */
                private int sortNo;
                private String sessionPic;
                private String sessionPicLink;
                /**
                 * sessionState and sessionStatus above are distinct ints with distinct setters.
                 * Updating one leaves the other unchanged.
                 */
                private int sessionState;
                private String sessionRemark;
                private String deputeEndAuctionNum;
                private String specialSession;
                private String autoBidSession;
                private String autoBidInterval;
                private String auctionName;
                private String aucrName;
                private int auctionSource;
                private String trustSessionCount;
                private String browseSessMemCount;
                /**
                 * Both are plain text, and nothing checks that minLotNo is at or below maxLotNo,
                 * in either string or numeric order.
                 */
                private String minLotNo;
                private String maxLotNo;
                private int sessionDesStatus;
                /**
                 * The three location ids default to 0 and are stored without any cross-check
                 * between them.
                 */
                private int continentId;
                private int countryId;
                private int cityId;
                private String sessionStartTimestamp;
                private int ratioNum;
                private int ratioStatus;
                private int depositType;
                private String aucrAbbre;
                private String aucrAbbreEn;
                /**
                 * A String, unlike the int status fields. It defaults to null rather than 0 and
                 * must be compared with equals, not ==.
                 */
                private String sessionDisplayStatus;
                /**
                 * appSessionStatLiveStatus is a String but appSessionStatResumeAt below is a long,
                 * so when unset they read null and 0 respectively.
                 */
                private String appSessionStatLiveStatus;
                private long appSessionStatResumeAt;
                /**
                 * A String id next to the int sessionId. The two may differ, or one may be set
                 * while the other is not.
                 */
                private String id;
                private String sessionStartTimeString;
                private String lastModifieDateString;
                /**
                 * A long like sessionStartTime, yet stored and set separately from it, so the two
                 * may hold different values.
                 */
                private long startTimeLongVO;
                private String expiryDateString;
                private String vedioEndTimeString;
                private String sessionPublishTimeString;
                private String vedioStartTimeString;
                /**
                 * A wildcard list: reads give Object, and calling add with any non-null argument
                 * does not compile through this type.
                 */
                private List<?> dicLabelInfoList;

                /**
                 * Returns the primitive value with no boxing, so callers never get null here.
                 */
                public int getSessionId() {
                    return sessionId;
                }

                /**
                 * The last call wins; the previous id is overwritten, and nothing keeps it.
                 */
                public void setSessionId(int sessionId) {
                    this.sessionId = sessionId;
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

                public String getSessionEnInitial() {
                    return sessionEnInitial;
                }

                public void setSessionEnInitial(String sessionEnInitial) {
                    this.sessionEnInitial = sessionEnInitial;
                }

                public String getSessionDesc() {
                    return sessionDesc;
                }

                public void setSessionDesc(String sessionDesc) {
                    this.sessionDesc = sessionDesc;
                }

                public String getSessionDescEn() {
                    return sessionDescEn;
                }

                public void setSessionDescEn(String sessionDescEn) {
                    this.sessionDescEn = sessionDescEn;
                }

                public int getItemCate1Id() {
                    return itemCate1Id;
                }

                public void setItemCate1Id(int itemCate1Id) {
                    this.itemCate1Id = itemCate1Id;
                }

                public int getOverseasBidagent() {
                    return overseasBidagent;
                }

                public void setOverseasBidagent(int overseasBidagent) {
                    this.overseasBidagent = overseasBidagent;
                }

                public int getSessionLanguageType() {
                    return sessionLanguageType;
                }

                public void setSessionLanguageType(int sessionLanguageType) {
                    this.sessionLanguageType = sessionLanguageType;
                }

                public int getAucrId() {
                    return aucrId;
                }

                public void setAucrId(int aucrId) {
                    this.aucrId = aucrId;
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

                /**
                 * Returns only the long start time. The String forms come from their own getters
                 * and are not produced from this value.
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

                public int getAuctionId() {
                    return auctionId;
                }

                public void setAuctionId(int auctionId) {
                    this.auctionId = auctionId;
                }

                public String getStarItemId() {
                    return starItemId;
                }

                public void setStarItemId(String starItemId) {
                    this.starItemId = starItemId;
                }

                public String getStarItemLot() {
                    return starItemLot;
                }

                public void setStarItemLot(String starItemLot) {
                    this.starItemLot = starItemLot;
                }

                public String getStarItemPic() {
                    return starItemPic;
                }

                public void setStarItemPic(String starItemPic) {
                    this.starItemPic = starItemPic;
                }

                public int getItemQty() {
                    return itemQty;
                }

                public void setItemQty(int itemQty) {
                    this.itemQty = itemQty;
                }

                /**
                 * Returns the String as set. For numeric use apply Integer.parseInt, which throws
                 * NumberFormatException on null or non-digit text.
                 */
                public String getLotMinNo() {
                    return lotMinNo;
                }

                public void setLotMinNo(String lotMinNo) {
                    this.lotMinNo = lotMinNo;
                }

                public int getOnlineAuctionStatus() {
                    return onlineAuctionStatus;
                }

                public void setOnlineAuctionStatus(int onlineAuctionStatus) {
                    this.onlineAuctionStatus = onlineAuctionStatus;
                }

                public int getFilmStatus() {
                    return filmStatus;
                }

                public void setFilmStatus(int filmStatus) {
                    this.filmStatus = filmStatus;
                }

                public int getSessionFilmIsplay() {
                    return sessionFilmIsplay;
                }

                public void setSessionFilmIsplay(int sessionFilmIsplay) {
                    this.sessionFilmIsplay = sessionFilmIsplay;
                }

                public String getSessionTnoRate() {
                    return sessionTnoRate;
                }

                public void setSessionTnoRate(String sessionTnoRate) {
                    this.sessionTnoRate = sessionTnoRate;
                }

                public int getSessionTnoRdisplay() {
                    return sessionTnoRdisplay;
                }

                public void setSessionTnoRdisplay(int sessionTnoRdisplay) {
                    this.sessionTnoRdisplay = sessionTnoRdisplay;
                }

                public String getSessionTnoAmount() {
                    return sessionTnoAmount;
                }

                public void setSessionTnoAmount(String sessionTnoAmount) {
                    this.sessionTnoAmount = sessionTnoAmount;
                }

                public int getSessionTnoAdisplay() {
                    return sessionTnoAdisplay;
                }

                public void setSessionTnoAdisplay(int sessionTnoAdisplay) {
                    this.sessionTnoAdisplay = sessionTnoAdisplay;
                }

                public int getItemsSoldDisplay() {
                    return itemsSoldDisplay;
                }

                public void setItemsSoldDisplay(int itemsSoldDisplay) {
                    this.itemsSoldDisplay = itemsSoldDisplay;
                }

                public int getItemsVideoDisplay() {
                    return itemsVideoDisplay;
                }

                public void setItemsVideoDisplay(int itemsVideoDisplay) {
                    this.itemsVideoDisplay = itemsVideoDisplay;
                }

                public int getListPriceDisplay() {
                    return listPriceDisplay;
                }

                public void setListPriceDisplay(int listPriceDisplay) {
                    this.listPriceDisplay = listPriceDisplay;
                }

                public int getCataloguePriceDisplay() {
                    return cataloguePriceDisplay;
                }

                public void setCataloguePriceDisplay(int cataloguePriceDisplay) {
                    this.cataloguePriceDisplay = cataloguePriceDisplay;
                }

                public int getSessionEditStatus() {
                    return sessionEditStatus;
                }

                public void setSessionEditStatus(int sessionEditStatus) {
                    this.sessionEditStatus = sessionEditStatus;
                }

                public int getLiveStatus() {
                    return liveStatus;
                }

                public void setLiveStatus(int liveStatus) {
                    this.liveStatus = liveStatus;
                }

                public int getSessionVideoOn() {
                    return sessionVideoOn;
                }

                public void setSessionVideoOn(int sessionVideoOn) {
                    this.sessionVideoOn = sessionVideoOn;
                }

                public int getSessionTopStatus() {
                    return sessionTopStatus;
                }

                public void setSessionTopStatus(int sessionTopStatus) {
                    this.sessionTopStatus = sessionTopStatus;
                }

                public int getSessionStatus() {
                    return sessionStatus;
                }

                public void setSessionStatus(int sessionStatus) {
                    this.sessionStatus = sessionStatus;
                }

                public long getExpiryDate() {
                    return expiryDate;
                }

                public void setExpiryDate(long expiryDate) {
                    this.expiryDate = expiryDate;
                }

                public String getSendtoWeibo() {
                    return sendtoWeibo;
                }

                public void setSendtoWeibo(String sendtoWeibo) {
                    this.sendtoWeibo = sendtoWeibo;
                }

                public int getSendResult() {
                    return sendResult;
                }

                public void setSendResult(int sendResult) {
                    this.sendResult = sendResult;
                }

                public String getSalesmanMail() {
                    return salesmanMail;
                }

                public void setSalesmanMail(String salesmanMail) {
                    this.salesmanMail = salesmanMail;
                }

                public long getLastModifieDate() {
                    return lastModifieDate;
                }

                public void setLastModifieDate(long lastModifieDate) {
                    this.lastModifieDate = lastModifieDate;
                }

                public int getExtendedId() {
                    return extendedId;
                }

                public void setExtendedId(int extendedId) {
                    this.extendedId = extendedId;
                }

                public int getSpecialNoticeCan() {
                    return specialNoticeCan;
                }

                public void setSpecialNoticeCan(int specialNoticeCan) {
                    this.specialNoticeCan = specialNoticeCan;
                }

                public String getSpecialNoticeTitle() {
                    return specialNoticeTitle;
                }

                public void setSpecialNoticeTitle(String specialNoticeTitle) {
                    this.specialNoticeTitle = specialNoticeTitle;
                }

                public String getSpecialNoticeAbstract() {
                    return specialNoticeAbstract;
                }

                public void setSpecialNoticeAbstract(String specialNoticeAbstract) {
                    this.specialNoticeAbstract = specialNoticeAbstract;
                }

                public String getSpecialNoticeText() {
                    return specialNoticeText;
                }

                public void setSpecialNoticeText(String specialNoticeText) {
                    this.specialNoticeText = specialNoticeText;
                }

                public int getDisplayChannel() {
                    return displayChannel;
                }

                public void setDisplayChannel(int displayChannel) {
                    this.displayChannel = displayChannel;
                }

                /**
                 * May return null. getVedioStartTime for the same record returns 0 rather than
                 * null when unset, because that field is a long.
                 */
                public String getVedioEndTime() {
                    return vedioEndTime;
                }

                public void setVedioEndTime(String vedioEndTime) {
                    this.vedioEndTime = vedioEndTime;
                }

                public long getSessionPublishTime() {
                    return sessionPublishTime;
                }

                public void setSessionPublishTime(long sessionPublishTime) {
                    this.sessionPublishTime = sessionPublishTime;
                }

                public long getVedioStartTime() {
                    return vedioStartTime;
                }

                public void setVedioStartTime(long vedioStartTime) {
                    this.vedioStartTime = vedioStartTime;
                }

                /**
                 * Returns the stored value without sorting anything. To put records in this order,
                 * sort with Comparator.comparingInt(SessionBOListBean::getSortNo).
                 */
                public int getSortNo() {
                    return sortNo;
                }

                public void setSortNo(int sortNo) {
                    this.sortNo = sortNo;
                }

                public String getSessionPic() {
                    return sessionPic;
                }

                public void setSessionPic(String sessionPic) {
                    this.sessionPic = sessionPic;
                }

                public String getSessionPicLink() {
                    return sessionPicLink;
                }

                public void setSessionPicLink(String sessionPicLink) {
                    this.sessionPicLink = sessionPicLink;
                }

                public int getSessionState() {
                    return sessionState;
                }

                public void setSessionState(int sessionState) {
                    this.sessionState = sessionState;
                }

                public String getSessionRemark() {
                    return sessionRemark;
                }

                public void setSessionRemark(String sessionRemark) {
                    this.sessionRemark = sessionRemark;
                }

                public String getDeputeEndAuctionNum() {
                    return deputeEndAuctionNum;
                }

                public void setDeputeEndAuctionNum(String deputeEndAuctionNum) {
                    this.deputeEndAuctionNum = deputeEndAuctionNum;
                }

                public String getSpecialSession() {
                    return specialSession;
                }

                public void setSpecialSession(String specialSession) {
                    this.specialSession = specialSession;
                }

                public String getAutoBidSession() {
                    return autoBidSession;
                }

                public void setAutoBidSession(String autoBidSession) {
                    this.autoBidSession = autoBidSession;
                }

                public String getAutoBidInterval() {
                    return autoBidInterval;
                }

                public void setAutoBidInterval(String autoBidInterval) {
                    this.autoBidInterval = autoBidInterval;
                }

                public String getAuctionName() {
                    return auctionName;
                }

                public void setAuctionName(String auctionName) {
                    this.auctionName = auctionName;
                }

                public String getAucrName() {
                    return aucrName;
                }

                public void setAucrName(String aucrName) {
                    this.aucrName = aucrName;
                }

                public int getAuctionSource() {
                    return auctionSource;
                }

                public void setAuctionSource(int auctionSource) {
                    this.auctionSource = auctionSource;
                }

                public String getTrustSessionCount() {
                    return trustSessionCount;
                }

                public void setTrustSessionCount(String trustSessionCount) {
                    this.trustSessionCount = trustSessionCount;
                }

                public String getBrowseSessMemCount() {
                    return browseSessMemCount;
                }

                public void setBrowseSessMemCount(String browseSessMemCount) {
                    this.browseSessMemCount = browseSessMemCount;
                }

                public String getMinLotNo() {
                    return minLotNo;
                }

                public void setMinLotNo(String minLotNo) {
                    this.minLotNo = minLotNo;
                }

                public String getMaxLotNo() {
                    return maxLotNo;
                }

                public void setMaxLotNo(String maxLotNo) {
                    this.maxLotNo = maxLotNo;
                }

                public int getSessionDesStatus() {
                    return sessionDesStatus;
                }

                public void setSessionDesStatus(int sessionDesStatus) {
                    this.sessionDesStatus = sessionDesStatus;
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

                public int getCityId() {
                    return cityId;
                }

                public void setCityId(int cityId) {
                    this.cityId = cityId;
                }

                public String getSessionStartTimestamp() {
                    return sessionStartTimestamp;
                }

                public void setSessionStartTimestamp(String sessionStartTimestamp) {
                    this.sessionStartTimestamp = sessionStartTimestamp;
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

                public int getDepositType() {
                    return depositType;
                }

                public void setDepositType(int depositType) {
                    this.depositType = depositType;
                }

                public String getAucrAbbre() {
                    return aucrAbbre;
                }

                public void setAucrAbbre(String aucrAbbre) {
                    this.aucrAbbre = aucrAbbre;
                }

                public String getAucrAbbreEn() {
                    return aucrAbbreEn;
                }

                public void setAucrAbbreEn(String aucrAbbreEn) {
                    this.aucrAbbreEn = aucrAbbreEn;
                }

                public String getSessionDisplayStatus() {
                    return sessionDisplayStatus;
                }

                public void setSessionDisplayStatus(String sessionDisplayStatus) {
                    this.sessionDisplayStatus = sessionDisplayStatus;
                }

                public String getAppSessionStatLiveStatus() {
                    return appSessionStatLiveStatus;
                }

                public void setAppSessionStatLiveStatus(String appSessionStatLiveStatus) {
                    this.appSessionStatLiveStatus = appSessionStatLiveStatus;
                }

                public long getAppSessionStatResumeAt() {
                    return appSessionStatResumeAt;
                }

                public void setAppSessionStatResumeAt(long appSessionStatResumeAt) {
                    this.appSessionStatResumeAt = appSessionStatResumeAt;
                }

                /**
                 * Returns the String id or null. Use it together with getSessionId only after
                 * checking that both were set.
                 */
                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getSessionStartTimeString() {
                    return sessionStartTimeString;
                }

                public void setSessionStartTimeString(String sessionStartTimeString) {
                    this.sessionStartTimeString = sessionStartTimeString;
                }

                public String getLastModifieDateString() {
                    return lastModifieDateString;
                }

                public void setLastModifieDateString(String lastModifieDateString) {
                    this.lastModifieDateString = lastModifieDateString;
                }

                public long getStartTimeLongVO() {
                    return startTimeLongVO;
                }

                public void setStartTimeLongVO(long startTimeLongVO) {
                    this.startTimeLongVO = startTimeLongVO;
                }

                public String getExpiryDateString() {
                    return expiryDateString;
                }

                public void setExpiryDateString(String expiryDateString) {
                    this.expiryDateString = expiryDateString;
                }

                public String getVedioEndTimeString() {
                    return vedioEndTimeString;
                }

                public void setVedioEndTimeString(String vedioEndTimeString) {
                    this.vedioEndTimeString = vedioEndTimeString;
                }

                public String getSessionPublishTimeString() {
                    return sessionPublishTimeString;
                }

                public void setSessionPublishTimeString(String sessionPublishTimeString) {
                    this.sessionPublishTimeString = sessionPublishTimeString;
                }

                public String getVedioStartTimeString() {
                    return vedioStartTimeString;
                }

                public void setVedioStartTimeString(String vedioStartTimeString) {
                    this.vedioStartTimeString = vedioStartTimeString;
                }

                /**
                 * Elements come back as Object. A cast to an expected type fails with
                 * ClassCastException if the list holds something else.
                 */
                public List<?> getDicLabelInfoList() {
                    return dicLabelInfoList;
                }

                /**
                 * Accepts any List, List<Object> included, and keeps the reference without copying
                 * it, so later changes to that list show up here.
                 */
                public void setDicLabelInfoList(List<?> dicLabelInfoList) {
                    this.dicLabelInfoList = dicLabelInfoList;
                }
            }
        }

    }
}
