/*
 * Holds a news section: a title image, extra image strings and a list of NewsBean articles. Each
 * article has ids, the int newsIsputtop, a picture, a title, a link, time strings, a share
 * description and view counts in both int and string form. Unlike the other topic beans, neither
 * class implements Serializable. Passing an instance through Java serialization therefore throws
 * NotSerializableException.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

public class TopicNewsBean {
    private String titleImg;
    private List<String> moreImg;
    /**
     * Null until setNews is called; the getter returns the stored list itself, not a copy.
     */
    private List<NewsBean> news;


    public String getTitleImg() {
        return titleImg;
    }

    public void setTitleImg(String titleImg) {
        this.titleImg = titleImg;
    }

    public List<String> getMoreImg() {
        return moreImg;
    }

    public void setMoreImg(List<String> moreImg) {
        this.moreImg = moreImg;
    }

    public List<NewsBean> getNews() {
        return news;
    }

    public void setNews(List<NewsBean> news) {
        this.news = news;
    }

    public static class NewsBean{
        private int newsCateId;
        private int newsId;
        private int newsIsputtop;
        private String newsPic;
        /**
         * Both time values are strings that are not parsed here. Comparing them sorts them as text
         * unless the reader parses them first.
         */
        private String newsPublishTime;
        private String newsTitle;
        private String newsUrl;
        private String pastTime;
        private String shareDesc;
        /**
         * Three view counts coexist: two ints and the string viewCount. They are stored
         * separately, and nothing derives one from another; for example, setting totalViewCount to
         * 120 leaves viewCount unchanged.
         */
        private int targetViewCount;
        private int totalViewCount;
        private String viewCount;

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

        public String getNewsUrl() {
            return newsUrl;
        }

        public void setNewsUrl(String newsUrl) {
            this.newsUrl = newsUrl;
        }

        public String getPastTime() {
            return pastTime;
        }

        public void setPastTime(String pastTime) {
            this.pastTime = pastTime;
        }

        public String getShareDesc() {
            return shareDesc;
        }

        public void setShareDesc(String shareDesc) {
            this.shareDesc = shareDesc;
        }

        public int getTargetViewCount() {
            return targetViewCount;
        }

        public void setTargetViewCount(int targetViewCount) {
            this.targetViewCount = targetViewCount;
        }

        public int getTotalViewCount() {
            return totalViewCount;
        }

        public void setTotalViewCount(int totalViewCount) {
            this.totalViewCount = totalViewCount;
        }

        public String getViewCount() {
            return viewCount;
        }

        public void setViewCount(String viewCount) {
            this.viewCount = viewCount;
        }
    }
}
