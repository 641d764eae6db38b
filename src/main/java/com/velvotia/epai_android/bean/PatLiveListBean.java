/*
 * Holds a paged list of live sessions: the outer object carries status and message strings plus a
 * Data page, whose liveList holds LiveList entries, one per session with its stream addresses,
 * display settings and view counts. Each member is a private field reached through a plain getter
 * and setter, with no checks, conversions or computed values. Data and LiveList are inner, not
 * static, classes, so each instance is tied to an enclosing one: a Data needs a PatLiveListBean,
 * and a LiveList needs a Data.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

public class PatLiveListBean {
    private String status;
    private String message;
    /**
     * Null until setData runs, as are status and message.
     */
    private Data data;

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return this.data;
    }

    /**
     * Inner class: creating one directly takes an outer instance, as in bean.new Data(), and each
     * Data keeps a hidden reference to that PatLiveListBean.
     */
    public class Data {
        /**
         * The four paging numbers are stored as given and never cross-checked; for example
         * totalCount 45 with pageSize 20 fits totalPageNumber 3, but any other value is kept just
         * the same.
         */
        private int pageSize;
        private int totalCount;
        private int pageNumber;
        private int totalPageNumber;
        private List<LiveList> liveList;

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return this.pageSize;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalCount() {
            return this.totalCount;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public int getPageNumber() {
            return this.pageNumber;
        }

        public void setTotalPageNumber(int totalPageNumber) {
            this.totalPageNumber = totalPageNumber;
        }

        public int getTotalPageNumber() {
            return this.totalPageNumber;
        }

        /**
         * Stores the passed list reference, not a copy, so later changes made through that list
         * show up here.
         */
        public void setLiveList(List<LiveList> liveList) {
            this.liveList = liveList;
        }

        /**
         * Returns the stored list itself, null when never set; edits made by the caller change
         * this bean's contents.
         */
        public List<LiveList> getLiveList() {
            return this.liveList;
        }

        /**
         * Inner class of Data, so an entry is made as data.new LiveList() and holds a reference
         * back to its Data.
         */
        public class LiveList {
            private int liveId;
            private int aucrId;
            private String aucrAbbre;
            private String aucrLogo;
            private String liveName;
            /**
             * Three start-time fields sit side by side: liveStartTime as text, actLiveStartTime
             * and liveStartTimeDate as longs; none is derived from another.
             */
            private String liveStartTime;
            private long actLiveStartTime;
            /**
             * Plain int with no range check: an unset entry reads 0, outside the 1 to 3 listed
             * beside it, and any other number passes through unchanged.
             */
            private int liveStatus;//1、未开始 2、直播中 3、已结束
            private int type;//1、 视频;2、 直播间
            private String videoPic;//专场主图片
            private String videoUrl;//专场主图片链接
            /**
             * Per the comment, 1 and 2 choose between videoPic and videoUrl, but the bean holds
             * and returns both strings whatever this value is.
             */
            private int videoDisplayType;//1、视频图片 2、视频链接
            private String bizType;
            /**
             * Reads 0 when unset, a value outside the two states named beside it.
             */
            private int remindState; // 预约状态  1、已预约   2、未预约
            /**
             * This and tuLuList are single String values, not collections; any structure lives
             * inside the text itself.
             */
            private String tuiJianList;
            private String tuLuList;//分销微信群二维码
            private String liveTitlePic;
            private String liveStreamer;
            private String liveDescrition;
            /**
             * streamSourceType and liveType are two independent ints; nothing here links their
             * values.
             */
            private int streamSourceType;//直播类型
            private String entranceName;
            /**
             * An int switch kept next to entranceName and entranceAddr; the getters return the
             * name and address whatever this value is.
             */
            private int entranceDisplay;
            private String entranceAddr;
            /**
             * Kept as a String, while liveId, aucrId and objectId are ints.
             */
            private String anchorId ;
            private String headPhoto;
            private String realName;
            private long liveStartTimeDate;

            /**
             * objectId and objectIdStr are set separately, and nothing keeps the int and text
             * forms in step.
             */
            private int objectType;
            private int objectId;

            /**
             * Three separate play addresses; the bean never picks one, so choosing between the
             * original, standard and playback streams happens outside it.
             */
            private String rtmpPlayUrl; // 原画
            private String hlsPlayUrl; // 标清（高清）
            private String playBackUrl; // 回放视频


            /**
             * Held as a String rather than a boolean, so a missing value stays null instead of
             * defaulting to false, and reading it as a flag means comparing the text "true" or
             * "false".
             */
            private String forbidWordsStatus; //发送弹幕的开关，false：可发送，true：不可发送
            private int liveType;

            private String objectIdStr;
            /**
             * A single String, not a map object; any key-value structure is carried inside the
             * text.
             */
            private String infoMap;

            /**
             * initOnlook, onLookNum and realOnlook are stored side by side; no getter adds or
             * combines them, so each is reported exactly as set.
             */
            private int initOnlook;      //初始观看数
            private int onlookIncreaseTimes;
            private int displayWeight;    //显示权重数值
            private int onLookNum;    //最新观看数
            private int realOnlook;    //真实的观看数
            /**
             * An int rather than a boolean, so the meaning of each number is not fixed here; unset
             * reads 0.
             */
            private int displayStatus;    //是否显示本条直播
            /**
             * A String, so an unset value is null rather than a false flag.
             */
            private String memFavoState;    //登录用户是否关注该直播

            private String thirdStreamAddr;    //第三方推流地址


            public long getLiveStartTimeDate() {
                return liveStartTimeDate;
            }

            public void setLiveStartTimeDate(long liveStartTimeDate) {
                this.liveStartTimeDate = liveStartTimeDate;
            }

            public int getLiveId() {
                return liveId;
            }

            public void setLiveId(int liveId) {
                this.liveId = liveId;
            }

            public int getAucrId() {
                return aucrId;
            }

            public void setAucrId(int aucrId) {
                this.aucrId = aucrId;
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

            public String getLiveName() {
                return liveName;
            }

            public void setLiveName(String liveName) {
                this.liveName = liveName;
            }

            public String getLiveStartTime() {
                return liveStartTime;
            }

            public void setLiveStartTime(String liveStartTime) {
                this.liveStartTime = liveStartTime;
            }

            public long getActLiveStartTime() {
                return actLiveStartTime;
            }

            public void setActLiveStartTime(long actLiveStartTime) {
                this.actLiveStartTime = actLiveStartTime;
            }

            public int getLiveStatus() {
                return liveStatus;
            }

            public void setLiveStatus(int liveStatus) {
                this.liveStatus = liveStatus;
            }

            public int getVideoDisplayType() {
                return videoDisplayType;
            }

            public void setVideoDisplayType(int videoDisplayType) {
                this.videoDisplayType = videoDisplayType;
            }

            public String getLiveTitlePic() {
                return liveTitlePic;
            }

            public void setLiveTitlePic(String liveTitlePic) {
                this.liveTitlePic = liveTitlePic;
            }

            public String getLiveStreamer() {
                return liveStreamer;
            }

            public void setLiveStreamer(String liveStreamer) {
                this.liveStreamer = liveStreamer;
            }

            public String getLiveDescrition() {
                return liveDescrition;
            }

            public void setLiveDescrition(String liveDescrition) {
                this.liveDescrition = liveDescrition;
            }

            public int getStreamSourceType() {
                return streamSourceType;
            }

            public void setStreamSourceType(int streamSourceType) {
                this.streamSourceType = streamSourceType;
            }

            public int getDisplayStatus() {
                return displayStatus;
            }

            public void setDisplayStatus(int displayStatus) {
                this.displayStatus = displayStatus;
            }

            public String getThirdStreamAddr() {
                return thirdStreamAddr;
            }

            public void setThirdStreamAddr(String thirdStreamAddr) {
                this.thirdStreamAddr = thirdStreamAddr;
            }

            public int getDisplayWeight() {
                return displayWeight;
            }

            public void setDisplayWeight(int displayWeight) {
                this.displayWeight = displayWeight;
            }

            public int getOnLookNum() {
                return onLookNum;
            }

            public void setOnLookNum(int onLookNum) {
                this.onLookNum = onLookNum;
            }

            public int getInitOnlook() {
                return initOnlook;
            }

            public void setInitOnlook(int initOnlook) {
                this.initOnlook = initOnlook;
            }

            public int getOnlookIncreaseTimes() {
                return onlookIncreaseTimes;
            }

            public void setOnlookIncreaseTimes(int onlookIncreaseTimes) {
                this.onlookIncreaseTimes = onlookIncreaseTimes;
            }

            public int getRealOnlook() {
                return realOnlook;
            }

            public void setRealOnlook(int realOnlook) {
                this.realOnlook = realOnlook;
            }

            public int getEntranceDisplay() {
                return entranceDisplay;
            }

            public void setEntranceDisplay(int entranceDisplay) {
                this.entranceDisplay = entranceDisplay;
            }

            public String getEntranceName() {
                return entranceName;
            }

            public void setEntranceName(String entranceName) {
                this.entranceName = entranceName;
            }

            public String getEntranceAddr() {
                return entranceAddr;
            }

            public void setEntranceAddr(String entranceAddr) {
                this.entranceAddr = entranceAddr;
            }

            public String getLivePoster() {
                return livePoster;
            }

            public void setLivePoster(String livePoster) {
                this.livePoster = livePoster;
            }

            /**
             * Declared after its accessors, which is legal since member order in a class body does
             * not affect access.
             */
            private String livePoster; // 直播海报

            public int getObjectType() {
                return objectType;
            }

            public void setObjectType(int objectType) {
                this.objectType = objectType;
            }

            public int getObjectId() {
                return objectId;
            }

            public void setObjectId(int objectId) {
                this.objectId = objectId;
            }

            public String getObjectIdStr() {
                return objectIdStr;
            }

            public void setObjectIdStr(String objectIdStr) {
                this.objectIdStr = objectIdStr;
            }

            public int getRemindState() {
                return remindState;
            }

            public void setRemindState(int remindState) {
                this.remindState = remindState;
            }


            public String getInfoMap() {
                return infoMap;
            }

            public void setInfoMap(String infoMap) {
                this.infoMap = infoMap;
            }

            public String getMemFavoState() {
                return memFavoState;
            }

            public void setMemFavoState(String memFavoState) {
                this.memFavoState = memFavoState;
            }

            public String getBizType() {
                return bizType;
            }

            public void setBizType(String bizType) {
                this.bizType = bizType;
            }

            public String getRtmpPlayUrl() {
                return rtmpPlayUrl;
            }

            public void setRtmpPlayUrl(String rtmpPlayUrl) {
                this.rtmpPlayUrl = rtmpPlayUrl;
            }

            public String getHlsPlayUrl() {
                return hlsPlayUrl;
            }

            public void setHlsPlayUrl(String hlsPlayUrl) {
                this.hlsPlayUrl = hlsPlayUrl;
            }

            public String getPlayBackUrl() {
                return playBackUrl;
            }

            public void setPlayBackUrl(String playBackUrl) {
                this.playBackUrl = playBackUrl;
            }

            public String getForbidWordsStatus() {
                return forbidWordsStatus;
            }

            public void setForbidWordsStatus(String forbidWordsStatus) {
                this.forbidWordsStatus = forbidWordsStatus;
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

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public String getTuLuList() {
                return tuLuList;
            }

            public void setTuLuList(String tuLuList) {
                this.tuLuList = tuLuList;
            }

            public String getTuiJianList() {
                return tuiJianList;
            }

            public void setTuiJianList(String tuiJianList) {
                this.tuiJianList = tuiJianList;
            }

            public int getLiveType() {
                return liveType;
            }

            public void setLiveType(int liveType) {
                this.liveType = liveType;
            }

            public String getAnchorId() {
                return anchorId;
            }

            public void setAnchorId(String anchorId) {
                this.anchorId = anchorId;
            }

            public String getHeadPhoto() {
                return headPhoto;
            }

            public void setHeadPhoto(String headPhoto) {
                this.headPhoto = headPhoto;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }
        }
    }
}
