/*
 * Holds one shop card for the home page: the shop's identity, its counters, one live, one video
 * and a short product list. Every field is set and read through a plain setter and getter with no
 * checks, so any parsing, and any choice between showing the live or the video, happens in
 * callers.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: a mall shop shown on the home page with its live or video and its first four products (liveStatus "0" preview, "1" live).

import java.util.List;

public class HomeBuyDirectBean {
    private String merchantId;
    private String merchantName;
    private String merchantLogo;
    private String merchantType;
    /**
     * sellCount and onLook are text rather than numbers, so a caller that sorts or adds them must
     * parse them first and handle a null or non-numeric value.
     */
    private String sellCount;
    private String onLook;
    private String liveId;
    private String liveTitle;
    private String livePic;
    /**
     * The start time is kept as the raw text received; this class neither parses it nor checks its
     * format.
     */
    private String liveStartTime;
    /**
     * A String, so callers must test it with equals, not ==.
     */
    private String liveStatus;
    private String videoId;
    private String videoTitle;
    private String videoPic;
    /**
     * Nothing here caps the list at four entries or guards against null. getTop4Items returns the
     * stored list itself, so changes made through it show in this bean.
     */
    private List<Top4ItemsBean> top4Items;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantLogo() {
        return merchantLogo;
    }

    public void setMerchantLogo(String merchantLogo) {
        this.merchantLogo = merchantLogo;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public String getSellCount() {
        return sellCount;
    }

    public void setSellCount(String sellCount) {
        this.sellCount = sellCount;
    }

    public String getOnLook() {
        return onLook;
    }

    public void setOnLook(String onLook) {
        this.onLook = onLook;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public String getLivePic() {
        return livePic;
    }

    public void setLivePic(String livePic) {
        this.livePic = livePic;
    }

    public String getLiveStartTime() {
        return liveStartTime;
    }

    public void setLiveStartTime(String liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    public List<Top4ItemsBean> getTop4Items() {
        return top4Items;
    }

    public void setTop4Items(List<Top4ItemsBean> top4Items) {
        this.top4Items = top4Items;
    }

    /**
     * Holds only an image address for each product, with no id or price.
     */
    public static class Top4ItemsBean {
        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
