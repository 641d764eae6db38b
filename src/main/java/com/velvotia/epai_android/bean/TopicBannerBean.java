/*
 * Holds the header data of a topic page as plain mutable fields: a header type, background and
 * carousel image strings with their pixel sizes, per-picture link pairs and a list of nested
 * AucrsBean entries. Every getter returns the stored reference and every setter replaces it, so
 * lists handed out here are shared with the caller rather than copied. The outer class and both
 * nested classes implement Serializable. The whole object graph can therefore go through Java
 * serialization, as long as the list implementations assigned to it are serializable too.
 */
package com.velvotia.epai_android.bean;

import java.io.Serializable;
import java.util.List;

public class TopicBannerBean implements Serializable{
    /**
     * Left at 0 until set; no range of values is checked here.
     */
    private int headerType;
    private String aucrNameColor;
    private String headerBackgroundImg; //背景图片
    /**
     * headerPics and headerPicLinks are independent lists; nothing here keeps their sizes or their
     * orders in step.
     */
    private List<String> headerPics; //首页轮播
    private List<HeadPicLink> headerPicLinks; //首页链接
    private List<AucrsBean> aucrs;
    /**
     * The width and height pairs are plain ints that default to 0 and are not derived from the
     * image strings. Any ratio, such as 750 by 300 giving 2.5, must be computed by the reader, who
     * has to guard against a height of 0.
     */
    private int headerPicsWidth;
    private int headerPicsHeight;

    private int headerBackgroundImgWidth;

    private int headerBackgroundImgHeight;

    private String aucrBackgroundImg;

    /**
     * Returns the live list, which stays null until setHeaderPicLinks is called.
     */
    public List<HeadPicLink> getHeaderPicLinks() {
        return headerPicLinks;
    }

    public void setHeaderPicLinks(List<HeadPicLink> headerPicLinks) {
        this.headerPicLinks = headerPicLinks;
    }

    public int getHeaderPicsWidth() {
        return headerPicsWidth;
    }

    public void setHeaderPicsWidth(int headerPicsWidth) {
        this.headerPicsWidth = headerPicsWidth;
    }

    public int getHeaderPicsHeight() {
        return headerPicsHeight;
    }

    public void setHeaderPicsHeight(int headerPicsHeight) {
        this.headerPicsHeight = headerPicsHeight;
    }

    public int getHeaderBackgroundImgWidth() {
        return headerBackgroundImgWidth;
    }

    public void setHeaderBackgroundImgWidth(int headerBackgroundImgWidth) {
        this.headerBackgroundImgWidth = headerBackgroundImgWidth;
    }

    public int getHeaderBackgroundImgHeight() {
        return headerBackgroundImgHeight;
    }

    public void setHeaderBackgroundImgHeight(int headerBackgroundImgHeight) {
        this.headerBackgroundImgHeight = headerBackgroundImgHeight;
    }

    public String getAucrBackgroundImg() {
        return aucrBackgroundImg;
    }

    public void setAucrBackgroundImg(String aucrBackgroundImg) {
        this.aucrBackgroundImg = aucrBackgroundImg;
    }

    public int getHeaderType() {
        return headerType;
    }

    public void setHeaderType(int headerType) {
        this.headerType = headerType;
    }

    public String getAucrNameColor() {
        return aucrNameColor;
    }

    public void setAucrNameColor(String aucrNameColor) {
        this.aucrNameColor = aucrNameColor;
    }

    public String getHeaderBackgroundImg() {
        return headerBackgroundImg;
    }

    public void setHeaderBackgroundImg(String headerBackgroundImg) {
        this.headerBackgroundImg = headerBackgroundImg;
    }

    public List<String> getHeaderPics() {
        return headerPics;
    }

    public void setHeaderPics(List<String> headerPics) {
        this.headerPics = headerPics;
    }

    public List<AucrsBean> getAucrs() {
        return aucrs;
    }

    public void setAucrs(List<AucrsBean> aucrs) {
        this.aucrs = aucrs;
    }

    /**
     * Each entry carries an int id, a name, an int type, a logo string, showIndexTab and a string
     * state. The int fields read as 0 when they were never set, so a 0 cannot be told apart from
     * an absent value.
     */
    public static class AucrsBean implements Serializable{

        private String state;

        private int aucrId;
        private String aucrName;
        private int aucrType;
        private String logoUrl;
        private int showIndexTab;

        public int getAucrId() {
            return aucrId;
        }

        public void setAucrId(int aucrId) {
            this.aucrId = aucrId;
        }

        public String getAucrName() {
            return aucrName;
        }

        public void setAucrName(String aucrName) {
            this.aucrName = aucrName;
        }

        public int getAucrType() {
            return aucrType;
        }

        public void setAucrType(int aucrType) {
            this.aucrType = aucrType;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public int getShowIndexTab() {
            return showIndexTab;
        }

        public void setShowIndexTab(int showIndexTab) {
            this.showIndexTab = showIndexTab;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }

    /**
     * Pairs one picture string with one link string; either one may be null on its own.
     */
    public static class HeadPicLink implements Serializable{

        private String picUrl;

        private String headerLink;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getHeaderLink() {
            return headerLink;
        }

        public void setHeaderLink(String headerLink) {
            this.headerLink = headerLink;
        }
    }
}
