/*
 * Holds the values of one push message extra as plain fields that are filled and read only through
 * the paired getters and setters. No method checks, converts or combines values, so each getter
 * returns exactly what its setter last stored, and a field that was never set keeps its default.
 */
package com.velvotia.epai_android.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance be written with Java serialization, and every field
 * here is an int or a String, which both serialize.
 */
public class JPushExtraBean implements Serializable {

    /**
     * newsId : 页面类型
     * content : 消息内容
     * liveId : 直播id
     * itemShow2Id : 拍品id
     * targetUrl : 页面链接
     * itemCate1Id : 分类id
     * auctionId : 拍卖场id
     * aucrId : 拍卖行id
     * typeId : 页面id
     * sessionId : 场次id
     * itemId : 拍品id
     * logisticsOrderId : 物流单Id
     */

    private int newsId;
    /**
     * Every String field stays null until its setter runs, so a caller reading an absent value
     * gets null rather than an empty string.
     */
    private String content;
    private String liveId;
    private String itemShow2Id;
    private String targetUrl;
    private String itemCate1Id;
    private String auctionId;
    private String aucrId;
    private String typeId;
    private String sessionId;
    private String itemId;
    private String logisticsOrderId;

    /**
     * newsId is a primitive int, so this returns 0 when it was never set, and a missing value
     * can't be told apart from a real 0.
     */
    public int getNewsId() {
        return newsId;
    }

    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

    public String getContent() {
        return content;
    }

    /**
     * Setters store whatever they receive, including null, with no validation or trimming.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getItemShow2Id() {
        return itemShow2Id;
    }

    public void setItemShow2Id(String itemShow2Id) {
        this.itemShow2Id = itemShow2Id;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getItemCate1Id() {
        return itemCate1Id;
    }

    public void setItemCate1Id(String itemCate1Id) {
        this.itemCate1Id = itemCate1Id;
    }

    public String getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public String getAucrId() {
        return aucrId;
    }

    public void setAucrId(String aucrId) {
        this.aucrId = aucrId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getLogisticsOrderId() {
        return logisticsOrderId;
    }

    public void setLogisticsOrderId(String logisticsOrderId) {
        this.logisticsOrderId = logisticsOrderId;
    }
}
