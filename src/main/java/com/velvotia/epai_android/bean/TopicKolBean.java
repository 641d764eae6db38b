/*
 * Holds a block header (title picture, a list of extra pictures and a more link) and a list of
 * entries. Each entry describes one live with its id, type code, cover picture, names, status,
 * start time in two forms, remind and subscribe codes and a viewer count. A caller reads the
 * header fields and then the entries from getKol(); both lists are returned as stored and stay
 * null when unset.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the presenters (KOL) block of a special topic page.

import java.util.List;

public class TopicKolBean {
    private String titleImg;
    /**
     * A list of picture strings returned as stored, so a caller must handle null or empty.
     */
    private List<String> moreImg;
    private String moreLink;
    private List<KolBean> kol;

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

    public String getMoreLink() {
        return moreLink;
    }

    public void setMoreLink(String moreLink) {
        this.moreLink = moreLink;
    }

    public List<KolBean> getKol() {
        return kol;
    }

    public void setKol(List<KolBean> kol) {
        this.kol = kol;
    }

    public static class KolBean {
        /**
         * liveId and type are ints that read 0 when unset, so 0 cannot be told apart from a
         * missing value.
         */
        private int liveId;
        private int type;
        private String videoPic;
        private String liveName;
        private String realName;
        private String headPhoto;
        /**
         * Raw int code, not checked here.
         */
        private int liveStatus;
        /**
         * Display text of the start time, kept apart from liveStartTime; nothing here keeps the
         * two consistent.
         */
        private String startTime;
        /**
         * A long holds values beyond an int's limit of about 2.1 billion, which an epoch count in
         * milliseconds exceeds.
         */
        private long liveStartTime;
        /**
         * remindState and subscribe are int codes defaulting to 0; the same-named subscribe in
         * TopicLectureLiveBean.ListBean is a String.
         */
        private int remindState;
        private int subscribe;
        /**
         * Int count; reads 0 when unset.
         */
        private int lookCount;

        public int getLiveId() {
            return liveId;
        }

        public void setLiveId(int liveId) {
            this.liveId = liveId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getVideoPic() {
            return videoPic;
        }

        public void setVideoPic(String videoPic) {
            this.videoPic = videoPic;
        }

        public String getLiveName() {
            return liveName;
        }

        public void setLiveName(String liveName) {
            this.liveName = liveName;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public void setHeadPhoto(String headPhoto) {
            this.headPhoto = headPhoto;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public long getLiveStartTime() {
            return liveStartTime;
        }

        public void setLiveStartTime(long liveStartTime) {
            this.liveStartTime = liveStartTime;
        }

        public int getRemindState() {
            return remindState;
        }

        public void setRemindState(int remindState) {
            this.remindState = remindState;
        }

        public int getSubscribe() {
            return subscribe;
        }

        public void setSubscribe(int subscribe) {
            this.subscribe = subscribe;
        }

        public int getLookCount() {
            return lookCount;
        }

        public void setLookCount(int lookCount) {
            this.lookCount = lookCount;
        }
    }
}
