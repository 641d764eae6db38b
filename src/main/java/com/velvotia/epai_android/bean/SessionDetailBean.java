/*
 * Holds the detail of one auction session as plain mutable state. The outer object keeps
 * session-level display text, flags and numbers. It nests one SessionInfoBean with the session's
 * full record and a list of LabelsBean tags. No value is checked, converted or derived: each
 * getter returns the field as last set, and each setter overwrites it. Until a setter runs, ints
 * and the long read 0, and every String, Object, nested bean and the list read null, so callers
 * must handle null first.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

/**
 * Top-level container whose only behaviour is its getters and setters; it has no static fields, so
 * instances share no state.
 */
@SuppressWarnings("WeakerAccess")
public class SessionDetailBean {
    /**
     * Kept as preformatted text. The bean neither parses it nor keeps it in step with
     * sessionStartTimestamp or the start-time members of sessionInfo, so these can differ.
     */
    private String auctionStartDateString;//场次起始时间
    private String aucrAbbre;//拍卖公司简称
    /**
     * One string serves every language here, unlike the preexLocation pair, which keeps a separate
     * English field.
     */
    private String locationDesc;//所在地 支持外语。
    private String preexDateDesc;//预展时间      -> 详情底部那个UI上的“预展”
    /**
     * Int flag with no range check. It reads 0 both when the source sent 0 and when no setter ran,
     * so those two cases cannot be told apart.
     */
    private int sessionDesStatus;
    /**
     * Accepts any int, like sessionDesStatus; nothing in the bean reads it to hide or show other
     * fields.
     */
    private int lowerShelfStatus;
    /**
     * Kept beside capitalRatio, but no code here reads one to gate the other; they are linked only
     * by name.
     */
    private int ratioStatus;
    /**
     * Stored verbatim; the bean does no escaping, trimming or length check, so rendering rules
     * belong to the caller.
     */
    private String title;//h5描述
    /**
     * Held as a String, so callers must parse it before any time arithmetic; Long.parseLong, for
     * example, throws on null or non-numeric text. A start time is also held as a long in
     * SessionInfoBean.startTimeLongVO.
     */
    private String sessionStartTimestamp;//起始时间时间戳
    /**
     * Pairs with preexLocationEn. The bean does not choose between them, so a caller picks one,
     * for instance after reading sessionInfo's sessionLanguageType.
     */
    private String preexLocation;//预展地点
    /**
     * Only an int id; the bean does not look up the matching entry in labels from it.
     */
    private int sessionlabel;//场次标识id
    /**
     * Free text, separate from the special-notice title, abstract and text in SessionInfoBean;
     * nothing here joins or compares them.
     */
    private String aucrRules;//申明
    /**
     * Null until set, so a chained call such as getSessionInfo().getSessionId() throws
     * NullPointerException when it was never filled.
     */
    private SessionInfoBean sessionInfo;
    /**
     * Extra name text, independent of sessionInfo's sessionName and sessionNameEn; setting one
     * leaves the others unchanged.
     */
    private String extendSessionName;
    private String preexLocationEn;
    /**
     * Whole-number int, so a fractional ratio cannot be held here, and the code fixes no unit or
     * scale for it.
     */
    private int capitalRatio;
    /**
     * The list passed to setLabels is stored as the same reference and returned as is. Changes
     * made through either reference show in the other. It may be null or empty, and duplicates are
     * kept.
     */
    private List<LabelsBean> labels;
    /**
     * Holds only a display label; this class stores no premium rate or amount next to it.
     */
    private String commisDisplay;//佣金显示名 “buyers premium”

    public String getCommisDisplay() {
        return commisDisplay;
    }

    public void setCommisDisplay(String commisDisplay) {
        this.commisDisplay = commisDisplay;
    }

    public String getAuctionStartDateString() {
        return auctionStartDateString;
    }

    public void setAuctionStartDateString(String auctionStartDateString) {
        this.auctionStartDateString = auctionStartDateString;
    }

    public String getAucrAbbre() {
        return aucrAbbre;
    }

    public void setAucrAbbre(String aucrAbbre) {
        this.aucrAbbre = aucrAbbre;
    }

    public String getLocationDesc() {
        return locationDesc;
    }

    public void setLocationDesc(String locationDesc) {
        this.locationDesc = locationDesc;
    }

    public String getPreexDateDesc() {
        return preexDateDesc;
    }

    public void setPreexDateDesc(String preexDateDesc) {
        this.preexDateDesc = preexDateDesc;
    }

    public int getSessionDesStatus() {
        return sessionDesStatus;
    }

    public void setSessionDesStatus(int sessionDesStatus) {
        this.sessionDesStatus = sessionDesStatus;
    }

    public int getLowerShelfStatus() {
        return lowerShelfStatus;
    }

    public void setLowerShelfStatus(int lowerShelfStatus) {
        this.lowerShelfStatus = lowerShelfStatus;
    }


    public int getRatioStatus() {
        return ratioStatus;
    }

    public void setRatioStatus(int ratioStatus) {
        this.ratioStatus = ratioStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the text unchanged, so an empty string and null stay distinct results for the caller
     * to handle.
     */
    public String getSessionStartTimestamp() {
        return sessionStartTimestamp;
    }

    public void setSessionStartTimestamp(String sessionStartTimestamp) {
        this.sessionStartTimestamp = sessionStartTimestamp;
    }

    public String getPreexLocation() {
        return preexLocation;
    }

    public void setPreexLocation(String preexLocation) {
        this.preexLocation = preexLocation;
    }

    public int getSessionlabel() {
        return sessionlabel;
    }

    public void setSessionlabel(int sessionlabel) {
        this.sessionlabel = sessionlabel;
    }

    public String getAucrRules() {
        return aucrRules;
    }

    public void setAucrRules(String aucrRules) {
        this.aucrRules = aucrRules;
    }

    public SessionInfoBean getSessionInfo() {
        return sessionInfo;
    }

    /**
     * Stores the given reference, so later changes made to that SessionInfoBean object are seen
     * through this bean too.
     */
    public void setSessionInfo(SessionInfoBean sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    public String getExtendSessionName() {
        return extendSessionName;
    }

    public void setExtendSessionName(String extendSessionName) {
        this.extendSessionName = extendSessionName;
    }

    public String getPreexLocationEn() {
        return preexLocationEn;
    }

    public void setPreexLocationEn(String preexLocationEn) {
        this.preexLocationEn = preexLocationEn;
    }

    public int getCapitalRatio() {
        return capitalRatio;
    }

    public void setCapitalRatio(int capitalRatio) {
        this.capitalRatio = capitalRatio;
    }

    /**
     * May return null when setLabels was never called; iterate only after a null check.
     */
    public List<LabelsBean> getLabels() {
        return labels;
    }

    /**
     * Passing null clears the labels and is accepted without error.
     */
    public void setLabels(List<LabelsBean> labels) {
        this.labels = labels;
    }

    /**
     * Full session record nested in the detail bean. Like its parent, it only stores values, and
     * its many int flags carry meanings the code never checks. Members typed Object accept any
     * value, so their getters need an instanceof check before a cast.
     */
    @SuppressWarnings("WeakerAccess")
    public static class SessionInfoBean {
        /**
         * Numeric id. The neighbouring aucrName is an Object, so the name may be held as any type
         * or as null.
         */
        private int aucrId;
        private Object aucrName;
        /**
         * SessionFinishBean also carries an int auctionId; nothing here ties the two objects
         * together.
         */
        private int auctionId;
        private Object auctionName;
        private Object auctionSource;
        /**
         * Only the code is kept; the mapping from a code to an amount range lies outside this
         * class, and codes other than the one noted are stored unchecked.
         */
        private int autoBidInterval;//自定义加价系数    1:0到10w
        /**
         * Plain int switch. autoBidInterval is stored whether or not this is set, so a reader
         * should check this value before using the interval.
         */
        private int autoBidSession;//是否支持自定义加价
        /**
         * A count typed as Object, so it comes back as whatever type was set, for example an
         * Integer or a String; check its type before doing arithmetic.
         */
        private Object browseSessMemCount;
        private int cataloguePriceDisplay;//目录价是否显示
        private Object deputeEndAuctionNum;
        private int displayChannel;
        /**
         * The raw form and the String form are both text and are set separately, so they can
         * disagree. The same holds for the lastModifieDate, sessionPublishTime and
         * sessionStartTime pairs.
         */
        private String expiryDate;
        private String expiryDateString;
        private int extendedId;
        /**
         * Kept apart from sessionFilmIsplay; the bean stores both with no rule between them.
         */
        private int filmStatus;//电影开关
        private int itemCate1Id;
        /**
         * Held as an int; the bean never compares it with any list length or other count.
         */
        private int itemQty;
        private int itemsSoldDisplay;
        private int itemsVideoDisplay;//是否显示拍品文保
        private String lastModifieDate;
        private String lastModifieDateString;
        private int listPriceDisplay;//拍品表预展是否显示上拍价
        /**
         * Independent of onlineAuctionStatus; changing one through its setter does not update the
         * other.
         */
        private int liveStatus;
        private Object lotMinNo;
        //拍卖状态标识位：
        //0表示未开启
        //1表示简单拍卖模式中
        //2表示视频拍卖模式中
        //3表示拍品图片缓存中
        //4表示现场模式（筛选优化拍品中）
        //5表示现场模式（实时拍卖中）
        //同一时段只允许一种拍卖模式启用
        private int onlineAuctionStatus;
        private int overseasBidagent;
        /**
         * Address text only; no format or emptiness check is made on set or get.
         */
        private String salesmanMail;//业务员邮箱
        private int sendResult;
        private Object sendtoWeibo;
        private String sessionDesc;
        private String sessionDescEn;
        /**
         * An int flag; the setters of this bean stay open whatever value it holds, so it does not
         * lock the object.
         */
        private int sessionEditStatus;//可否编辑
        private String sessionEnInitial;
        private int sessionFilmIsplay;//电影状.新
        /**
         * Session key as an int; SessionFinishBean.nextSessionId has the same type and can be
         * compared with it directly.
         */
        private int sessionId;
        /**
         * The bean does not use this to choose text. A caller wanting English under value 1 must
         * read the En members, such as sessionNameEn or sessionDescEn, itself. Other values are
         * stored too.
         */
        private int sessionLanguageType;//显示语言   0是中，1是英，
        private String sessionLocation;
        private String sessionLocationEn;
        private String sessionName;
        private String sessionNameEn;
        private String sessionPic;
        private String sessionPicLink;
        private String sessionPublishTime;
        private String sessionPublishTimeString;
        private String sessionRemark;
        /**
         * Two text forms and a description of the start are kept here, plus the long
         * startTimeLongVO further down. None is derived from another.
         */
        private String sessionStartTime;
        private String sessionStartTimeDesc;
        private String sessionStartTimeString;
        /**
         * Separate from sessionStatus; both are free ints, and no code maps one onto the other.
         */
        private int sessionState;
        private int sessionStatus;//拍卖状态
        private int sessionTnoAdisplay;//场次是否隐藏拍卖编号
        /**
         * Amount and rate are typed Object, so their numeric type is not fixed. Read them through
         * an instanceof Number check before any arithmetic.
         */
        private Object sessionTnoAmount;
        private Object sessionTnoRate;
        private int sessionTnoRdisplay;//场次是否隐藏拍品编号
        private int sessionTopStatus;
        private int sessionVideoOn;//场次是否开启视频服务 ？
        /**
         * Order key only. The class implements no Comparable, so sorting sessions by it needs an
         * explicit comparator.
         */
        private int sortNo;
        private String specialNoticeAbstract;//声明摘要
        /**
         * The notice title, abstract and text below are kept even when this switch is off, so
         * callers must check it before showing them.
         */
        private int specialNoticeCan;//声明开关
        private String specialNoticeText;//声明正文
        private String specialNoticeTitle;//声明标题
        private int specialSession;
        /**
         * The id is Object while the lot and picture are Strings; none is checked against the
         * others.
         */
        private Object starItemId;
        private String starItemLot;
        private String starItemPic;//商品封面
        /**
         * Defaults to 0 when unset, and is not derived from sessionStartTime or the outer
         * sessionStartTimestamp.
         */
        private long startTimeLongVO;
        private Object trustSessionCount;
        /**
         * All four video time members are Object, so each may hold a number, text or null. Nothing
         * here checks that start comes before end.
         */
        private Object vedioEndTime;
        private Object vedioEndTimeString;
        private Object vedioStartTime;
        private Object vedioStartTimeString;

        public int getAucrId() {
            return aucrId;
        }

        public void setAucrId(int aucrId) {
            this.aucrId = aucrId;
        }

        public Object getAucrName() {
            return aucrName;
        }

        public void setAucrName(Object aucrName) {
            this.aucrName = aucrName;
        }

        public int getAuctionId() {
            return auctionId;
        }

        public void setAuctionId(int auctionId) {
            this.auctionId = auctionId;
        }

        public Object getAuctionName() {
            return auctionName;
        }

        public void setAuctionName(Object auctionName) {
            this.auctionName = auctionName;
        }

        public Object getAuctionSource() {
            return auctionSource;
        }

        public void setAuctionSource(Object auctionSource) {
            this.auctionSource = auctionSource;
        }

        public int getAutoBidInterval() {
            return autoBidInterval;
        }

        public void setAutoBidInterval(int autoBidInterval) {
            this.autoBidInterval = autoBidInterval;
        }

        public int getAutoBidSession() {
            return autoBidSession;
        }

        public void setAutoBidSession(int autoBidSession) {
            this.autoBidSession = autoBidSession;
        }

        public Object getBrowseSessMemCount() {
            return browseSessMemCount;
        }

        public void setBrowseSessMemCount(Object browseSessMemCount) {
            this.browseSessMemCount = browseSessMemCount;
        }

        public int getCataloguePriceDisplay() {
            return cataloguePriceDisplay;
        }

        public void setCataloguePriceDisplay(int cataloguePriceDisplay) {
            this.cataloguePriceDisplay = cataloguePriceDisplay;
        }

        public Object getDeputeEndAuctionNum() {
            return deputeEndAuctionNum;
        }

        public void setDeputeEndAuctionNum(Object deputeEndAuctionNum) {
            this.deputeEndAuctionNum = deputeEndAuctionNum;
        }

        public int getDisplayChannel() {
            return displayChannel;
        }

        public void setDisplayChannel(int displayChannel) {
            this.displayChannel = displayChannel;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public String getExpiryDateString() {
            return expiryDateString;
        }

        public void setExpiryDateString(String expiryDateString) {
            this.expiryDateString = expiryDateString;
        }

        public int getExtendedId() {
            return extendedId;
        }

        public void setExtendedId(int extendedId) {
            this.extendedId = extendedId;
        }

        public int getFilmStatus() {
            return filmStatus;
        }

        public void setFilmStatus(int filmStatus) {
            this.filmStatus = filmStatus;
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

        public String getLastModifieDate() {
            return lastModifieDate;
        }

        public void setLastModifieDate(String lastModifieDate) {
            this.lastModifieDate = lastModifieDate;
        }

        public String getLastModifieDateString() {
            return lastModifieDateString;
        }

        public void setLastModifieDateString(String lastModifieDateString) {
            this.lastModifieDateString = lastModifieDateString;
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

        public Object getLotMinNo() {
            return lotMinNo;
        }

        public void setLotMinNo(Object lotMinNo) {
            this.lotMinNo = lotMinNo;
        }

        public int getOnlineAuctionStatus() {
            return onlineAuctionStatus;
        }

        public void setOnlineAuctionStatus(int onlineAuctionStatus) {
            this.onlineAuctionStatus = onlineAuctionStatus;
        }

        public int getOverseasBidagent() {
            return overseasBidagent;
        }

        public void setOverseasBidagent(int overseasBidagent) {
            this.overseasBidagent = overseasBidagent;
        }

        public String getSalesmanMail() {
            return salesmanMail;
        }

        public void setSalesmanMail(String salesmanMail) {
            this.salesmanMail = salesmanMail;
        }

        public int getSendResult() {
            return sendResult;
        }

        public void setSendResult(int sendResult) {
            this.sendResult = sendResult;
        }

        public Object getSendtoWeibo() {
            return sendtoWeibo;
        }

        public void setSendtoWeibo(Object sendtoWeibo) {
            this.sendtoWeibo = sendtoWeibo;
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

        public int getSessionEditStatus() {
            return sessionEditStatus;
        }

        public void setSessionEditStatus(int sessionEditStatus) {
            this.sessionEditStatus = sessionEditStatus;
        }

        public String getSessionEnInitial() {
            return sessionEnInitial;
        }

        public void setSessionEnInitial(String sessionEnInitial) {
            this.sessionEnInitial = sessionEnInitial;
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

        public int getSessionLanguageType() {
            return sessionLanguageType;
        }

        public void setSessionLanguageType(int sessionLanguageType) {
            this.sessionLanguageType = sessionLanguageType;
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

        public String getSessionPublishTime() {
            return sessionPublishTime;
        }

        public void setSessionPublishTime(String sessionPublishTime) {
            this.sessionPublishTime = sessionPublishTime;
        }

        public String getSessionPublishTimeString() {
            return sessionPublishTimeString;
        }

        public void setSessionPublishTimeString(String sessionPublishTimeString) {
            this.sessionPublishTimeString = sessionPublishTimeString;
        }

        public String getSessionRemark() {
            return sessionRemark;
        }

        public void setSessionRemark(String sessionRemark) {
            this.sessionRemark = sessionRemark;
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

        public String getSessionStartTimeString() {
            return sessionStartTimeString;
        }

        public void setSessionStartTimeString(String sessionStartTimeString) {
            this.sessionStartTimeString = sessionStartTimeString;
        }

        public int getSessionState() {
            return sessionState;
        }

        public void setSessionState(int sessionState) {
            this.sessionState = sessionState;
        }

        public int getSessionStatus() {
            return sessionStatus;
        }

        public void setSessionStatus(int sessionStatus) {
            this.sessionStatus = sessionStatus;
        }

        public int getSessionTnoAdisplay() {
            return sessionTnoAdisplay;
        }

        public void setSessionTnoAdisplay(int sessionTnoAdisplay) {
            this.sessionTnoAdisplay = sessionTnoAdisplay;
        }

        public Object getSessionTnoAmount() {
            return sessionTnoAmount;
        }

        public void setSessionTnoAmount(Object sessionTnoAmount) {
            this.sessionTnoAmount = sessionTnoAmount;
        }

        public Object getSessionTnoRate() {
            return sessionTnoRate;
        }

        public void setSessionTnoRate(Object sessionTnoRate) {
            this.sessionTnoRate = sessionTnoRate;
        }

        public int getSessionTnoRdisplay() {
            return sessionTnoRdisplay;
        }

        public void setSessionTnoRdisplay(int sessionTnoRdisplay) {
            this.sessionTnoRdisplay = sessionTnoRdisplay;
        }

        public int getSessionTopStatus() {
            return sessionTopStatus;
        }

        public void setSessionTopStatus(int sessionTopStatus) {
            this.sessionTopStatus = sessionTopStatus;
        }

        public int getSessionVideoOn() {
            return sessionVideoOn;
        }

        public void setSessionVideoOn(int sessionVideoOn) {
            this.sessionVideoOn = sessionVideoOn;
        }

        public int getSortNo() {
            return sortNo;
        }

        public void setSortNo(int sortNo) {
            this.sortNo = sortNo;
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

        public int getSpecialSession() {
            return specialSession;
        }

        public void setSpecialSession(int specialSession) {
            this.specialSession = specialSession;
        }

        public Object getStarItemId() {
            return starItemId;
        }

        public void setStarItemId(Object starItemId) {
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

        /**
         * Returns 0 for an unset value, which a caller can mistake for a real time unless it
         * checks for 0.
         */
        public long getStartTimeLongVO() {
            return startTimeLongVO;
        }

        public void setStartTimeLongVO(long startTimeLongVO) {
            this.startTimeLongVO = startTimeLongVO;
        }

        public Object getTrustSessionCount() {
            return trustSessionCount;
        }

        public void setTrustSessionCount(Object trustSessionCount) {
            this.trustSessionCount = trustSessionCount;
        }

        public Object getVedioEndTime() {
            return vedioEndTime;
        }

        public void setVedioEndTime(Object vedioEndTime) {
            this.vedioEndTime = vedioEndTime;
        }

        public Object getVedioEndTimeString() {
            return vedioEndTimeString;
        }

        public void setVedioEndTimeString(Object vedioEndTimeString) {
            this.vedioEndTimeString = vedioEndTimeString;
        }

        public Object getVedioStartTime() {
            return vedioStartTime;
        }

        public void setVedioStartTime(Object vedioStartTime) {
            this.vedioStartTime = vedioStartTime;
        }

        public Object getVedioStartTimeString() {
            return vedioStartTimeString;
        }

        public void setVedioStartTimeString(Object vedioStartTimeString) {
            this.vedioStartTimeString = vedioStartTimeString;
        }
    }

    /**
     * One tag held in the outer labels list. It defines no equals or hashCode, so two labels with
     * the same values still count as different list entries, and contains or remove match by
     * identity.
     */
    @SuppressWarnings("WeakerAccess")
    public static class LabelsBean {
        /**
         * Text here, whereas SessionReportBean.DataBean keeps its createTime as a long; the two
         * cannot be compared without converting one.
         */
        private String createTime;
        /**
         * Typed Object, unlike the int ids beside it, so any type or null may be held.
         */
        private Object labelAucrId;
        private String labelDescription;
        /**
         * The bean does not compare this id with the outer sessionlabel.
         */
        private int labelId;
        private Object labelRemark;
        private int labelState;
        private String labelTitle;
        private int labelType;
        private String lastModifieTime;
        /**
         * The operator id and name are set separately, so nothing keeps them matched.
         */
        private int operatorId;
        private String operatorName;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getLabelAucrId() {
            return labelAucrId;
        }

        public void setLabelAucrId(Object labelAucrId) {
            this.labelAucrId = labelAucrId;
        }

        public String getLabelDescription() {
            return labelDescription;
        }

        public void setLabelDescription(String labelDescription) {
            this.labelDescription = labelDescription;
        }

        public int getLabelId() {
            return labelId;
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
        }

        public Object getLabelRemark() {
            return labelRemark;
        }

        public void setLabelRemark(Object labelRemark) {
            this.labelRemark = labelRemark;
        }

        public int getLabelState() {
            return labelState;
        }

        public void setLabelState(int labelState) {
            this.labelState = labelState;
        }

        public String getLabelTitle() {
            return labelTitle;
        }

        public void setLabelTitle(String labelTitle) {
            this.labelTitle = labelTitle;
        }

        public int getLabelType() {
            return labelType;
        }

        public void setLabelType(int labelType) {
            this.labelType = labelType;
        }

        public String getLastModifieTime() {
            return lastModifieTime;
        }

        public void setLastModifieTime(String lastModifieTime) {
            this.lastModifieTime = lastModifieTime;
        }

        public int getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(int operatorId) {
            this.operatorId = operatorId;
        }

        /**
         * Returns null when unset; callers showing it should supply their own fallback text.
         */
        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }
    }
}
