/*
 * Holds the ads a reply carries in two lists, data and extendData, both of the same Data entry
 * type. The outer object only stores the lists; both stay null until set, so readers check them
 * before iterating. Data is Serializable while the outer bean is not, so single entries, not the
 * whole reply, can be put in an Intent or Bundle as Serializable extras.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the launch ads: extendData holds the ads the splash screen rotates through.

import java.io.Serializable;
import java.util.List;

public class AdBean {
    private List<Data> data;
    /**
     * Same entry type as data but kept as its own list, so the two groups stay apart.
     */
    private List<Data> extendData;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getExtendData() {
        return extendData;
    }

    public void setExtendData(List<Data> extendData) {
        this.extendData = extendData;
    }

    /**
     * Every field is a primitive or a String, so default Java serialization covers the whole
     * entry; adding a field of a non-serializable type would make writing an entry fail.
     */
    public static class Data implements Serializable {
        /**
         * Stored as long, as is playSize, so values above the int limit of about 2.1 billion fit;
         * no unit is fixed here.
         */
        private long startTime;
        private long playSize;
        private String targetType;
        private String picSrcurl;
        /**
         * Kept as text, like waitingLength; a caller that counts with either must parse it and
         * handle null or non-numeric text itself.
         */
        private String closedAfter;
        private String waitingLength;
        private String pageHref;
        private String targetId;
        /**
         * Numeric, while targetId and the owner name are text.
         */
        private int adId;
        private String adOwner;
        private int adOwnerId;

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getPlaySize() {
            return playSize;
        }

        public void setPlaySize(long playSize) {
            this.playSize = playSize;
        }

        public String getTargetType() {
            return targetType;
        }

        public void setTargetType(String targetType) {
            this.targetType = targetType;
        }

        public String getPicSrcurl() {
            return picSrcurl;
        }

        public void setPicSrcurl(String picSrcurl) {
            this.picSrcurl = picSrcurl;
        }

        public String getClosedAfter() {
            return closedAfter;
        }

        public void setClosedAfter(String closedAfter) {
            this.closedAfter = closedAfter;
        }

        public String getWaitingLength() {
            return waitingLength;
        }

        public void setWaitingLength(String waitingLength) {
            this.waitingLength = waitingLength;
        }

        public String getPageHref() {
            return pageHref;
        }

        public void setPageHref(String pageHref) {
            this.pageHref = pageHref;
        }

        public String getTargetId() {
            return targetId;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

        public int getAdId() {
            return adId;
        }

        public void setAdId(int adId) {
            this.adId = adId;
        }

        public String getAdOwner() {
            return adOwner;
        }

        public void setAdOwner(String adOwner) {
            this.adOwner = adOwner;
        }

        public int getAdOwnerId() {
            return adOwnerId;
        }

        public void setAdOwnerId(int adOwnerId) {
            this.adOwnerId = adOwnerId;
        }
    }
}
