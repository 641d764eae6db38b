/*
 * Holds one news article's detail: the article's own fields, the auctioneer and auction it links
 * to, display counters, and a list of recommended articles. Each field sits behind a plain getter
 * and setter that read or replace it with no checks or conversion. The class implements
 * Serializable, so the whole object, including the recommended list, can go through Java
 * serialization as long as every stored value supports it.
 */
package com.velvotia.epai_android.bean;

import java.io.Serializable;
import java.util.List;

public class NewsDetailBean implements Serializable {
    /**
     * aucrId and auctionId are Strings, while newsId and newsCateId are ints. Unset String fields
     * read as null and unset int fields as 0.
     */
    private String aucrId;
    private String aucrLogo;
    private String aucrName;
    private String auctionId;
    private String auctionName;
    /**
     * delayFlag, isFavo, newsIsputtop and newsPublishState are ints; the class gives no meaning to
     * their values and accepts any int.
     */
    private int delayFlag;
    private int isFavo;
    private int newsCateId;
    private String newsContent;
    private int newsId;
    private int newsIsputtop;
    private String newsOperatorName;
    private String newsPic;
    private int newsPublishState;
    private String newsPublishTime;
    private String newsTitle;
    private String pastTime;
    private String shareDesc;
    /**
     * viewCount is a String, so the caller must parse any numeric count, and a non-numeric or null
     * value passes through unchanged.
     */
    private String viewCount;
    private String newsCateName;
    /**
     * Serializing this bean also serializes this list and each element in it, and fails if any of
     * them is not Serializable.
     */
    private List<HeadLineNewsBean.NewsBean> recommendNews;


    public String getAucrId() {
        return this.aucrId;
    }

    public void setAucrId(String aucrId) {
        this.aucrId = aucrId;
    }

    public String getAucrLogo() {
        return this.aucrLogo;
    }

    public void setAucrLogo(String aucrLogo) {
        this.aucrLogo = aucrLogo;
    }

    public String getAucrName() {
        return this.aucrName;
    }

    public void setAucrName(String aucrName) {
        this.aucrName = aucrName;
    }

    public String getAuctionId() {
        return this.auctionId;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public String getAuctionName() {
        return this.auctionName;
    }

    public void setAuctionName(String auctionName) {
        this.auctionName = auctionName;
    }

    public int getDelayFlag() {
        return this.delayFlag;
    }

    public void setDelayFlag(int delayFlag) {
        this.delayFlag = delayFlag;
    }

    public int getIsFavo() {
        return this.isFavo;
    }

    public void setIsFavo(int isFavo) {
        this.isFavo = isFavo;
    }

    public int getNewsCateId() {
        return this.newsCateId;
    }

    public void setNewsCateId(int newsCateId) {
        this.newsCateId = newsCateId;
    }

    public String getNewsContent() {
        return this.newsContent;
    }

    public void setNewsContent(String newsContent) {
        this.newsContent = newsContent;
    }

    public int getNewsId() {
        return this.newsId;
    }

    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

    public int getNewsIsputtop() {
        return this.newsIsputtop;
    }

    public void setNewsIsputtop(int newsIsputtop) {
        this.newsIsputtop = newsIsputtop;
    }

    public String getNewsOperatorName() {
        return this.newsOperatorName;
    }

    public void setNewsOperatorName(String newsOperatorName) {
        this.newsOperatorName = newsOperatorName;
    }

    public String getNewsPic() {
        return this.newsPic;
    }

    public void setNewsPic(String newsPic) {
        this.newsPic = newsPic;
    }

    public int getNewsPublishState() {
        return this.newsPublishState;
    }

    public void setNewsPublishState(int newsPublishState) {
        this.newsPublishState = newsPublishState;
    }

    public String getNewsPublishTime() {
        return this.newsPublishTime;
    }

    public void setNewsPublishTime(String newsPublishTime) {
        this.newsPublishTime = newsPublishTime;
    }

    public String getNewsTitle() {
        return this.newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getPastTime() {
        return this.pastTime;
    }

    public void setPastTime(String pastTime) {
        this.pastTime = pastTime;
    }

    public String getShareDesc() {
        return this.shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getViewCount() {
        return this.viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getNewsCateName() {
        return this.newsCateName;
    }

    public void setNewsCateName(String newsCateName) {
        this.newsCateName = newsCateName;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean. The list is null until setRecommendNews is called.
     */
    public List<HeadLineNewsBean.NewsBean> getRecommendNews() {
        return recommendNews;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setRecommendNews(List<HeadLineNewsBean.NewsBean> recommendNews) {
        this.recommendNews = recommendNews;
    }
}
