/*
 * Holds a three-level response. The top-level envelope carries status, message and a data object.
 * The data object carries a count and a list of auction entries, and each auction entry carries
 * its own fields plus a list of session entries. Every class here only stores values: each getter
 * returns the field as held and each setter overwrites it, with no validation, conversion, copying
 * or cross-field check. Unset fields keep Java defaults, which are null for String and List and 0
 * for int and long.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

/**
 * Top-level envelope. status is kept as a String rather than a number or boolean, so any success
 * check a caller makes is a string comparison on the stored text.
 */
public class AuctionResultBean {

    /**
     * Null until setStatus is called, so callers comparing it should put the constant first or
     * null-check to avoid a NullPointerException.
     */
    private String status;
    /**
     * Free text stored beside status; nothing here ties its content to the status value.
     */
    private String message;
    /**
     * Stays null until setData runs, so callers must null-check before reaching totalCount or the
     * auction list.
     */
    private DataBean data;

    public String getStatus() {
        return status;
    }

    /**
     * Overwrites unconditionally; passing null clears the value.
     */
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
     * Returns the same DataBean instance that was stored, so changes made through it are seen by
     * every holder of this envelope.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built with new AuctionResultBean.DataBean() without an outer
     * bean. It pairs a count with a list of auction entries.
     */
    public static class DataBean {

        /**
         * Defaults to 0 when unset, which reads the same as an explicit count of zero. It is
         * stored apart from auctionBOList, so a totalCount of 25 with a 10-element list is
         * representable and is not corrected here.
         */
        private int totalCount;
        /**
         * May be null, empty or any size. Element order is the order of the list that was set, and
         * duplicate entries are kept as they are.
         */
        private List<AuctionBOListBean> auctionBOList;

        public int getTotalCount() {
            return totalCount;
        }

        /**
         * Accepts any int, negative values included; there is no range check.
         */
        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Hands out the stored list reference, not a copy, so adding or removing through the
         * returned list changes this bean's content. Returns null if the list was never set.
         */
        public List<AuctionBOListBean> getAuctionBOList() {
            return auctionBOList;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * through this bean.
         */
        public void setAuctionBOList(List<AuctionBOListBean> auctionBOList) {
            this.auctionBOList = auctionBOList;
        }

        /**
         * One auction entry. It is static, so instances can be created directly and placed into a
         * DataBean list.
         */
        public static class AuctionBOListBean {

            /**
             * Primitive int, so a missing value reads as 0, and a caller cannot tell an absent id
             * from an id of 0.
             */
            private int auctionId;
            /**
             * auctionName and auctionNameEn are stored separately with no fallback from one to the
             * other, so a caller showing either form must handle null itself.
             */
            private String auctionName;
            private String auctionNameEn;
            private String auctionEnInitial;
            private String auctionSource;
            private String auctionDesc;
            private String auctionDescEn;
            /**
             * Kept as an int, while eventId, atgCurId and the continent, country, region and city
             * ids below are Strings, so callers comparing ids across fields must keep the types
             * apart.
             */
            private int aucrId;
            private String eventId;
            private String atgCurId;
            /**
             * Held as a long, unlike auctionStartDate. Nothing here records a unit or time zone,
             * so interpretation lies with the caller, and 0 is returned when unset.
             */
            private long preexStartDate;
            private long preexEndDate;
            private String preexLocation;
            private String preexLocationEn;
            /**
             * A text field beside the two long values. Nothing here derives it from preexStartDate
             * or preexEndDate, so the text and the numbers can disagree.
             */
            private String preexDateDesc;
            /**
             * Stored as a String while auctionEndDate is a long, so start and end cannot be
             * compared without first converting the start text.
             */
            private String auctionStartDate;
            /**
             * Long that defaults to 0 when unset; no check orders it against any start value.
             */
            private long auctionEndDate;
            private String auctionDateDesc;
            /**
             * The three star item fields are plain Strings set independently, and nothing checks
             * that id, lot and pic belong together. The session class carries its own copies of
             * these three fields, which are also independent of these.
             */
            private String starItemId;
            private String starItemLot;
            private String starItemPic;
            private String payPrompt;
            private String depositType;
            private String depositDesc;
            private String continentId;
            private String countryId;
            private String regionId;
            private String cityId;
            private String auctionLocation;
            private String auctionLocationEn;
            private String auctionLocationZip;
            /**
             * All four Tno values at this level are Strings, the two display fields included. The
             * session class holds its rate and amount as Strings but its two display fields as
             * ints, so code reading both levels needs separate handling.
             */
            private String auctionTnoRate;
            private String auctionTnoAmount;
            private String auctionTnoRdisplay;
            private String auctionTnoAdisplay;
            /**
             * An int, while auctionState below is a String. The two are separate fields with no
             * link between them in this class.
             */
            private int auctionStatus;
            private String auctionFlash;
            private String auctionState;
            private String auctionRemark;
            /**
             * Kept as text, so any arithmetic needs parsing first, and a null or non-numeric value
             * would fail at that parse rather than here.
             */
            private String depositMin;
            /**
             * The aucr fields follow the same name, En, EnInitial and source pattern as the
             * auction fields, plus abbreviations and three image-related strings. Each is stored
             * and returned unchanged.
             */
            private String aucrName;
            private String aucrNameEn;
            private String aucrEnInitial;
            private String aucrSource;
            private String aucrAbbre;
            private String aucrAbbreEn;
            private String aucrPic;
            private String aucrLogo;
            private String aucrAppLogo;
            /**
             * Stored on its own and not set from sessionBOList.size(), so the two may differ; for
             * example, a count of 3 can sit beside a list of 2.
             */
            private int actualSessionCount;
            /**
             * Per-auction session list. It is null until set and is returned by reference, like
             * the auction list.
             */
            private List<SessionBOListBean> sessionBOList;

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

            public String getAuctionNameEn() {
                return auctionNameEn;
            }

            public void setAuctionNameEn(String auctionNameEn) {
                this.auctionNameEn = auctionNameEn;
            }

            public String getAuctionEnInitial() {
                return auctionEnInitial;
            }

            public void setAuctionEnInitial(String auctionEnInitial) {
                this.auctionEnInitial = auctionEnInitial;
            }

            public String getAuctionSource() {
                return auctionSource;
            }

            public void setAuctionSource(String auctionSource) {
                this.auctionSource = auctionSource;
            }

            public String getAuctionDesc() {
                return auctionDesc;
            }

            public void setAuctionDesc(String auctionDesc) {
                this.auctionDesc = auctionDesc;
            }

            public String getAuctionDescEn() {
                return auctionDescEn;
            }

            public void setAuctionDescEn(String auctionDescEn) {
                this.auctionDescEn = auctionDescEn;
            }

            /**
             * Returns 0 when unset, the same value as an explicit id of 0.
             */
            public int getAucrId() {
                return aucrId;
            }

            public void setAucrId(int aucrId) {
                this.aucrId = aucrId;
            }

            public String getEventId() {
                return eventId;
            }

            public void setEventId(String eventId) {
                this.eventId = eventId;
            }

            public String getAtgCurId() {
                return atgCurId;
            }

            public void setAtgCurId(String atgCurId) {
                this.atgCurId = atgCurId;
            }

            /**
             * Returns the raw long with no conversion; 0 means either unset or an explicit zero.
             */
            public long getPreexStartDate() {
                return preexStartDate;
            }

            public void setPreexStartDate(long preexStartDate) {
                this.preexStartDate = preexStartDate;
            }

            public long getPreexEndDate() {
                return preexEndDate;
            }

            public void setPreexEndDate(long preexEndDate) {
                this.preexEndDate = preexEndDate;
            }

            public String getPreexLocation() {
                return preexLocation;
            }

            public void setPreexLocation(String preexLocation) {
                this.preexLocation = preexLocation;
            }

            public String getPreexLocationEn() {
                return preexLocationEn;
            }

            public void setPreexLocationEn(String preexLocationEn) {
                this.preexLocationEn = preexLocationEn;
            }

            public String getPreexDateDesc() {
                return preexDateDesc;
            }

            public void setPreexDateDesc(String preexDateDesc) {
                this.preexDateDesc = preexDateDesc;
            }

            public String getAuctionStartDate() {
                return auctionStartDate;
            }

            /**
             * Accepts any text, null or empty included, with no format check.
             */
            public void setAuctionStartDate(String auctionStartDate) {
                this.auctionStartDate = auctionStartDate;
            }

            /**
             * Raw long as stored; it is not derived from auctionDateDesc or auctionStartDate.
             */
            public long getAuctionEndDate() {
                return auctionEndDate;
            }

            public void setAuctionEndDate(long auctionEndDate) {
                this.auctionEndDate = auctionEndDate;
            }

            public String getAuctionDateDesc() {
                return auctionDateDesc;
            }

            public void setAuctionDateDesc(String auctionDateDesc) {
                this.auctionDateDesc = auctionDateDesc;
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

            public String getPayPrompt() {
                return payPrompt;
            }

            public void setPayPrompt(String payPrompt) {
                this.payPrompt = payPrompt;
            }

            public String getDepositType() {
                return depositType;
            }

            public void setDepositType(String depositType) {
                this.depositType = depositType;
            }

            public String getDepositDesc() {
                return depositDesc;
            }

            public void setDepositDesc(String depositDesc) {
                this.depositDesc = depositDesc;
            }

            public String getContinentId() {
                return continentId;
            }

            public void setContinentId(String continentId) {
                this.continentId = continentId;
            }

            public String getCountryId() {
                return countryId;
            }

            public void setCountryId(String countryId) {
                this.countryId = countryId;
            }

            public String getRegionId() {
                return regionId;
            }

            public void setRegionId(String regionId) {
                this.regionId = regionId;
            }

            public String getCityId() {
                return cityId;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            public String getAuctionLocation() {
                return auctionLocation;
            }

            public void setAuctionLocation(String auctionLocation) {
                this.auctionLocation = auctionLocation;
            }

            public String getAuctionLocationEn() {
                return auctionLocationEn;
            }

            public void setAuctionLocationEn(String auctionLocationEn) {
                this.auctionLocationEn = auctionLocationEn;
            }

            public String getAuctionLocationZip() {
                return auctionLocationZip;
            }

            public void setAuctionLocationZip(String auctionLocationZip) {
                this.auctionLocationZip = auctionLocationZip;
            }

            public String getAuctionTnoRate() {
                return auctionTnoRate;
            }

            public void setAuctionTnoRate(String auctionTnoRate) {
                this.auctionTnoRate = auctionTnoRate;
            }

            public String getAuctionTnoAmount() {
                return auctionTnoAmount;
            }

            public void setAuctionTnoAmount(String auctionTnoAmount) {
                this.auctionTnoAmount = auctionTnoAmount;
            }

            public String getAuctionTnoRdisplay() {
                return auctionTnoRdisplay;
            }

            public void setAuctionTnoRdisplay(String auctionTnoRdisplay) {
                this.auctionTnoRdisplay = auctionTnoRdisplay;
            }

            public String getAuctionTnoAdisplay() {
                return auctionTnoAdisplay;
            }

            public void setAuctionTnoAdisplay(String auctionTnoAdisplay) {
                this.auctionTnoAdisplay = auctionTnoAdisplay;
            }

            /**
             * Raw int with no range check; any value that was set comes back unchanged.
             */
            public int getAuctionStatus() {
                return auctionStatus;
            }

            public void setAuctionStatus(int auctionStatus) {
                this.auctionStatus = auctionStatus;
            }

            public String getAuctionFlash() {
                return auctionFlash;
            }

            public void setAuctionFlash(String auctionFlash) {
                this.auctionFlash = auctionFlash;
            }

            public String getAuctionState() {
                return auctionState;
            }

            public void setAuctionState(String auctionState) {
                this.auctionState = auctionState;
            }

            public String getAuctionRemark() {
                return auctionRemark;
            }

            public void setAuctionRemark(String auctionRemark) {
                this.auctionRemark = auctionRemark;
            }

            public String getDepositMin() {
                return depositMin;
            }

            public void setDepositMin(String depositMin) {
                this.depositMin = depositMin;
            }

            public String getAucrName() {
                return aucrName;
            }

            public void setAucrName(String aucrName) {
                this.aucrName = aucrName;
            }

            public String getAucrNameEn() {
                return aucrNameEn;
            }

            public void setAucrNameEn(String aucrNameEn) {
                this.aucrNameEn = aucrNameEn;
            }

            public String getAucrEnInitial() {
                return aucrEnInitial;
            }

            public void setAucrEnInitial(String aucrEnInitial) {
                this.aucrEnInitial = aucrEnInitial;
            }

            public String getAucrSource() {
                return aucrSource;
            }

            public void setAucrSource(String aucrSource) {
                this.aucrSource = aucrSource;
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

            public String getAucrPic() {
                return aucrPic;
            }

            public void setAucrPic(String aucrPic) {
                this.aucrPic = aucrPic;
            }

            public String getAucrLogo() {
                return aucrLogo;
            }

            public void setAucrLogo(String aucrLogo) {
                this.aucrLogo = aucrLogo;
            }

            public String getAucrAppLogo() {
                return aucrAppLogo;
            }

            public void setAucrAppLogo(String aucrAppLogo) {
                this.aucrAppLogo = aucrAppLogo;
            }

            /**
             * Returns the stored count; it is not computed from the session list.
             */
            public int getActualSessionCount() {
                return actualSessionCount;
            }

            public void setActualSessionCount(int actualSessionCount) {
                this.actualSessionCount = actualSessionCount;
            }

            /**
             * Behaves like getAuctionBOList: changes made through the returned list alter this
             * entry's sessions.
             */
            public List<SessionBOListBean> getSessionBOList() {
                return sessionBOList;
            }

            /**
             * Replaces the whole list reference. The previous list is no longer reachable through
             * this bean but is not modified.
             */
            public void setSessionBOList(List<SessionBOListBean> sessionBOList) {
                this.sessionBOList = sessionBOList;
            }

            /**
             * One session, static and two levels deep, created as new
             * AuctionResultBean.DataBean.AuctionBOListBean.SessionBOListBean() without any
             * enclosing instance.
             */
            public static class SessionBOListBean {

                /**
                 * Int that defaults to 0 when unset.
                 */
                private int sessionId;
                private String sessionName;
                private String sessionNameEn;
                private String sessionEnInitial;
                private String sessionDesc;
                private String sessionDescEn;
                /**
                 * itemCate1Id, overseasBidagent and sessionLanguageType are plain ints with no
                 * range check, and 0 is returned for each when unset.
                 */
                private int itemCate1Id;
                private int overseasBidagent;
                private int sessionLanguageType;
                /**
                 * A session's aucrId and auctionId are stored apart from the enclosing
                 * AuctionBOListBean's own aucrId and auctionId. Nothing here keeps them equal, so
                 * a session placed in another auction's list keeps its old values.
                 */
                private int aucrId;
                private String sessionLocation;
                private String sessionLocationEn;
                /**
                 * The start time appears three ways: this long, sessionStartTimeDesc and
                 * sessionStartTimeString. None is derived from another in this class, so updating
                 * one leaves the others unchanged.
                 */
                private long sessionStartTime;
                private String sessionStartTimeDesc;
                private int auctionId;
                private String starItemId;
                private String starItemLot;
                private String starItemPic;
                private int itemQty;
                /**
                 * Held as text while itemQty is an int, so comparing lot numbers numerically needs
                 * parsing.
                 */
                private String lotMinNo;
                /**
                 * The int status and display fields from here on carry no range check and default
                 * to 0, so an unset field reads like an explicit 0.
                 */
                private int onlineAuctionStatus;
                private int filmStatus;
                private int sessionFilmIsplay;
                /**
                 * sessionTnoRate and sessionTnoAmount are Strings while their Rdisplay and
                 * Adisplay partners are ints.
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
                private int liveStatus;
                private int sessionVideoOn;
                private int sessionTopStatus;
                /**
                 * sessionStatus and sessionState are both ints but separate fields; nothing here
                 * relates one to the other.
                 */
                private int sessionStatus;
                /**
                 * A long paired with expiryDateString; the two are set independently and can
                 * disagree.
                 */
                private long expiryDate;
                /**
                 * A String while sendResult is an int; each is set and read independently.
                 */
                private String sendtoWeibo;
                private int sendResult;
                private String salesmanMail;
                /**
                 * A long paired with lastModifieDateString, with the same independence as the
                 * other date pairs.
                 */
                private long lastModifieDate;
                private int sessionState;
                private String sessionRemark;
                /**
                 * Held as a String, so any numeric use needs parsing first.
                 */
                private String deputeEndAuctionNum;
                /**
                 * Kept as text and not parsed or split anywhere in this class.
                 */
                private String baseSessionSet;
                /**
                 * These three String forms hold text as given and are not kept in step with the
                 * matching long fields.
                 */
                private String sessionStartTimeString;
                private String expiryDateString;
                private String lastModifieDateString;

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
                 * Returns the long as stored; sessionStartTimeString is not consulted.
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

                /**
                 * Returns the int form, unlike the auction-level getAuctionTnoRdisplay, which
                 * returns a String.
                 */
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

                /**
                 * Raw long, returning 0 when unset.
                 */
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

                /**
                 * Raw long, returning 0 when unset, the same as getExpiryDate.
                 */
                public long getLastModifieDate() {
                    return lastModifieDate;
                }

                public void setLastModifieDate(long lastModifieDate) {
                    this.lastModifieDate = lastModifieDate;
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

                public String getBaseSessionSet() {
                    return baseSessionSet;
                }

                public void setBaseSessionSet(String baseSessionSet) {
                    this.baseSessionSet = baseSessionSet;
                }

                /**
                 * Returns the stored text, or null if never set; it is not formatted from
                 * sessionStartTime.
                 */
                public String getSessionStartTimeString() {
                    return sessionStartTimeString;
                }

                public void setSessionStartTimeString(String sessionStartTimeString) {
                    this.sessionStartTimeString = sessionStartTimeString;
                }

                public String getExpiryDateString() {
                    return expiryDateString;
                }

                public void setExpiryDateString(String expiryDateString) {
                    this.expiryDateString = expiryDateString;
                }

                /**
                 * Returns text only, null when unset, and never derived from getLastModifieDate.
                 */
                public String getLastModifieDateString() {
                    return lastModifieDateString;
                }

                public void setLastModifieDateString(String lastModifieDateString) {
                    this.lastModifieDateString = lastModifieDateString;
                }
            }
        }
    }
}
