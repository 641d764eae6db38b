/*
 * Holds a header picture, a list of extra pictures and a list of entries, each describing one live
 * or video with its id, name, aucrAbbre and aucrLogo, type, cover, status, start time in text and
 * numeric form, subscribe value and viewer count. Unlike TopicKolBean there is no more-link field.
 * A caller reads the entries from getList(), which stays null when unset; nothing is computed.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the lecture lives and videos block of a special topic page.

import java.util.List;

public class TopicLectureLiveBean {
    private String titleImg;
    private List<String> moreImg;
    private List<ListBean> list;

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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int liveId;
        private String liveName;
        private String aucrAbbre;
        private String aucrLogo;
        /**
         * Raw int code; nothing here restricts its range.
         */
        private int type;
        private String videoPic;
        /**
         * Raw int status code reading 0 when unset.
         */
        private int liveStatus;
        /**
         * Text form of the start time, kept apart from startTimeStamp and not checked against it.
         */
        private String startTime;
        /**
         * A long, so values past an int's limit of about 2.1 billion, such as an epoch count in
         * milliseconds, fit.
         */
        private long startTimeStamp;
        /**
         * A String here, while subscribe in TopicKolBean.KolBean is an int, so code shared between
         * the two must convert one side.
         */
        private String subscribe;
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

        public String getLiveName() {
            return liveName;
        }

        public void setLiveName(String liveName) {
            this.liveName = liveName;
        }

        public String getAucrAbbre() {
            return aucrAbbre;
        }

        public void setAucrAbbre(String aucrAbbre) {
            this.aucrAbbre = aucrAbbre;
        }

        public String getAucrLogo() {
            return aucrLogo;
        }

        public void setAucrLogo(String aucrLogo) {
            this.aucrLogo = aucrLogo;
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

        public long getStartTimeStamp() {
            return startTimeStamp;
        }

        public void setStartTimeStamp(long startTimeStamp) {
            this.startTimeStamp = startTimeStamp;
        }

        public String getSubscribe() {
            return subscribe;
        }

        public void setSubscribe(String subscribe) {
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
