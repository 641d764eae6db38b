/*
 * Holds one page of news entries, a list of NewsBean objects, together with its paging numbers.
 * Both types implement Serializable, and the list field is declared as ArrayList, which is itself
 * Serializable. A whole page can therefore go through Java serialization, for example as a
 * Serializable extra on an Android Intent. Values are only stored and returned, with no checks
 * between them.
 */
package com.velvotia.epai_android.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding or
 * removing a field changes that value, and data serialized before the change then fails to read
 * back.
 */
public class HeadLineNewsBean implements Serializable{
    /**
     * pageNum, pageSize, pages and total are independent ints, and nothing derives pages from the
     * others. For example, total 45 with pageSize 20 implies 3 pages, but getPages returns only
     * whatever was set.
     */
    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;
    /**
     * The field is typed as the concrete ArrayList rather than List, which keeps it Serializable
     * by its declared type. It is returned without copying.
     */
    private ArrayList<NewsBean> news;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<NewsBean> getNews() {
        return news;
    }

    public void setNews(ArrayList<NewsBean> news) {
        this.news = news;
    }

    /**
     * NewsBean is also Serializable with no declared serialVersionUID, so the same rule on
     * changing fields applies here.
     */
    public static class NewsBean implements Serializable{

        private int newsId;
        private String newsTitle;
        private int newsCateId;
        private String newsPublishTime;
        private String newsPic;
        /**
         * newsIsputtop is a plain int with no range checked; it reads 0 when unset.
         */
        private int newsIsputtop;
        private String pastTime;
        /**
         * The view counts are Strings, so they must be parsed before any numeric comparison.
         * Compared as text, "9" sorts after "10".
         */
        private String targetViewCount;
        private String totalViewCount;
        private String viewCount;

        private String newsCateName;

        private String newsUrl;

        private String shareDesc;

        public String getShareDesc() {
            return shareDesc;
        }

        public void setShareDesc(String shareDesc) {
            this.shareDesc = shareDesc;
        }

        public String getNewsUrl() {
            return newsUrl;
        }

        public void setNewsUrl(String newsUrl) {
            this.newsUrl = newsUrl;
        }

        public int getNewsCateId() {
            return newsCateId;
        }

        public void setNewsCateId(int newsCateId) {
            this.newsCateId = newsCateId;
        }


        public int getNewsId() {
            return newsId;
        }

        public void setNewsId(int newsId) {
            this.newsId = newsId;
        }

        public int getNewsIsputtop() {
            return newsIsputtop;
        }

        public void setNewsIsputtop(int newsIsputtop) {
            this.newsIsputtop = newsIsputtop;
        }

        public String getNewsPic() {
            return newsPic;
        }

        public void setNewsPic(String newsPic) {
            this.newsPic = newsPic;
        }

        public String getNewsPublishTime() {
            return newsPublishTime;
        }

        public void setNewsPublishTime(String newsPublishTime) {
            this.newsPublishTime = newsPublishTime;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }

        public String getPastTime() {
            return pastTime;
        }

        public void setPastTime(String pastTime) {
            this.pastTime = pastTime;
        }

        public String getTargetViewCount() {
            return targetViewCount;
        }

        public void setTargetViewCount(String targetViewCount) {
            this.targetViewCount = targetViewCount;
        }

        public String getTotalViewCount() {
            return totalViewCount;
        }

        public void setTotalViewCount(String totalViewCount) {
            this.totalViewCount = totalViewCount;
        }

        public String getViewCount() {
            return viewCount;
        }

        public void setViewCount(String viewCount) {
            this.viewCount = viewCount;
        }

        public String getNewsCateName() {
            return newsCateName;
        }

        public void setNewsCateName(String newsCateName) {
            this.newsCateName = newsCateName;
        }
    }
}
