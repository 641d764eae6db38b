/*
 * Holds one flat, mutable record of a session with its auctioneer, stream and item details, mixing
 * String fields with four Integer fields and one int. It only stores and returns setter input;
 * nothing converts, checks or derives values. Field declarations are spread among the accessors,
 * which Java allows because fields are visible throughout the class body. The Integer getters can
 * return null, so unboxing them into int throws NullPointerException, while onlookersNum reads 0
 * when unset.
 */
package com.velvotia.epai_android.bean;

public class HomeLiveAuctionBean {

    /**
     * appSessionStatLiveStatus, liveStatus and liveStatus1 are three separate Strings, and setting
     * one never changes the others. A reader must use whichever field the caller actually fills.
     */
    private String appSessionStatLiveStatus;
    /**
     * These codes are text, so compare with equals. Writing "-1".equals(liveStatus) gives false
     * for a null field rather than throwing.
     */
    private String liveStatus; // 直播进行标志： 1 、进行中 ，0、即将开始 -1、直播结束
    /**
     * These codes are text too, so range checks such as greater-than need a parse first.
     */
    private String onlineAuctionStatus;  // 竞价状态：3开始之前，2拍卖中 -1已结束
    private String sessionDesStatus;  // 场次标志
    private String sessionLocation;
    private String sessionLocationEn;
    private String sessionName;
    private String sessionNameEn;
    private String sessionPic;
    /**
     * The field name uses a lowercase l, and its accessors follow that spelling, as in
     * getSessionlabel. The field and its accessors have to keep matching names.
     */
    private String sessionlabel;
    private String vedioSource;
    /**
     * actualPlayCount and basePlayCount are separate Strings, and nothing adds them. For example,
     * "100" and "20" are never combined into 120 here.
     */
    private String actualPlayCount;
    private String aucrAbbre;
    private String aucrAbbreEn;
    /**
     * Declared Integer rather than int, so it can be null. Writing int id = getAucrId() throws
     * NullPointerException on unboxing when the field was never set.
     */
    private Integer aucrId;
    private String aucrLogo;
    private Integer auctionId;
    private String basePlayCount;
    private String cancelInter;
    /**
     * Held as display text and returned unchanged.
     */
    private String cataloguePriceDisplay;
    private String continentId;
    private String extendedId;
    private String interactionState;
    private String itemQty;
    private String kolAnchorUserName;
    private String kolState;

    /**
     * Reads onlookersNum, which is declared further down. This works because field order does not
     * matter for access inside a method body.
     */
    public int getOnlookersNum() {
        return onlookersNum;
    }

    public void setOnlookersNum(int onlookersNum) {
        this.onlookersNum = onlookersNum;
    }

    private String liveStatus1;
    private String liveVideoType;
    private String maxLotName;
    private String minLotName;

    /**
     * The only primitive int in the class, so a 0 here cannot be told apart from a missing value.
     */
    private int onlookersNum;
    private String resumeAt;
    private String sessionEnInitial;
    private Integer sessionId;
    private String sessionLanguageType;
    private String sessionStartTime;
    private String sessionStartTimeDesc;
    /**
     * Declared Integer, unlike the String status fields. It compares as a number only after a null
     * check, for example sessionStatus != null && sessionStatus == 2.
     */
    private Integer sessionStatus;
    private String sessionType;
    private String sessionVideoOn;

    public String getSessionDesStatus() {
        return sessionDesStatus;
    }

    public void setSessionDesStatus(String sessionDesStatus) {
        this.sessionDesStatus = sessionDesStatus;
    }

    public String getSessionPic() {
        return sessionPic;
    }

    public void setSessionPic(String sessionPic) {
        this.sessionPic = sessionPic;
    }

    public String getSessionlabel() {
        return sessionlabel;
    }

    public void setSessionlabel(String sessionlabel) {
        this.sessionlabel = sessionlabel;
    }

    public String getAppSessionStatLiveStatus() {
        return appSessionStatLiveStatus;
    }

    public void setAppSessionStatLiveStatus(String appSessionStatLiveStatus) {
        this.appSessionStatLiveStatus = appSessionStatLiveStatus;
    }

    public String getVedioSource() {
        return vedioSource;
    }

    public void setVedioSource(String vedioSource) {
        this.vedioSource = vedioSource;
    }

    /**
     * A second block of ordinary instance fields, declared between accessors like the block above.
     */
    private String specialSession;
    private String starItemId;
    private String starItemLot;
    private String starItemPic;
    private String thirdStreamLink;
    /**
     * vedioStartTime is a String here, while HomeHotPaiBean keeps a field of the same name as a
     * long. Moving values between them needs Long.parseLong, which throws NumberFormatException on
     * null or non-numeric text.
     */
    private String vedioStartTime;

    public String getActualPlayCount() {
        return actualPlayCount;
    }

    public void setActualPlayCount(String actualPlayCount) {
        this.actualPlayCount = actualPlayCount;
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

    public Integer getAucrId() {
        return aucrId;
    }

    public void setAucrId(Integer aucrId) {
        this.aucrId = aucrId;
    }

    public String getAucrLogo() {
        return aucrLogo;
    }

    public void setAucrLogo(String aucrLogo) {
        this.aucrLogo = aucrLogo;
    }

    public Integer getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(Integer auctionId) {
        this.auctionId = auctionId;
    }

    public String getBasePlayCount() {
        return basePlayCount;
    }

    public void setBasePlayCount(String basePlayCount) {
        this.basePlayCount = basePlayCount;
    }

    public String getCancelInter() {
        return cancelInter;
    }

    public void setCancelInter(String cancelInter) {
        this.cancelInter = cancelInter;
    }

    public String getCataloguePriceDisplay() {
        return cataloguePriceDisplay;
    }

    public void setCataloguePriceDisplay(String cataloguePriceDisplay) {
        this.cataloguePriceDisplay = cataloguePriceDisplay;
    }

    public String getContinentId() {
        return continentId;
    }

    public void setContinentId(String continentId) {
        this.continentId = continentId;
    }

    public String getExtendedId() {
        return extendedId;
    }

    public void setExtendedId(String extendedId) {
        this.extendedId = extendedId;
    }

    public String getInteractionState() {
        return interactionState;
    }

    public void setInteractionState(String interactionState) {
        this.interactionState = interactionState;
    }

    public String getItemQty() {
        return itemQty;
    }

    public void setItemQty(String itemQty) {
        this.itemQty = itemQty;
    }

    public String getKolAnchorUserName() {
        return kolAnchorUserName;
    }

    public void setKolAnchorUserName(String kolAnchorUserName) {
        this.kolAnchorUserName = kolAnchorUserName;
    }

    public String getKolState() {
        return kolState;
    }

    public void setKolState(String kolState) {
        this.kolState = kolState;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getLiveStatus1() {
        return liveStatus1;
    }

    public void setLiveStatus1(String liveStatus1) {
        this.liveStatus1 = liveStatus1;
    }

    public String getLiveVideoType() {
        return liveVideoType;
    }

    public void setLiveVideoType(String liveVideoType) {
        this.liveVideoType = liveVideoType;
    }

    public String getMaxLotName() {
        return maxLotName;
    }

    public void setMaxLotName(String maxLotName) {
        this.maxLotName = maxLotName;
    }

    public String getMinLotName() {
        return minLotName;
    }

    public void setMinLotName(String minLotName) {
        this.minLotName = minLotName;
    }

    public String getOnlineAuctionStatus() {
        return onlineAuctionStatus;
    }

    public void setOnlineAuctionStatus(String onlineAuctionStatus) {
        this.onlineAuctionStatus = onlineAuctionStatus;
    }

    public String getResumeAt() {
        return resumeAt;
    }

    public void setResumeAt(String resumeAt) {
        this.resumeAt = resumeAt;
    }

    public String getSessionEnInitial() {
        return sessionEnInitial;
    }

    public void setSessionEnInitial(String sessionEnInitial) {
        this.sessionEnInitial = sessionEnInitial;
    }

    public Integer getSessionId() {
        return sessionId;
    }

    public void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionLanguageType() {
        return sessionLanguageType;
    }

    public void setSessionLanguageType(String sessionLanguageType) {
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

    public Integer getSessionStatus() {
        return sessionStatus;
    }

    /**
     * Accepts null, which getSessionStatus then returns as is.
     */
    public void setSessionStatus(Integer sessionStatus) {
        this.sessionStatus = sessionStatus;
    }

    public String getSessionType() {
        return sessionType;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    public String getSessionVideoOn() {
        return sessionVideoOn;
    }

    public void setSessionVideoOn(String sessionVideoOn) {
        this.sessionVideoOn = sessionVideoOn;
    }

    public String getSpecialSession() {
        return specialSession;
    }

    public void setSpecialSession(String specialSession) {
        this.specialSession = specialSession;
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

    public String getThirdStreamLink() {
        return thirdStreamLink;
    }

    public void setThirdStreamLink(String thirdStreamLink) {
        this.thirdStreamLink = thirdStreamLink;
    }

    public String getVedioStartTime() {
        return vedioStartTime;
    }

    public void setVedioStartTime(String vedioStartTime) {
        this.vedioStartTime = vedioStartTime;
    }
}
