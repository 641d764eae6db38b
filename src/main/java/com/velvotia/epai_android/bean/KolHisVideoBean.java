/*
 * Models a response made of a status, a message and a data block that carries a total count and a
 * list of entries, each entry a flat record of live or video fields. The outer bean owns one
 * DataBean, which owns a List of ListBean. Nothing links the count to the list size, and no method
 * computes, checks or converts a value, so each getter returns exactly what its setter last
 * stored.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

/**
 * Does not implement Serializable, so writing an instance with ObjectOutputStream fails with
 * NotSerializableException.
 */
public class KolHisVideoBean {

    /**
     * status is a String rather than a number, so code that tests it must compare text with
     * equals, because == checks only reference identity.
     */
    private String status;
    private String message;
    /**
     * data stays null until setData runs, so code that reads getData().getList() must handle a
     * null at either level.
     */
    private DataBean data;

    public String getStatus() {
        return status;
    }

    /**
     * Stores the value exactly as given, with no check on its content.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the same DataBean object that was stored, so changes made through it affect this
     * response.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * This is a static nested class, so a DataBean can be created without any KolHisVideoBean
     * instance. It groups the count with the list of entries.
     */
    public static class DataBean {

        /**
         * totalCount is independent of list and is not updated when the list changes, so it can
         * differ from list.size(). For example, a count of 40 with a list of 10 entries is stored
         * exactly as is.
         */
        private int totalCount;
        private List<ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Returns the List reference stored by setList, not a copy, so adding or removing entries
         * through it changes this bean's contents. It is null until setList runs.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list object itself, so later changes the caller makes to that list
         * show up here too. totalCount is left unchanged.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Static nested record for one entry. All its state is the private fields below, with a
         * getter and setter per field and no other logic.
         */
        public static class ListBean {

            /**
             * liveId and aucrId are ints here, so an absent value reads as 0, not null.
             */
            private int liveId;
            private int aucrId;
            private String aucrAbbre;
            private String aucrLogo;
            private String liveName;
            /**
             * liveStartTime is held as a String while actLiveStartTime is a long. The bean never
             * parses one into the other, so the two can disagree.
             */
            private String liveStartTime;
            /**
             * A long, so it can hold values beyond the int maximum of 2,147,483,647.
             */
            private long actLiveStartTime;
            private int liveStatus;
            private String videoDisplayType;
            private String liveTitlePic;
            private String liveStreamer;
            private String liveDescrition;
            private String streamSourceType;
            private int displayStatus;
            private String thirdStreamAddr;
            /**
             * displayWeight is a String, so ordering entries by it compares text unless the caller
             * parses it first. As text, "10" sorts before "9".
             */
            private String displayWeight;
            /**
             * The four onlook counters are separate ints and nothing here derives one from
             * another, so setting realOnlook leaves onLookNum unchanged.
             */
            private int onLookNum;
            private int initOnlook;
            private int onlookIncreaseTimes;
            private int realOnlook;
            private String entranceDisplay;
            private String entranceName;
            private String entranceAddr;
            private String livePoster;
            private String objectType;
            private String objectId;
            /**
             * objectId and objectIdStr are both Strings set independently, and no code keeps them
             * equal.
             */
            private String objectIdStr;
            private int remindState;
            /**
             * infoMap, like tuLuList and tuiJianList below, is typed as a single String, so any
             * structure inside it has to be parsed by the caller.
             */
            private String infoMap;
            private String memFavoState;
            private String bizType;
            /**
             * rtmpPlayUrl, hlsPlayUrl, playBackUrl and videoUrl are separate fields with no
             * fallback between them. A getter returns null for whichever one was never set.
             */
            private String rtmpPlayUrl;
            private String hlsPlayUrl;
            private String playBackUrl;
            private String forbidWordsStatus;
            /**
             * type and liveType are distinct ints that share no logic, and both default to 0.
             */
            private int type;
            private String videoPic;
            private String videoUrl;
            private String tuLuList;
            private String tuiJianList;
            private String recomEntranceName;
            private String recomEntranceUrl;
            private String viewMoreUrl;
            private String displayChannel;
            private int liveType;
            private int anchorId;
            private String realName;
            private String personDesc;
            private String headPhoto;
            private String multipleSession;

            /**
             * JPushExtraBean carries liveId as a String, so matching it against this int needs a
             * conversion; for example, Integer.parseInt("12") gives 12, which equals a stored
             * liveId of 12.
             */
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

            /**
             * Takes a long, so an int argument widens without loss. A value taken from
             * liveStartTime would need converting by the caller.
             */
            public void setActLiveStartTime(long actLiveStartTime) {
                this.actLiveStartTime = actLiveStartTime;
            }

            public int getLiveStatus() {
                return liveStatus;
            }

            public void setLiveStatus(int liveStatus) {
                this.liveStatus = liveStatus;
            }

            public String getVideoDisplayType() {
                return videoDisplayType;
            }

            public void setVideoDisplayType(String videoDisplayType) {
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

            public String getStreamSourceType() {
                return streamSourceType;
            }

            public void setStreamSourceType(String streamSourceType) {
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

            public String getDisplayWeight() {
                return displayWeight;
            }

            public void setDisplayWeight(String displayWeight) {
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

            public String getEntranceDisplay() {
                return entranceDisplay;
            }

            public void setEntranceDisplay(String entranceDisplay) {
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

            public String getObjectType() {
                return objectType;
            }

            public void setObjectType(String objectType) {
                this.objectType = objectType;
            }

            public String getObjectId() {
                return objectId;
            }

            public void setObjectId(String objectId) {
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

            /**
             * Accepts any int, and no range is enforced.
             */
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

            /**
             * Returns the raw String as stored, with no conversion to a list.
             */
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

            public String getRecomEntranceName() {
                return recomEntranceName;
            }

            public void setRecomEntranceName(String recomEntranceName) {
                this.recomEntranceName = recomEntranceName;
            }

            public String getRecomEntranceUrl() {
                return recomEntranceUrl;
            }

            public void setRecomEntranceUrl(String recomEntranceUrl) {
                this.recomEntranceUrl = recomEntranceUrl;
            }

            public String getDisplayChannel() {
                return displayChannel;
            }

            public void setDisplayChannel(String displayChannel) {
                this.displayChannel = displayChannel;
            }

            public int getLiveType() {
                return liveType;
            }

            public void setLiveType(int liveType) {
                this.liveType = liveType;
            }

            public int getAnchorId() {
                return anchorId;
            }

            public void setAnchorId(int anchorId) {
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

            public String getPersonDesc() {
                return personDesc;
            }

            public void setPersonDesc(String personDesc) {
                this.personDesc = personDesc;
            }

            public String getMultipleSession() {
                return multipleSession;
            }

            /**
             * Stores the String as given, with no parsing into a number or flag.
             */
            public void setMultipleSession(String multipleSession) {
                this.multipleSession = multipleSession;
            }

            /**
             * The viewMoreUrl accessors sit last, away from where the field is declared among the
             * recommendation fields. Position has no effect on behaviour, so find accessors by
             * name when changing a field.
             */
            public String getViewMoreUrl() {
                return viewMoreUrl;
            }

            public void setViewMoreUrl(String viewMoreUrl) {
                this.viewMoreUrl = viewMoreUrl;
            }
        }
    }
}
