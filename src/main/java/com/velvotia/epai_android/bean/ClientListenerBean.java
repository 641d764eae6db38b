/*
 * Holds a tree of plain mutable values. The outer object carries top-level values (type, version,
 * preVersion, liveMsg, extend, bidLadders) and four nested holders. Of those holders, AuctionData
 * in turn holds lists of Logs and LastEvents and links to the items before and after it. Every
 * accessor reads or writes exactly one field, with no validation, no defaults beyond Java's null,
 * zero and false, and no copying of lists or nested objects. Each nested class is a non-static
 * inner class, so every instance is tied to an enclosing ClientListenerBean. No call order is
 * required; an unset field reads back as its default.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

/**
 * Top-level holder. Because AuctionData and every other nested type here is an inner class, a new
 * one must be created through an existing instance, as in bean.new AuctionData(), and it keeps a
 * hidden reference to that instance.
 */
public class ClientListenerBean {
    private String liveMsg;
    private String extend;
    private AuctionData auctionData;
    private AuctionInfoData auctionInfoData;
    /**
     * Holds whatever list reference was passed to setBidLadders, so later changes the caller makes
     * to that list show through getBidLadders; null until set.
     */
    private List<String> bidLadders;
    private LastBidAuction lastBidAuction;
    /**
     * preVersion and version are independent ints; nothing here compares or orders them, and both
     * read 0 until a setter runs.
     */
    private int preVersion;
    private SessionData sessionData;
    /**
     * type is a free-form String; nothing in this class limits which values it may take.
     */
    private String type;
    private int version;


    public String getLiveMsg() {
        return liveMsg;
    }

    public void setLiveMsg(String liveMsg) {
        this.liveMsg = liveMsg;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setAuctionData(AuctionData auctionData) {
        this.auctionData = auctionData;
    }
    public AuctionData getAuctionData() {
        return auctionData;
    }

    public void setAuctionInfoData(AuctionInfoData auctionInfoData) {
        this.auctionInfoData = auctionInfoData;
    }
    public AuctionInfoData getAuctionInfoData() {
        return auctionInfoData;
    }

    /**
     * Stores the reference itself rather than a copy; passing null makes getBidLadders return null
     * again.
     */
    public void setBidLadders(List<String> bidLadders) {
        this.bidLadders = bidLadders;
    }
    public List<String> getBidLadders() {
        return bidLadders;
    }

    public void setLastBidAuction(LastBidAuction lastBidAuction) {
        this.lastBidAuction = lastBidAuction;
    }
    public LastBidAuction getLastBidAuction() {
        return lastBidAuction;
    }

    public void setPreVersion(int preVersion) {
        this.preVersion = preVersion;
    }
    public int getPreVersion() {
        return preVersion;
    }

    public void setSessionData(SessionData sessionData) {
        this.sessionData = sessionData;
    }
    public SessionData getSessionData() {
        return sessionData;
    }

    public void setType(String type) {
        this.type = type;
    }
    public String getType() {
        return type;
    }

    public void setVersion(int version) {
        this.version = version;
    }
    public int getVersion() {
        return version;
    }

    /**
     * Values for one item. Its three List fields and four link objects start as null and are
     * filled only by their own setters.
     */
    public class AuctionData {

        private int itemId;
        private String epaiBidNo;
        private int currentLocation;
        private String name;
        private String photo;
        private int uid;
        private String trustId;
        private int undoUid;
        /**
         * firstPhote is separate from photo and itemPics; setting one of these picture fields
         * leaves the other two untouched.
         */
        private String firstPhote;
        private List<String> itemPics;
        private String auctionStatus;
        private int itemDeposit;
        /**
         * bidPrice, initPrice, askPriceHascommis and dealPrice are primitive doubles, so they read
         * 0.0 rather than null when never set.
         */
        private double bidPrice;
        private String currency;
        private int memTrustId;
        private String trustFail;
        private String description;
        private double initPrice;
        private String estimateFrom;
        private String estimateTo;
        private String estimateDesc;
        private int catId;
        private String extra;
        private String itemCode;
        private String itemCodeName;
        /**
         * askPrice is text while askPriceHascommis is a number; they are stored independently, so
         * setting one never updates the other.
         */
        private String askPrice;
        private double askPriceHascommis;
        private double dealPrice;
        private String auctionStatusValue;
        private String currencyValue;
        /**
         * hasWeiTou, autoBid and fairWarning are primitive booleans that read false until set;
         * their getters use the get prefix, not is.
         */
        private boolean hasWeiTou;
        private boolean autoBid;
        private int bigUid;
        private boolean fairWarning;
        /**
         * logs and lastEvents keep the caller's list references exactly as given and stay null
         * until set.
         */
        private List<Logs> logs;
        private List<LastEvents> lastEvents;
        /**
         * preRef and nextRef carry only a catId, while prevItem and nextItem also carry code, name
         * and server info; the two pairs are set separately and are never synced.
         */
        private PreRef preRef;
        private NextRef nextRef;
        private PrevItem prevItem;
        private NextItem nextItem;
        private String buyerInfo;
        private String estimateTextDesc;

        /**
         * Declared as an int, so an item that never had this set reads 0.
         */
        private int itemNoExit;//	添加货物不成功原因

        /**
         * memTrustId is an int while trustId is a String; they are separate fields, and neither is
         * derived from the other.
         */
        public int getMemTrustId() {
            return memTrustId;
        }

        public void setMemTrustId(int memTrustId) {
            this.memTrustId = memTrustId;
        }

        public int getCurrentLocation() {
            return currentLocation;
        }

        public void setCurrentLocation(int currentLocation) {
            this.currentLocation = currentLocation;
        }

        public String getFirstPhote() {
            return firstPhote;
        }

        public void setFirstPhote(String firstPhote) {
            this.firstPhote = firstPhote;
        }

        /**
         * currency and currencyValue are two independent String fields; this accessor pair touches
         * only currency.
         */
        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }


        /**
         * estimateTextDesc, estimateDesc, estimateFrom and estimateTo are four separate Strings;
         * nothing here builds one from the others, so each must be set on its own.
         */
        public String getEstimateTextDesc() {
            return estimateTextDesc;
        }

        public void setEstimateTextDesc(String estimateTextDesc) {
            this.estimateTextDesc = estimateTextDesc;
        }

        public String getEstimateDesc() {
            return estimateDesc;
        }

        public void setEstimateDesc(String estimateDesc) {
            this.estimateDesc = estimateDesc;
        }

        public void setAskPrice(String askPrice) {
            this.askPrice = askPrice;
        }

        public String getAskPrice() {
            return askPrice;
        }

        /**
         * Takes a boxed Double but stores into a primitive double, so the argument is unboxed.
         * setAskPriceHascommis(12.5) stores 12.5, while setAskPriceHascommis(null) throws
         * NullPointerException and keeps the old value.
         */
        public void setAskPriceHascommis(Double askPriceHascommis) {
            this.askPriceHascommis = askPriceHascommis;
        }

        /**
         * Boxes the primitive on each call, so the result is never null and is 0.0 before any set.
         * Compare results with equals or after unboxing, since == on two Double objects tests
         * identity.
         */
        public Double getAskPriceHascommis() {
            return askPriceHascommis;
        }

        public void setAuctionStatus(String auctionStatus) {
            this.auctionStatus = auctionStatus;
        }

        public String getAuctionStatus() {
            return auctionStatus;
        }

        /**
         * auctionStatusValue is kept apart from auctionStatus; updating the status does not
         * refresh this value.
         */
        public void setAuctionStatusValue(String auctionStatusValue) {
            this.auctionStatusValue = auctionStatusValue;
        }

        public String getAuctionStatusValue() {
            return auctionStatusValue;
        }

        public void setAutoBid(boolean autoBid) {
            this.autoBid = autoBid;
        }

        public boolean getAutoBid() {
            return autoBid;
        }

        public void setBidPrice(double bidPrice) {
            this.bidPrice = bidPrice;
        }

        public double getBidPrice() {
            return bidPrice;
        }

        /**
         * bigUid, uid and undoUid are three unrelated int fields here, each 0 until set.
         */
        public void setBigUid(int bigUid) {
            this.bigUid = bigUid;
        }

        public int getBigUid() {
            return bigUid;
        }

        public void setBuyerInfo(String buyerInfo) {
            this.buyerInfo = buyerInfo;
        }

        public String getBuyerInfo() {
            return buyerInfo;
        }

        public void setCatId(int catId) {
            this.catId = catId;
        }

        public int getCatId() {
            return catId;
        }

        public void setCurrencyValue(String currencyValue) {
            this.currencyValue = currencyValue;
        }

        public String getCurrencyValue() {
            return currencyValue;
        }

        /**
         * Takes a primitive double while getDealPrice returns a boxed Double. For example,
         * setDealPrice(250.0) followed by getDealPrice() yields a Double equal to 250.0.
         */
        public void setDealPrice(double dealPrice) {
            this.dealPrice = dealPrice;
        }

        /**
         * Boxes on every call, so it never returns null; before any set it returns 0.0.
         */
        public Double getDealPrice() {
            return dealPrice;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        /**
         * AuctionData and LastEvents each keep their own epaiBidNo; setting it here does not
         * change any entry in lastEvents.
         */
        public void setEpaiBidNo(String epaiBidNo) {
            this.epaiBidNo = epaiBidNo;
        }

        public String getEpaiBidNo() {
            return epaiBidNo;
        }

        public void setEstimateFrom(String estimateFrom) {
            this.estimateFrom = estimateFrom;
        }

        public String getEstimateFrom() {
            return estimateFrom;
        }

        public void setEstimateTo(String estimateTo) {
            this.estimateTo = estimateTo;
        }

        public String getEstimateTo() {
            return estimateTo;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public String getExtra() {
            return extra;
        }

        public void setFairWarning(boolean fairWarning) {
            this.fairWarning = fairWarning;
        }

        public boolean getFairWarning() {
            return fairWarning;
        }

        public void setHasWeiTou(boolean hasWeiTou) {
            this.hasWeiTou = hasWeiTou;
        }

        public boolean getHasWeiTou() {
            return hasWeiTou;
        }

        public void setInitPrice(double initPrice) {
            this.initPrice = initPrice;
        }

        public double getInitPrice() {
            return initPrice;
        }

        /**
         * itemCode and itemCodeName are also declared on LastBidAuction, PrevItem and NextItem.
         * Each class holds its own value, so each object must be set separately.
         */
        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCodeName(String itemCodeName) {
            this.itemCodeName = itemCodeName;
        }

        public String getItemCodeName() {
            return itemCodeName;
        }

        /**
         * The deposit is an int, unlike the double price fields, so only whole numbers fit here.
         */
        public void setItemDeposit(int itemDeposit) {
            this.itemDeposit = itemDeposit;
        }

        public int getItemDeposit() {
            return itemDeposit;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemNoExit(int itemNoExit) {
            this.itemNoExit = itemNoExit;
        }

        public int getItemNoExit() {
            return itemNoExit;
        }

        /**
         * Keeps the given list reference rather than a copy; null clears it.
         */
        public void setItemPics(List<String> itemPics) {
            this.itemPics = itemPics;
        }

        public List<String> getItemPics() {
            return itemPics;
        }

        /**
         * Keeps the given list. Its entries are LastEvents inner objects, which must be created
         * through an enclosing ClientListenerBean.
         */
        public void setLastEvents(List<LastEvents> lastEvents) {
            this.lastEvents = lastEvents;
        }

        public List<LastEvents> getLastEvents() {
            return lastEvents;
        }

        public void setLogs(List<Logs> logs) {
            this.logs = logs;
        }

        public List<Logs> getLogs() {
            return logs;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setNextItem(NextItem nextItem) {
            this.nextItem = nextItem;
        }

        public NextItem getNextItem() {
            return nextItem;
        }

        public void setNextRef(NextRef nextRef) {
            this.nextRef = nextRef;
        }

        public NextRef getNextRef() {
            return nextRef;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPreRef(PreRef preRef) {
            this.preRef = preRef;
        }

        public PreRef getPreRef() {
            return preRef;
        }

        /**
         * Replaces the whole PrevItem reference; no fields are copied from the object it replaces.
         */
        public void setPrevItem(PrevItem prevItem) {
            this.prevItem = prevItem;
        }

        public PrevItem getPrevItem() {
            return prevItem;
        }

        public void setTrustFail(String trustFail) {
            this.trustFail = trustFail;
        }

        public String getTrustFail() {
            return trustFail;
        }

        public void setTrustId(String trustId) {
            this.trustId = trustId;
        }

        public String getTrustId() {
            return trustId;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getUid() {
            return uid;
        }

        public void setUndoUid(int undoUid) {
            this.undoUid = undoUid;
        }

        public int getUndoUid() {
            return undoUid;
        }

    }

    /**
     * Groups a name with two nested holders and a starting currency amount. auctioneerInfo and
     * currencyInfo stay null until set, so readers must check them before calling their getters.
     */
    public class AuctionInfoData {

        private String auctionName;
        private AuctioneerInfo auctioneerInfo;
        private CurrencyInfo currencyInfo;
        /**
         * A primitive double behind boxed accessors, so it reads 0.0 when unset.
         */
        private double initCurrency;

        public void setAuctionName(String auctionName) {
            this.auctionName = auctionName;
        }
        public String getAuctionName() {
            return auctionName;
        }

        public void setAuctioneerInfo(AuctioneerInfo auctioneerInfo) {
            this.auctioneerInfo = auctioneerInfo;
        }
        public AuctioneerInfo getAuctioneerInfo() {
            return auctioneerInfo;
        }

        public void setCurrencyInfo(CurrencyInfo currencyInfo) {
            this.currencyInfo = currencyInfo;
        }
        public CurrencyInfo getCurrencyInfo() {
            return currencyInfo;
        }

        /**
         * Unboxes its Double argument: setInitCurrency(7.0) stores 7.0, and setInitCurrency(null)
         * throws NullPointerException.
         */
        public void setInitCurrency(Double initCurrency) {
            this.initCurrency = initCurrency;
        }
        /**
         * Returns a newly boxed Double on each call; never null.
         */
        public Double getInitCurrency() {
            return initCurrency;
        }

    }

    /**
     * Two independent Strings, abbre and name, both null until set; nothing here derives one from
     * the other.
     */
    public class AuctioneerInfo {

        private String abbre;
        private String name;

        public String getAbbre() {
            return abbre;
        }

        public void setAbbre(String abbre) {
            this.abbre = abbre;
        }

        public void setName(String name) {
            this.name = name;
        }
        public String getName() {
            return name;
        }

    }

    /**
     * Holds a single name String. AuctionData.currency and currencyValue are separate fields and
     * are not read from here.
     */
    public class CurrencyInfo {

        private String name;

        public void setName(String name) {
            this.name = name;
        }
        public String getName() {
            return name;
        }

    }

    /**
     * Shares several field names with AuctionData (bigUid, uid, itemCode, itemCodeName, name,
     * catId) but stores its own values, and nothing here copies between the two.
     */
    public class LastBidAuction {

        private int bigUid;
        private int uid;
        private String itemCode;
        private String name;
        private int catId;
        /**
         * itemInfo is a String, itemInfo1 an int and itemInfoForClient another String; the three
         * are independent, so none can be read to obtain another.
         */
        private String itemInfo;
        private int itemInfo1;
        private String itemInfoForClient;
        /**
         * buyerNo and memId are Strings here, whereas uid and bigUid are ints.
         */
        private String buyerNo;
        private String itemCodeName;
        private String memId;
        /**
         * catResult is an int separate from catId; both read 0 until set.
         */
        private int catResult;

        public void setBigUid(int bigUid) {
            this.bigUid = bigUid;
        }
        public int getBigUid() {
            return bigUid;
        }

        public void setBuyerNo(String buyerNo) {
            this.buyerNo = buyerNo;
        }
        public String getBuyerNo() {
            return buyerNo;
        }

        public void setCatId(int catId) {
            this.catId = catId;
        }
        public int getCatId() {
            return catId;
        }

        public void setCatResult(int catResult) {
            this.catResult = catResult;
        }
        public int getCatResult() {
            return catResult;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }
        public String getItemCode() {
            return itemCode;
        }

        public void setItemCodeName(String itemCodeName) {
            this.itemCodeName = itemCodeName;
        }
        public String getItemCodeName() {
            return itemCodeName;
        }

        public void setItemInfo(String itemInfo) {
            this.itemInfo = itemInfo;
        }
        public String getItemInfo() {
            return itemInfo;
        }

        public void setItemInfo1(int itemInfo1) {
            this.itemInfo1 = itemInfo1;
        }
        public int getItemInfo1() {
            return itemInfo1;
        }

        public void setItemInfoForClient(String itemInfoForClient) {
            this.itemInfoForClient = itemInfoForClient;
        }
        public String getItemInfoForClient() {
            return itemInfoForClient;
        }

        public void setMemId(String memId) {
            this.memId = memId;
        }
        public String getMemId() {
            return memId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getUid() {
            return uid;
        }

    }


    /**
     * Values for one session, mostly ints, longs and Strings, plus one list of LanguageList
     * entries.
     */
    public class SessionData {

        private String auctionDate;
        private int auctionId;
        private String auctionName;
        private String auctionTime;
        private String auctionTimeDesc;
        private int bidTotal;
        /**
         * cancelInternet, cancelInternetBid and wwjcancelInternet are primitive booleans, false
         * until set. Each is exposed through both an is-accessor and a get-accessor.
         */
        private boolean cancelInternet;
        private boolean cancelInternetBid;
        private int currentAuction;
        /**
         * deal, pass, withdraw, bidTotal and totalAuction are independent ints, each 0 until set;
         * nothing here checks that they add up or stay within totalAuction.
         */
        private int deal;
        private String dealRatio;
        private int internetBidStatus;
        /**
         * Stores the caller's list reference; null until set.
         */
        private List<LanguageList> languageList;
        private String liveStatus;
        private int nextSessionId;
        private int pass;
        private String resumeAt;
        private int sessionId;
        private String sessionLanguageType;
        private int sessionStatus;
        private int sessionVideoOn;
        private int specialSession;
        /**
         * startTime and systemTime are longs, and each has an int setter beside its long one.
         * nowSystemTime is a third, separate long with only a long setter.
         */
        private long startTime;
        private long systemTime;
        private int totalAuction;
        /**
         * totalPrice is a double while dealRatio is a String; dealRatio is not computed from deal,
         * pass or totalAuction.
         */
        private double totalPrice;
        /**
         * vedioStartTime is a String and is unrelated to the long startTime.
         */
        private String vedioStartTime;
        /**
         * videoRtmp, thirdStreamLink and videoprename are three independent Strings, each null
         * until set.
         */
        private String videoRtmp;
        private String thirdStreamLink;
        private String videoprename;
        private int weipai;
        private int withdraw;
        private boolean wwjcancelInternet;

        /**
         * A new holder reads 0 here, which the note above marks as off.
         */
        private int interactionState;//0：关，1开
        /**
         * Held as a String, so the states in the note must be compared as text, as in
         * "1".equals(kolState). When never set it is null, which matches none of them.
         */
        private String kolState;//-1:X.功能未开启 0:0,关闭直播展示 1:1.开启直播
        /**
         * Defaults to 0, the off value in the note, until a setter runs.
         */
        private int autoDealTimingFlag; //自动成交控制开关 (1：开  0：关)
        /**
         * autoDealTimespan and autoDealSec are longs and autoDealDelayedSec an int. None of them
         * is derived from another here, and no unit conversion is applied.
         */
        private long autoDealTimespan; //自动成交时长
        private long autoDealSec; //自动成交累计时长
        private int autoDealDelayedSec; //自动成交延迟时长
        private int autoDealCatId; //自动成交控制参考品
        private int liveVideoType;
        private int extendedId;
        /**
         * videoSource and vedioSource are two separate int fields with their own accessors;
         * writing one leaves the other unchanged.
         */
        private int videoSource;//视频流
        private long nowSystemTime;
        private int vedioSource;//视频流

        public int getVedioSource() {
            return vedioSource;
        }

        public void setVedioSource(int vedioSource) {
            this.vedioSource = vedioSource;
        }

        public long getNowSystemTime() {
            return nowSystemTime;
        }

        public void setNowSystemTime(long nowSystemTime) {
            this.nowSystemTime = nowSystemTime;
        }


        /**
         * Reads the same field as getCancelInternet, so the two accessors always agree.
         */
        public boolean isCancelInternet() {
            return cancelInternet;
        }

        /**
         * Reads the same field as getCancelInternetBid.
         */
        public boolean isCancelInternetBid() {
            return cancelInternetBid;
        }

        /**
         * Long overload; a call with an int argument picks the int overload instead, though both
         * write the same long field. setStartTime(3_000_000_000L) fits only here, since that value
         * exceeds Integer.MAX_VALUE.
         */
        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        /**
         * Long overload for systemTime; int arguments bind to the int version, and both write the
         * same field.
         */
        public void setSystemTime(long systemTime) {
            this.systemTime = systemTime;
        }

        /**
         * Reads the same field as getWwjcancelInternet.
         */
        public boolean isWwjcancelInternet() {
            return wwjcancelInternet;
        }

        public String getThirdStreamLink() {
            return thirdStreamLink;
        }

        public void setThirdStreamLink(String thirdStreamLink) {
            this.thirdStreamLink = thirdStreamLink;
        }

        public String getKolState() {
            return kolState;
        }

        public void setKolState(String kolState) {
            this.kolState = kolState;
        }

        public int getInteractionState() {
            return interactionState;
        }

        public void setInteractionState(int interactionState) {
            this.interactionState = interactionState;
        }

        public int getAutoDealTimingFlag() {
            return autoDealTimingFlag;
        }

        public void setAutoDealTimingFlag(int autoDealTimingFlag) {
            this.autoDealTimingFlag = autoDealTimingFlag;
        }

        public long getAutoDealTimespan() {
            return autoDealTimespan;
        }

        public void setAutoDealTimespan(long autoDealTimespan) {
            this.autoDealTimespan = autoDealTimespan;
        }

        public long getAutoDealSec() {
            return autoDealSec;
        }

        public void setAutoDealSec(long autoDealSec) {
            this.autoDealSec = autoDealSec;
        }

        public int getAutoDealDelayedSec() {
            return autoDealDelayedSec;
        }

        public void setAutoDealDelayedSec(int autoDealDelayedSec) {
            this.autoDealDelayedSec = autoDealDelayedSec;
        }

        public int getAutoDealCatId() {
            return autoDealCatId;
        }

        public void setAutoDealCatId(int autoDealCatId) {
            this.autoDealCatId = autoDealCatId;
        }

        public int getLiveVideoType() {
            return liveVideoType;
        }

        public void setLiveVideoType(int liveVideoType) {
            this.liveVideoType = liveVideoType;
        }

        public int getExtendedId() {
            return extendedId;
        }

        public void setExtendedId(int extendedId) {
            this.extendedId = extendedId;
        }

        public int getVideoSource() {
            return videoSource;
        }

        public void setVideoSource(int videoSource) {
            this.videoSource = videoSource;
        }

        public void setAuctionDate(String auctionDate) {
            this.auctionDate = auctionDate;
        }

        public String getAuctionDate() {
            return auctionDate;
        }

        public void setAuctionId(int auctionId) {
            this.auctionId = auctionId;
        }

        public int getAuctionId() {
            return auctionId;
        }

        public void setAuctionName(String auctionName) {
            this.auctionName = auctionName;
        }

        public String getAuctionName() {
            return auctionName;
        }

        public void setAuctionTime(String auctionTime) {
            this.auctionTime = auctionTime;
        }

        public String getAuctionTime() {
            return auctionTime;
        }

        public void setAuctionTimeDesc(String auctionTimeDesc) {
            this.auctionTimeDesc = auctionTimeDesc;
        }

        public String getAuctionTimeDesc() {
            return auctionTimeDesc;
        }

        public void setBidTotal(int bidTotal) {
            this.bidTotal = bidTotal;
        }

        public int getBidTotal() {
            return bidTotal;
        }

        public void setCancelInternet(boolean cancelInternet) {
            this.cancelInternet = cancelInternet;
        }

        public boolean getCancelInternet() {
            return cancelInternet;
        }

        public void setCancelInternetBid(boolean cancelInternetBid) {
            this.cancelInternetBid = cancelInternetBid;
        }

        public boolean getCancelInternetBid() {
            return cancelInternetBid;
        }

        public void setCurrentAuction(int currentAuction) {
            this.currentAuction = currentAuction;
        }

        public int getCurrentAuction() {
            return currentAuction;
        }

        public void setDeal(int deal) {
            this.deal = deal;
        }

        public int getDeal() {
            return deal;
        }

        public void setDealRatio(String dealRatio) {
            this.dealRatio = dealRatio;
        }

        public String getDealRatio() {
            return dealRatio;
        }

        public void setInternetBidStatus(int internetBidStatus) {
            this.internetBidStatus = internetBidStatus;
        }

        public int getInternetBidStatus() {
            return internetBidStatus;
        }

        public void setLanguageList(List<LanguageList> languageList) {
            this.languageList = languageList;
        }

        public List<LanguageList> getLanguageList() {
            return languageList;
        }

        public void setLiveStatus(String liveStatus) {
            this.liveStatus = liveStatus;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public void setNextSessionId(int nextSessionId) {
            this.nextSessionId = nextSessionId;
        }

        public int getNextSessionId() {
            return nextSessionId;
        }

        public void setPass(int pass) {
            this.pass = pass;
        }

        public int getPass() {
            return pass;
        }

        public void setResumeAt(String resumeAt) {
            this.resumeAt = resumeAt;
        }

        public String getResumeAt() {
            return resumeAt;
        }

        public void setSessionId(int sessionId) {
            this.sessionId = sessionId;
        }

        public int getSessionId() {
            return sessionId;
        }

        public void setSessionLanguageType(String sessionLanguageType) {
            this.sessionLanguageType = sessionLanguageType;
        }

        public String getSessionLanguageType() {
            return sessionLanguageType;
        }

        public void setSessionStatus(int sessionStatus) {
            this.sessionStatus = sessionStatus;
        }

        public int getSessionStatus() {
            return sessionStatus;
        }

        public void setSessionVideoOn(int sessionVideoOn) {
            this.sessionVideoOn = sessionVideoOn;
        }

        public int getSessionVideoOn() {
            return sessionVideoOn;
        }

        public void setSpecialSession(int specialSession) {
            this.specialSession = specialSession;
        }

        public int getSpecialSession() {
            return specialSession;
        }

        /**
         * int overload. setStartTime(1500) binds here as the exact match and widens 1500 to 1500L,
         * storing the same value the long overload would.
         */
        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        /**
         * Returns the long field whichever setter wrote it; 0 if neither ran.
         */
        public long getStartTime() {
            return startTime;
        }

        /**
         * int overload: the argument widens to long, so setSystemTime(42) and setSystemTime(42L)
         * store the same value.
         */
        public void setSystemTime(int systemTime) {
            this.systemTime = systemTime;
        }

        public long getSystemTime() {
            return systemTime;
        }

        public void setTotalAuction(int totalAuction) {
            this.totalAuction = totalAuction;
        }

        public int getTotalAuction() {
            return totalAuction;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setVedioStartTime(String vedioStartTime) {
            this.vedioStartTime = vedioStartTime;
        }

        public String getVedioStartTime() {
            return vedioStartTime;
        }

        public void setVideoRtmp(String videoRtmp) {
            this.videoRtmp = videoRtmp;
        }

        public String getVideoRtmp() {
            return videoRtmp;
        }

        public void setVideoprename(String videoprename) {
            this.videoprename = videoprename;
        }

        public String getVideoprename() {
            return videoprename;
        }

        public void setWeipai(int weipai) {
            this.weipai = weipai;
        }

        public int getWeipai() {
            return weipai;
        }

        public void setWithdraw(int withdraw) {
            this.withdraw = withdraw;
        }

        public int getWithdraw() {
            return withdraw;
        }

        public void setWwjcancelInternet(boolean wwjcancelInternet) {
            this.wwjcancelInternet = wwjcancelInternet;
        }

        public boolean getWwjcancelInternet() {
            return wwjcancelInternet;
        }

    }


    /**
     * One entry of AuctionData.lastEvents. deal and undo are primitive booleans that read false
     * until set, and date is a long reading 0.
     */
    public class LastEvents {

        private int biddingNo;
        /**
         * biddingOffer is a double while biddingNo is an int; the two are set independently.
         */
        private double biddingOffer;
        private String buyerType;
        private long date;
        private boolean deal;
        private String epaiBidNo;
        private String extension;
        /**
         * memberId is an int while buyerType and type are Strings; nothing here ties them
         * together.
         */
        private int memberId;
        private String type;
        private boolean undo;

        public void setBiddingNo(int biddingNo) {
            this.biddingNo = biddingNo;
        }

        public int getBiddingNo() {
            return biddingNo;
        }

        public void setBiddingOffer(double biddingOffer) {
            this.biddingOffer = biddingOffer;
        }

        public double getBiddingOffer() {
            return biddingOffer;
        }

        public void setBuyerType(String buyerType) {
            this.buyerType = buyerType;
        }

        public String getBuyerType() {
            return buyerType;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public long getDate() {
            return date;
        }

        public void setDeal(boolean deal) {
            this.deal = deal;
        }

        public boolean getDeal() {
            return deal;
        }

        public void setEpaiBidNo(String epaiBidNo) {
            this.epaiBidNo = epaiBidNo;
        }

        public String getEpaiBidNo() {
            return epaiBidNo;
        }

        public void setExtension(String extension) {
            this.extension = extension;
        }

        public String getExtension() {
            return extension;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setUndo(boolean undo) {
            this.undo = undo;
        }

        public boolean getUndo() {
            return undo;
        }

    }


    /**
     * Has the same five fields as NextItem but is a distinct type, so a PrevItem cannot be used
     * where a NextItem is expected.
     */
    public class PrevItem {

        private int catId;
        private String itemCode;
        private String itemCodeName;
        private String itemServerInfo;
        private String name;

        public void setCatId(int catId) {
            this.catId = catId;
        }
        public int getCatId() {
            return catId;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }
        public String getItemCode() {
            return itemCode;
        }

        public void setItemCodeName(String itemCodeName) {
            this.itemCodeName = itemCodeName;
        }
        public String getItemCodeName() {
            return itemCodeName;
        }

        public void setItemServerInfo(String itemServerInfo) {
            this.itemServerInfo = itemServerInfo;
        }
        public String getItemServerInfo() {
            return itemServerInfo;
        }

        public void setName(String name) {
            this.name = name;
        }
        public String getName() {
            return name;
        }

    }


    /**
     * Holds only catId. It has the same shape as NextRef but is a separate type.
     */
    public class PreRef {

        private int catId;

        public void setCatId(int catId) {
            this.catId = catId;
        }
        public int getCatId() {
            return catId;
        }

    }


    /**
     * Holds only catId; its int reads 0 when the link was created but never set.
     */
    public class NextRef {

        private int catId;

        public void setCatId(int catId) {
            this.catId = catId;
        }
        public int getCatId() {
            return catId;
        }

    }


    /**
     * Counterpart of PrevItem for AuctionData's following link; all Strings read null and catId
     * reads 0 until set.
     */
    public class NextItem {

        private int catId;
        private String itemCode;
        private String itemCodeName;
        private String itemServerInfo;
        private String name;

        public void setCatId(int catId) {
            this.catId = catId;
        }
        public int getCatId() {
            return catId;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }
        public String getItemCode() {
            return itemCode;
        }

        public void setItemCodeName(String itemCodeName) {
            this.itemCodeName = itemCodeName;
        }
        public String getItemCodeName() {
            return itemCodeName;
        }

        public void setItemServerInfo(String itemServerInfo) {
            this.itemServerInfo = itemServerInfo;
        }
        public String getItemServerInfo() {
            return itemServerInfo;
        }

        public void setName(String name) {
            this.name = name;
        }
        public String getName() {
            return name;
        }

    }

    public class LanguageList{

    }

}
