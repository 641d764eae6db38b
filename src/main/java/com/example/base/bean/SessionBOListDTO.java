/*
 * Holds one session listing as string fields, including ids, names with English variants, counts,
 * lot number bounds, times and status codes, plus a list of label entries. It implements
 * Serializable, so it can go through Java serialization and be passed where a Serializable is
 * required. Every field is private with a plain getter and setter, and nothing is parsed or
 * checked.
 */
package com.example.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding,
 * removing or retyping a field changes it, and older serialized forms then fail with
 * InvalidClassException.
 */
public class SessionBOListDTO implements Serializable {
    /**
     * Every field is a String, even counts and times, so each reads null until set and numeric use
     * needs parsing.
     */
    private String appSessionStatLiveStatus;
    private String appSessionStatResumeAt;
    /**
     * Many names come in pairs such as aucrAbbre and aucrAbbreEn; each member of a pair is stored
     * on its own, and no fallback from one to the other happens here.
     */
    private String aucrAbbre;
    private String aucrAbbreEn;
    private String aucrId;
    private String aucrName;
    private String aucrNameEn;
    private String auctionId;
    private String auctionName;
    private String auctionNameEn;
    private String autoLabelTitle; //自动关键字标题
    private String channel; //专场渠道
    /**
     * Serialization needs the runtime list to be a serializable type such as ArrayList, since List
     * itself is not Serializable; the elements already are.
     */
    private List<DicLabelInfoListBean> dicLabelInfoList;//手动关键字列表
    private String extendedId; //拓展id
    private String hotSearch; //是否热门搜索
    private String interactionState;//是否互动
    private String itemCate1Id;
    /**
     * itemQty is text, so Integer.parseInt throws NumberFormatException on a blank or non-numeric
     * value.
     */
    private String itemQty;
    private String liveStatus;
    private String location;
    /**
     * maxLotNo and minLotNo are kept as strings, so comparing them as text puts "10" before "9";
     * no check ties them together.
     */
    private String maxLotNo;
    private String minLotNo;
    private String sessionDesStatus; //专场上架状态
    private String sessionDesc; //专场描述
    private String sessionEditStatus; //是否可编辑专场标签
    private String sessionId;
    private String sessionName;
    private String sessionNameEn;
    private String sessionPic;
    /**
     * sessionStartTime is a String here but a long in LimitSessionBO, so copying between the two
     * needs a conversion.
     */
    private String sessionStartTime;
    /**
     * sessionState, sessionStatus and the live status fields are separate string codes; none is
     * derived from another here.
     */
    private String sessionState;
    private String sessionStatus;
    private String sessionType;
    /**
     * vedioStartTime is stored apart from sessionStartTime; nothing here derives or compares the
     * two.
     */
    private String vedioStartTime;

    public String getAppSessionStatLiveStatus() {
        return appSessionStatLiveStatus;
    }

    public void setAppSessionStatLiveStatus(String appSessionStatLiveStatus) {
        this.appSessionStatLiveStatus = appSessionStatLiveStatus;
    }

    public String getAppSessionStatResumeAt() {
        return appSessionStatResumeAt;
    }

    public void setAppSessionStatResumeAt(String appSessionStatResumeAt) {
        this.appSessionStatResumeAt = appSessionStatResumeAt;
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

    public String getAucrId() {
        return aucrId;
    }

    public void setAucrId(String aucrId) {
        this.aucrId = aucrId;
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

    public String getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(String auctionId) {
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

    public String getAutoLabelTitle() {
        return autoLabelTitle;
    }

    public void setAutoLabelTitle(String autoLabelTitle) {
        this.autoLabelTitle = autoLabelTitle;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public List<DicLabelInfoListBean> getDicLabelInfoList() {
        return dicLabelInfoList;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through
     * getDicLabelInfoList.
     */
    public void setDicLabelInfoList(List<DicLabelInfoListBean> dicLabelInfoList) {
        this.dicLabelInfoList = dicLabelInfoList;
    }

    public String getExtendedId() {
        return extendedId;
    }

    public void setExtendedId(String extendedId) {
        this.extendedId = extendedId;
    }

    public String getHotSearch() {
        return hotSearch;
    }

    public void setHotSearch(String hotSearch) {
        this.hotSearch = hotSearch;
    }

    public String getInteractionState() {
        return interactionState;
    }

    public void setInteractionState(String interactionState) {
        this.interactionState = interactionState;
    }

    public String getItemCate1Id() {
        return itemCate1Id;
    }

    public void setItemCate1Id(String itemCate1Id) {
        this.itemCate1Id = itemCate1Id;
    }

    public String getItemQty() {
        return itemQty;
    }

    public void setItemQty(String itemQty) {
        this.itemQty = itemQty;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMaxLotNo() {
        return maxLotNo;
    }

    public void setMaxLotNo(String maxLotNo) {
        this.maxLotNo = maxLotNo;
    }

    public String getMinLotNo() {
        return minLotNo;
    }

    public void setMinLotNo(String minLotNo) {
        this.minLotNo = minLotNo;
    }

    public String getSessionDesStatus() {
        return sessionDesStatus;
    }

    public void setSessionDesStatus(String sessionDesStatus) {
        this.sessionDesStatus = sessionDesStatus;
    }

    public String getSessionDesc() {
        return sessionDesc;
    }

    public void setSessionDesc(String sessionDesc) {
        this.sessionDesc = sessionDesc;
    }

    public String getSessionEditStatus() {
        return sessionEditStatus;
    }

    public void setSessionEditStatus(String sessionEditStatus) {
        this.sessionEditStatus = sessionEditStatus;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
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

    public String getSessionPic() {
        return sessionPic;
    }

    public void setSessionPic(String sessionPic) {
        this.sessionPic = sessionPic;
    }

    public String getSessionStartTime() {
        return sessionStartTime;
    }

    public void setSessionStartTime(String sessionStartTime) {
        this.sessionStartTime = sessionStartTime;
    }

    public String getSessionState() {
        return sessionState;
    }

    public void setSessionState(String sessionState) {
        this.sessionState = sessionState;
    }

    public String getSessionStatus() {
        return sessionStatus;
    }

    public void setSessionStatus(String sessionStatus) {
        this.sessionStatus = sessionStatus;
    }

    public String getSessionType() {
        return sessionType;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    public String getVedioStartTime() {
        return vedioStartTime;
    }

    public void setVedioStartTime(String vedioStartTime) {
        this.vedioStartTime = vedioStartTime;
    }

    /**
     * One label pairing an id with a title, both strings; it is Serializable itself so the
     * enclosing list can be serialized.
     */
    public static class DicLabelInfoListBean implements Serializable {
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
